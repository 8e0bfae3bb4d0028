/*
 * Robolectric tests of the task page, the coin and diamond histories, the prediction plans page
 * and the diamond recharge page, each starting from a freshly registered account. State is set up
 * in the server's store or through the API before screens open. Screens are reached by route or by
 * real taps on toolbar icons, and started picks up the activity each tap launched. Lists are laid
 * out by hand with laidOut so their rows exist for position checks, and requests are checked from
 * the server's record.
 */
package com.mivetia.oksports.more

import android.app.Activity
import android.app.NotificationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.DialogPayTipBinding
import com.mivetia.oksports.more.MoreTestSupport.idle
import com.mivetia.oksports.more.MoreTestSupport.login
import com.mivetia.oksports.more.MoreTestSupport.open
import com.mivetia.oksports.more.MoreTestSupport.sent
import com.mivetia.oksports.more.MoreTestSupport.server
import com.mivetia.oksports.more.MoreTestSupport.started
import com.mivetia.oksports.more.MoreTestSupport.tap
import com.mivetia.oksports.AppApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** On the bar's right-hand side, where the toolbar's action icons sit. */
private fun View.atRightOfBar() = IntArray(2).also { getLocationInWindow(it) }[0] > rootView.width / 2

/**
 * Measures and lays out the list at 1080 by 1920 px so rows bind without a real layout pass, and
 * returns the same list for chaining.
 */
private fun RecyclerView.laidOut() = also { measure(1080, 1920); layout(0, 0, 1080, 1920) }

@RunWith(RobolectricTestRunner::class)
class TaskAndWalletTest {
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun tasksListAndDoTask() {
        login()
        val tasks = open<MyTaskActivity>("/more/my_task")
        assertEquals("200", tasks.mViewBinding.layoutCoin.tvTotalCoin.text.toString())
        val daily = tasks.dailyTaskLayoutBinding.rvDailyTask.laidOut()
        assertEquals(6, daily.adapter!!.itemCount)
        // The novice section holds two tasks.
        assertEquals(2, tasks.noviceTaskAdapter.itemCount)
        // each daily task is one row: icon, then title and coins, then its button; several fit on a screen
        val row = daily.getChildAt(0)
        // Six rows together are shorter than the window, and the description starts right of the
        // type icon.
        assertTrue(row.height * 6 < tasks.window.decorView.height && row.findViewById<View>(R.id.tv_task_desc).left > row.findViewById<View>(R.id.icon_daily_task_type).right)
        // "Check the live scores" is done on the server before its page opens
        daily.getChildAt(5).findViewById<View>(R.id.btn_task_complete_state).performClick()
        idle()
        // The sixth row's task sends task_id 6.
        assertEquals("6", sent("/api/task/do_task")!!.f("task_id"))
    }

    @Test
    fun notificationTaskOpensTheSettingsAndClaimsOnceTheyAreOn() {
        login()
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // Notifications start off, so tapping the task leads to the system notification settings.
        notifications.setNotificationsEnabled(false)
        val tasks = open<MyTaskActivity>("/more/my_task")
        tasks.noviceTaskLayoutBinding.rvNoviceTask.laidOut().getChildAt(1).findViewById<View>(R.id.btn_finish_task).performClick()
        // The settings screen is started for a result, and its intent is kept so a result can be
        // delivered back to the task page.
        val settings = shadowOf(tasks).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.intent.action)
        notifications.setNotificationsEnabled(true)
        // Notifications are switched on before returning, and the result is RESULT_CANCELED with
        // no data, so the task page must read the notification state itself rather than the
        // result.
        shadowOf(tasks).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertNotNull(sent("/api/user/push_on"))
        assertEquals(1, tasks.noviceTaskAdapter.dataHolder.items[1].is_finish)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun coinAndDiamondHistoriesAndPlans() {
        val user = login()
        val api = AppApplication.getServiceInterface()
        // A sign-in and a purchase made through the API add two coin-history entries besides the
        // welcome bonus, which is why at least three rows are expected.
        api.requestDailySign().blockingFirst()
        server.store.users[user.user_id!!.toInt()]!!.coins = 5000
        api.getCoinStoreGoodsBuy("2", 1, null, "0912345678").blockingFirst()
        // from the task page's toolbar icon, as a user gets there
        tap(open<MyTaskActivity>("/more/my_task").findViewById(R.id.right_icon_2))
        val coins = started<MyCoinDetailListActivity>()
        val rows = coins.mViewBinding.coinDetailListRv
        assertTrue(rows.isShown && rows.childCount >= 3)
        val first = rows.getChildAt(0)
        assertTrue(first.height > 0 && first.bottom <= rows.height)
        // Newest first: the purchase tops the list at -1500 and the welcome bonus is last.
        assertEquals("Coin store" to "-1500", first.findViewById<TextView>(R.id.tv_task_type).text.toString() to first.findViewById<TextView>(R.id.tv_gain_coins).text.toString())
        assertEquals("Welcome bonus", coins.adapter.dataHolder.items.last().title)

        // each history opens from its icon in the toolbar
        val recharge = open<DiamondRechargeActivity>("/more/diamond_recharge")
        val cart = recharge.findViewById<View>(R.id.iv_right2)
        // The cart icon sits in the right half of the window and within the app bar's height.
        assertTrue(cart.isShown && cart.width > 0 && cart.atRightOfBar() && cart.bottom <= recharge.findViewById<View>(R.id.detail_appbar).height)
        // The entry goes into the server's diamond log before the tap, so the first page request
        // returns it.
        server.store.users[user.user_id!!.toInt()]!!.diamondLog.add(com.google.gson.JsonObject().apply { addProperty("title", "Recharge"); addProperty("change_diamond", "+300"); addProperty("time", "2026-12-17 09:00:00") })
        tap(cart)
        val diamonds = started<DiamondDetailListActivity>()
        assertNotNull(sent("/api/diamond/log"))
        // an entry reads as one row: its title over its time, the amount at the row's end, no fixed label
        val entry = diamonds.mViewBinding.detailListRv.getChildAt(0)
        val title = entry.findViewById<TextView>(R.id.tv_consume_type)
        val amount = entry.findViewById<TextView>(R.id.tv_gain_diamond)
        assertEquals("Recharge" to "+300", title.text.toString() to amount.text.toString())
        assertTrue(amount.left >= title.right && amount.top < title.bottom + entry.findViewById<View>(R.id.tv_gain_time).height && !entry.findViewById<View>(R.id.tv_task_detail).isShown)
        // a refresh (what the pull runs) shows a newer entry at the top
        server.store.users[user.user_id!!.toInt()]!!.diamondLog.add(com.google.gson.JsonObject().apply { addProperty("title", "Recharge"); addProperty("change_diamond", "+500"); addProperty("time", "2026-12-17 10:00:00") })
        diamonds.viewModel.requestData(2)
        val top = { diamonds.mViewBinding.detailListRv.getChildAt(0).findViewById<TextView>(R.id.tv_gain_diamond).text.toString() }
        // Each poll advances the clock 100 ms so the refreshed rows get laid out; the top row is
        // read anew each time.
        idle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); top() == "+500" } // the list lays out on the clock
        assertEquals("+500", top())
        val plans = open<OkPredictionActivity>("/more/ok_prediction")
        assertTrue(plans.adapter.dataHolder.items.size > 2)
        // the banner spans the width at a fixed height, leaving room for the plans below it
        val banner = plans.findViewById<View>(R.id.banner_cover)
        // The banner is as wide as the plan list and shorter than a quarter of the window.
        assertTrue(banner.isShown && banner.width == plans.mViewBinding.rvPrediction.width && banner.height in 1 until plans.window.decorView.height / 4)
        val history = plans.findViewById<View>(R.id.iv_right)
        assertTrue(history.isShown && history.width > 0 && history.atRightOfBar())
        // Any match with a plan is taken and a purchase of it is recorded for the user, so the
        // history has a row with real home and away teams.
        val bought = server.store.matches.values.first { it.has("plan") }
        server.store.users[user.user_id!!.toInt()]!!.plans.add(com.google.gson.JsonObject().apply { addProperty("id", 9001); add("plan_id", bought.getAsJsonObject("plan").get("id")); add("match_id", bought.get("id")); addProperty("price", "10"); addProperty("time", "2026-12-17 09:00") })
        tap(history)
        val purchases = started<PurchaseHistoryActivity>()
        assertNotNull(sent("/api/plan/order_list"))
        // a bought plan reads home badge and name, score, away name and badge on one line, several rows a screen
        val plan = purchases.mViewBinding.detailListRv.getChildAt(0)
        val home = plan.findViewById<View>(R.id.civ_home)
        // The badge is at most 144 px wide, which is 48 dp at the 3x density of xxhdpi, and four
        // rows fit within the window.
        assertTrue(home.width in 1..48 * 3 && plan.findViewById<View>(R.id.tv_home).left >= home.right && plan.findViewById<View>(R.id.civ_away).top == home.top && plan.height * 4 < purchases.window.decorView.height)
    }

    @Test
    fun diamondPurchaseEndsUnpaid() {
        login()
        val recharge = open<DiamondRechargeActivity>("/more/diamond_recharge")
        val list = recharge.mViewBinding.rvDiamondRecharge.laidOut()
        // The recharge list offers six plans.
        assertEquals(6, list.adapter!!.itemCount)
        // The third plan is tapped; payment is not completed, so the tip dialog reports it and no
        // payment report is sent.
        list.getChildAt(2).performClick()
        idle()
        assertTrue(recharge.payTipDialog.isShowing())
        val tip = DialogPayTipBinding.bind(recharge.payTipDialog.contentView)
        assertFalse(tip.ivPayState.isSelected)
        assertEquals("Payment not completed", tip.tvPayTip.text.toString())
        assertNull(sent("/api/payment/report"))
        // After 1.6 s of looper time the tip dialog has closed on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        assertFalse(recharge.payTipDialog.isShowing())
    }
}
