/*
 * Supplies the paged team or player push list to the shared load-more base, choosing the endpoint
 * by pageType and deciding emptiness and whether more pages remain.
 */
package com.mivetia.oksports.more

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageLoadMoreViewModel
import com.mivetia.oksports.model.PushSettingsListEntity
import io.reactivex.Observable

class PushSettingsListViewModel : BasePageLoadMoreViewModel<PushSettingsListEntity>() {
    var pageType: Int = 1
    override fun getApiObservable(): Observable<ApiBaseResponse<PushSettingsListEntity>> =
        when (pageType) {
            1 -> AppApplication.getServiceInterface().getPushTeamList(pageIndex)
            else -> AppApplication.getServiceInterface().getPushPlayerList(pageIndex)
        }

    override fun getApiClass(): Class<PushSettingsListEntity> {
        return PushSettingsListEntity::class.java
    }

    override fun isEmptyData(data: PushSettingsListEntity?): Boolean {
        // A null entity or null data list counts as empty, as does a zero-size list.
        return (data?.data?.size ?: 0) == 0
    }

    override fun hasMoreData(data: PushSettingsListEntity?): Boolean {
        data?.apply {
            // With total 45 and per_page 20, page 2 gives 45 > 40, so more remain; page 3 gives 45
            // > 60, which is false.
            return total > current_page * per_page
        }
        return false
    }
}
