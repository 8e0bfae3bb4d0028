package com.mivetia.oksports.more

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.cache.UserDataCache
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.TestAppApplication
import com.mivetia.oksports.model.LoginEntity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import kotlin.random.Random

/**
 * Steps the More-tab tests share: a signed-in account, a screen opened by its route, and waiting
 * for the stand-in server's replies to reach the screen.
 */
object MoreTestSupport {
    val server: StubServer get() = TestAppApplication.server

    /** A new account on the stand-in, stored the way the login screen stores it. */
    fun login(): LoginEntity {
        val api = AppApplication.getServiceInterface()
        val phone = (10_000_000 + Random.nextInt(80_000_000)).toString()
        api.getSmsCode("95", phone, "register", "Tester", "").blockingFirst()
        val json = api.register("Tester", "95", phone, server.smsCode(phone), "").blockingFirst().data
        return Gson().fromJson(json, LoginEntity::class.java).also { UserDataCache.setLoginEntity(it, json) }
    }

    /** The screen the app started last, created and resumed. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> started(): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        idle { app.peekNextStartedActivity() != null }
        val intent: Intent = app.nextStartedActivity
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** Opens the route as the app's links do. */
    fun <T : Activity> open(path: String, vararg extras: Pair<String, Any>): T {
        val card = ARouter.getInstance().build(path)
        extras.forEach { (k, v) -> if (v is Boolean) card.withBoolean(k, v) else if (v is Int) card.withInt(k, v) else card.withString(k, v.toString()) }
        card.navigation()
        return started()
    }

    /** Runs the main looper until the condition holds, or else until the server has been quiet a while. */
    fun idle(until: (() -> Boolean)? = null) {
        var last = -1
        var quiet = 0
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until?.invoke() == true) return
            val count = server.requests().size
            if (until == null && count == last && ++quiet >= 5) return
            if (count != last) quiet = 0
            last = count
            Thread.sleep(20)
        }
    }

    fun sent(path: String) = server.lastRequest(path)

    /** A finger's tap on the middle of the view, sent through its window as a user's touch is (not performClick). */
    fun tap(view: View) {
        // lets the window lay out first (its frame comes after the screen opened)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
