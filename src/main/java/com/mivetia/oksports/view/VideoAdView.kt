/*
 * Displays an information-flow ad as an image with a back button and a skip countdown. showAd
 * stores the ad, loads its first image and starts a countdown timer. Clicking the image reports
 * the ad id to VideoAdCallback and navigates by the ad's jump code. Detaching from the window
 * cancels any running timer.
 */
package com.mivetia.oksports.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mivetia.oksports.databinding.ViewVideoAdBinding
import com.mivetia.oksports.model.InfoFlowAd
import app.sports.util.misc.RouteNavigator
import com.bumptech.glide.Glide
import e.a.a.ui.AdCountDownTimer

class VideoAdView : FrameLayout {
    var mCallback: VideoAdCallback? = null
    var mViewBinding: ViewVideoAdBinding =
        ViewVideoAdBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * This stays null until showAd runs, so image clicks before then do nothing.
     */
    var mCommonAd: InfoFlowAd.CommonAd? = null
    var mCountDownTimer: CountDownTimer? = null
    val COUNTDOWN_INTERVAL = 1000L

    constructor(context: Context?) : super(context!!) {
        initViews()
    }

    fun initViews() {
        addView(mViewBinding.root)
        // The click first reports the ad id and then navigates using the ad's jump code and data.
        mViewBinding.ivImage.setOnClickListener {
            mCommonAd?.let { ad ->
                mCallback?.onAdClick(mCommonAd!!.ad_id)
                RouteNavigator.navigateByCode(ad.jump_code, ad.jump_data, false)
            }
        }
        mViewBinding.ivVideoBack.setOnClickListener {
            mCallback?.onBack()
        }
    }

    interface VideoAdCallback {
        fun onBack()
        fun onComplete()
        fun onAdClick(id: Int)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops the countdown from running after the view has left the window.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    /**
     * Shows the ad's first image and counts down its skip time; the end calls onComplete.
     */
    fun showAd(ad: InfoFlowAd.CommonAd) {
        mCommonAd = ad
        // Glide.with(this) ties the request to this view. An empty or missing image list passes
        // null to load.
        Glide.with(this).load(ad.image?.firstOrNull()).into(mViewBinding.ivImage)
        // Any earlier countdown is stopped so that repeated showAd calls do not leave two timers
        // running.
        mCountDownTimer?.cancel()
        // skip_time is treated as seconds, so a value of 5 gives a 5000 ms countdown that ticks
        // every 1000 ms.
        mCountDownTimer = AdCountDownTimer(this, ad, ad.skip_time * 1000L, COUNTDOWN_INTERVAL).start()
    }
}
