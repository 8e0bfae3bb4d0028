/*
 * Loads one season's league ranking as a single page. The base view model calls getApiObservable2
 * for the request and getApiClass2 for the parse type. The season comes from refreshWithSeason, so
 * a plain loadData before that call sends an empty season id.
 */
package com.mivetia.oksports.favorites.league.rank

import android.app.Activity
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.LeagueRankEntity
import io.reactivex.Observable

/**
 * <pre>
 *     用途  :积分rank
 * </pre>
 */
class LeagueRankViewModel : BasePageSingleViewModel<LeagueRankEntity>() {
  private var seasonId: String? = null
  override fun getApiObservable2(): Observable<ApiBaseResponse<LeagueRankEntity>> {
    return AppApplication.getServiceInterface().getSeasonRank(seasonId.orEmpty())
  }

  override fun getApiClass2(): Class<LeagueRankEntity> {
    return LeagueRankEntity::class.java
  }

  override fun loadData(activity: Activity?, isReset: Boolean) {
    super.loadData(activity, isReset)
  }

  /**
   * Stores the season first and then forces a reset load, so the request built in
   * getApiObservable2 reads the new id.
   */
  fun refreshWithSeason(activity: Activity?, seasonId: String) {
    this.seasonId = seasonId
    super.loadData(activity, true)
  }

}
