/*
 * Runs the match detail screen as a lifecycle observer. When the owner reaches ON_CREATE it wires
 * click handlers, the collapsing header, the video player and the video ad. After that,
 * updateTeamBasicInfo and updateLoopDetail keep the header text, score and status current.
 * Playback moves through Mode via showMode: the live button goes to LIVE_AD when a usable ad is
 * picked and adAvailable is still true, otherwise straight to LIVE; the ad's completion moves to
 * LIVE, and closing the player returns to NORMAL. In LIVE, device rotation switches orientation
 * and fullscreen only while system auto-rotate is on, which SettingsObserver follows between
 * resume and pause.
 */
package com.mivetia.oksports.matches.matchdetail

import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.net.ApiBaseResponse
import app.net.request.RequestUtils
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.pm.ActivityInfo
import android.database.ContentObserver
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.news.mediaplayer.SuperVideoView
import com.mivetia.frame.utils.log.LogUtil
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.databinding.ActivityMatchDetailBinding
import com.mivetia.oksports.model.InfoFlowAd
import com.mivetia.oksports.model.MatchDetailBaseEntity
import com.mivetia.oksports.model.FootballMatchesDetailLoopEntity
import com.bumptech.glide.Glide
import com.mivetia.oksports.view.VideoAdView
import app.sports.util.AdConfigUtils
import app.sports.util.Analytics
import app.sports.util.FormatUtils
import app.cache.UserDataCache
import e.a.a.event.MatchFollowNotifyEvent
import e.a.a.event.UnReadChangeEvent
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import app.matchdetail.MatchDetailIgnoreCallbackC
import app.ui.OrientationHelper
import app.misc.NetworkUtil
import gsonadapter.ToastUtils
import mediaplayer.model.VideoBean
import org.greenrobot.eventbus.EventBus
import java.util.HashMap
import java.util.Random
import kotlin.math.abs

class MatchDetailLifeCycle(
        private val activity: Activity,
        private val binding: ActivityMatchDetailBinding
    ) : LifecycleObserver {

    // 是否观看5分钟
    private var hasWatchedFiveMinutes = false

    /**
     * NORMAL shows the header and nav with the player hidden and paused. LIVE_AD shows only the
     * video ad. LIVE shows the player and keeps the screen on.
     */
    enum class Mode {
        NORMAL, LIVE_AD, LIVE
    }

    /**
     * The orientation listener reads this and acts only in LIVE. onCreate ends by passing the
     * current value to showMode, so a value set before ON_CREATE decides the starting layout.
     */
    var mode = Mode.NORMAL
    /**
     * Rebuilt from the detail's live_url list on every updateTeamBasicInfo call and handed to the
     * player as its video list.
     */
    private var items = mutableListOf<VideoBean>()

    // 方向控制
    private var orientationListener: OrientationHelper? = null
    /**
     * Zero means nothing has been saved yet, so onResume skips the restore. onPause fills it.
     */
    private var savedSystemUiVisibility = 0
    /**
     * Created in onCreate; it is registered with the resolver only between onResume and onPause.
     */
    private var settingsObserver: SettingsObserver? = null

    // 状态栏逐渐变色监听器
    private var offsetListener: OffsetListener? = null

    var matchDetail: MatchDetailBaseEntity? = null

    private var enabled = true
    /**
     * Match id sent with followMatch and with both follow events. It stays empty until
     * updateTeamBasicInfo runs.
     */
    var favoriteKey: String = ""

    /**
     * Fades in over 700 ms and repeats without end. showStatus starts it only while the second
     * status text is non-empty and clears it otherwise.
     */
    var fadeAnimation = AlphaAnimation(0f, 1f).apply {
        duration = 700
        repeatCount = Animation.INFINITE
    }

    /**
     * The activity held as a Context for the network checks in the live-start analytics event.
     */
    private var context: Context = activity

    /**
     * 顶部状态栏逐渐变色
     */
    inner class OffsetListener : AppBarLayout.OnOffsetChangedListener {
        /**
         * Maps how far the app bar has collapsed to the toolbar's background alpha. The alpha is 0
         * at rest and rises linearly to 80% of 255 as the offset nears 35dp; past 35dp the
         * background turns fully opaque. Example at 3x density, where 35dp is 105 px: an offset of
         * -52 gives 255 × 52/105 × 0.8 ≈ 101.
         */
        override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
            val totalHeight = ToastUtils.dp2px(activity, 35F)
            val color = if (abs(verticalOffset) > totalHeight) {
                Color.argb(255, 40, 41, 61)
            } else if (abs(verticalOffset) == 0) {
                Color.argb(0, 0, 0, 0)
            } else {
                Color.argb(
                    (255 * (abs(verticalOffset) / (totalHeight * 1f)) * 0.8F).toInt(),
                    40,
                    41,
                    61
                )
            }
            binding.toolbar.setBackgroundColor(color)
        }
    }

    /**
     * 方向控制
     */
    inner class SettingsObserver(handler: Handler) : ContentObserver(handler) {
        /**
         * The resolver that onResume and onPause use to register and unregister this observer for
         * the auto-rotate setting.
         */
        var resolver: ContentResolver

        init {
            resolver = activity.contentResolver
        }

        /**
         * Fires when the auto-rotate setting changes and turns the orientation helper on or off to
         * match. Locking rotation in system settings therefore stops the in-app rotation handling
         * straight away.
         */
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            val screenAutoRotate = Settings.System.getInt(
                activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0
            ) == 1
            if (screenAutoRotate) {
                orientationListener?.enable()
            } else {
                orientationListener?.disable()
            }
        }
    }

    /**
     * Toggles collapsing of the header by changing the scroll flags of the app bar's first child.
     * Enabling sets scroll plus exit-until-collapsed and attaches the OffsetListener, which is
     * created on first use so the same instance is later removed. Disabling clears the toolbar
     * colour, detaches that listener and clears the flags, so the header stays fixed.
     */
    fun setAppBarScrollable(enable: Boolean) {
        val abl = binding.ablContent.getChildAt(0)
        val params = abl.layoutParams as AppBarLayout.LayoutParams
        if (enable) {
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            binding.ablContent.addOnOffsetChangedListener(offsetListener ?: OffsetListener().also {
                offsetListener = it
            })
        } else {
            binding.toolbar.setBackgroundColor(Color.argb(0, 0, 0, 0))
            (activity as ApiBaseActivity<*, *>).setIsLightStatusBar()
            binding.ablContent.removeOnOffsetChangedListener(offsetListener ?: OffsetListener().also {
                offsetListener = it
            })
            (activity as ApiBaseActivity<*, *>).setIsLightStatusBar()
            params.scrollFlags = 0
        }
        // Reassigning the params is what makes the view apply the changed scroll flags.
        abl.layoutParams = params
    }

    /**
     * 显示视频模式
     */
    fun showMode(mode: Mode, infoFlowAd: InfoFlowAd.CommonAd? = null) {
        // The mode is stored first, so the orientation listener sees it at once. Only NORMAL
        // pauses the player and clears keep-screen-on. LIVE_AD changes neither of those and calls
        // showAd only when an ad is passed. LIVE keeps the screen on, starts playback and logs a
        // begin-live event when matchDetail is set.
        this.mode = mode
        if (mode == Mode.NORMAL) {
            binding.llNav.isVisible = true
            binding.llHeader.isVisible = true
            binding.viewVideoAd.isVisible = false
            binding.viewSuperVideo.isVisible = false
            binding.viewSuperVideo.pause()
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else if (mode == Mode.LIVE_AD) {
            binding.llNav.isVisible = false
            binding.llHeader.isVisible = false
            binding.viewVideoAd.isVisible = true
            infoFlowAd?.let {
                binding.viewVideoAd.showAd(it)
            }
        } else {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            binding.llNav.isVisible = false
            binding.llHeader.isVisible = false
            binding.viewVideoAd.isVisible = false
            binding.viewSuperVideo.apply {
                isVisible = true
                // Only the fixed landscape request passes true; reverse landscape and the other
                // values take the false branch.
                if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setStatusBar(true)
                } else {
                    setStatusBar(false)
                }
                videoView.start()
            }
            // 页面统计 - 观看直播
            matchDetail?.apply {
                val params = HashMap<String, String>()
                params["user_id"] = UserDataCache.getUserId()
                params["match_id"] = match_id.toString()
                params["live_begin_time"] = FormatUtils.currentTime()
                // The label checks wifi first. Otherwise a mobile connection is reported as "3G",
                // and with neither connection the label is "2G".
                var netType = if (NetworkUtil.isWifi(context)) {
                    "wifi"
                } else if (NetworkUtil.isWifi(context) || NetworkUtil.isMobile(context)) {
                    if (NetworkUtil.isMobile(context)) {
                        "3G"
                    } else {
                        "4G"
                    }
                } else {
                    "2G"
                }
                params["live_net_type"] = netType
                params["live_app_version"] = UserDataCache.versionName
                Analytics.getInstance().track("click_begin_live", params)
            }
        }
    }

    // 横竖屏切换
    fun setVideoFullscreen(fullscreen: Boolean) {
        binding.viewSuperVideo.switchFullscreen(fullscreen, false)
    }

    /**
     * Wires every listener, size and callback before the final showMode call, so the chosen
     * starting mode finds the views ready.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        LogUtil.log(6, "MatchDetailLifeCycle", "onCreate: ")
        // A main-looper handler delivers auto-rotate changes on the UI thread.
        settingsObserver = SettingsObserver(Handler(Looper.getMainLooper()))
        // Rotation readings act only in LIVE, and they are ignored while the player's lock button
        // is selected.
        orientationListener = OrientationHelper(
            activity,
            false
        ).apply {
            listener = object :
                OrientationHelper.OrientationListener {
                override fun onOrientationChange(orientation: OrientationHelper.Orientation) {
                    if (mode == Mode.LIVE) {
                        val videoShowing =
                            binding.viewSuperVideo.lockButton?.isSelected ?: false
                        if (videoShowing) return
                        // Once the request is user-landscape, only a turn to reverse landscape is
                        // followed; the other readings leave the orientation unchanged.
                        if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) {
                            if (orientation == OrientationHelper.Orientation.REVERSE_LANDSCAPE) {
                                activity.requestedOrientation =
                                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                                setVideoFullscreen(true)
                            }
                        } else {
                            // A LANDSCAPE reading requests reverse landscape and a
                            // REVERSE_LANDSCAPE reading requests landscape; both of these enter
                            // fullscreen. Either portrait reading leaves fullscreen.
                            when (orientation) {
                                OrientationHelper.Orientation.PORTRAIT -> {
                                    activity.requestedOrientation =
                                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                    setVideoFullscreen(false)
                                }
                                OrientationHelper.Orientation.LANDSCAPE -> {
                                    activity.requestedOrientation =
                                        ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                                    setVideoFullscreen(true)
                                }
                                OrientationHelper.Orientation.REVERSE_PORTRAIT -> {
                                    activity.requestedOrientation =
                                        ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                                    setVideoFullscreen(false)
                                }
                                OrientationHelper.Orientation.REVERSE_LANDSCAPE -> {
                                    activity.requestedOrientation =
                                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                    setVideoFullscreen(true)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Rotation handling starts here only if auto-rotate is already on. Later changes arrive
        // through SettingsObserver once onResume registers it.
        val screenAutoRotate = Settings.System.getInt(
            activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0
        ) == 1
        if (screenAutoRotate) {
            orientationListener?.enable()
        }
        // Logs an exit event when a detail is loaded, then finishes the activity.
        binding.ivBack.setOnClickListener {
            // 页面统计 - 退出比赛页面
            matchDetail?.apply {
                val params = HashMap<String, String>()
                params["user_id"] = UserDataCache.getUserId()
                params["match_id"] = match_id.toString()
                params["match_leave_time"] = FormatUtils.currentTime()
                Analytics.getInstance().track("click_exit_match", params)
            }
            activity.finish()
        }
        // The status-bar spacer and the header's top padding both use the status bar height, so
        // the header content sits below the system bar.
        val statusHeight = ToastUtils.getStatusBarHeight(activity)
        binding.statusBar.viewStatusBar.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusHeight)
        binding.llHeader.layoutParams =
            CollapsingToolbarLayout.LayoutParams(
                CollapsingToolbarLayout.LayoutParams.MATCH_PARENT,
                CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT
            )
        binding.llHeader.setPadding(0, statusHeight, 0, 0)
        // Before updateTeamBasicInfo runs, matchDetail is null and the id extra becomes the text
        // "null".
        binding.ivHome.setOnClickListener {
            ARouter.getInstance().build("/favorite/team/detail")
                .withString("id", matchDetail?.home_team_id.toString())
                .navigation()
        }
        binding.ivAway.setOnClickListener {
            ARouter.getInstance().build("/favorite/team/detail")
                .withString("id", matchDetail?.away_team_id.toString())
                .navigation()
        }
        // Flips the icon and posts the new follow state before the server answers; type 1 means
        // followed and 0 means unfollowed. Example: from unfollowed, a tap posts type 1, and if
        // the request then fails, 1 - type posts 0 and the icon is deselected again.
        binding.ivFavorites.setOnClickListener {
            if (ToastUtils.canClick()) {
                binding.ivFavorites.isSelected = !binding.ivFavorites.isSelected
                val type = if (binding.ivFavorites.isSelected) 1 else 0
                EventBus.getDefault().post(MatchFollowNotifyEvent(favoriteKey, type))
                EventBus.getDefault().post(UnReadChangeEvent(type == 1))
                val service = AppApplication.getServiceInterface()
                RequestUtils.request(service.followMatch(favoriteKey, type), String::class.java)
                    .subscribe(object : ApiObserver<ApiBaseResponse<String>>() {
                        // Nothing to do on success, because the new state was already applied
                        // before the request.
                        override fun onSuccess(response: ApiBaseResponse<String>, processed: Boolean) {
                        }

                        // A failed request puts the icon and both events back to the old state.
                        override fun onApiError(e: ApiException) {
                            binding.ivFavorites.isSelected = type != 1
                            EventBus.getDefault().post(MatchFollowNotifyEvent(favoriteKey, 1 - type))
                            EventBus.getDefault().post(UnReadChangeEvent(type != 1))
                        }
                    })
            }
        }
        binding.viewSuperVideo.setLive(true)
        binding.viewSuperVideo.contentContainer = binding.flVideoContent
        binding.viewSuperVideo.fullscreenContainer = (binding.flFull)
        // The video box is 16:9 of the screen width plus the status bar height, with that height
        // as top padding. Example: a width of 1080 px and a 72 px status bar give 607 + 72 = 679
        // px.
        val statusBarHeight = ToastUtils.getStatusBarHeight(activity)
        val vh =
            ((ToastUtils.getScreenWidth(activity) * 9.0 / 16f).toInt()) + statusBarHeight
        binding.flVideoContent.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, vh)
        binding.flVideoContent.setPadding(0, statusBarHeight, 0, 0)
        binding.viewSuperVideo.setCallback(object : SuperVideoView.Callback {
            override fun onFullscreenChanged( fullscreen: Boolean) {
                if (ToastUtils.needsSystemUiReset(activity)) {
                    ToastUtils.resetSystemUi(activity)
                }
            }
            override fun onPlayStart() {

            }

            // Sets the flag and logs once the player's own position reaches 300000 ms (five
            // minutes). After that every call returns early. The passed currentPosition is not
            // used.
            override fun onProgress(currentPosition: Int) {
                if (hasWatchedFiveMinutes) {
                    return
                }
                if (binding.viewSuperVideo.getCurrentPosition() >= 300000) {
                    LogUtil.log(6, "视频观看", "视频观看>=5分钟")
                    hasWatchedFiveMinutes = true
                }
            }

            // Returns to NORMAL, then makes the header scrollable again except on tabs "7" and
            // "8", which keep it fixed. Finally it logs a close-live event when a detail is
            // loaded.
            override fun onClose() {
                showMode(Mode.NORMAL)
                if (activity is MatchDetailActivity) {
                    if ((activity as MatchDetailActivity).selectedTabKey != "7" && (activity as MatchDetailActivity).selectedTabKey != "8") {
                        setAppBarScrollable(true)
                    }
                }
                // 页面统计 - 关闭直播
                matchDetail?.apply {
                    val params = HashMap<String, String>()
                    params["user_id"] = UserDataCache.getUserId()
                    params["match_id"] = match_id.toString()
                    params["live_close_time"] = FormatUtils.currentTime()
                    Analytics.getInstance().track("click_close_live", params)
                }
            }
        })
        // A click reports adId with a callback that ignores the result. Finishing the ad starts
        // the live stream, and back leaves the screen.
        binding.viewVideoAd.mCallback = object : VideoAdView.VideoAdCallback {
            override fun onAdClick(adId: Int) {
                // 点击广告
                val service = AppApplication.getServiceInterface()
                RequestUtils.request(service.reportAdClick(adId), String::class.java)
                    .subscribe(MatchDetailIgnoreCallbackC())
            }

            override fun onComplete() {
                showMode(Mode.LIVE)
            }

            override fun onBack() {
                activity.finish()
            }
        }
        // Fixes the header in place, then picks a random entry from math_live; the size check
        // guards nextInt, which needs a positive bound. The ad is shown only if it has images and
        // adAvailable is still true. Showing it clears the flag, so later taps go straight to
        // LIVE.
        binding.ivLive.setOnClickListener {
            if (ToastUtils.canClick()) {
                setAppBarScrollable(false)
                // 选择直播广告
                var infoFlowAd: InfoFlowAd.CommonAd? = null
                val adConfig: InfoFlowAd? = AdConfigUtils.adConfig
                if (adConfig != null) {
                    if (adConfig.math_live.size > 0) {
                        val random = Random()
                        val index = random.nextInt(adConfig.math_live.size)
                        infoFlowAd = adConfig.math_live[index]
                    }
                }
                if (infoFlowAd != null && (infoFlowAd.image?.size ?: 0) != 0 && adAvailable) {
                    adAvailable = false
                    showMode(Mode.LIVE_AD, infoFlowAd)
                } else {
                    showMode(Mode.LIVE)
                }
            }
        }
        showMode(mode)
    }

    /**
     * Starts true; the live button clears it the first time it shows an ad.
     */
    var adAvailable: Boolean = true

    /**
     * Saves matchId as favoriteKey and the detail for later clicks and analytics, then fills the
     * names and logos. It hides the live button's parent when there are no live URLs, rebuilds the
     * video list and sets the first URL as the player's path. Score and status come last.
     */
    fun updateTeamBasicInfo(matchId: String, detail: MatchDetailBaseEntity) {
        favoriteKey = matchId
        matchDetail = detail
        binding.tvName.text = detail.comp_name
        binding.tvTime.text = detail.match_time
        binding.tvHome.text = detail.home_team
        binding.tvAway.text = detail.away_team
        Glide.with(activity).load(detail.home_logo).into(binding.ivHome)
        Glide.with(activity).load(detail.away_logo).into(binding.ivAway)
        (binding.ivLive.parent as android.view.View).isVisible = detail.live_url.isNotEmpty() // the button with its word
        items = detail.live_url.map { VideoBean().apply { name = it.name; url = it.url } }.toMutableList()
        binding.viewSuperVideo.videoList = items
        items.firstOrNull()?.let { binding.viewSuperVideo.videoView.setVideoPath(it.url) }
        showScore(detail.show_score, detail.home_score, detail.away_score, detail.home_half_score, detail.away_half_score)
        showStatus(detail.status, detail.ing, detail.follow)
    }

    /**
     * Refreshes only score, status and follow state; names, logos and the video list keep what
     * updateTeamBasicInfo set.
     */
    fun updateLoopDetail(loop: FootballMatchesDetailLoopEntity) {
        showScore(loop.show_score, loop.home_score, loop.away_score, loop.home_half_score, loop.away_half_score)
        showStatus(loop.status, loop.ing, loop.follow)
    }

    /**
     * A show value of 0 gives "VS" and an empty half-time line. Otherwise home "2", away "1" and
     * halves "1" and "0" give "2 - 1" and "(1 - 0)".
     */
    private fun showScore(show: Int, home: String, away: String, homeHalf: String, awayHalf: String) {
        binding.cftvScore.text = if (show == 0) "VS" else "$home - $away"
        binding.tvHalfScore.text = if (show == 0) "" else "($homeHalf - $awayHalf)"
    }

    /**
     * A non-empty ing shows the second status line and makes it blink. A follow value of 1 selects
     * the favorite icon, and any other value deselects it.
     */
    private fun showStatus(status: String, ing: String, follow: Int) {
        binding.tvStatus.text = status
        binding.tvStatus2.text = ing
        binding.tvStatus2.isVisible = ing.isNotEmpty()
        if (ing.isNotEmpty()) binding.tvStatus2.startAnimation(fadeAnimation) else binding.tvStatus2.clearAnimation()
        binding.ivFavorites.isSelected = follow == 1
    }

    /**
     * Restores the system UI flags saved in onPause, skipping the restore while the saved value is
     * 0. It then starts listening for auto-rotate changes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        LogUtil.log(6, "MatchDetailLifeCycle", "onResume: ")
        if (savedSystemUiVisibility != 0) {
            activity.window.decorView.systemUiVisibility = savedSystemUiVisibility
        }
        settingsObserver?.let {
            it.resolver.registerContentObserver(
                Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
                false,
                it
            )
        }
    }



    /**
     * Pauses a playing video and saves the current system UI flags for onResume. It also
     * unregisters the auto-rotate observer, pairing each registration made in onResume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        LogUtil.log(6, "MatchDetailLifeCycle", "onPause: ")
        if (binding.viewSuperVideo.videoView.isPlaying) {
            binding.viewSuperVideo.pause()
        }
        savedSystemUiVisibility = activity.window.decorView.systemUiVisibility
        settingsObserver?.let {
            it.resolver.unregisterContentObserver(it)
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        LogUtil.log(6, "MatchDetailLifeCycle", "onStop: ")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        LogUtil.log(6, "MatchDetailLifeCycle", "onStart: ")
    }

    /**
     * Turns off rotation handling and stops playback when the owner is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LogUtil.log(6, "MatchDetailLifeCycle", "onDestroy: ")
        orientationListener?.disable()
        binding.viewSuperVideo.videoView.stopPlayback()
    }

}
