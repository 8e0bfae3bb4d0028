package com.mivetia.oksports.more

import android.app.Activity
import android.app.NotificationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.DialogPayTipBinding
import com.mivetia.oksports.more.MoreTestSupport.idle
import com.mivetia.oksports.more.MoreTestSupport.login
import com.mivetia.oksports.more.MoreTestSupport.open
import com.mivetia.oksports.more.MoreTestSupport.sent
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
import java.time.Duration

private fun RecyclerView.laidOut() = also { measure(1080, 1920); layout(0, 0, 1080, 1920) }

@RunWith(RobolectricTestRunner::class)
class TaskAndWalletTest {
    @Test
    fun tasksListAndDoTask() {
        login()
        val tasks = open<MyTaskActivity>("/more/my_task")
        assertEquals("200", tasks.mViewBinding.layoutCoin.tvTotalCoin.text.toString())
        val daily = tasks.dailyTaskLayoutBinding.rvDailyTask.laidOut()
        assertEquals(6, daily.adapter!!.itemCount)
        assertEquals(2, tasks.noviceTaskAdapter.itemCount)
        // "Check the live scores" is done on the server before its page opens
        daily.getChildAt(5).findViewById<View>(R.id.btn_task_complete_state).performClick()
        idle()
        assertEquals("6", sent("/api/task/do_task")!!.f("task_id"))
    }

    @Test
    fun notificationTaskOpensTheSettingsAndClaimsOnceTheyAreOn() {
        login()
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        val tasks = open<MyTaskActivity>("/more/my_task")
        tasks.noviceTaskLayoutBinding.rvNoviceTask.laidOut().getChildAt(1).findViewById<View>(R.id.btn_finish_task).performClick()
        val settings = shadowOf(tasks).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.intent.action)
        notifications.setNotificationsEnabled(true)
        shadowOf(tasks).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertNotNull(sent("/api/user/push_on"))
        assertEquals(1, tasks.noviceTaskAdapter.dataHolder.items[1].is_finish)
    }

    @Test
    fun coinAndDiamondHistoriesAndPlans() {
        login()
        val coins = open<MyCoinDetailListActivity>("/more/coin_list_detail")
        assertEquals("Welcome bonus", coins.adapter.dataHolder.items[0].title)
        open<DiamondDetailListActivity>("/more/diamond_detail_list")
        assertNotNull(sent("/api/diamond/log"))
        val plans = open<OkPredictionActivity>("/more/ok_prediction")
        assertTrue(plans.adapter.dataHolder.items.size > 2)
        open<PurchaseHistoryActivity>("/more/purchase_history_list")
        assertNotNull(sent("/api/plan/order_list"))
    }

    @Test
    fun diamondPurchaseEndsUnpaid() {
        login()
        val recharge = open<DiamondRechargeActivity>("/more/diamond_recharge")
        val list = recharge.mViewBinding.rvDiamondRecharge.laidOut()
        assertEquals(6, list.adapter!!.itemCount)
        list.getChildAt(2).performClick()
        idle()
        assertTrue(recharge.payTipDialog.isShowing())
        assertFalse(DialogPayTipBinding.bind(recharge.payTipDialog.contentView).ivPayState.isSelected)
        assertNull(sent("/api/payment/report"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        assertFalse(recharge.payTipDialog.isShowing())
    }
}
