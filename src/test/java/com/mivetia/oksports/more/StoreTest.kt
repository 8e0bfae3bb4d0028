/*
 * Robolectric tests of redeeming coin-store goods end to end against the test server. The first
 * test raises a new account's coins, checks the list layout and opens an item's detail. It then
 * drives the image preview with synthetic taps and redeems the item with a note. Finally it
 * follows the success screen to the order, confirms receipt and finds the order in My orders. The
 * second test saves addresses through the API and checks that a detail banner keeps turning across
 * stop and restart. It then redeems an item to an address picked in MyAddressActivity, whose
 * result is handed back by hand.
 */
package com.mivetia.oksports.more

import android.app.Instrumentation
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.R
import androidx.recyclerview.widget.RecyclerView
import com.mivetia.oksports.more.MoreTestSupport.idle
import com.mivetia.oksports.more.MoreTestSupport.login
import com.mivetia.oksports.more.MoreTestSupport.open
import com.mivetia.oksports.more.MoreTestSupport.sent
import com.mivetia.oksports.more.MoreTestSupport.server
import com.mivetia.oksports.more.MoreTestSupport.started
import com.mivetia.oksports.store.CoinsStoreActivity
import com.mivetia.oksports.store.CoinsStoreDetailActivity
import com.mivetia.oksports.store.CoinsStoreItemFragment
import com.previewlibrary.GPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StoreTest {
    /**
     * Top edge in window coordinates, used to compare vertical order between views with different
     * parents, where top alone is relative to each parent.
     */
    private fun View.y() = IntArray(2).also { getLocationInWindow(it) }[1]

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun redeemVirtualGoodsThenConfirmReceipt() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val user = login()
        // The coins are set in the server's store, so the total shows 5000 and the redemption has
        // coins to spend.
        server.store.users[user.user_id!!.toInt()]!!.coins = 5000
        val store = open<CoinsStoreActivity>("/coins_store/list")
        assertEquals(2, store.mViewBinding.tlTab.tabCount)
        idle { store.mViewBinding.tvTotalCoin.text.toString() == "5000" }
        // The first tab's list is measured and laid out by hand at 1080 by 1920 px so its children
        // exist for the position checks.
        val goods = (store.supportFragmentManager.fragments[0] as CoinsStoreItemFragment).mViewBinding.rvContent
        goods.measure(1080, 1920); goods.layout(0, 0, 1080, 1920)
        // Searched among all recorded requests rather than the last one, since other list requests
        // may come after it.
        assertTrue(server.requests().any { it.path == "/api/coinstore/goods/list" && it.f("goods_type") == "2" })
        // the bar (title, My orders) above the coin total, then the tabs; goods two to a row
        with(store.mViewBinding) { assertTrue(tvMyOrders.isShown && tvMyOrders.y() < tvTotalCoin.y() && tvTotalCoin.y() < tlTab.y()) }
        // The second item starts right of the first and at the same top, so goods sit two to a
        // row.
        assertTrue(goods.getChildAt(1).left >= goods.getChildAt(0).right && goods.getChildAt(1).top == goods.getChildAt(0).top)
        goods.getChildAt(0).performClick()

        val detail = started<CoinsStoreDetailActivity>()
        // Polls until the detail reply has filled llImage with image views.
        idle { detail.mViewBinding.llImage.childCount > 0 }
        detail.mViewBinding.ivIssue.performClick() // Rules: the store's rules page
        assertTrue(app.nextStartedActivity.getStringExtra("url")!!.endsWith("page/store_help"))
        detail.mViewBinding.llImage.getChildAt(0).performClick()
        // The preview shows the tapped image full screen; a double tap zooms in, a tap while zoomed stays, a tap
        // at the smallest scale closes it (PreviewLayoutListener, PreviewPageListener, PhotoLoadCallback, TapExitListener).
        val preview = started<GPreviewActivity>()
        // fragments[0] is the page of the only image; its loading view turns GONE once the image
        // has loaded.
        val image = preview.fragments[0].imageView!!
        idle { preview.fragments[0].loadingView.visibility == View.GONE }
        assertNotNull(image.drawable)
        assertEquals(preview.window.decorView.width, image.width)
        assertEquals(View.GONE, preview.indexText.visibility) // one image: no "1/1"
        // Sends the given number of taps at the image centre, each DOWN then UP 50 ms later and
        // taps 100 ms apart, so two taps read as a double tap. It then advances the looper 50 ms
        // and sleeps 20 ms, 20 times over, which gives 1 s of looper time and about 0.4 s of real
        // time for the zoom to finish.
        val tap = { taps: Int ->
            val t = SystemClock.uptimeMillis()
            for (k in 0..<taps) for (a in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                image.dispatchTouchEvent(MotionEvent.obtain(t + k * 100, t + k * 100 + (if (a == MotionEvent.ACTION_UP) 50 else 0), a, image.width / 2f, image.height / 2f, 0))
            }
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) } // the zoom runs on the wall clock
        }
        tap(2)
        // A double tap zooms past 1.5x.
        assertTrue(image.scale > 1.5f)
        tap(1)
        // A single tap while zoomed leaves the preview open.
        assertFalse(preview.isFinishing)
        // double taps step up to the largest scale, then back to 1 (the animation's frames follow the wall clock, so
        // a step can end a hair below the largest scale and the next double tap goes there again)
        repeat(4) { if (image.scale > 1.01f) tap(2) }
        assertEquals(1f, image.scale, 0.01f)
        tap(1)
        // At scale 1 a single tap finishes the preview.
        assertTrue(preview.isFinishing)
        // the goods name and Exchange lie within the phone's screen, and a tap on Exchange there redeems
        val exchangeButton = detail.mViewBinding.tvExchange
        // The button's bottom is checked against the decor view's height, so it lies on screen at
        // this configured size.
        assertTrue(exchangeButton.isShown && exchangeButton.y() + exchangeButton.height <= detail.window.decorView.height)
        assertTrue(detail.mViewBinding.tvName.isShown && detail.mViewBinding.tvName.y() + detail.mViewBinding.tvName.height < exchangeButton.y())
        // A real touch rather than performClick, so the tap only lands if the button can be
        // reached through the window.
        MoreTestSupport.tap(exchangeButton)
        idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val exchange = ShadowDialog.getLatestDialog()
        assertEquals(View.VISIBLE, exchange.findViewById<View>(com.mivetia.oksports.R.id.ll_note).visibility)
        exchange.findViewById<android.widget.EditText>(com.mivetia.oksports.R.id.et_note).setText("0912345678")
        exchange.findViewById<View>(com.mivetia.oksports.R.id.tv_ok).performClick()
        idle()
        // The text typed into the note field is sent as recharge_note.
        assertEquals("0912345678", sent("/api/coinstore/order/buy")!!.f("recharge_note"))

        val success = started<ExchangeSuccessActivity>()
        assertEquals("Redeemed successfully", success.mViewBinding.tvSuccTitle.text.toString())
        // the customer-service icon carries its word in the bar
        val service = success.findViewById<View>(com.mivetia.oksports.R.id.img_right)
        val bar = service.parent as android.view.ViewGroup
        // Searches the siblings of img_right for a visible Help label placed to its right.
        assertTrue((0 until bar.childCount).map { bar.getChildAt(it) }.any { it is TextView && it.text.toString() == "Help" && it.isShown && it.height > 0 && it.left >= service.right })
        success.findViewById<View>(com.mivetia.oksports.R.id.img_right).performClick()
        // Polled because the web page may start only after later looper work.
        idle { app.peekNextStartedActivity() != null }
        assertTrue(app.nextStartedActivity.getStringExtra("url")!!.endsWith("page/customer_service"))
        success.mViewBinding.btnCheckOrder.performClick()
        val order = started<OrderInfomationActivity>()
        // a tap on the code row copies the code and says so
        with(order.mViewBinding.llVirtualGoodsDetailInfo) { (0 until childCount).map { getChildAt(it) }.single { it.hasOnClickListeners() }.performClick() }
        assertEquals("Code copied", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, order.mViewBinding.btnSure.visibility)
        order.mViewBinding.btnSure.performClick()
        // Confirms in the dialog that btnSure opens.
        ShadowDialog.getLatestDialog().findViewById<View>(com.mivetia.oksports.R.id.btn_sure).performClick()
        idle()
        assertNotNull(sent("/api/coinstore/order/receive"))
        // Once receipt is confirmed, the confirm button is hidden.
        assertEquals(View.GONE, order.mViewBinding.btnSure.visibility)

        val orders = open<MyOrderActivity>("/more/my_orders")
        // The only order is the one just redeemed.
        assertEquals(1, orders.adapter!!.dataHolder.items.size)
        // an order row: a small picture with the goods name beside it
        val row = orders.mViewBinding.rvOrders.getChildAt(0)
        val cover = row.findViewById<View>(R.id.good_cover)
        assertTrue(cover.height in 1..row.height && row.height < orders.window.decorView.height / 4 && row.findViewById<View>(R.id.tv_good_title).left >= cover.right)
        // The order's status reads 2 once receipt has been confirmed.
        assertTrue(orders.adapter!!.dataHolder.items[0].order_status == 2)
    }

    @Test
    fun redeemGoodsShippedToAPickedAddress() {
        val user = login()
        server.store.users[user.user_id!!.toInt()]!!.coins = 9000
        val api = AppApplication.getServiceInterface()
        // Two addresses are saved through the API, so the picker has a second row to choose.
        for (name in listOf("Aung", "Su")) api.saveUserAddress(name, "912345678", "Yangon", "Yangon", "Kamayut", "12 Pyay Road").blockingFirst()
        // a two-image banner turns again when its screen comes back from behind another
        val jersey = open<CoinsStoreDetailActivity>("/coins_store/detail", "id" to "1")
        idle { jersey.mViewBinding.cbContent.isTurning }
        // Stop, restart and start are called through Instrumentation, as when another screen
        // covers and then uncovers this one; the banner must be turning again afterwards.
        Instrumentation().run { callActivityOnStop(jersey); callActivityOnRestart(jersey); callActivityOnStart(jersey) }
        assertTrue(jersey.mViewBinding.cbContent.isTurning)
        val detail = open<CoinsStoreDetailActivity>("/coins_store/detail", "id" to "3")
        detail.mViewBinding.tvExchange.performClick()
        idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val exchange = ShadowDialog.getLatestDialog()
        exchange.findViewById<View>(R.id.tv_change_address).performClick()
        // Peeks without removing the picker's intent so it can be handed to receiveResult as the
        // request; started then takes it off the queue.
        val request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        val pick = started<MyAddressActivity>()
        // Lays the list out at 1080 by 1920 px so row 1, the second saved address, exists, then
        // taps it.
        pick.mViewBinding.rvAddressList.run { measure(1080, 1920); layout(0, 0, 1080, 1920); getChildAt(1).performClick() }
        // The picker's result intent is delivered to the detail activity by hand, as if the picker
        // had finished.
        shadowOf(detail).receiveResult(request, 100, shadowOf(pick).resultIntent)
        // The shown address joins the last four values given to saveUserAddress in reverse order,
        // comma separated without spaces: 12 Pyay Road, then Kamayut, then Yangon twice.
        assertEquals("12 Pyay Road,Kamayut,Yangon,Yangon", exchange.findViewById<TextView>(R.id.tv_show_address).text.toString())
        exchange.findViewById<View>(R.id.tv_ok).performClick()
        idle()
        // The address_id sent must equal the id the picker returned; the default 0 is used only if
        // that extra is missing.
        assertEquals(shadowOf(pick).resultIntent.getIntExtra("id", 0).toString(), sent("/api/coinstore/order/buy")!!.f("address_id"))
        started<ExchangeSuccessActivity>()
    }
}
