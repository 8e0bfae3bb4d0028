package com.mivetia.oksports.more

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageLoadMoreViewModel
import com.mivetia.oksports.model.PushSettingsListEntity
import r.b.g

class PushSettingsListViewModel : BasePageLoadMoreViewModel<PushSettingsListEntity>() {
    var pageType: Int = 1
    override val apiObservable: g<ApiBaseResponse<PushSettingsListEntity>>?
        get() = when (pageType) {
            // pageType 1 loads teams. Any other value loads players.
            1 -> AppApplication.getServiceInterface().getPushTeamList(page)
            else -> AppApplication.getServiceInterface().getPushPlayerList(page)
        }

    override fun getApiClass(): Class<PushSettingsListEntity> {
        return PushSettingsListEntity::class.java
    }

    override fun isDataEmpty(data: PushSettingsListEntity?): Boolean {
        // A null entity or a null list counts as empty, the same as zero rows.
        return (data?.data?.size ?: 0) == 0
    }

    override fun hasMore(data: PushSettingsListEntity?): Boolean {
        data?.apply {
            // With total 45 and per_page 20, page 2 covers 40 rows, so 45 > 40 means more. On page
            // 3, 45 > 60 fails. A null entity means no more.
            return total > current_page * per_page
        }
        return false
    }
}
