/*
 * Builds the paged player-statistics request for the base load-more view model and tells it when a
 * page is empty and when more pages exist. getApiObservable reads the base class's pageIndex
 * together with identification and seasonId at call time, so both must be set before loadData
 * runs.
 */
package com.mivetia.oksports.favorites.league.player

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageLoadMoreViewModel
import com.mivetia.oksports.model.LeaguePlayeIntegralEntity
import io.reactivex.Observable

class LeaguePlayerIntergralViewModel : BasePageLoadMoreViewModel<LeaguePlayeIntegralEntity>() {

    var seasonId: String? = null
    var identification: String? = null

    /**
     * Sets both request keys in one call.
     */
    fun updateIdentification(identification: String?, seasonId: String?) {
        this.identification = identification
        this.seasonId = seasonId
    }

    override fun getApiClass(): Class<LeaguePlayeIntegralEntity> {
        return LeaguePlayeIntegralEntity::class.java;
    }

    override fun getApiObservable(): Observable<ApiBaseResponse<LeaguePlayeIntegralEntity>> {
        return AppApplication.MessagePusher.getServiceInterface().getPlayerStats(pageIndex, identification, seasonId)
    }

    /**
     * Null data, a null list or a list of size 0 all count as empty.
     */
    override fun isEmptyData(data: LeaguePlayeIntegralEntity?): Boolean {
        return (data?.list?.size ?: 0) == 0
    }

    /**
     * For example, with pageIndex 2 and last_page 5 more pages remain; at pageIndex 5 none remain,
     * and null data also means none.
     */
    override fun hasMoreData(data: LeaguePlayeIntegralEntity?): Boolean {
        return data != null && pageIndex < data.last_page
    }
}
