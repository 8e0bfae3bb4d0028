/*
 * Reacts to loaded favourite navigation data by creating or refreshing the team, player and league
 * tab fragments in the home tab's fragment map. On the first delivery, gated by the fragment's
 * isInited flag, it also sets that map's owner as the ViewPager adapter and links the TabLayout to
 * the pager.
 */
package app.favorites.listeners

import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.sports.util.misc.ListCategory
import com.google.android.material.tabs.TabLayout
import com.mivetia.oksports.R
import com.mivetia.oksports.favorites.FavoriteItemFragment
import com.mivetia.oksports.favorites.FavoritesFragment
import com.mivetia.oksports.model.FavourFollowListEntity

/**
 * 观察到 Tab 数据加载完毕.
 * @property fragment 所有者.
 */
class FavoriteTabsObserver(
    private val fragment: FavoritesFragment
): Observer<FavourFollowListEntity?> {

    /**
     * A null entity throws NullPointerException at the first tab, because both of its branches
     * dereference it with !!. The later tabs rely on that smart cast.
     */
    override fun onChanged(entity: FavourFollowListEntity?) {
        val tabs = this.fragment.mFavoriteHomeTab.mFragments
        // 球队信息
        if (null == this.fragment.mFavoriteHomeTab.mFragments[0]) {
            // Slots are read by the fixed indexes 0, 1 and 2 but written by ListCategory ordinals.
            // They line up only while Teams, Player and League keep those ordinals; otherwise a
            // new fragment would be created on every emission.
            tabs.put(
                ListCategory.Teams.ordinal,
                FavoriteItemFragment.newInstance(
                    ListCategory.Teams.ordinal,
                    entity!!.team_nav
                )
            )
        } else {
            this.fragment.mFavoriteHomeTab.mFragments[0]!!.setData(entity!!.team_nav)
        }
        // 球员信息
        if (null == this.fragment.mFavoriteHomeTab.mFragments[1]) {
            tabs.put(
                ListCategory.Player.ordinal,
                FavoriteItemFragment.newInstance(
                    ListCategory.Player.ordinal,
                    entity.player_nav
                )
            )
        } else {
            this.fragment.mFavoriteHomeTab.mFragments[1]!!.setData(entity.player_nav)
        }
        // 联赛信息
        if (null == this.fragment.mFavoriteHomeTab.mFragments[2]) {
            tabs.put(
                ListCategory.League.ordinal,
                FavoriteItemFragment.newInstance(
                    ListCategory.League.ordinal,
                    entity.leagues_nav
                )
            )
        } else {
            this.fragment.mFavoriteHomeTab.mFragments[2]!!.setData(entity.leagues_nav)
        }
        // 首次加载时初始化
        if (this.fragment.isInited) {
            // The flag is cleared first, so later emissions only pass new data through setData and
            // never rebuild the adapter.
            this.fragment.isInited = false
            // 设置 ViewPage 适配器
            this.fragment.mViewBinding.vpContent.offscreenPageLimit = 3
            this.fragment.mViewBinding.vpContent.adapter = this.fragment.mFavoriteHomeTab
            // ViewPager跟TabLayout二者联系起来，否则，仅有滑动切换
            this.fragment.mViewBinding.tlTab.setupWithViewPager(
                this.fragment.mViewBinding.vpContent
            )
        }
    }

}
