/*
 * Hosts the statistics menu for a season and requests the menu from the server by type. initView
 * reads the "season_id" and "type" arguments, observes page status and menu data, and then starts
 * the load. newInstance builds the fragment with both keys, because initView asserts that each key
 * is non-null. The menu request itself depends only on type.
 */
package com.mivetia.oksports.favorites.league.player

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.oksports.databinding.FragmentLeaguePlayerBinding
import com.mivetia.oksports.model.LeaguePlayerMenuEntity
import app.favorites.league.handlers.PlayerMenuObserver
import app.favorites.league.handlers.PlayerOrTeamPageStatusObserver
import gsonadapter.ToastUtils

class LeaguePlayerOrTeamFragment : ApiBaseFragment<FragmentLeaguePlayerBinding>() {

    var mCurrentFragment: Fragment? = null
    lateinit var mLeaguePlayerMenuEntity: LeaguePlayerMenuEntity
    lateinit var leaguePlayerViewModel: LeaguePlayerViewModel

    lateinit var seasonId: String
    lateinit var mType: String

    override fun initView() {
        arguments?.let {
            // newInstance writes the same two keys that this method requires.
            seasonId = it.getString("season_id")!!
            mType = it.getString("type")!!
        }

        // Observers are registered before loadData so they see the response; ToastUtils.observe
        // handles the menu data stream.
        leaguePlayerViewModel = ViewModelProviders.of(this).get(LeaguePlayerViewModel::class.java)
        leaguePlayerViewModel.pageStatusLiveData.observe(
            this,
            PlayerOrTeamPageStatusObserver(this)
        )
        ToastUtils.observe(leaguePlayerViewModel.dataLiveData, this, PlayerMenuObserver(
            this
        ))
        // to load menu
        leaguePlayerViewModel.type = mType
        leaguePlayerViewModel.loadData(mActivity, true)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The leagueId parameter is stored under the "season_id" key that initView reads.
         */
        fun newInstance(leagueId: String, type: String): LeaguePlayerOrTeamFragment {
            val args = Bundle()
            args.putString("season_id", leagueId)
            args.putString("type", type)
            val fragment = LeaguePlayerOrTeamFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
