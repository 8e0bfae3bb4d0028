/*
 * Builds the player or team ranking view when the menu entity arrives. It stores the entity on the
 * fragment and creates a player or team score fragment for the first menu item. It then swaps that
 * fragment into the data_content container over the current child. Finally it binds the menu to a
 * NavAdapter with the first item selected. The new child becomes the fragment's current fragment,
 * and the NavAdapter is given that fragment.
 */
package app.favorites.league.handlers

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.mivetia.oksports.R
import com.mivetia.oksports.favorites.league.player.LeaguePlayerIntegralFragment
import com.mivetia.oksports.favorites.league.player.LeaguePlayerOrTeamFragment
import com.mivetia.oksports.favorites.league.player.LeagueTeamIntegralFragment
import com.mivetia.oksports.favorites.league.player.NavAdapter
import com.mivetia.oksports.model.LeaguePlayerMenuEntity

/**
 * 球员菜单观察者
 * 处理球员/球队类型切换和菜单加载
 */
class PlayerMenuObserver(val fragment: LeaguePlayerOrTeamFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val entity = t as LeaguePlayerMenuEntity
        // Stored first because the bundles below read the menu back from the fragment.
        fragment.mLeaguePlayerMenuEntity = entity

        // 根据类型创建不同的 Fragment
        val newFragment: Fragment
        // Any type other than "player" gets the team fragment.
        if (fragment.mType == "player") {
            val bundle = Bundle().apply {
                // An empty menu throws here, before any transaction is started.
                putString("identification", fragment.mLeaguePlayerMenuEntity.menu[0].identification)
                putString("season_id", fragment.seasonId)
                putString("value", fragment.mLeaguePlayerMenuEntity.menu[0].name)
            }
            newFragment = LeaguePlayerIntegralFragment().apply {
                arguments = bundle
            }
        } else {
            val bundle = Bundle().apply {
                putString("identification", fragment.mLeaguePlayerMenuEntity.menu[0].identification)
                putString("season_id", fragment.seasonId)
                putString("value", fragment.mLeaguePlayerMenuEntity.menu[0].name)
            }
            newFragment = LeagueTeamIntegralFragment().apply {
                arguments = bundle
            }
        }

        val transaction = fragment.childFragmentManager.beginTransaction()
        // newFragment was just constructed, so isAdded is false and it is added with its class
        // name as the tag.
        if (!newFragment.isAdded) {
            fragment.mCurrentFragment?.let {
                // The previous child is hidden, not removed, so it stays in the child fragment
                // manager.
                transaction.hide(it)
            }
            transaction.add(
                R.id.data_content,
                newFragment,
                newFragment.javaClass.name
            )
        } else {
            transaction.hide(fragment.mCurrentFragment!!).show(newFragment)
        }
        fragment.mCurrentFragment = newFragment
        // commitAllowingStateLoss lets this commit run after state has been saved, at the cost of
        // losing the change if the state is restored.
        transaction.commitAllowingStateLoss()

        // 创建 NavAdapter
        val adapter = NavAdapter(fragment.activity, fragment.mCurrentFragment!!)
        // Marks the first item selected, matching the fragment that was just shown.
        entity.menu[0].isSelect = true
        adapter.dataHolder.setItems(entity.menu)
        fragment.mViewBinding.typeRecycler.adapter = adapter
    }
}
