/*
 * Hosts the app's five main screens behind a bottom tab bar and handles app-level startup work.
 * onCreate first decides from two stored times whether the theme is active, and initData uses that
 * flag to pick the tab layout, its height and the home screen's "show_theme" argument. Startup
 * also sends a match-settings request and an update check, follows any jump data in the intent,
 * and runs a coroutine that preloads a random popup ad image. The popup is shown only if appUpdate
 * is still null by then. The real-time service is bound and unbound as the activity starts and
 * stops, with serviceBound tracking the current state.
 */
package com.mivetia.oksports

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.utils.log.LogUtil
import com.mivetia.frame.view.BottomTabView
import com.mivetia.oksports.base.AbsWebSocketActivity
import com.mivetia.oksports.databinding.ActivityMainBinding
import com.mivetia.oksports.favorites.FavoritesFragment
import com.mivetia.oksports.home.HomePageFragment
import com.mivetia.oksports.matches.MatchesFragment
import com.mivetia.oksports.matches.push.PushDialogFragment
import com.mivetia.oksports.model.AppUpdateEntity
import com.mivetia.oksports.model.FootballMatchesSettingEntity
import com.mivetia.oksports.model.InfoFlowAd
import com.mivetia.oksports.more.MoreFragment
import com.mivetia.oksports.predict.PredictFragment
import com.mivetia.oksports.service.RealTimeService
import app.sports.util.AdConfigUtils
import app.sports.util.SoundPoolHolder
import app.sports.util.misc.RouteNavigator
import app.core.GlideLoadCallback
import app.core.UpdateCheckCallback
import e.a.a.event.VideoListPlayEvent
import e.a.a.event.VideoPlayStateChangeEvent
import app.cache.TokenCache
import app.dialog.HomeWindowDialog
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import app.net.api.SettingsMapper
import app.ui.FragmentSwitcher
import app.prefs.PrefsManager
import app.net.request.RequestUtils
import gsonadapter.ToastUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resumeWithException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with ARouter under this path; ARouter.inject is run in onCreate and again in
 * onNewIntent.
 */
@Route(path = "/main/main")
class MainActivity : AbsWebSocketActivity<ActivityMainBinding>() {

    /**
     * True when the current time in epoch seconds lies inside the stored
     * theme_start_time..theme_end_time range, bounds included; with both keys missing the range is
     * 0..0, so the flag stays false.
     */
    var isThemeActive: Boolean = false

    /**
     * Created in initData; the tab listener calls it through ?. and does nothing while it is null.
     */
    private var fragmentSwitcher: FragmentSwitcher? = null
    /**
     * Set just before each bindService call and checked before unbinding, so onStop and onDestroy
     * unbind only after a bind.
     */
    private var serviceBound = false
    /**
     * When this holds a value at the end of the startup delay, the ad popup is not shown.
     */
    var appUpdate: AppUpdateEntity? = null
    /**
     * Set to the preloaded ad once it has at least one image, even when the popup is then skipped.
     */
    var commonAd: InfoFlowAd.CommonAd? = null
    /**
     * One shared instance, because unbindService must get the same connection that bindService was
     * given.
     */
    private val serviceConnection: ServiceConnection = RealTimeServiceConnection()
    /**
     * Image position picked in preloadAdImage and passed to the popup dialog; -1 means no image
     * was picked.
     */
    var adImageIndex = -1
    /**
     * Written by preloadAdImage, which runs on a GlobalScope.async thread, and read on the main
     * thread in onCreate.
     */
    @Volatile
    private var preloadedAd: InfoFlowAd.CommonAd? = null

    /**
     * Both callbacks only log; the binder itself is not kept.
     */
    private class RealTimeServiceConnection : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            LogUtil.log(6, RealTimeService.TAG, "RealTimeService-> onServiceConnected")
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            LogUtil.log(6, RealTimeService.TAG, "RealTimeService-> onServiceDisconnected")
        }
    }

    /**
     * Suspends until GlideLoadCallback, which gets the continuation, reports the preload. For
     * example, an ad with 3 images gets a random index from 0 to 2, and that URL is loaded with no
     * disk cache.
     */
    private suspend fun preloadAdImage() = suspendCancellableCoroutine<Any?> { continuation ->
        val ad: InfoFlowAd.CommonAd? = AdConfigUtils.randomPopup(mActivity)
        preloadedAd = ad
        val images = ad?.image
        // The index is kept so the popup dialog shows the same image position that was preloaded
        // here. With no ad image there is nothing to pick.
        adImageIndex = if (images.isNullOrEmpty()) -1 else Random().nextInt(images.size)
        // The index is only used when images is non-empty, so -1 is never used as an index here.
        val url = if (!images.isNullOrEmpty()) images[adImageIndex] else ""
        if (!TextUtils.isEmpty(url)) {
            Glide.with(applicationContext).load(url).diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(GlideLoadCallback(continuation))
                .preload()
            // Returning here keeps the code below from resuming the continuation a second time.
            return@suspendCancellableCoroutine
        }
        // Fails the wait when there is no image URL; runCatching in onCreate absorbs this.
        continuation.resumeWithException(Exception(""))
    }

    /**
     * 处理 intent 中的跳转数据
     */
    private fun handleJumpIntent(intent: android.content.Intent) {
        // Expects JSON such as {"jump_code":3,"jump_data":["a","b"]}, which calls
        // navigateByCode(3, ["a","b"], false). Missing keys or bad JSON throw, and the empty catch
        // turns that into no navigation.
        val jumpData =
            intent.getStringExtra("jump")
        if (jumpData != null && jumpData.isNotEmpty()) {
            try {
                val jsonJump = org.json.JSONObject(jumpData)
                val jumpCode = jsonJump.getInt("jump_code")
                val jsonArray =
                    jsonJump.getJSONArray("jump_data")
                val list = mutableListOf<String>()
                for (i in 0 until jsonArray.length()) {
                    list.add(jsonArray.getString(i))
                }
                RouteNavigator.navigateByCode(
                    jumpCode,
                    list,
                    false
                )
            } catch (_: Exception) {
            }
        }
    }

        /**
         * Picks the tab bar background by priority: black while video plays, then the theme image,
         * then defaultDrawable. A null defaultDrawable outside the theme removes the background.
         */
        private fun setBottomTabBackground(
            defaultDrawable: Drawable? = null,
            isPlay: Boolean = false
        ){
            if (isPlay) {
                val drawable = ColorDrawable(
                    Color.parseColor("#000000")
                )
                mViewBinding.viewBottomTab.background = drawable
                return
            }
            if (isThemeActive) {
                // 主题活动时：使用图片背景
                mViewBinding.viewBottomTab.background = resources.getDrawable(R.mipmap.bg_botton_tx)
            } else {
                // 非主题时：使用外部提供的 drawable
                mViewBinding.viewBottomTab.background = defaultDrawable
            }
    }

    /**
     * Builds tab fragments on request: positions 0 to 4 map to home, matches, predict, favorites
     * and more, and any other position also gets the more screen.
     */
    override fun initData(savedInstanceState: Bundle?) {
        fragmentSwitcher = FragmentSwitcher(supportFragmentManager, R.id.fl_content,
            object : FragmentSwitcher.FragmentFactory {
                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> HomePageFragment().apply {
                            arguments = android.os.Bundle().apply {
                                putBoolean("show_theme", isThemeActive)
                            }
                        }
                        1 -> MatchesFragment() as androidx.fragment.app.Fragment
                        2 -> PredictFragment() as androidx.fragment.app.Fragment
                        3 -> FavoritesFragment() as androidx.fragment.app.Fragment
                        4 -> MoreFragment() as androidx.fragment.app.Fragment
                        else -> MoreFragment() as androidx.fragment.app.Fragment
                    }
                }
            })
        // The theme layout is inflated into the tab view and sized to a fixed 65dp; the plain
        // layout below uses -2, which is WRAP_CONTENT.
        if (isThemeActive) {
            LayoutInflater.from(mActivity)
                .inflate(R.layout.view_bottom_tab_theme, findViewById<BottomTabView>(R.id.view_bottom_tab), true)
            val layoutParams = findViewById<BottomTabView>(R.id.view_bottom_tab).layoutParams
            layoutParams.height = ToastUtils.dp2px(this, 65)
            findViewById<BottomTabView>(R.id.view_bottom_tab).layoutParams = layoutParams
            setBottomTabBackground(
                defaultDrawable = null,
                isPlay = false
            )
        } else {
            LayoutInflater.from(mActivity)
                .inflate(R.layout.view_bottom_tab, findViewById<BottomTabView>(R.id.view_bottom_tab), true)
            val layoutParams = findViewById<BottomTabView>(R.id.view_bottom_tab).layoutParams
            layoutParams.height = -2
            findViewById<BottomTabView>(R.id.view_bottom_tab).layoutParams = layoutParams
        }
        findViewById<BottomTabView>(R.id.view_bottom_tab).setup(object : BottomTabView.OnTabSelectListener {
            // Returning false lets every tab selection go through.
            override fun interceptSelect(position: Int): Boolean {
                return false
            }

            override fun onTabSelected(position: Int, view: View, userClick: Boolean) {
                // Taps and programmatic selections (the first tab, tabIndex) both switch fragments.
                if (position == 0) {
                    fragmentSwitcher?.getFragment(position)
                }
                // Leaving the home tab resets the bar background and posts an event asking video
                // playback to stop.
                if (position != 0) {
                    setBottomTabBackground(null, false)
                    EventBus.getDefault().post(VideoPlayStateChangeEvent(isToPlay = false))
                }
                fragmentSwitcher?.switchTo(position)
            }
        })

        // The flag is set before binding, so a later onStop or onDestroy will unbind.
        serviceBound = true
        bindService(
            android.content.Intent(this@MainActivity, RealTimeService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )

    }

    /**
     * After the default back handling, finishAffinity also closes every activity below this one in
     * the task.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

    /**
     * The theme flag is worked out before super.onCreate so that it is ready before anything else
     * here reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val startTime = PrefsManager.getInstance().prefs.getLong("theme_start_time", 0)
        val endTime = PrefsManager.getInstance().prefs.getLong("theme_end_time", 0)
        val currentTime = System.currentTimeMillis() / 1000
        isThemeActive = (currentTime in startTime..endTime)
        EventBus.getDefault().register(this)
        customStatusBar = false
        // Dropping the saved fragment state stops Android from restoring old fragment instances,
        // so the tabs are rebuilt fresh by FragmentSwitcher.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments")
            savedInstanceState.remove("android:fragments")
        }
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // Match settings are requested only when a token exists; SettingsMapper stores them.
        if (TokenCache.token.isNotEmpty()) {
            (RequestUtils.request(AppApplication.getServiceInterface().getMatchSetting(), FootballMatchesSettingEntity::class.java)
                as io.reactivex.Observable<ApiBaseResponse<FootballMatchesSettingEntity>>).map(SettingsMapper())
                .subscribe(ApiResponseCallback())
        }

        // The update result goes to UpdateCheckCallback, which gets this activity.
        RequestUtils.request(AppApplication.getServiceInterface().appUpdateRequest(), AppUpdateEntity::class.java)
            .subscribe(UpdateCheckCallback(this, this))

        handleJumpIntent(intent)

        // The coroutine is launched in GlobalScope and is not tied to this activity's lifecycle,
        // which is why the activity is checked before the dialog is shown.
        GlobalScope.launch(Dispatchers.Main) {
            // Waits at most one second for the ad image preload, so startup never blocks on it for
            // longer than that.
            // Without an ad image the preload fails; the popup check below then finds no ad.
            runCatching {
                withTimeoutOrNull(1000) {
                    GlobalScope.async { preloadAdImage() }.await()
                }
            }
            // An extra 500ms pause after the preload, so the popup waits up to about 1.5 seconds
            // in all.
            delay(500)
            // preloadedAd is set at the very start of preloadAdImage, so an ad can still be shown
            // after a timed-out image load.
            val ad = preloadedAd
            if (ad != null) {
                val images = ad.image
                val size = images?.size ?: 0
                if (size > 0) {
                    commonAd = ad
                    if (appUpdate == null) {
                        if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                            val dialog = HomeWindowDialog(mActivity)
                            dialog.bindAd(ad, adImageIndex)
                            dialog.dialog.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Unregisters from EventBus to match the register call in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (serviceBound) unbindService(serviceConnection)
    }

    /**
     * setIntent runs before tabIndex is read, so getIntent returns the new intent; a tabIndex of
     * -1, or a missing one, leaves the current tab as it is.
     */
    override fun onNewIntent(intent: android.content.Intent?) {
        super.onNewIntent(intent)
        intent?.let { handleJumpIntent(it) }
        setIntent(intent)
        ARouter.getInstance().inject(this)
        val position = getIntent().getIntExtra("tabIndex", -1)
        if (position > -1) findViewById<BottomTabView>(R.id.view_bottom_tab).setCurrentIndex(position)
    }

    /**
     * Removes any PushDialogFragment, found by tag, from whichever activity is current, which may
     * not be this one. Committing with state loss allowed avoids an exception if that activity's
     * state was already saved. The shared sound pool is released and cleared every time.
     */
    override fun onPause() {
        super.onPause()
        val activity = AppApplication.currentActivity
        if (activity != null) {
            val transaction = activity.supportFragmentManager.beginTransaction()
            val fragments = activity.getSupportFragmentManager().getFragments()
            var exists = false
            for (fragment in fragments!!) {
                if (PushDialogFragment::class.java.simpleName == fragment!!.tag) {
                    exists = true
                    transaction.remove(fragment)
                }
            }
            if (exists) {
                transaction.commitAllowingStateLoss()
            }
            AppApplication.pushShowing = false
        }

        SoundPoolHolder.soundPool?.release()
        SoundPoolHolder.soundPool = null

    }

    /**
     * Runs on the main thread because it changes the tab bar view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayVideoList(event: VideoListPlayEvent) {
        if (event.isPlay){
            setBottomTabBackground(isPlay = true)
        }else{
            setBottomTabBackground(ColorDrawable(Color.parseColor("#FFFFFF")), false)
        }
    }

    /**
     * Forwards permission results only to HomePageFragment instances managed by this activity's
     * fragment manager.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val fragments = supportFragmentManager.fragments
        if (fragments.isNotEmpty()) {
            for (fragment in fragments) {
                if (fragment is HomePageFragment) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
                }
            }
        }
    }

    /**
     * Binds the service again on return from stopped, since onStop unbinds it.
     */
    override fun onRestart() {
        super.onRestart()
        serviceBound = true
        bindService(
            Intent(this@MainActivity, RealTimeService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    override fun onStop() {
        super.onStop()
        // Unbinds only when bound and when ToastUtils.isAlive reports this activity alive; the
        // flag is cleared first.
        if (serviceBound && ToastUtils.isAlive(this@MainActivity)) {
            serviceBound = false
            unbindService(serviceConnection)
        }
    }

    /**
     * Ignores both outcomes; the match-settings request is made for what SettingsMapper does with
     * the result.
     */
    private class ApiResponseCallback : ApiObserver<ApiBaseResponse<*>>() {
        override fun onSuccess(response: ApiBaseResponse<*>, processed: Boolean) {}
        override fun onApiError(exception: ApiException?) {}
    }
}
