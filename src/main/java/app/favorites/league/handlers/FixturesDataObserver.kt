/*
 * Fills the fixtures fragment's list when fixtures data arrives. A single group is shown as flat
 * match rows through a lazily created items adapter. Several groups go through the fragment's
 * grouped fixtures adapter. The round label is then refreshed from the fragment's round picker.
 */
package app.favorites.league.handlers

import androidx.lifecycle.Observer
import com.mivetia.oksports.favorites.league.player.FixturesItemsAdapter
import com.mivetia.oksports.favorites.league.player.LeagueFixturesFragment
import com.mivetia.oksports.model.LeagueFixturesEntity

/**
 * Fixtures Fragment 数据观察者
 * 处理赛程数据和适配器切换逻辑
 */
class FixturesDataObserver(val fragment: LeagueFixturesFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val entity = t as LeagueFixturesEntity
        if (entity.list.size == 1) {
            // 单列表模式：使用 FixturesItemsAdapter
            if (fragment.itemsAdapter == null) {
                // Created once and reused on later updates, so setItems replaces its rows.
                fragment.itemsAdapter = FixturesItemsAdapter(fragment.getActivity())
            }
            // Uses only the first group's match_table; the cast throws if that element is not a
            // FixturesItem.
            fragment.itemsAdapter!!.dataHolder.setItems((entity.list[0] as LeagueFixturesEntity.FixturesItem).match_table)
            fragment.mViewBinding.rvContent.adapter = fragment.itemsAdapter!!
        } else {
            // 多列表模式：使用 FixturesAdapter
            fragment.fixturesAdapter!!.dataHolder.setItems(entity.list)
            // The fragment must already have set fixturesAdapter, or the !! throws; an empty list
            // also lands here.
            fragment.mViewBinding.rvContent.adapter = fragment.fixturesAdapter!!
        }

        // 更新赛程文字
        if (fragment.roundPicker?.stageName != null || fragment.roundPicker?.currentRound?.stage_name != null) {
            // Runs when either name is non-null, so a missing one prints as the text null, e.g.
            // stage "A" with no round name gives "A null".
            fragment.mViewBinding.dataMatchRound.text =
                "${fragment.roundPicker?.stageName} ${fragment.roundPicker?.currentRound?.stage_name}"
        }
    }
}
