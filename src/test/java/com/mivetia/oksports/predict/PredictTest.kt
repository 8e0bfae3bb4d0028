/*
 * Robolectric tests that drive the Predict tab of MainActivity and the screens it opens (the match
 * and entertainment lists, the order dialog, the leaderboard and the record screen) against
 * TestAppApplication's server. Each test calls login first, and the assertions rely on that user's
 * balance of 200 coins. The helpers share one flow: predictTab and matchList bring the tab up and
 * wait for data, swipeUp and predict act on it, and nextRoute reads the screen a click launched.
 * Tests check both the requests a tap sends (read with f) and where views sit on a fixed phone
 * screen.
 */
package com.mivetia.oksports.predict

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.UserDataCache
import com.google.gson.Gson
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.MainActivity
import com.mivetia.oksports.R
import com.mivetia.oksports.TestAppApplication
import com.mivetia.oksports.favorites.count
import com.mivetia.oksports.favorites.dialogWith
import com.mivetia.oksports.favorites.row
import com.mivetia.oksports.favorites.screenTop
import com.mivetia.oksports.favorites.sends
import com.mivetia.oksports.model.PredictEntListEntity
import com.mivetia.oksports.model.PredictMatchListEntity
import com.mivetia.oksports.more.MoreTestSupport.idle
import com.mivetia.oksports.more.MoreTestSupport.login
import com.mivetia.oksports.more.MoreTestSupport.open
import com.mivetia.oksports.predict.leaderboard.LeaderboardActivity
import com.mivetia.oksports.predict.record.PredictRecordActivity
import com.mivetia.oksports.predict.record.PredictRecordEntFragment
import com.mivetia.oksports.predict.record.PredictRecordMatchesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.mivetia.oksports.matches.rowsFit
import com.mivetia.oksports.matches.texts
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PredictTest {
    /**
     * The tab index arrives through onNewIntent after setup, not in the launch intent; single()
     * throws unless exactly one PredictFragment is attached.
     */
    private fun predictTab(): PredictFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().newIntent(Intent().putExtra("tabIndex", 2)).get()
        idle()
        return main.supportFragmentManager.fragments.filterIsInstance<PredictFragment>().single()
    }

    /** The Predict tab's match list, once its first page is shown. */
    private fun matchList(): PredictMatchesFragment =
        predictTab().childFragmentManager.fragments.filterIsInstance<PredictMatchesFragment>().single()
            .also { list -> idle { list.mViewBinding.rvContent.count > 0 } }

    /**
     * Robolectric pops the next recorded started activity, so each call consumes one launch and
     * the calls must follow the clicks in the same order.
     */
    private fun nextRoute(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** A finger drag from the bottom of the list to its top, then a still release. */
    private fun RecyclerView.swipeUp() {
        // A fixed 1080x1600 size and layout give the list children and a frame that the touch
        // coordinates below fall inside.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1600)
        // Events are stamped from one down time t: a DOWN at 0 ms, twenty MOVEs 10 ms apart, a
        // MOVE at 400 ms and an UP at 500 ms.
        val t = SystemClock.uptimeMillis()
        val events = listOf(MotionEvent.ACTION_DOWN to 0L) + (1..20).map { MotionEvent.ACTION_MOVE to it * 10L } +
            listOf(MotionEvent.ACTION_MOVE to 400L, MotionEvent.ACTION_UP to 500L)
        // For index k, y = 1500 - 1400 * min(k, 20) / 20, so k = 0 gives 1500, k = 10 gives 800,
        // and k = 20 to 22 all give 100. The finger pauses at the top for 300 ms before lifting,
        // so the release carries almost no velocity.
        events.forEachIndexed { k, (action, dt) ->
            val y = 1500f - 1400f * minOf(k, 20) / 20f
            dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, 500f, y, 0))
        }
    }

    /** The view shows, with a size, inside a phone's screen. */
    private fun onScreen(v: View) =
        assertTrue(v.isShown && v.height > 0 && screenTop(v) >= 0 && screenTop(v) + v.height <= v.resources.displayMetrics.heightPixels)

    /** Types the stake in the open order dialog and confirms it. */
    private fun predict(coins: String) {
        val dialog = dialogWith(R.id.etAmount)
        // Setting the text fires the field's text watchers as typing would, which is what
        // refreshes tvToWin in entertainmentListAndPrediction.
        dialog.findViewById<TextView>(R.id.etAmount).text = coins
        dialog.findViewById<View>(R.id.tvPredictNow).performClick()
    }

    /**
     * Every test uses 411x891 dp at xxhdpi (3x), about 1233x2673 px, so screen-position checks
     * such as onScreen compare against the same height.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun predictTabCountsBalanceAndLinks() {
        login()
        val tab = predictTab()
        val tabs = tab.mViewBinding.tlTab
        // Tab counts fill in asynchronously, and toInt below would throw on an empty text, so the
        // test waits for tab 1's count first.
        idle { tabs.getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.tv_count).text.isNotEmpty() }
        // A lambda, so each call re-reads both tabs' counts after the pager moves.
        val counts = { (0..1).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_count).text.toString() } }
        assertTrue(counts().all { it.toInt() > 0 })
        // Moving the pager to its second page must not clear either count.
        tab.mViewBinding.vpContent.currentItem = 1
        idle()
        assertTrue(counts().all { it.toInt() > 0 })
        val balance = tab.mViewBinding.viewTab.tvBalance
        assertEquals("200", balance.text.toString())
        assertEquals(listOf("200", "coins", "My records", "Leaderboard"), texts(tab.mViewBinding.viewTab.root))
        // No refresh is triggered, yet the label reads 150 at once, so the balance view follows
        // the cached login entity.
        UserDataCache.getLoginEntity()!!.coins = 150
        assertEquals("150", balance.text.toString())

        // Each click is checked against the next launched screen, in click order: the rules page,
        // the task screen, the leaderboard, then the records.
        tab.mViewBinding.ivTips.performClick()
        assertTrue(nextRoute().getStringExtra("url")!!.endsWith("page/predict_rules"))
        tab.mViewBinding.viewTab.viewBalance.performClick()
        assertEquals("com.mivetia.oksports.more.MyTaskActivity", nextRoute().component!!.className)
        tab.mViewBinding.viewTab.ivPredictRank.performClick()
        assertEquals(LeaderboardActivity::class.java.name, nextRoute().component!!.className)
        tab.mViewBinding.viewTab.ivPredictRecord.performClick()
        assertEquals(PredictRecordActivity::class.java.name, nextRoute().component!!.className)

        // With the session cleared the balance falls to 0, and the records button leads to login
        // instead of the records screen.
        UserDataCache.clearUserSession()
        assertEquals("0", balance.text.toString())
        tab.mViewBinding.viewTab.ivPredictRecord.performClick()
        assertEquals("com.mivetia.oksports.login.LoginActivity", nextRoute().component!!.className)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun matchListPagesAndOpensAMatch() {
        login()
        val list = matchList()
        val rv = list.mViewBinding.rvContent
        // Several match cards on a screen, each with both teams and "VS" between them, no placeholder word.
        idle { rv.childCount >= 3 }
        rowsFit(rv, 3)
        // Not every list child is a match card, so the first child that has a tvScore view is
        // used.
        val card = (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<View>(R.id.tvScore) != null }
        assertEquals("VS", card.findViewById<TextView>(R.id.tvScore).text.toString())
        assertTrue(texts(rv).none { it == "Score" })
        // The adapter mixes other item types with matches, so only Predict items are counted; the
        // first page holds 10.
        val first = list.predictListAdapter.dataHolder.items.filterIsInstance<PredictMatchListEntity.Predict>()
        assertEquals(10, first.size)
        // Six drags from bottom to top move the list far enough to ask the server for another
        // page, and more holds that request.
        val more = sends("/api/predict/match/list") { repeat(6) { rv.swipeUp() } }
        assertTrue(list.predictListAdapter.dataHolder.items.filterIsInstance<PredictMatchListEntity.Predict>().size > 10)
        // Paging is keyed by the last item of the page before: its close_ts and predict_id go out
        // as last_close_ts and last_predict_id.
        assertEquals(listOf(first.last().close_ts, first.last().predict_id), listOf(more.f("last_close_ts"), more.f("last_predict_id")))

        // row takes an adapter position, so the first match's index is looked up in the full mixed
        // list, not in first.
        rv.row(list.predictListAdapter.dataHolder.items.indexOf(first[0])).performClick()
        val match = nextRoute()
        assertEquals(first[0].match_id, match.getStringExtra("match_id"))
        assertEquals(6, match.getIntExtra("index", 0))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun placeMatchPredictionWithLiveOddsAndTooFewCoins() {
        login()
        val list = matchList()
        val rv = list.mViewBinding.rvContent
        // The adapter position of the first match row, whose nested option list holds the picks.
        val row = list.predictListAdapter.dataHolder.items.indexOfFirst { it is PredictMatchListEntity.Predict }
        // Tapping the first option sends init_cart and opens the order dialog, and the cart's
        // predict_id must match the list's current predictId.
        val cart = sends("/api/predict/order/init_cart") { rv.row(row).findViewById<RecyclerView>(R.id.rvContent).row(0).performClick() }
        assertTrue(list.predictOrderDialog.isShowing)
        assertEquals(list.predictId, cart.f("predict_id"))
        // The dialog reads home VS away on one line, the stake chips side by side, and both the amount field and
        // Predict now on the phone's screen.
        val order = list.predictOrderDialog.dialog
        assertEquals(screenTop(order.findViewById<View>(R.id.tvHome)), screenTop(order.findViewById<View>(R.id.tvAway)))
        val chips = order.findViewById<RecyclerView>(R.id.rvContent)
        // All chips share the first chip's top, so distinct() leaves one value and the chips sit
        // in a single row.
        assertEquals(listOf(chips.getChildAt(0).top), (0 until chips.childCount).map { chips.getChildAt(it).top }.distinct())
        onScreen(order.findViewById(R.id.etAmount))
        onScreen(order.findViewById(R.id.tvPredictNow))
        // Counting requests first means only an odds request made after the dialog opened
        // satisfies the wait.
        val asked = TestAppApplication.server.requests().size
        TestAppApplication.await { TestAppApplication.server.requests().drop(asked).any { it.path == "/api/predict/odds" } }

        // The 50 typed into the dialog goes out unchanged as order_coins, and the dialog closes
        // once the order is placed.
        assertEquals("50", sends("/api/predict/order") { predict("50") }.f("order_coins"))
        assertFalse(list.predictOrderDialog.isShowing)
        // 50 staked, 20 back for the day's prediction task
        assertEquals(170, UserDataCache.getLoginEntity()!!.coins)

        // Coins spent on another device meanwhile: the server refuses what the dialog still offers.
        rv.row(row).findViewById<RecyclerView>(R.id.rvContent).row(0).performClick()
        // The second tap reopens the dialog asynchronously, so the test waits before ordering past
        // it.
        idle { list.predictOrderDialog.isShowing }
        // A 150-coin order goes through the service interface directly as type 1 (a match) on the
        // selected option, so the server's balance drops while the cached 170 stays as it is.
        AppApplication.getServiceInterface().placePredictOrder(1, list.predictId, list.selectedOption!!.option_key, "150").blockingFirst()
        Thread.sleep(1100) // past the button's one-second guard against double taps
        // 170 equals the cached balance, so the dialog accepts it and only the server's answer can
        // refuse it.
        predict("170")
        // The refusal comes back from the server, so the test waits until a dialog with a Got it
        // button is the latest one shown.
        TestAppApplication.await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnGotIt) != null }
        val short = ShadowDialog.getLatestDialog()
        assertTrue(short.isShowing)
        // the message first, then Got it below it
        val tip = short.findViewById<TextView>(R.id.tvTip)
        assertEquals("Not enough coins", tip.text.toString())
        // Got it's top must be at or below the message's bottom edge (top plus height).
        assertTrue(screenTop(short.findViewById<View>(R.id.btnGotIt)) >= screenTop(tip) + tip.height)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun entertainmentListAndPrediction() {
        login()
        val tab = predictTab()
        // The pager's second page holds the entertainment list.
        tab.mViewBinding.vpContent.currentItem = 1
        idle()
        val ent = tab.childFragmentManager.fragments.filterIsInstance<PredictEntFragment>().single()
        idle { ent.mViewBinding.rvContent.count > 0 }
        // Entertainment cards nest their options in rv_content, unlike the match rows' rvContent.
        val option = ent.mViewBinding.rvContent.row(0).findViewById<RecyclerView>(R.id.rv_content).row(0)
        val name = option.findViewById<TextView>(R.id.tv_name_left) // each option cell shows its name beside its odds
        assertEquals(ent.listAdapter.dataHolder.items[0].option[0].option_value, name.text.toString())
        assertTrue(name.isShown && name.height > 0)
        // Each row of options spans the card evenly: two cells side by side, or one across the width (a long
        // option, or one that would sit alone beside an empty cell), never indented.
        val rv = ent.mViewBinding.rvContent
        // Cells are grouped into visual rows by equal top. Each row must run from 0 to the grid's
        // width: two cells of width w/2 give 0 and w, and one wide cell gives 0 and w too.
        for (grid in (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<RecyclerView>(R.id.rv_content) }) {
            (0 until grid.childCount).map { grid.getChildAt(it) }.groupBy { it.top }.values.forEach { row ->
                assertEquals(listOf(0, grid.width), listOf(row.minOf { it.left }, row.maxOf { it.right }))
            }
        }
        // 50 coins on "Somebody else scores most" at x2.20 may win 110 (the double product is a hair over 110)
        val options = ent.listAdapter.dataHolder.items[1].option
        // indexOfFirst gives -1 if no option has odds 2.20, and row(-1) would fail the test there.
        val pick = options.indexOfFirst { it.option_odds == "2.20" }
        rv.row(1).findViewById<RecyclerView>(R.id.rv_content).row(pick).performClick()
        idle { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.etAmount) != null } }
        val dialog = dialogWith(R.id.etAmount)
        dialog.findViewById<TextView>(R.id.etAmount).text = "50"
        // A plain toString of the double would read 110.00000000000001, so "110" shows the amount
        // is cut to a whole number.
        assertEquals("110", dialog.findViewById<TextView>(R.id.tvToWin).text.toString())
        val order = sends("/api/predict/order") { dialog.findViewById<View>(R.id.tvPredictNow).performClick() }
        // Entertainment orders go out as predict_type 2, with the card's predict_id and the picked
        // option's key.
        assertEquals(listOf("2", ent.listAdapter.dataHolder.items[1].predict_id, options[pick].option_key), listOf(order.f("predict_type"), order.f("predict_id"), order.f("option_key")))
        // The same 170 as after a match stake: 200 minus 50, plus 20 for the day's task.
        assertEquals(170, UserDataCache.getLoginEntity()!!.coins)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun leaderboardTogglesOwnRowAndRules() {
        val user = login()
        // The leaderboard is opened by its route path rather than from the tab.
        val board = open<LeaderboardActivity>("/predict/leaderboard")
        idle()
        assertTrue(board.mViewBinding.rvBoardRank.count > 0)
        // Column headers in words, rows a small part of the screen, avatars small squares (32dp).
        val b = board.mViewBinding
        assertEquals(listOf("Rank", "Player", "Profit", "Reward"), texts(b.layoutLeboardTitle))
        rowsFit(b.rvBoardRank, minOf(5, b.rvBoardRank.count))
        // 32 dp at xxhdpi's density of 3 gives 96 px.
        val px = (32 * board.resources.displayMetrics.density).toInt()
        // Both the user's own row and the first ranked row must draw their avatar as a px by px
        // square.
        listOf(b.curUserLeboard.civUseAvatar, b.rvBoardRank.getChildAt(0).findViewById(R.id.civ_use_avatar)).forEach { assertEquals(listOf(px, px), listOf(it.width, it.height)) }
        assertEquals(user.nickname, board.mViewBinding.curUserLeboard.tvUserName.text.toString())
        // Switching to ROI asks the board again with board_type 2 and week 0, and the profit
        // column then shows percentages.
        val roi = sends("/api/predict/user/board") { board.mViewBinding.btnRoi.performClick() }
        assertEquals(listOf("2", "0"), listOf("board_type", "week").map { roi.f(it) })
        assertTrue(board.mViewBinding.rvBoardRank.row(0).findViewById<TextView>(R.id.tv_profit_roi).text.endsWith("%"))
        assertEquals("ROI", b.rankTvProfitRoi.text.toString())
        // It opens on last week and offers this week, then the other way round.
        assertEquals("This week", board.mViewBinding.tvLastWeek.text.toString())
        // The label names the week a tap switches to: the tap asks for week 1 and the label flips
        // to Last week.
        assertEquals("1", sends("/api/predict/user/board") { board.mViewBinding.tvLastWeek.performClick() }.f("week"))
        assertEquals("Last week", board.mViewBinding.tvLastWeek.text.toString())
        board.mViewBinding.ivLeaderBoardRule.performClick()
        assertTrue(nextRoute().getStringExtra("url")!!.endsWith("page/leaderboard_rules"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun recordStatsTabsAndFilter() {
        login()
        // Two orders are placed through the service interface before the records screen opens: 20
        // coins on the first match's first option (type 1) and 10 on the second Fun question's
        // last option (type 2).
        val api = AppApplication.getServiceInterface()
        // The response's data field is parsed again with Gson into the list entity to reach its
        // items.
        val match = Gson().fromJson(api.getPredictMatchList("", "").blockingFirst().data, PredictMatchListEntity::class.java).predict_list[0]
        api.placePredictOrder(1, match.predict_id, match.option[0].option_key, "20").blockingFirst()
        val fun1 = Gson().fromJson(api.getPredictEntList("", "").blockingFirst().data, PredictEntListEntity::class.java).predict_list[1]
        api.placePredictOrder(2, fun1.predict_id, fun1.option.last().option_key, "10").blockingFirst() // a long pick
        val board = open<PredictRecordActivity>("/predict/record")
        idle()
        // The header reads 2 after the two orders above.
        assertEquals("2", board.mViewBinding.viewHeader.mViewBinding.tv1.text.toString())
        val fragments = board.supportFragmentManager.fragments
        val matches = fragments.filterIsInstance<PredictRecordMatchesFragment>().single()
        // The match tab holds only the match order; the Fun order shows on the other tab.
        assertEquals(1, matches.mPredictRecordMatchesAdapter.dataHolder.items.size)
        // A Fun row reads the question beside its state, then the pick with its odds and the stake beside its label.
        board.mViewBinding.vpContent.currentItem = 1
        val funs = fragments.filterIsInstance<PredictRecordEntFragment>().single()
        idle { funs.requireAdapter().dataHolder.items.isNotEmpty() }
        val funRow = funs.mViewBinding.rvContent.row(0)
        val y = { id: Int -> screenTop(funRow.findViewById<View>(id)) }
        assertEquals(fun1.title, funRow.findViewById<TextView>(R.id.tvQuestion).text.toString())
        // Question and status share a line, and the option label's line carries both the option
        // value and the stake value.
        assertEquals(listOf(y(R.id.tvQuestion), y(R.id.tvOption), y(R.id.tvOption)), listOf(y(R.id.tvOrderStatus), y(R.id.tvOptionValue), y(R.id.tvPrincipleValue)))
        assertTrue(y(R.id.tvQuestion) < y(R.id.tvOption) && funRow.findViewById<View>(R.id.tvPrinciple).right <= funRow.findViewById<View>(R.id.tvPrincipleValue).left)
        // A single line shows the pick text and its odds were not wrapped into a narrow column.
        assertEquals(1, funRow.findViewById<TextView>(R.id.tvOptionValue).lineCount) // its odds beside it, not squeezed
        // Back to the match tab, since the filter result is checked on the match fragment.
        board.mViewBinding.vpContent.currentItem = 0

        board.mViewBinding.ivFilter.performClick()
        idle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // The popup takes the screen's width (its content has a width of its own, not the 54 px it measured to).
        assertEquals(board.window.decorView.width, popup.width)
        val filter = popup.contentView
        filter.findViewById<RecyclerView>(R.id.rv_status).row(1).performClick()
        // The second status row sends order_status 1 when confirmed, and the popup closes.
        assertEquals("1", sends("/api/predict/user/match") { filter.findViewById<View>(R.id.tv_select).performClick() }.f("order_status"))
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing)
        // The list empties as soon as the filtered request is sent, before any answer arrives.
        assertEquals(0, matches.mPredictRecordMatchesAdapter.dataHolder.items.size)
        idle()
        // Once idle, the empty list shows the words No data, not a placeholder text containing
        // empty tip.
        assertTrue(texts(matches.requireView()).contains("No data"))
        assertTrue(texts(matches.requireView()).none { it.contains("empty tip") })
    }
}
