/*
 * Shows a range of date tabs over a pager, where each page is a match list for one date, and keeps
 * the tabs current across midnight. initView picks the day range from the MatchType argument and
 * calls refreshDates, which fills the parallel title and date lists and attaches a fresh adapter;
 * initView then registers a receiver for clock ticks and time changes. The receiver and
 * refreshDates share nextMidnightMillis and refreshPending: refreshDates records the coming local
 * midnight, and the receiver schedules one rebuild once that moment is less than a minute away.
 */
package com.mivetia.oksports.matches

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentMatchesDateBinding
import app.sports.util.misc.MatchFilter
import ui.tab.DateTab
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class MatchesDateFragment : ApiBaseFragment<FragmentMatchesDateBinding>() {

    private lateinit var mPagerAdapter: MatchesDateAdapter

    private var defaultTab = 0
    /**
     * Inclusive day offsets from today; one tab is built per offset, so 0..6 gives seven tabs.
     */
    private var startDayOffset = 0
    private var endDayOffset = 0
    /**
     * Epoch millis of the next local midnight, set by each refreshDates call and compared against
     * in the tick handler.
     */
    private var nextMidnightMillis = 0L
    /**
     * True while a delayed rebuild is queued; it blocks the receiver entirely, so later ticks
     * don't queue duplicate rebuilds.
     */
    private var refreshPending = false
    /**
     * Parallel lists indexed by page: the display title and the GMT+8 request date for the same
     * day.
     */
    private val pageTitles = mutableListOf<String>()
    private val pageDates = mutableListOf<String>()

    private val tabLinker = DateTab()

    private var matchType = MatchFilter.Result
    private val timeTickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Ignores broadcasts while a rebuild is queued or while the fragment is not attached.
            if (refreshPending || isDetached || !isAdded) {
                return
            }
            when (intent.action) {
                // A manual clock change rebuilds at once, which also recalculates
                // nextMidnightMillis.
                Intent.ACTION_TIME_CHANGED -> {
                    refreshPending = false
                    refreshDates()
                }
                Intent.ACTION_TIME_TICK -> {
                    // Once the next midnight is less than a minute away, schedule a rebuild of the date tabs
                    val now = System.currentTimeMillis()
                    val delta = now - nextMidnightMillis
                    if (delta > -60_000) {
                        refreshPending = true
                        // Targets one minute past midnight: 30 seconds before it, delta is -30000
                        // and the delay is 90000 ms; if midnight has already passed, the rebuild
                        // runs now.
                        val delay = if (delta <= 0) {
                            60_000 - delta
                        } else {
                            0L
                        }
                        // Posting on the pager view runs the rebuild on the main thread.
                        mViewBinding.vpContent.postDelayed({
                            refreshPending = false
                            refreshDates()
                        }, delay)
                    }
                }
            }
        }
    }

    override fun initView() {
        // With no arguments this is the string "null", which matches neither branch, so the
        // defaults apply: one tab for today with the Result type.
        val matchTypeString = arguments?.getString("MatchType").toString()
        if (matchTypeString == MatchFilter.Bytime.name) {
            matchType = MatchFilter.Bytime
            startDayOffset = 0
            // Upcoming mode covers today plus six days and opens on today at tab 0.
            endDayOffset = 6
            defaultTab = 0
        } else if (matchTypeString == MatchFilter.Result.name) {
            matchType = MatchFilter.Result
            // Results mode covers the past six days through today and opens on the last tab, which
            // is today.
            startDayOffset = -6
            endDayOffset = 0
            defaultTab = 6
        }
        refreshDates()

        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_TIME_CHANGED)
        }
        // Registered here and unregistered in onDestroyView, so the two calls must stay paired per
        // view lifecycle.
        mContext.registerReceiver(timeTickReceiver, intentFilter)
    }

    override fun onDestroyView() {
        mContext.unregisterReceiver(timeTickReceiver)
        super.onDestroyView()
    }

    private fun refreshDates() {
        pageTitles.clear()
        pageDates.clear()
        val now = Calendar.getInstance()
        now.time = Date()
        // Moves to tomorrow at 00:00:00.000 local time.
        now.add(Calendar.DATE, 1)
        now.set(Calendar.HOUR_OF_DAY, 0)
        now.set(Calendar.MINUTE, 0)
        now.set(Calendar.SECOND, 0)
        now.set(Calendar.MILLISECOND, 0)
        nextMidnightMillis = now.timeInMillis
        for (i in startDayOffset..endDayOffset) {
            val calendar = Calendar.getInstance()
            // Calendar is lenient by default, so a day below 1 or past the month's end rolls into
            // the adjacent month; day 2 with offset -6 lands six days back in the prior month.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + i)

            val dayNumber = calendar[Calendar.DAY_OF_MONTH].toString()
            var dayForWeek = calendar[Calendar.DAY_OF_WEEK].toString()
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
            when (dayForWeek) {
                "7" -> dayForWeek = "Sat"
                "1" -> dayForWeek = "Sun"
                "2" -> dayForWeek = "Mon"
                "3" -> dayForWeek = "Tue"
                "4" -> dayForWeek = "Wed"
                "5" -> dayForWeek = "Thu"
                "6" -> dayForWeek = "Fri"
            }
            // Builds a two-line title with the weekday over the day number, such as "Mon\n14".
            val titleText = """
                $dayForWeek
                $dayNumber
                """.trimIndent()
            pageTitles.add(titleText)
            // The request date is always taken in GMT+8
            calendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
            val year = calendar[Calendar.YEAR].toString()
            // The month is zero-padded to two digits (3 becomes "03") but the day is not (5 stays
            // "5").
            val month = if (calendar[Calendar.MONTH] + 1 < 10) "0" + (calendar[Calendar.MONTH] + 1) else (calendar[Calendar.MONTH] + 1).toString()
            val day = calendar[Calendar.DAY_OF_MONTH].toString()
            val date = "$year-$month-$day"
            pageDates.add(date)
        }
        // The lists are refilled even when detached; only the pager and tab setup need the
        // fragment attached.
        if (!isAdded) {
            return
        }
        // A new adapter is made on every refresh; it holds these same list instances, which are
        // cleared at the start of each refresh.
        mPagerAdapter = MatchesDateAdapter(childFragmentManager, pageTitles, pageDates)
        mViewBinding.vpContent.offscreenPageLimit = 2
        mViewBinding.vpContent.adapter = mPagerAdapter

        tabLinker.bind(mViewBinding.vpContent, mViewBinding.tlTab, pageTitles, defaultTab)
    }

    companion object {

        fun newInstance(type: MatchFilter): MatchesDateFragment {
            val fragment = MatchesDateFragment()
            val bundle = Bundle()
            bundle.putString("MatchType", type.name)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Creates one match-list page per date and reads matchType from the enclosing fragment when
     * each page is made; only the visible page is resumed.
     */
    inner class MatchesDateAdapter : FragmentStatePagerAdapter {

        private val titles: List<String>?
        private val dates: List<String>

        constructor(fm: FragmentManager, titles: List<String>?, dates: List<String>) : super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            this.titles = titles
            this.dates = dates
        }

        override fun getItem(position: Int) = MatchesListFragment.newInstance(matchType, dates[position])

        /**
         * titles and dates are filled together, so this count stays within range for getItem.
         */
        override fun getCount() = titles?.size ?: 0

        override fun getPageTitle(position: Int) = titles!![position]
    }
}
