/*
 * Robolectric tests drive the Matches screens through real activities and fragments, then check
 * both the laid-out views and the requests recorded by the server that TestAppApplication holds.
 * Each test reaches its screen through openMatchesTab, through open with an ARouter path, or
 * through detail. Every wait goes through idle, which runs the main looper and polls a condition
 * until it holds or fails the test. The internal top-level helpers below the class serve other
 * tests in the package too: all and fragment search the fragment tree, while texts, inside and
 * rowsFit read visible text and on-screen geometry. Some tests change shared state (the user
 * session, AdConfigUtils.adConfig), so a test sets up that state before opening the screen that
 * reads it.
 */
package com.mivetia.oksports.matches

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.cache.UserDataCache
import app.prefs.PrefsManager
import app.sports.util.AdConfigUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.MainActivity
import com.mivetia.oksports.TestAppApplication
import com.mivetia.oksports.databinding.ViewholderMatchesListItemBinding
import com.mivetia.oksports.matches.chatroom.ChatroomFragment
import com.mivetia.oksports.matches.matchdetail.MatchDetailActivity
import com.mivetia.oksports.more.MoreTestSupport.login
import com.mivetia.oksports.matches.matchdetail.MatchesDetailAnalysisFragment
import com.mivetia.oksports.matches.matchdetail.MatchesDetailFactFragment
import com.mivetia.oksports.matches.matchdetail.MatchesDetailIntelligenceFragment
import com.mivetia.oksports.matches.matchdetail.MatchesDetailLineupFragment
import com.mivetia.oksports.matches.matchdetail.MatchesDetailOKPredictFragment
import com.mivetia.oksports.matches.matchdetail.MatchesDetailOddsItemFragment
import com.mivetia.oksports.matches.matchdetail.MatchesDetailOddsListActivity
import com.mivetia.oksports.matches.matchdetail.MatchesDetailOddsListFragment
import com.mivetia.oksports.matches.matchdetail.MatchesDetailPredictFragment
import com.mivetia.oksports.matches.push.PushDialogFragment
import com.mivetia.oksports.model.InfoFlowAd
import com.mivetia.oksports.more.MyTaskActivity
import e.a.a.event.GoodsRefreshEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The Matches jobs, from the tab, the route or the parent screen to what the user sees and what the stand-in server received. */
@RunWith(RobolectricTestRunner::class)
class MatchesTest {
    /**
     * Follows the first match row, checks the header, the tab badge and the row layout, opens the
     * match, then logs out to check the Following tab's error state. All steps share one
     * MainActivity, so their order matters.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun matchesTabListsFollowsAndOpensAMatch() {
        login()
        val main = openMatchesTab()
        val list = allList(main)
        val row = row(list, 0)
        row.ivFavorites.performClick()
        // The heart tap sends its request asynchronously, so the test polls until the server has
        // recorded it before reading it.
        idle { server.lastRequest("/api/football/matches/follow") != null }
        assertEquals("1", server.lastRequest("/api/football/matches/follow")!!.f("follow"))
        assertTrue(row.ivFavorites.isSelected)
        // The list fragment sits inside MatchesFragment, whose binding holds both the tab strip
        // and the header row.
        val tabs = (list.parentFragment as MatchesFragment).mViewBinding.tlTab
        assertEquals(listOf("Matches", "Settings", "Filter"), texts((list.parentFragment as MatchesFragment).mViewBinding.clHead))
        // The tab at index 4 carries a custom view with an unread counter, which must read 1 at
        // this point.
        assertEquals("1", tabs.getTabAt(4)!!.customView!!.findViewById<TextView>(com.mivetia.oksports.R.id.tv_unread).text)
        // Several match rows share the screen.
        rowsFit(list.mViewBinding.rvContent, 4)
        // A match open to both shows its Predict tag and OK prediction label on one line.
        val tagged = rows(list).first { it.viewPredictTag.isShown && it.tvOkPrediction.isShown }
        // Equal top coordinates mean the Predict container and the OK prediction container start
        // on the same line.
        assertTrue(texts(tagged.flPredictionNow) == listOf("Predict") && tagged.flPredictionNow.top == tagged.flOkPrediction.top)

        // Robolectric records the intent started by the row click instead of running it, so the
        // test reads it back as the next started activity.
        row.root.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MatchDetailActivity::class.java.name, next.component!!.className)
        assertEquals(server.lastRequest("/api/football/matches/follow")!!.f("match_id"), next.getStringExtra("match_id"))

        // Logged out, the Following tab says why it shows a Refresh button.
        UserDataCache.clearUserSession()
        // single fails unless exactly one fragment anywhere in the nested tree has the MatchType
        // argument Follow.
        val follow = main.all().filterIsInstance<MatchesListFragment>().single { it.arguments?.getString("MatchType") == "Follow" }
        idle { follow.mViewBinding.viewPageStatus.isShown }
        assertEquals(listOf("This page could not be loaded. If you are logged out, log in first; then tap Refresh.", "Refresh"), texts(follow.mViewBinding.viewPageStatus))
    }

    /**
     * Deselecting everything and pressing Done must not save; selecting only the first competition
     * and pressing Done must save that one id and close the screen.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun competitionFilterSavesTheChosenCompetitions() {
        val filter = open<MatchesFilterActivity>("/matches/filter").fragment<MatchesFilterFragment>()
        // Waits for both adapter data and laid-out children, because rowsFit reads child views
        // rather than adapter items.
        idle { filter.mFilterAdapter.dataHolder.items.isNotEmpty() && filter.mViewBinding.rvContent.childCount > 0 }
        // minOf caps the check at five rows, so a list of three competitions needs only three
        // laid-out rows.
        rowsFit(filter.mViewBinding.rvContent, minOf(5, filter.mFilterAdapter.dataHolder.items.size))
        assertEquals(listOf("Select all", "Deselect all", "Done"), listOf(filter.mViewBinding.tvSelectAll, filter.mViewBinding.tvDeselectAll, filter.mViewBinding.tvDone).filter { it.isShown }.map { it.text.toString() })
        filter.mViewBinding.tvDeselectAll.performClick()
        filter.mViewBinding.tvDone.performClick()
        // With nothing selected, Done shows a toast and sends no filter_save request.
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        assertEquals(null, server.lastRequest("/api/football/matches/filter_save"))

        val first = filter.mFilterAdapter.dataHolder.items[0]
        filter.mViewBinding.rvContent.getChildAt(0).performClick()
        // A real wall-clock pause of 1100 ms between the row tap and Done; the main looper is not
        // run during it.
        Thread.sleep(1100)
        filter.mViewBinding.tvDone.performClick()
        // The save request is read only once the activity has started finishing.
        idle { filter.requireActivity().isFinishing }
        assertEquals(first.competition_id.toString(), server.lastRequest("/api/football/matches/filter_save")!!.f("competition_ids"))
    }

    /**
     * Taps the first alert row and expects one setting_save request that carries the whole set of
     * switches, with goal turned off.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun alertSettingsSaveEverySwitch() {
        login()
        val settings = open<MatchesSettingsActivity>("/news/settings").fragment<MatchesSettingsFragment>()
        idle { settings.mSettingsAdapter.dataHolder.items.isNotEmpty() && settings.mViewBinding.rvContent.childCount > 0 }
        val rv = settings.mViewBinding.rvContent
        // Every settings row must be laid out at once, not only the rows that fit the screen.
        rowsFit(rv, settings.mSettingsAdapter.dataHolder.items.size)
        // Each row must show exactly one non-empty text, and that text must be its title; single
        // throws if a row shows none or several.
        assertEquals(settings.mSettingsAdapter.dataHolder.items.map { it.title }, (0 until rv.childCount).map { texts(rv.getChildAt(it)).filter { t -> t.isNotEmpty() }.single() })
        assertEquals(listOf("Sound", "Vibration"), listOf(settings.mViewBinding.swSoundSelect, settings.mViewBinding.swVibrationSelect).filter { it.isShown }.map { it.text.toString() })
        // findViewHolderForAdapterPosition addresses the row by adapter position 0, not by child
        // index.
        settings.mViewBinding.rvContent.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle { server.lastRequest("/api/football/matches/setting_save") != null }
        val saved = server.lastRequest("/api/football/matches/setting_save")!!.fields
        // The request carries every switch, not only the tapped one; after the tap the goal value
        // is 0 and the first item's status is no longer 1.
        assertEquals(setOf("goal", "yellow_card", "red_card", "second_yellow", "sound", "vibration"), saved.keys)
        assertEquals("0", saved["goal"])
        assertEquals(false, settings.mSettingsAdapter.dataHolder.items[0].status == 1)
    }

    /**
     * Opens a match's detail through its route, checks the team names, the first tab title and the
     * nav bar, follows the match, then waits for the detail_loop poll.
     */
    @Test
    fun matchDetailShowsTheHeaderAndTabsAndFollows() {
        login()
        // Picks the first stored match in state 2; unlike live(), it does not require a plan
        // field.
        val live = server.store.matches.values.first { it.get("state").asInt == 2 }
        val detail = open<MatchDetailActivity>("/matches/detail") { it.withString("match_id", live.get("id").asString) }
        // The tab list and matchDetail both load asynchronously, so the assertions wait for both.
        idle { detail.tabs.isNotEmpty() && detail.matchDetail != null }
        assertEquals(detail.matchDetail!!.home_team, detail.mViewBinding.tvHome.text.toString())
        assertEquals(detail.matchDetail!!.away_team, detail.mViewBinding.tvAway.text.toString())
        assertEquals("Facts", detail.mViewBinding.tlTab.getTabAt(0)!!.customView!!.findViewById<TextView>(com.mivetia.oksports.R.id.tv_title).text)
        assertEquals(listOf("Back", "Follow"), texts(detail.mViewBinding.llNav))
        detail.mViewBinding.ivFavorites.performClick()
        idle { server.lastRequest("/api/football/matches/follow") != null }
        assertEquals(live.get("id").asString, server.lastRequest("/api/football/matches/follow")!!.f("match_id"))
        // Each condition check itself moves the main looper clock 6 s ahead so scheduled repolls
        // can fire; 250 tries allow up to 1500 s of looper time.
        idle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); server.lastRequest("/api/football/matches/detail_loop") != null }
    }

    /**
     * Tapping Live must show the pre-roll ad first, with the player hidden, and then the player
     * running the match's first live URL.
     */
    @Test
    fun liveVideoPlaysAfterItsPreRollAd() {
        // adConfig is global static state, so the finally block clears it even when an assertion
        // fails and later tests never see it.
        AdConfigUtils.adConfig = Gson().fromJson(server.store.seed.get("ads"), InfoFlowAd::class.java)
        try {
            val detail = detail(1)
            idle { detail.matchDetail != null }
            detail.mViewBinding.ivLive.performClick()
            val ad = detail.mViewBinding.viewVideoAd
            assertTrue(ad.isShown && !detail.mViewBinding.viewSuperVideo.isShown)
            // The ad fills the player's box with its countdown over it; the tabs stay below it on screen.
            idle { ad.mViewBinding.tvAd.text.isNotEmpty() }
            val box = detail.mViewBinding.flVideoContent
            // The ad's height equals the box's height minus its top padding; a 700 px box with 60
            // px top padding needs a 640 px ad.
            assertEquals(box.height - box.paddingTop, ad.height)
            assertTrue(inside(ad.mViewBinding.tvAd, ad) && detail.mViewBinding.tlTab.isShown && inside(detail.mViewBinding.tlTab, detail.window.decorView))
            ad.mViewBinding.ivImage.performClick()
            // Tapping the ad image must both send an ad click request and start MyTaskActivity.
            idle { server.lastRequest("/api/ad/click") != null }
            assertEquals("2", server.lastRequest("/api/ad/click")!!.f("advert_id"))
            assertEquals(MyTaskActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
            // Six seconds of looper time let the countdown run out before the player is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            val video = detail.mViewBinding.viewSuperVideo
            assertTrue(!ad.isShown && video.isShown && video.videoView.isPlaying)
            // The shadow VideoView records the path set on it, which must be the first live_url
            // entry.
            assertEquals(detail.matchDetail!!.live_url[0].url, shadowOf(video.videoView).videoPath)
        } finally {
            AdConfigUtils.adConfig = null
        }
    }

    /**
     * Follows a live match through the API, has the server push an event for it, then checks the
     * popup's texts and layout.
     */
    @Test
    fun followedMatchEventShowsThePushPopup() {
        login()
        val match = live()
        // blockingFirst makes the follow call complete before the tab opens.
        AppApplication.getServiceInterface().followMatch(match.get("id").asString, 1).blockingFirst()
        val main = openMatchesTab()
        EventBus.getDefault().post(GoodsRefreshEvent())
        val tag = PushDialogFragment::class.java.simpleName
        // The push sits inside the idle condition, so it is sent again on every pass until the
        // server call returns a value above zero.
        idle { server.pushMatchEvent(match.get("id").asInt, 1, 1) > 0 }
        // as? and ?. keep the condition false instead of throwing while the dialog fragment is not
        // yet added or its dialog not yet created.
        idle { (main.supportFragmentManager.findFragmentByTag(tag) as? PushDialogFragment)?.dialog?.isShowing == true }
        val dialog = main.supportFragmentManager.findFragmentByTag(tag) as PushDialogFragment
        val popup = dialog.dialog!!.window!!.decorView
        assertTrue(texts(popup).containsAll(listOf(team(match, "home"), team(match, "away"), "Goal")))
        // Small badges, and the teams, scores, event and minute all on the popup.
        val density = popup.resources.displayMetrics.density
        // The badges may be at most 48 dp tall; at density 3 that is 144 px.
        for (id in listOf(com.mivetia.oksports.R.id.civ_home, com.mivetia.oksports.R.id.civ_away)) assertTrue(popup.findViewById<View>(id).height <= 48 * density)
        for (id in listOf(com.mivetia.oksports.R.id.tv_home, com.mivetia.oksports.R.id.tv_home_score, com.mivetia.oksports.R.id.tv_away_score, com.mivetia.oksports.R.id.tv_away, com.mivetia.oksports.R.id.tv_info, com.mivetia.oksports.R.id.tv_time))
            assertTrue(inside(popup.findViewById(id), popup))
    }

    /**
     * Checks the Facts tab's content and layout, then checks that detail_fact is requested again
     * as the looper clock moves.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun factsTabShowsTheMatchAndRepollsWhileLive() {
        val facts = detail(1).fragment<MatchesDetailFactFragment>()
        val b = facts.mViewBinding
        // adapter?.itemCount ?: 0 treats a list that has no adapter yet as empty.
        idle { (b.rvMatchCommentary.adapter?.itemCount ?: 0) > 1 && b.rvMatchCommentary.childCount > 1 }
        assertEquals(team(live(), "home"), b.tvHome.text.toString())
        // Stat bars, pie bars, cards, events and their legend and the info rows all lie in the scroll view, each row a small part of the screen.
        for (list in listOf(b.rvPieBar, b.rvLeftCard, b.rvRightCard, b.rvLineBar, b.rvMatchCommentary, b.rvMatchCommentaryTag, b.rvInformation)) {
            // generateSequence climbs the parents until null, so the check passes only when
            // svContent is an ancestor of the list.
            assertTrue(list.isShown && generateSequence(list.parent) { it.parent }.contains(b.svContent))
            rowsFit(list, list.adapter!!.itemCount)
        }
        // No visible text in the scroll view may read just Home or Away.
        assertTrue(texts(b.svContent).none { it == "Home" || it == "Away" })
        // The request count before the clock moves is the baseline; any extra detail_fact request
        // afterwards counts as a repoll.
        val polls = server.requests().count { it.path == "/api/football/matches/detail_fact" }
        idle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); server.requests().count { it.path == "/api/football/matches/detail_fact" } > polls }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun intelligenceTabShowsTheReport() {
        val intel = detail(5).fragment<MatchesDetailIntelligenceFragment>()
        // The shown report must equal the intel string stored with the live() match.
        idle { intel.mViewBinding.tvIntelligenceText.text.toString() == live().get("intel").asString }
        // The report shows inside its scroll view, on the screen.
        val text = intel.mViewBinding.tvIntelligenceText
        // Waits for layout, since inside fails on a view with zero size.
        idle { text.height > 0 }
        // The identity check requires the text view to be a direct child of the scroll view.
        assertTrue(text.parent === intel.mViewBinding.nsvContent && inside(text, intel.requireActivity().window.decorView))
    }

    /**
     * Pushes a task reward to the logged-in user and checks the app-wide popup's texts and their
     * top-down order.
     */
    @Test
    fun userSocketShowsTheTaskRewardPopup() {
        val user = login()
        openMatchesTab()
        EventBus.getDefault().post(GoodsRefreshEvent())
        // The push repeats on every idle pass until the server returns above zero; the user id
        // from login() must parse as an Int.
        idle { server.pushTask(user.user_id!!.toInt(), "Task completed: Daily check-in", 10, 1026) > 0 }
        // The reward popup is held in AppApplication.dialogHolder, not in any fragment manager.
        idle { AppApplication.dialogHolder?.isShowing == true }
        val popup = AppApplication.dialogHolder!!.binding
        // top-down: the title (with Close), the reward icon, the amount beside its label, then the Go button
        assertEquals(listOf("Task completed: Daily check-in", "Close", "Reward", "10", "Go"), texts(popup.root))
        // Index 1 of getLocationOnScreen's array is the view's y coordinate on screen.
        val top = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        assertTrue(top(popup.tvShareTitle) < top(popup.ivGainType) && top(popup.ivGainType) < top(popup.tvGainCoins) && top(popup.tvGainCoins) < top(popup.btnGoPredict))
    }
}

// ---- helpers (shared with MatchesDetailTabsTest) ----

internal val server get() = TestAppApplication.server

/**
 * setup runs create, start and resume, then the tabIndex extra arrives through onNewIntent rather
 * than through the launch intent.
 */
internal fun openMatchesTab(): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java).setup().newIntent(Intent().putExtra("tabIndex", 1)).get()

internal fun allList(main: MainActivity): MatchesListFragment {
    // Waits first for any resumed MatchesListFragment, then for its list to hold and lay out more
    // than one item.
    idle { main.all().any { it is MatchesListFragment && it.isResumed } }
    val list = main.all().first { it is MatchesListFragment && it.isResumed } as MatchesListFragment
    idle { (list.mViewBinding.rvContent.adapter?.itemCount ?: 0) > 1 && list.mViewBinding.rvContent.childCount > 1 }
    return list
}

internal fun rows(list: MatchesListFragment): List<ViewholderMatchesListItemBinding> {
    val rv: RecyclerView = list.mViewBinding.rvContent
    // Only ItemViewHolder rows are kept, so an index counts match rows among the laid-out children
    // only.
    return (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }
        .filterIsInstance<MatchesListAdapter.ItemViewHolder>().map { it.mViewBinding!! }
}

/**
 * Index 0 is the first match row on screen, not adapter position 0.
 */
internal fun row(list: MatchesListFragment, index: Int) = rows(list)[index]

internal fun FragmentActivity.all(): List<Fragment> {
    // All fragments of one level come first, then the descendants of each in turn; for A and B,
    // where A holds A1, the result is A, B, A1.
    fun walk(l: List<Fragment>): List<Fragment> = l + l.flatMap { walk(it.childFragmentManager.fragments) }
    return walk(supportFragmentManager.fragments)
}

internal inline fun <reified T : Fragment> FragmentActivity.fragment(): T {
    // Waits until some T has a view, then returns the first T in all() order.
    idle { all().any { it is T && it.view != null } }
    return all().first { it is T } as T
}

@Suppress("UNCHECKED_CAST")
internal fun <T : Activity> open(path: String, extras: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}): T {
    // Robolectric records the intent that ARouter starts instead of launching it, so the activity
    // is then built from that recorded intent and setup runs it up to resumed.
    ARouter.getInstance().build(path).also(extras).navigation()
    val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<T>, next).setup().get()
}

/**
 * Runs queued main-looper work, checks the condition, and sleeps 20 ms between tries; 250 tries
 * give about 5 s of wall time before the test fails.
 */
internal fun idle(until: () -> Boolean) {
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        if (until()) return
        Thread.sleep(20)
    }
    fail("the screen did not get there")
}

/**
 * Tests call this more than once and get the same match while the store is unchanged.
 */
internal fun live() = server.store.matches.values.first { it.get("state").asInt == 2 && it.has("plan") }

/**
 * Looks up the team by the id stored under home or away; !! throws if the store has no such team.
 */
internal fun team(match: com.google.gson.JsonObject, side: String) = server.store.teams[match.get(side).asInt]!!.get("name").asString

/**
 * key goes in as the index extra; the tests pass 1 where they then read the Facts fragment and 5
 * where they read the Intelligence fragment.
 */
internal fun detail(key: Int, match: com.google.gson.JsonObject = live()): MatchDetailActivity =
    open("/matches/detail") { it.withString("match_id", match.get("id").asString).withInt("index", key) }

@Suppress("UNCHECKED_CAST")
internal fun <T : Activity> started(): T {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    idle { app.peekNextStartedActivity() != null }
    val next = app.nextStartedActivity
    return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<T>, next).setup().get()
}

/** The first option cell inside the first row's own option grid. */
internal fun firstOption(list: RecyclerView): View {
    // Searches depth-first in child order from the list itself, skipping the list and any empty
    // RecyclerView, so the first grid found lies in the earliest row that has one.
    fun find(v: View): RecyclerView? = if (v is RecyclerView && v !== list && v.childCount > 0) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    // !! fails the test if no row holds a non-empty nested RecyclerView.
    return find(list)!!.getChildAt(0)
}

/** The list lays out [rows] rows (all of them, or as many as a screen holds), each with a height and well under a quarter of the screen tall. */
internal fun rowsFit(rv: RecyclerView, rows: Int) {
    // With a 2000 px root view, every row must be 1 to 499 px tall, since screen / 4 is 500 and
    // until excludes it.
    val screen = rv.rootView.height
    assertTrue(rv.height > 0 && rv.childCount >= rows)
    (0 until rv.childCount).map { rv.getChildAt(it).height }.forEach { assertTrue("row height $it of $screen", it in 1 until screen / 4) }
}

/** The view is shown and lies wholly within [outer]'s area on the screen. */
internal fun inside(view: View, outer: View): Boolean {
    // Both positions are screen coordinates; a 100×50 view at (20,30) fits a 400×300 outer view at
    // (0,0) because 120 ≤ 400 and 80 ≤ 300.
    val (a, b) = IntArray(2).also { view.getLocationOnScreen(it) } to IntArray(2).also { outer.getLocationOnScreen(it) }
    return view.isShown && view.width > 0 && view.height > 0 && a[0] >= b[0] && a[1] >= b[1] &&
        a[0] + view.width <= b[0] + outer.width && a[1] + view.height <= b[1] + outer.height
}

/**
 * Collects depth-first in child order; a view that is hidden, or that has a hidden ancestor, adds
 * nothing, and buttons and edit texts count as TextViews.
 */
internal fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
