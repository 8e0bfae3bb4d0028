/*
 * Shows one match's detail screen, with a header driven by MatchDetailLifeCycle and a pager of tab
 * fragments. initData injects matchId and tabIndex from the intent, creates the header helper and
 * the refresh Timer, and logs entry events. initView then wires the view-model observers and
 * starts the first detail and tab loads. Every detail, loop-detail, failure or refreshing update
 * restarts a five-second MatchDetailRefreshTask on the shared Timer, which onDestroy cancels. The
 * observers use matchDetailLifeCycle, so initData must have run before any data arrives.
 */
package com.mivetia.oksports.matches.matchdetail

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.appsflyer.AppsFlyerLib
import com.google.android.material.tabs.TabLayout
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityMatchDetailBinding
import com.mivetia.oksports.matches.chatroom.ChatroomFragment
import com.mivetia.oksports.matches.matchdetail.viewmodel.MatchDetailViewModel
import com.mivetia.oksports.model.FootBallDetailTabEntity
import com.mivetia.oksports.model.FootballMatchesDetailLoopEntity
import com.mivetia.oksports.model.MatchDetailBaseEntity
import com.mivetia.oksports.view.FixViewPager
import gsonadapter.ToastUtils
import app.common.frame.view.ContentViewWatcher
import app.matchdetail.MatchDetailRefreshTask
import app.cache.UserDataCache
import app.sports.util.Analytics
import app.sports.util.FormatUtils
import app.tabs.TabPagerBinder
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

@Route(path = "/matches/detail")
class MatchDetailActivity : ApiBaseActivity<ActivityMatchDetailBinding, MatchDetailViewModel>() {
    @Autowired(name = "match_id")
    @JvmField
    var matchId = ""

    /**
     * Arrives as a tab key from the "index" extra, but after the tabs load it is overwritten with
     * the pager position of the starting tab.
     */
    @Autowired(name = "index")
    @JvmField
    var tabIndex: Int = 0
    /**
     * Holds the tab key as read on the first tabs load, so later loads can still match by key.
     */
    private var tabIndexKey: Int? = null
    lateinit var matchDetailLifeCycle: MatchDetailLifeCycle
    var refreshTask: TimerTask? = null
    var refreshTimer: Timer? = null
    var matchDetail: MatchDetailBaseEntity? = null
    var tabs: List<FootBallDetailTabEntity.Tab> = emptyList()
    var selectedTabKey = ""
    lateinit var tabLayoutHelper: TabPagerBinder<FootBallDetailTabEntity.Tab>
    /**
     * Holds the latest match_status from whichever arrived last, the full detail or the loop
     * detail, and is 1 until then.
     */
    var matchStatus = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // These are set before calling super.onCreate so that the base activity's onCreate sees
        // these values.
        lightStatusBar = false
        customStatusBar = false
        super.onCreate(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Fills matchId and tabIndex from the "match_id" and "index" intent extras; everything
        // below reads matchId, so this has to come first.
        ARouter.getInstance().inject(this)
        ContentViewWatcher(findViewById<View>(android.R.id.content))
        matchDetailLifeCycle = MatchDetailLifeCycle(this, mViewBinding)
        lifecycle.addObserver(matchDetailLifeCycle)

        // Retry reruns both loads that initView starts, the detail and the tabs.
        findViewById<PageStatusView>(R.id.view_page_status).setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                viewModel.loadDetail(this@MatchDetailActivity, matchId, true)
                viewModel.loadTabs(this@MatchDetailActivity, matchId)
            }
        })

        // This is the one Timer that all refresh tasks share; scheduleRefresh schedules nothing
        // while it is null.
        refreshTimer = Timer()

        val data: Map<String, Any> = hashMapOf()
        AppsFlyerLib.getInstance().logEvent(application.applicationContext, "match_detail", data)
        // Sends a page-view event carrying the user id, the matchId injected above and the entry
        // time.
        run {
            val map: HashMap<String, String> = HashMap()
            map["user_id"] = UserDataCache.getUserId()
            map["match_id"] = matchId
            map["match_enter_time"] = FormatUtils.currentTime()
            Analytics.getInstance().track("view_match_page", map)
        }
    }

    override fun initView() {
        // Loop updates refresh the header and status and then restart the countdown, so each
        // update pushes the next refresh five seconds out.
        ToastUtils.observe(viewModel.loopDetail, this, Observer {
            val loop = it as FootballMatchesDetailLoopEntity
            matchDetailLifeCycle.updateLoopDetail(loop)
            matchStatus = loop.match_status
            scheduleRefresh()
        })

        ToastUtils.observe(viewModel.detail, this, Observer {
            val detail = it as MatchDetailBaseEntity
            matchDetail = detail
            matchDetailLifeCycle.updateTeamBasicInfo(matchId, detail)
            matchStatus = detail.match_status
            scheduleRefresh()
        })

        // Failures and refreshing updates also restart the countdown, so a failed load still
        // schedules another refresh task.
        ToastUtils.observe(viewModel.loadFailed, this, RefreshObserver(0, this))
        ToastUtils.observe(viewModel.refreshing, this, RefreshObserver(1, this))

        // The content container is visible only in SUCCESS. LOADING, EMPTY and FAILURE hide it
        // behind the status view, and any other value leaves both views as they are.
        viewModel.status.observe(this, Observer {
            when(it) {
                PageStatusView.PageState.LOADING -> {
                    findViewById<PageStatusView>(R.id.view_page_status).showLoading()
                    findViewById<CoordinatorLayout>(R.id.cl_content).visibility = View.GONE
                }
                PageStatusView.PageState.EMPTY -> {
                    findViewById<PageStatusView>(R.id.view_page_status).showEmpty()
                    findViewById<CoordinatorLayout>(R.id.cl_content).visibility = View.GONE
                }
                PageStatusView.PageState.SUCCESS -> {
                    findViewById<PageStatusView>(R.id.view_page_status).showContent()
                    findViewById<CoordinatorLayout>(R.id.cl_content).visibility = View.VISIBLE
                }
                PageStatusView.PageState.FAILURE -> {
                    findViewById<PageStatusView>(R.id.view_page_status).showError()
                    findViewById<CoordinatorLayout>(R.id.cl_content).visibility = View.GONE
                }

                else -> {}
            }
        })

        ToastUtils.observe(viewModel.tabs, this, Observer {
            val fbtEntity = it as FootBallDetailTabEntity
            tabs = fbtEntity.tab

            // A new adapter is set on every tabs update, and getCount reads the tabs field that
            // was just replaced. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible
            // tab's fragment is resumed.
            findViewById<FixViewPager>(R.id.vp_content).adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return tabs.size
                }

                // Tab keys "1" to "8" pick the fragment type, and each fragment gets matchId in
                // its arguments under "match_id"; an unknown key yields a blank Fragment.
                override fun getItem(position: Int): Fragment {
                    when(tabs[position].key) {
                        "1" -> return MatchesDetailFactFragment().apply {
                            arguments = Bundle().apply { putString("match_id", this@MatchDetailActivity.matchId) }
                        }
                        "2" -> return MatchesDetailAnalysisFragment().apply {
                            arguments = Bundle().apply { putString("match_id", this@MatchDetailActivity.matchId) }
                        }
                        "3" -> return MatchesDetailLineupFragment().apply {
                            arguments = Bundle().apply { putString("match_id", this@MatchDetailActivity.matchId) }
                        }
                        "4" -> return MatchesDetailOddsFragment().apply {
                            arguments = Bundle().apply { putString("match_id", this@MatchDetailActivity.matchId) }
                        }
                        "5" -> return MatchesDetailIntelligenceFragment().apply {
                            arguments = Bundle().apply { putString("match_id", this@MatchDetailActivity.matchId) }
                        }
                        "6" -> return MatchesDetailPredictFragment().apply {
                            arguments = Bundle().apply { putString("match_id", this@MatchDetailActivity.matchId) }
                        }
                        "7" -> return ChatroomFragment().apply {
                            arguments = Bundle().apply { putString("match_id", this@MatchDetailActivity.matchId) }
                        }
                        "8" -> return MatchesDetailOKPredictFragment().apply {
                            arguments = Bundle().apply { putString("match_id", this@MatchDetailActivity.matchId) }
                        }
                        else -> return Fragment()
                    }
                }
            }
            // The incoming index is a tab key; map it to a position, else use the default tab, else the first
            var isTabIndexDetermined = false
            // Each of these ends up at the last tab that matches, or stays -1 when none does.
            var defaultTab = -1
            var chatTabLocation = -1
            var predictTabLocation = -1
            // The key is cached on the first load only, because after that load tabIndex holds a
            // position rather than a key.
            val indexKey = tabIndexKey ?: tabIndex.also { tabIndexKey = it }
            // Example: with keys ["1","2","7"] and index 7, tabIndex becomes 2. With index 3 and
            // tab_default 1 on the second tab, it becomes 1, and with no default tab it becomes 0.
            // Only the first key match counts.
            tabs.forEach { tabItem ->
                if (indexKey.toString() == tabItem.key && !isTabIndexDetermined) {
                    tabIndex = tabs.indexOf(tabItem)
                    isTabIndexDetermined = true
                }
                if (tabItem.tab_default == 1) {
                    defaultTab = tabs.indexOf(tabItem)
                }
                if (tabItem.key == "7") {
                    chatTabLocation = tabs.indexOf(tabItem)
                }
                if (tabItem.key == "8") {
                    predictTabLocation = tabs.indexOf(tabItem)
                }
            }
            tabIndex = if (!isTabIndexDetermined) {
                if (defaultTab != -1) defaultTab
                else {
                    0
                }
            } else tabIndex
            tabLayoutHelper = MatchDetailTab()
            tabLayoutHelper.bind(findViewById<FixViewPager>(R.id.vp_content), findViewById<TabLayout>(R.id.tl_tab), tabs, tabIndex)

            mViewBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                // Switching tabs hides an open keyboard and records the key. The "7" and "8" tabs
                // keep the app bar fixed; other tabs let it scroll only while the header mode is
                // NORMAL.
                override fun onPageSelected(position: Int) {
                    if (ToastUtils.isKeyboardShown(this@MatchDetailActivity)) {
                        ToastUtils.hideKeyboard(this@MatchDetailActivity)
                    }
                    tabs[position].apply {
                        selectedTabKey = key
                        if (key == "7" || key == "8") {
                            matchDetailLifeCycle.setAppBarScrollable(false)
                        } else {
                            if (matchDetailLifeCycle.mode != MatchDetailLifeCycle.Mode.NORMAL) {
                                matchDetailLifeCycle.setAppBarScrollable(false)
                            } else {
                                matchDetailLifeCycle.setAppBarScrollable(true)
                            }
                        }
                    }
                }
            })

            // Sets the app bar for the starting tab, because the page listener above is added only
            // after the pager is bound to that tab. When tabs is empty, the app bar is scrollable.
            if (tabs.isNotEmpty() && (chatTabLocation == tabIndex || predictTabLocation == tabIndex)) {
                matchDetailLifeCycle.setAppBarScrollable(false)
            } else {
                matchDetailLifeCycle.setAppBarScrollable(true)
            }
        })

        // These are the first loads, and their results arrive through the observers above.
        viewModel.loadDetail(this, matchId, true)
        viewModel.loadTabs(this, matchId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // matchDetailLifeCycle is lateinit, so touching it before initData has set it would throw.
        if (this::matchDetailLifeCycle.isInitialized) {
            lifecycle.removeObserver(matchDetailLifeCycle)
        }
        // Cancelling the Timer drops any pending refresh task, and nulling it makes later
        // scheduleRefresh calls skip scheduling.
        refreshTimer?.apply {
            cancel()
            refreshTimer = null
        }
    }

    // Replaces any pending refresh with a new one five seconds from now
    fun scheduleRefresh() {
        // A TimerTask can be scheduled only once, so the old one is cancelled and a fresh
        // MatchDetailRefreshTask is built each time.
        refreshTask?.apply {
            cancel()
            refreshTask = null
        }
        val task = MatchDetailRefreshTask(this)
        refreshTask = task
        refreshTimer?.schedule(task, 5000L)
    }
}
