/*
 * Exercises the match detail tabs (predict, plan, chat room, odds, analysis, lineup) and the live
 * scores on the match list. Tests open a tab with detail and fragment, then poll with idle until
 * the views or the test server reach the wanted state. They steer answers by editing the server's
 * store directly (user coins and diamonds, match events) and check the requests the server
 * recorded. Chat tests also run a second account over a separate WebSocket, and they clear the
 * session and log in again to check what persists across accounts.
 */
package com.mivetia.oksports.matches

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.content.ClipboardManager
import app.cache.UserDataCache
import app.chatroom.ChatroomRoomSession
import com.google.gson.JsonArray
import com.mivetia.oksports.R
import com.mivetia.oksports.matches.chatroom.ChatroomFragment
import com.mivetia.oksports.matches.matchdetail.MatchDetailActivity
import com.mivetia.oksports.more.MoreTestSupport.login
import com.mivetia.oksports.matches.matchdetail.MatchesDetailAnalysisFragment
import com.mivetia.oksports.matches.matchdetail.MatchesDetailLineupFragment
import com.mivetia.oksports.matches.matchdetail.MatchesDetailOKPredictFragment
import com.mivetia.oksports.matches.matchdetail.MatchesDetailOddsItemFragment
import com.mivetia.oksports.matches.matchdetail.MatchesDetailOddsListActivity
import com.mivetia.oksports.matches.matchdetail.MatchesDetailOddsListFragment
import com.mivetia.oksports.matches.matchdetail.MatchesDetailPredictFragment
import e.a.a.event.GoodsRefreshEvent
import gsonadapter.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URI
import java.time.Duration

/** The match detail tabs' jobs (Analysis, Lineup, Odds, Predict, plan, chat room) and the live list scores. */
@RunWith(RobolectricTestRunner::class)
class MatchesDetailTabsTest {

    /**
     * The phone-sized qualifiers let the order dialog's fields be checked against a real screen
     * height.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun predictTabStakesCoinsAndAsksForMoreWhenShort() {
        val user = login()
        // The first stored match whose state is 1 and day is 0.
        val upcoming = server.store.matches.values.first { it.get("state").asInt == 1 && it.get("day").asInt == 0 }
        val predict = detail(6, upcoming).fragment<MatchesDetailPredictFragment>()
        // getLocationOnScreen fills an [x, y] pair, and index 1 is the screen y.
        val screenY = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        // each market's title ("Full-time result") sits above its options
        idle { predict.mViewBinding.rvContent.childCount > 0 }
        val market = predict.mViewBinding.rvContent.getChildAt(0)
        val title = market.findViewById<TextView>(com.mivetia.oksports.R.id.tv_name)
        assertEquals("Full-time result", title.text.toString())
        // The title's bottom lies at or above the top of the options list.
        assertTrue(screenY(title) + title.height <= screenY(market.findViewById(com.mivetia.oksports.R.id.rv_content)))
        // Opens the order dialog on the first option and runs meanwhile while the dialog is open.
        // It then types the stake and taps Predict, so any change made by meanwhile lands after
        // the dialog has read the balance.
        fun stake(coins: String, meanwhile: () -> Unit = {}) {
            idle { predict.mViewBinding.rvContent.childCount > 0 }
            firstOption(predict.mViewBinding.rvContent).performClick()
            idle { runCatching { predict.predictOrderDialog.dialog.isShowing }.getOrDefault(false) }
            meanwhile()
            val dialog = predict.predictOrderDialog.dialog
            // the amount field and Predict now both on the phone's screen
            listOf(com.mivetia.oksports.R.id.etAmount, com.mivetia.oksports.R.id.tvPredictNow).map { dialog.findViewById<View>(it) }
                .forEach { assertTrue(it.isShown && it.height > 0 && screenY(it) + it.height <= it.resources.displayMetrics.heightPixels) }
            dialog.findViewById<TextView>(com.mivetia.oksports.R.id.etAmount).text = coins
            dialog.findViewById<View>(com.mivetia.oksports.R.id.tvPredictNow).performClick()
        }
        stake("10")
        // Waits for the order request and for the dialog to close.
        idle { server.lastRequest("/api/predict/order") != null && !predict.predictOrderDialog.dialog.isShowing }
        assertEquals("10", server.lastRequest("/api/predict/order")!!.f("order_coins"))
        Thread.sleep(1100)
        // the balance drops after the order dialog has read it (the dialog caps a typed stake at the balance it was given)
        stake("10") { server.store.users[user.user_id!!.toInt()]!!.coins = 5 }
        // Polls until the latest dialog is showing and one of its texts is Not enough coins.
        idle { ShadowDialog.getLatestDialog()?.isShowing == true && texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Not enough coins") }
    }

    @Test
    fun planTabBuysTheAnalysis() {
        val user = login()
        // Enough diamonds that each buy below can go through.
        server.store.users[user.user_id!!.toInt()]!!.diamonds = 100
        for (free in listOf(0, 1)) { // a paid plan and a free one: once bought, each shows its analysis in place of the pay bar
            // The first stored match with state 1 whose plan free flag equals free.
            val match = server.store.matches.values.first { it.get("state").asInt == 1 && it.has("plan") && it.getAsJsonObject("plan").get("free").asInt == free }
            val plan = detail(8, match).fragment<MatchesDetailOKPredictFragment>()
            // The pay button must be both shown and enabled before the click.
            idle { plan.mViewBinding.tvPay.isShown && plan.mViewBinding.tvPay.isEnabled }
            plan.mViewBinding.tvPay.performClick()
            idle { plan.mViewBinding.cvAnalysisContent.isShown }
            // The buy request names the match's plan.
            assertEquals(match.getAsJsonObject("plan").get("id").asString, server.lastRequest("/api/plan/buy")!!.f("plan_id"))
            assertEquals(match.getAsJsonObject("plan").get("analysis").asString, plan.mViewBinding.tvAnalysisContent.text.toString())
            assertTrue(!plan.mViewBinding.llPay.isShown)
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun chatRoomShowsHistoryAndSendsAndReceives() {
        // peer logs in first, so user, the later login, is the app's session; peer's token is used
        // only by the second socket below.
        val peer = login()
        val user = login()
        EventBus.getDefault().post(GoodsRefreshEvent()) // as after a login: the chat socket reconnects with the token
        ChatroomRoomSession.currentRoomId = null // a new process has joined no room yet
        // The room id is match_ followed by the live match's id.
        val room = "match_" + live().get("id").asString
        val chat = detail(7).fragment<ChatroomFragment>()
        idle { chat.mViewBinding.llLogin.visibility == View.VISIBLE && chat.chatAdapter.dataHolder.items.isNotEmpty() }
        // The last history row has the same id as the last message stored for the room.
        assertEquals(server.store.chat[room]!!.last().get("msg_id").asString, chat.chatAdapter.dataHolder.items.last().msg_id)
        // Each avatar sits beside its message, on the same line.
        idle { chat.mViewBinding.rvContent.childCount > 0 }
        // Binds the first row's view to reach its avatar and text.
        val message = com.mivetia.oksports.databinding.ViewholderChatroomBinding.bind(chat.mViewBinding.rvContent.getChildAt(0))
        // Avatar right at or before text left, and their vertical ranges overlap: avatar top above
        // text bottom and text top above avatar bottom.
        assertTrue(message.civAvatar.right <= message.tvContent.left && message.civAvatar.top < message.tvContent.bottom && message.tvContent.top < message.civAvatar.bottom)
        assertTrue(!chat.mViewBinding.tvSend.isEnabled) // nothing typed yet
        chat.mViewBinding.etInput.setText("Come on!")
        chat.mViewBinding.tvSend.performClick()
        // The server's room history must hold the sent text.
        idle { server.store.chat[room]!!.any { it.getAsJsonObject("msg_data").get("content").asString == "Come on!" } }
        assertTrue(chat.chatAdapter.dataHolder.items.any { it.msg_data?.content == "Come on!" && it.user?.user_id == user.user_id })

        // A separate client signs in with peer's bearer token on the server's public socket URL.
        val other = object : WebSocketClient(URI(server.publicWsUrl()), mapOf("Authorization" to "Bearer " + peer.api_token)) {
            // On open it sends the room id, and when a message containing 20011 arrives it sends a
            // text message.
            override fun onOpen(h: ServerHandshake?) = send("{\"event\":20001,\"data\":{\"room_id\":\"$room\"}}")
            override fun onMessage(m: String) { if (m.contains("20011")) send("{\"event\":20003,\"data\":{\"msg_type\":1,\"content\":\"Hello all\"}}") }
            override fun onClose(code: Int, reason: String?, remote: Boolean) {}
            override fun onError(e: Exception?) {}
        }
        // Blocks until the socket handshake completes.
        other.connectBlocking()
        // The peer's message must reach the app's list with peer's user id.
        idle { chat.chatAdapter.dataHolder.items.any { it.msg_data?.content == "Hello all" && it.user?.user_id == peer.user_id } }
        other.close()
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp") // the fixed match header leaves the chat list no room on Robolectric's 470dp default
    fun chatMessageMenuCopiesBlocksAndReports() {
        login()
        val chat = detail(7).fragment<ChatroomFragment>()
        val rv = chat.mViewBinding.rvContent
        idle { chat.chatAdapter.dataHolder.items.isNotEmpty() }
        // Always acts on row 0: resets toasts, scrolls to the top, waits for the holder,
        // long-presses, then taps the given popup button.
        fun menu(button: Int) {
            ToastUtils.reset()
            rv.scrollToPosition(0)
            idle { rv.findViewHolderForAdapterPosition(0) != null }
            rv.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
            assertTrue(chat.replyPopup.isShowing)
            chat.replyPopup.contentView.findViewById<View>(button).performClick()
        }
        menu(com.mivetia.oksports.R.id.btn_copy)
        // Row 0 is captured before the block, since after it row 0 holds another user's message.
        val blocked = chat.chatAdapter.dataHolder.items[0]
        val clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java).primaryClip!!
        // The copied text is nickname, a colon, two spaces and the content, e.g. Fan:  Hi.
        assertEquals(blocked.user!!.nickname + ":  " + blocked.msg_data!!.content, clip.getItemAt(0).text.toString())
        menu(com.mivetia.oksports.R.id.btn_block)
        // Blocking hides every message from that user, not just the pressed one.
        assertTrue(chat.chatAdapter.dataHolder.items.none { it.user?.user_id == blocked.user!!.user_id })
        menu(com.mivetia.oksports.R.id.btn_report)
        val report = ShadowDialog.getLatestDialog()
        // The report dialog shows its question, four reasons and Cancel, in that order.
        assertEquals(listOf("Why are you reporting this message?", "Spam or advertising", "Abuse or harassment", "Sexual or violent content", "Something else", "Cancel"),
            texts(report.window!!.decorView))
        // The second reason sends report_type 2.
        report.findViewById<View>(com.mivetia.oksports.R.id.tv_type2).performClick()
        idle { server.lastRequest("/api/im/chatroom/msg_report") != null }
        assertEquals("2", server.lastRequest("/api/im/chatroom/msg_report")!!.f("report_type"))
        assertEquals(listOf("Thank you. We will review this message.", "Got it"), texts(ShadowDialog.getLatestDialog().window!!.decorView))
        // The report names the row pressed, which is row 0 after the block.
        assertEquals(chat.chatAdapter.dataHolder.items[0].msg_id, server.lastRequest("/api/im/chatroom/msg_report")!!.f("msg_id"))

        UserDataCache.setChatroomBlockEntity(null) // a restart keeps only what was saved
        val again = detail(7).fragment<ChatroomFragment>()
        idle { again.chatAdapter.dataHolder.items.isNotEmpty() }
        // With the block entity cleared, the tab rebuilt still hides the blocked user.
        assertTrue(again.chatAdapter.dataHolder.items.none { it.user?.user_id == blocked.user!!.user_id })
        // logged out, the next account sees that user's messages again
        UserDataCache.clearUserSession()
        // A new account with a fresh session.
        login()
        val next = detail(7).fragment<ChatroomFragment>()
        idle { next.chatAdapter.dataHolder.items.isNotEmpty() }
        assertTrue(next.chatAdapter.dataHolder.items.any { it.user?.user_id == blocked.user!!.user_id })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun oddsTabOpensEachCompanysHistory() {
        val odds = detail(4).fragment<MatchesDetailOddsItemFragment>()
        // Waits for more than two rows, then taps the last.
        idle { odds.mViewBinding.rvContent.childCount > 2 }
        odds.mViewBinding.rvContent.getChildAt(odds.mViewBinding.rvContent.childCount - 1).performClick()
        val history = started<MatchesDetailOddsListActivity>().fragment<MatchesDetailOddsListFragment>()
        idle { history.mViewBinding.rvRight.childCount > 0 && history.mViewBinding.rvLeft.childCount > 1 }
        // Tapping the last row asks for company_id 2.
        assertEquals("2", server.lastRequest("/api/football/matches/detail_odds_list")!!.f("company_id"))
        val left = history.mViewBinding.rvLeft
        // "Selected" shows (in a colour that is not see-through) on the chosen company only.
        fun selectedRows() = (0 until left.childCount).filter { i ->
            left.getChildAt(i).findViewById<TextView>(com.mivetia.oksports.R.id.tv_selected).let { it.isShown && it.text.toString() == "Selected" && android.graphics.Color.alpha(it.currentTextColor) > 0 }
        }
        // Exactly one row shows Selected.
        assertEquals(1, selectedRows().size)
        left.getChildAt(0).performClick()
        // Tapping the first row asks for company 1, and the mark moves to row 0 only.
        idle { server.lastRequest("/api/football/matches/detail_odds_list")!!.f("company_id") == "1" }
        idle { selectedRows() == listOf(0) }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun analysisTabReloadsForTwelveGamesAndHomeGames() {
        val view = detail(2).fragment<MatchesDetailAnalysisFragment>().requireView()
        idle { server.lastRequest("/api/football/matches/analysis") != null }
        // A recent-form row and an upcoming row each read on one line, their parts under the column titles.
        fun column(title: Int, cell: View) = view.findViewById<View>(title).let { t ->
            val (a, b) = IntArray(2).also { t.getLocationOnScreen(it) } to IntArray(2).also { cell.getLocationOnScreen(it) }
            // The cell must lie within the title's span and start below it: a title at x 100 and
            // width 80 admits a cell at x 110 and width 60, since 110 >= 100 and 170 <= 180.
            cell.isShown && b[0] >= a[0] && b[0] + cell.width <= a[0] + t.width && b[1] >= a[1] + t.height
        }
        val rvLast = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_last_home)
        val rvNext = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_future_home)
        // Waits until both lists have rows and the first row has been measured.
        idle { rvLast.childCount > 0 && rvNext.childCount > 0 && rvLast.getChildAt(0).height > 0 }
        val last = rvLast.getChildAt(0)
        val next = rvNext.getChildAt(0)
        assertTrue(column(R.id.tv_last_time_home, last.findViewById<View>(R.id.tv_time)) && column(R.id.tv_last_matches_home, last.findViewById<View>(R.id.tv_score)) && column(R.id.tv_last_turn_around_home, last.findViewById<View>(R.id.tv_turn_around)))
        assertTrue(column(R.id.tv_future_time_home, next.findViewById<View>(R.id.tv_time)) && column(R.id.tv_future_matches_home, next.findViewById<View>(R.id.tv_vs)) && column(R.id.tv_future_internal_home, next.findViewById<View>(R.id.tv_interval)))
        // Each row is shorter than an eighth of the root: on a 2673-pixel root that means under
        // 334 pixels.
        assertTrue(listOf(last, next).all { it.height < view.rootView.height / 8 })
        // The first request asks for 6 games.
        assertEquals("6", server.lastRequest("/api/football/matches/analysis")!!.f("day_number"))
        view.findViewById<View>(R.id.tv_head_day_number12).performClick()
        idle { server.lastRequest("/api/football/matches/analysis")!!.f("day_number") == "12" }
        view.findViewById<View>(R.id.tv_type_home).performClick()
        idle { server.lastRequest("/api/football/matches/analysis")!!.f("type") == "home" }
        // Switching to home games keeps the 12 chosen before.
        assertEquals("12", server.lastRequest("/api/football/matches/analysis")!!.f("day_number"))
    }

    @Test
    fun liveScoresPatchTheShownRows() {
        val list = allList(openMatchesTab())
        // The first row whose second status label is visible.
        val index = rows(list).indexOfFirst { it.tvStatus2.visibility == View.VISIBLE }
        val before = row(list, index).tvScore.text.toString()
        // Adds an event to each stored match whose state is 2, so the next poll returns a changed
        // score.
        server.store.matches.values.filter { it.get("state").asInt == 2 }
            .forEach { it.getAsJsonArray("events").add(JsonArray().apply { add(1); add(1); add(1); add(9); add(7) }) }
        // Each check moves the main looper's clock on 6 seconds, so the polling timer fires until
        // the row's score text changes.
        idle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); row(list, index).tvScore.text.toString() != before }
        // The polling request carries list=all.
        assertEquals("all", server.lastRequest("/api/football/matches/loop")!!.f("list"))
    }

    @Test
    fun lineupTabSharesItsImageThroughTheFileProvider() {
        val lineup = detail(3).fragment<MatchesDetailLineupFragment>()
        // Polls until reading entity no longer throws.
        idle { runCatching { lineup.entity }.isSuccess }
        // The teams, the Share button, the formation map and the players all lie in the scroll view.
        val b = lineup.mViewBinding
        // generateSequence walks up the parents until null, so each view must have the scroll view
        // as an ancestor.
        assertTrue(listOf(b.civHome, b.tvAwayName, b.ivShare, b.viewLineupMap, b.lineupHomeLayout, b.lineupAwayLayout).all { generateSequence(it.parent) { p -> p.parent }.contains(b.nsvContent) })
        lineup.mViewBinding.ivShare.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        idle { app.peekNextStartedActivity() != null }
        // The started activity is a chooser, and the share intent is wrapped in its EXTRA_INTENT.
        val share = app.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.mivetia.oksports.fileprovider", uri.authority)
        assertEquals("/share/share.jpg", uri.path) // file_paths' external-files-path; Robolectric can't open provider files on JDK 17
        // The image file written under external files must not be empty.
        assertTrue(File(lineup.requireActivity().getExternalFilesDir(null), "share.jpg").length() > 0)
    }
}
