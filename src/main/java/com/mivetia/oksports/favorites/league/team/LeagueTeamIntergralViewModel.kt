/*
 * Loads a team's paged stats for one season, page by page, through the load-more base view model.
 * The base class reads pageIndex and calls getApiObservable, isEmptyData and hasMoreData to decide
 * between the empty state, appending a page, or stopping.
 */
package com.mivetia.oksports.favorites.league.team

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageLoadMoreViewModel
import com.mivetia.oksports.model.LeagueTeamIntegralEntity
import io.reactivex.Observable

/**
 * <pre>
 *     用途  :积分
 * </pre>
 */
class LeagueTeamIntergralViewModel : BasePageLoadMoreViewModel<LeagueTeamIntegralEntity>() {

  var seasonId: String? = null
  var teamId: String? = null

  /** Names as the fields use them: seasonId carries the identification, teamId the season. */
  fun updateIdentification(identification: String?, seasonId: String?) {
    this.seasonId = identification
    this.teamId = seasonId
  }

  override fun getApiObservable(): Observable<ApiBaseResponse<LeagueTeamIntegralEntity>> {
    // pageIndex comes from the base class, so each call requests whatever page it currently points
    // at.
    return AppApplication.getServiceInterface().getTeamStats(pageIndex, seasonId, teamId)
  }

  override fun getApiClass(): Class<LeagueTeamIntegralEntity> {
    return LeagueTeamIntegralEntity::class.java
  }

  override fun isEmptyData(data: LeagueTeamIntegralEntity?): Boolean {
    // Elvis binds tighter than ==, so null data, a null list and an empty list all count as empty.
    return data?.list?.size ?: 0 == 0
  }

  /**
   * More pages remain while the current page is below last_page. For example, page 2 of 3 gives
   * true and page 3 of 3 gives false. A null response always stops paging.
   */
  override fun hasMoreData(data: LeagueTeamIntegralEntity?): Boolean {
    return if (null != data) {
      pageIndex < data.last_page
    } else false
  }
}
