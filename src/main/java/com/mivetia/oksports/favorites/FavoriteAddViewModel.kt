/*
 * Loads the popular follow list through the shared paged single-request base class. The response
 * is parsed as FavourHotFollowListEntity2 and turned into FavourHotFollowListEntity by
 * FavourListMapper. getApiClass2 names that mapped type as the result. loadData adds nothing to
 * the base behaviour.
 */
package com.mivetia.oksports.favorites

import android.app.Activity
import app.net.api.FavourListMapper
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.FavourHotFollowListEntity
import com.mivetia.oksports.model.FavourHotFollowListEntity2
import app.net.request.RequestUtils
import io.reactivex.Observable

class FavoriteAddViewModel : BasePageSingleViewModel<FavourHotFollowListEntity>() {
    override fun getApiClass2(): Class<FavourHotFollowListEntity> = FavourHotFollowListEntity::class.java

    override fun getApiObservable2(): Observable<ApiBaseResponse<FavourHotFollowListEntity>> {
        return RequestUtils.request(AppApplication.getServiceInterface().getFavourHotFollowList(), FavourHotFollowListEntity2::class.java).map(FavourListMapper())
    }

    override fun loadData(activity: Activity?, pullToRefresh: Boolean) {
        super.loadData(activity, pullToRefresh)
    }
}
