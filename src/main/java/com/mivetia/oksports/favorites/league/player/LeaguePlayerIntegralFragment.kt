/*
 * Shows a paged list of player statistics for one season and one statistic, identified by
 * identification, with value used as the column title. initView reads three required arguments,
 * sets up the adapter with a load-more callback, observes the view model's LiveData and asks for
 * the first page. The first page and later pages go through the same view model. Before each
 * request, load-more copies identification and seasonId into the view model again, so a change
 * made by updateIdentification reaches the next page request.
 */
package com.mivetia.oksports.favorites.league.player

import androidx.lifecycle.ViewModelProviders
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.oksports.databinding.FragmentPlayerContentBinding
import app.favorites.league.handlers.NoOpObserver
import app.favorites.league.handlers.PlayerIntegralPageStatusObserver
import app.favorites.league.handlers.PlayerIntegralStateObserver
import unnamed.PlayerIntegralObserver
import gsonadapter.ToastUtils

class LeaguePlayerIntegralFragment : ApiBaseFragment<FragmentPlayerContentBinding>() {

    lateinit var seasonId: String
    lateinit var identification: String
    lateinit var value: String
    lateinit var leagueIntergralViewModel: LeaguePlayerIntergralViewModel
    lateinit var intergralAdapter: IntegralAdapter

    /**
     * Updates only the fragment's fields and the title, without sending a request. It needs
     * mViewBinding, so it must run after initView.
     */
    fun updateIdentification(identification: String, value: String) {
        this.identification = identification
        this.value = value
        mViewBinding.tvTitlevalue.text = value
    }

    override fun initView() {
        arguments?.let {
            seasonId = it.getString("season_id")!!
            identification = it.getString("identification")!!
            value = it.getString("value")!!
        }

        intergralAdapter = IntegralAdapter(mActivity)
        intergralAdapter.apply {
            recyclerView = this@LeaguePlayerIntegralFragment.mViewBinding.recycler
            // Page requests pass false, true to loadData, while the first load in initView passes
            // true, false.
            loadMoreListener = object : BaseRecyclerViewAdapter.OnLoadMoreListener{
                override fun onLoadMore() {
                    val fragment = this@LeaguePlayerIntegralFragment
                    fragment.leagueIntergralViewModel.identification = fragment.identification
                    fragment.leagueIntergralViewModel.seasonId = fragment.seasonId
                    fragment.leagueIntergralViewModel.loadData(fragment.mActivity, false, true)
                }
            }

        }
        mViewBinding.recycler.adapter = intergralAdapter

        mViewBinding.tvTitlename.text = "Player"
        mViewBinding.tvTitlevalue.text = value

        leagueIntergralViewModel = ViewModelProviders.of(this).get(LeaguePlayerIntergralViewModel::class.java)
        // Loading changes are observed with an observer that takes no action.
        leagueIntergralViewModel.loadingLiveData.observe(this, NoOpObserver)
        leagueIntergralViewModel.loadMoreStateLiveData.observe(this, PlayerIntegralStateObserver(this))
        leagueIntergralViewModel.pageStatusLiveData.observe(this, PlayerIntegralPageStatusObserver(this))
        // The first observer argument tells the two streams apart: 0 for pages added by load-more
        // and 1 for the first page.
        ToastUtils.observe(leagueIntergralViewModel.moreDataLiveData, this,
            PlayerIntegralObserver(
                0,
                this
            )
        )
        ToastUtils.observe(leagueIntergralViewModel.dataLiveData, this, PlayerIntegralObserver(1, this))

        // A season id of "-1" or an empty id skips the first load, so the list stays empty.
        if (seasonId != "-1" && seasonId.isNotEmpty()) {
            val fragmentActivity = activity!!
            leagueIntergralViewModel.identification = identification
            leagueIntergralViewModel.seasonId = seasonId
            leagueIntergralViewModel.loadData(fragmentActivity, true, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
