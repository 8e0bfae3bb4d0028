/*
 * Hosts the league standings list for one season, taken from the season_id argument. It gets a
 * LeagueRankViewModel scoped to this fragment and registers observers for its loading, page status
 * and data streams. It then either shows an empty list or asks the view model to load that season.
 */
package com.mivetia.oksports.favorites.league.player

import androidx.lifecycle.ViewModelProviders
import com.mivetia.frame.base.ApiBaseFragment
import app.favorites.league.handlers.FalseFlagObserver
import app.favorites.league.handlers.LeagueRankObserver
import app.favorites.league.handlers.RankPageStatusObserver
import gsonadapter.ToastUtils
import com.mivetia.oksports.databinding.FragmentLeagueRankBinding
import com.mivetia.oksports.favorites.league.rank.LeagueRankViewModel

class LeagueRankFragment : ApiBaseFragment<FragmentLeagueRankBinding>() {
    lateinit var leagueRankViewModel: LeagueRankViewModel
    lateinit var seasonId: String
    lateinit var leagueRankAdapter: LeagueRankAdapter

    override fun initView() {
        arguments?.let {
            seasonId = it.getString("season_id")!!
        }
        leagueRankViewModel = ViewModelProviders.of(this).get(LeagueRankViewModel::class.java)
        // Loading flags go to the shared FalseFlagObserver object, and page status goes to an
        // observer built for this fragment.
        leagueRankViewModel.loadingLiveData.observe(this, FalseFlagObserver)
        leagueRankViewModel.pageStatusLiveData.observe(this, RankPageStatusObserver(this))

        ToastUtils.observe(leagueRankViewModel.dataLiveData, this, LeagueRankObserver(this))

        // Without a usable season only an empty list is shown
        if (seasonId == "-1" || seasonId.isEmpty()){
            leagueRankAdapter = LeagueRankAdapter(activity)
            leagueRankAdapter.dataHolder.setItems(emptyList())
            mViewBinding.rvContent.adapter = leagueRankAdapter
        }else{
            // activity!! throws if the fragment has no activity when this runs.
            leagueRankViewModel.refreshWithSeason(activity!!, seasonId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
