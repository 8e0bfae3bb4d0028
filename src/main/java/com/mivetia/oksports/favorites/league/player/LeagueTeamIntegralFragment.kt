/*
 * Shows a team standings list for one season. initView reads three string arguments, builds the
 * row adapter, wires its load-more callback, gets the view model and observes its loading flag,
 * load-more state, page status and two row streams, and then asks for the first page. Before every
 * request, identification is copied into the view model's seasonId and seasonId into its teamId,
 * so each call sends the values current at that moment. updateIdentification lets the host change
 * the value column heading and identification without reloading.
 */
package com.mivetia.oksports.favorites.league.player

import androidx.lifecycle.ViewModelProviders
import app.favorites.league.handlers.NoOpBooleanObserver
import app.favorites.league.handlers.PageStatusObserver
import app.favorites.league.handlers.TeamIntegralStateObserver
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.oksports.databinding.FragmentPlayerContentBinding
import com.mivetia.oksports.favorites.league.team.LeagueTeamIntergralViewModel
import gsonadapter.ToastUtils
import unnamed.TeamIntegralObserver

class LeagueTeamIntegralFragment:
    ApiBaseFragment<FragmentPlayerContentBinding>() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    lateinit var leagueIntergralViewModel: LeagueTeamIntergralViewModel
    lateinit var intergralAdapter: TeamIntegralAdapter
    lateinit var value:String
    lateinit var seasonId:String
    lateinit var identification:String

    /**
     * Sends no request itself. The new identification reaches the view model only on the next
     * load-more, because initView's first load has already run. The binding must exist when this
     * is called.
     */
    fun updateIdentification(identification: String, value: String) {
        this.identification = identification
        this.value = value
        mViewBinding.tvTitlevalue.text = value
    }

    override fun initView() {
        // All three keys must be present, because a missing one throws at its !!. With no
        // arguments at all, the lateinit fields stay unset and reading value below throws.
        arguments?.let {
            seasonId = it.getString("season_id")!!
            identification = it.getString("identification")!!
            value = it.getString("value")!!
        }
        intergralAdapter = TeamIntegralAdapter(mActivity)
        intergralAdapter.recyclerView = mViewBinding.recycler
        // The lambda reads leagueIntergralViewModel only when it runs. Assigning the view model
        // further down therefore works, as long as no load-more fires before initView finishes.
        intergralAdapter.loadMoreListener = BaseRecyclerViewAdapter.OnLoadMoreListener {
            leagueIntergralViewModel.seasonId = identification
            leagueIntergralViewModel.teamId = seasonId
            leagueIntergralViewModel.loadData(mActivity, showStatus = false, isLoadMore = true)
        }
        mViewBinding.recycler.adapter = intergralAdapter
        mViewBinding.tvTitlename.text = "Team"
        mViewBinding.tvTitlevalue.text = value
        leagueIntergralViewModel =
            ViewModelProviders.of(this).get(LeagueTeamIntergralViewModel::class.java)
        leagueIntergralViewModel.loadingLiveData.observe(this, NoOpBooleanObserver)
        leagueIntergralViewModel.loadMoreStateLiveData.observe(
            this,
            TeamIntegralStateObserver(this)
        )
        leagueIntergralViewModel.pageStatusLiveData.observe(this, PageStatusObserver(this))
        // Kind 0 appends a further page, kind 1 replaces the rows.
        ToastUtils.observe(leagueIntergralViewModel.moreDataLiveData, this, TeamIntegralObserver(0, this))
        ToastUtils.observe(leagueIntergralViewModel.dataLiveData, this, TeamIntegralObserver(1, this))


        // Skips the first request when seasonId is "-1" or empty. For example, "-1" leaves the
        // list with no first page. Unlike paging loads, this one passes showStatus = true and
        // isLoadMore = false.
        if ("-1" != seasonId && seasonId.isNotEmpty()) {
            leagueIntergralViewModel.seasonId = identification
            leagueIntergralViewModel.teamId = seasonId
            leagueIntergralViewModel.loadData(activity!!, showStatus = true, isLoadMore = false)
        }
    }



}
