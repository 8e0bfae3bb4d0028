package com.mivetia.oksports

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.core.ActivityTracker
import app.core.AttributionListener
import app.core.ErrorIgnoringConsumer
import app.core.LogConfigCallback
import app.core.ServerErrorHandler
import app.dialog.ShareNewsPopup
import app.net.api.ApiUrls
import app.net.api.HeaderInterceptor
import app.net.api.SportsApiService
import app.net.request.RequestUtils
import app.net.rx.ApiConfig
import app.prefs.PrefsManager
import app.sports.util.misc.RouteNavigator
import app.ui.dialog.SimpleAlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.appsflyer.AppsFlyerLib
import com.mivetia.frame.application.BaseApplication
import com.mivetia.oksports.matches.push.PushDialogFragment
import com.mivetia.oksports.model.LogConfigEntity
import com.mivetia.oksports.model.WebSocketMessageEntity
import e.a.a.event.PredictRefreshEvent
import gsonadapter.ToastUtils
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The application: sets up routing, the API client and its error handling, and holds the state that
 * screens, sockets and services share (the current activity, the task popup, pending pushes).
 */
open class AppApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Set first: an exception thrown inside an observer reaches this handler and is dropped.
        RxJavaPlugins.setErrorHandler(ErrorIgnoringConsumer.IGNORE)
        ARouter.init(this)
        RouteNavigator.context = this

        // The API host is a setting ("api_base_url"), so runs and tests can point it at a local server.
        val config = ApiConfig.instance
        config.baseUrl = PrefsManager.getInstance().prefs.getString("api_base_url", ApiUrls.BASE_URL)
        config.interceptors = listOf(HeaderInterceptor())
        config.adapterFactories = listOf(RxJava2CallAdapterFactory.create())
        // ApiBaseResponse reads data as raw JSON text; ResponseMapper parses it into the entity.
        config.converterFactories = listOf(GsonConverterFactory.create())
        config.httpClient = OkHttpClient.Builder().apply { config.interceptors.forEach { addInterceptor(it) } }.build()
        config.serviceFactory = Retrofit.Builder().baseUrl(config.baseUrl).client(config.httpClient)
            .addCallAdapterFactory(config.adapterFactories[0]).addConverterFactory(config.converterFactories[0]).build()
        sportsApiService = config.serviceFactory.create(SportsApiService::class.java)
        RequestUtils.errorHandler = ServerErrorHandler(this)

        registerActivityLifecycleCallbacks(ActivityTracker())

        AppsFlyerLib.getInstance().init(AF_DEV_KEY, AttributionListener(), this)
        AppsFlyerLib.getInstance().start(this)

        // Remote logging: the server's log config builds the log producer (LogConfigCallback).
        RequestUtils.request(getServiceInterface().getLogConfig(ToastUtils.getVersionName(this), packageName, ""), LogConfigEntity::class.java)
            .subscribe(LogConfigCallback())
    }

    /**
     * Shows server text (code 90009) in a dialog with one "done" button.
     */
    fun showContentDialog(activity: Activity?, content: String) {
        if (activity == null || activity.isFinishing) return
        val alertDialog = SimpleAlertDialog(activity)
        alertDialog.cancelButton.visibility = View.GONE
        alertDialog.contentText.text = content
        alertDialog.okButton.text = activity.getString(com.mivetia.frame.R.string.done)
        alertDialog.dialog.show()
    }

    companion object MessagePusher {
        /** The attribution SDK's developer key; the real key is not part of the sources. */
        private const val AF_DEV_KEY = "af-dev-key"

        /** How long a match-event push stays on screen before the next pending one may show. */
        private const val PUSH_SHOW_MS = 3000L

        private lateinit var sportsApiService: SportsApiService

        /** The resumed activity, cleared when it is destroyed (ActivityTracker). */
        @JvmStatic
        var currentActivity: AppCompatActivity? = null

        /** The task popup on screen, if any (TaskPopupCoroutine). */
        @JvmStatic
        var dialogHolder: ShareNewsPopup? = null

        /** True while a match-event push is on screen. */
        @JvmStatic
        var pushShowing = false

        @JvmStatic
        val mainHandler = Handler(Looper.getMainLooper())

        /** Match-event pushes (socket code 10001) waiting to be shown, oldest first. */
        @JvmStatic
        val pendingMessages: Queue<WebSocketMessageEntity> = ConcurrentLinkedQueue()

        @JvmStatic
        fun getServiceInterface(): SportsApiService = sportsApiService

        @JvmStatic
        fun getContext(): Context = BaseApplication.instance

        /**
         * Shows the push on the current activity unless one is already showing; it is then taken off
         * the queue. When it hides, PredictRefreshEvent lets WebSocketService show the next pending one.
         */
        @JvmStatic
        fun pushMessage(message: WebSocketMessageEntity) {
            val activity = currentActivity ?: return
            if (pushShowing || activity.isFinishing) return
            pendingMessages.remove(message)
            pushShowing = true
            val dialog = PushDialogFragment()
            dialog.arguments = Bundle().apply { putParcelable("WebSocketMessageEntity", message) }
            activity.supportFragmentManager.beginTransaction()
                .add(dialog, PushDialogFragment::class.java.simpleName).commitAllowingStateLoss()
            mainHandler.postDelayed({
                if (dialog.isAdded) dialog.dismissAllowingStateLoss()
                pushShowing = false
                EventBus.getDefault().post(PredictRefreshEvent())
            }, PUSH_SHOW_MS)
        }
    }
}
