/*
 * Shows a segmented tab strip above a view pager, with one odds page for each tab. The tab titles
 * come from a string array resource, and the array's length sets how many pages there are. Each
 * page is an item fragment built from the match id and a type code chosen by its position.
 * Selecting a tab moves the pager, and swiping the pager moves the tab, so the two stay in step in
 * both directions.
 */
package com.mivetia.oksports.matches.matchdetail

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentMatchesDetailOddsBinding

class MatchesDetailOddsFragment : ApiBaseFragment<FragmentMatchesDetailOddsBinding>() {

    lateinit var match_id: String
    var tabTitles: Array<String>? = null

    override fun initView() {
        // A missing argument does not fail here: the null string becomes the text "null" through
        // Kotlin's nullable toString.
        match_id = arguments?.getString("match_id").toString()

        tabTitles = context?.getResources()?.getStringArray(R.array.odds_fragment_title)
        // The titles must be set before the adapter below reads them, because getCount and
        // getPageTitle both depend on this array.
        mViewBinding.stlTab.setTabData(tabTitles)

        mViewBinding.stlTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mViewBinding.vpContent.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // With this behavior only the visible page is resumed, and the other pages are held at
        // STARTED.
        mViewBinding.vpContent.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                super.destroyItem(container, position, `object`)
            }

            override fun getCount(): Int {
                // A null title array gives zero pages, so the pager stays empty.
                return tabTitles?.size ?: 0
            }

            override fun getItem(position: Int): Fragment {
                // Position 0 maps to "eu", 1 to "asia", and 2 and every later position to "bs". A
                // four-title array would therefore create two "bs" pages.
                return when {
                    position == 0 -> {
                        MatchesDetailOddsItemFragment.newInstance(match_id, "eu")
                    }
                    position == 1 -> {
                        MatchesDetailOddsItemFragment.newInstance(match_id, "asia")
                    }
                    position == 2 -> {
                        MatchesDetailOddsItemFragment.newInstance(match_id, "bs")
                    }
                    else -> {
                        MatchesDetailOddsItemFragment.newInstance(match_id, "bs")
                    }
                }
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabTitles?.get(position)
            }
        }

        mViewBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // This mirrors swipes back onto the tab strip, completing the two-way sync started
                // by onTabSelect.
                mViewBinding.stlTab.currentTab = position
            }
        })
    }
}
