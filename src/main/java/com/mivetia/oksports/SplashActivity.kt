/*
 * Splash screen that routes to the main screen, either right away when the app's task already
 * holds other activities, or after a cold-start preload. On a cold start it bridges four
 * callback-based loads into coroutines and runs them in parallel, capped by a timeout. Once the
 * main route arrives, commonAd, if it is set by then, opens a second splash-ad route. The wake-up
 * SDK is called with the current intent in onCreate and onNewIntent, and the listener it receives
 * is cleared on destroy.
 */
package com.mivetia.oksports

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.cache.loadCommonHome
import app.cache.loadCommonHomeNews
import app.core.SplashAdCallback
import app.core.ThemeConfigCallback
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.frame.base.ApiBaseActivity2
import com.mivetia.oksports.databinding.ActivitySplashBinding
import com.mivetia.oksports.model.CommonConfigEntity
import com.mivetia.oksports.model.InfoFlowAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.net.request.RequestUtils
import wakeup.sdk.core.WakeUpSdk
import wakeup.sdk.core.listener.WakeUpAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class SplashActivity : ApiBaseActivity2<ActivitySplashBinding?>() {

    /**
     * Read only in the navigation callback once main has arrived; null there means no splash ad
     * screen is opened.
     */
    var commonAd: InfoFlowAd.CommonAd? = null

    private var intentListener: WakeUpAdapter? = object : WakeUpAdapter() {}

    @SuppressLint("CheckResult")
    override fun initData(savedInstanceState: Bundle?) {

        val activityManager = applicationContext.getSystemService(
            Context.ACTIVITY_SERVICE
        ) as ActivityManager
        val appPackageName = applicationContext.packageName
        // A null or empty task list counts as a cold start and takes the preload path.
        val topTask = activityManager.getRunningTasks(1)?.firstOrNull()
        // The app was already running when its own task holds more than this activity
        val background = topTask != null
                && topTask.baseActivity!!.packageName == appPackageName
                && topTask.numActivities > 1
        if (!background) {
            GlobalScope.launch(Dispatchers.Main) {
                // Preload config, splash ad and home data, waiting at most two seconds
                withTimeoutOrNull(2000L) {
                    // Each suspendCoroutine stays suspended until the handed-in callback resumes
                    // its continuation; one that never resumes is bounded only by the two-second
                    // timeout.
                    listOf(
                        GlobalScope.async { suspendCoroutine<Any?> { loadCommonConfig(it) } },
                        GlobalScope.async { suspendCoroutine<Any?> { loadSplashAd(it) } },
                        GlobalScope.async { suspendCoroutine<Any?> { loadCommonHome(it) } },
                        GlobalScope.async { suspendCoroutine<Any?> { loadCommonHomeNews(it) } }
                    ).awaitAll()
                }
                jumpToMain()
            }

        } else {
            jumpToMain()
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setIsLightStatusBar()

        WakeUpSdk.getWakeUp(intent, intentListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any getWakeUp call after this point receives a null listener.
        intentListener = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        WakeUpSdk.getWakeUp(this.intent, intentListener)
    }

    @SuppressLint("WrongConstant")
    private fun jumpToMain() {

        // Forwarded unchanged to the main route, as null when the extra is absent.
        val jump = intent.getStringExtra("jump")

        // Finishing here does not stop the navigation below, which still uses this activity as its
        // context.
        if (intent.getBooleanExtra("pageFinish", false)) {
            finish()
        }

        ARouter.getInstance()
            .build("/main/main")
            .withString("jump", jump)
            .navigation(
                this,
                object : NavCallback() {
                    // Runs after the main route is reached, so the splash ad screen opens on top
                    // of main.
                    override fun onArrival(postcard: Postcard) {
                        val ad = commonAd
                        if (null != ad)
                            ARouter.getInstance()
                                .build("/main/splashAd")
                                .withParcelable("entity", ad)
                                .navigation()
                    }

                    override fun onFound(postcard: Postcard) {
                    }

                    override fun onInterrupt(postcard: Postcard) {
                    }

                    override fun onLost(postcard: Postcard) {
                    }
                })
    }

    /**
     * ThemeConfigCallback receives the continuation and is what resumes the matching preload
     * coroutine.
     */
    private fun loadCommonConfig(it: Continuation<Any?>) {
        RequestUtils.request(AppApplication.getServiceInterface().commonConfig(), CommonConfigEntity::class.java)
            .subscribe(ThemeConfigCallback(it))
    }

    /**
     * Like the config load, but the callback is also given this activity.
     */
    private fun loadSplashAd(sContinuation: Continuation<Any?>) {
        RequestUtils.request(AppApplication.getServiceInterface().infoFlowAd(), InfoFlowAd::class.java)
            .subscribe(SplashAdCallback(this, sContinuation))
    }
}
