/*
 * Loads the user's own follow list through the shared paged single-request base class. It returns
 * the service observable as it is, with no RequestUtils wrapping or mapping step. loadData only
 * delegates to the base class.
 */
package com.mivetia.oksports.favorites

import android.app.Activity
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.FavourFollowListEntity
import io.reactivex.Observable

class FavoriteViewModel : BasePageSingleViewModel<FavourFollowListEntity>() {
    override fun getApiClass2(): Class<FavourFollowListEntity> = FavourFollowListEntity::class.java

    override fun getApiObservable2(): Observable<ApiBaseResponse<FavourFollowListEntity>> {
        return AppApplication.getServiceInterface().getFavourFollowList()
    }

    override fun loadData(activity: Activity?, pullToRefresh: Boolean) {
        super.loadData(activity, pullToRefresh)
    }
}
