/*
 * Shows a full-screen splash ad with a countdown skip label. ARouter injects the ad passed under
 * "entity". initData finishes at once when there is no ad or no image. Otherwise it loads the
 * first image, wires the ad tap and the skip tap, and starts a timer of skip_time seconds.
 * Whichever comes first (timer end, skip tap or ad tap) finishes the activity. The ad tap and
 * onDestroy cancel the timer so it cannot fire afterwards. The nested classes keep a reference to
 * the activity to reach its timer, binding and label formatter.
 */
package com.mivetia.oksports.ad

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.frame.base.ApiBaseActivity2
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivitySplashAdBinding
import com.mivetia.oksports.model.InfoFlowAd
import app.image.ImageOptions
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import app.net.request.RequestUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import gsonadapter.ToastUtils
import app.sports.util.misc.RouteNavigator

@Route(path = "/main/splashAd")
class SplashADActivity : ApiBaseActivity2<ActivitySplashAdBinding>() {
    @Autowired(name = "entity")
    @JvmField
    var commonAd: InfoFlowAd.CommonAd? = null
    private var skipTimer: CountDownTimer? = null
    /**
     * One second in milliseconds, multiplied by skip_time: for example, skip_time 5 gives a 5000
     * ms countdown with the label starting at "5".
     */
    private val skipDelayMs = 1000L

    override fun initData(intent: Bundle?) {
        // Injection must run before commonAd is read below; otherwise the field stays null and the
        // activity finishes.
        ARouter.getInstance().inject(this)
        // The margins of 36dp top and 20dp right are applied only when the skip label sits in a
        // ConstraintLayout.
        mViewBinding.tvSkip.layoutParams?.run {
            if (this is ConstraintLayout.LayoutParams) {
                this.setMargins(0, ToastUtils.dp2px(this@SplashADActivity, 36),
                    ToastUtils.dp2px(this@SplashADActivity, 20), 0)
            }
        }

        // Copying the field to a local val lets the null and empty checks smart-cast it for the
        // code below.
        val ad = commonAd
        val imagePaths = ad?.image
        if (ad == null || imagePaths.isNullOrEmpty()) {
            finish()
        } else {
            Glide.with(this)
                .load(imagePaths[0])
                .apply(ImageOptions.loadingOptions)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mViewBinding.ivAd)

            mViewBinding.ivAd.setOnClickListener(AdClickListener(ad, this))

            mViewBinding.tvSkip.text = formatSkipText(skipDelayMs * ad.skip_time)
            mViewBinding.tvSkip.setOnClickListener {
                finish()
            }

            // Ticks every second; onTick refreshes the label and onFinish closes the activity.
            skipTimer = SkipCountDownTimer(ad, skipDelayMs * ad.skip_time, 1000L, this)
            skipTimer?.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar is hidden before super.onCreate builds the window content.
        ToastUtils.hideStatusBar(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops onFinish from calling finish on an activity that is already
        // destroyed.
        skipTimer?.cancel()
        skipTimer = null
    }

    private fun formatSkipText(delayMs: Long): String {
        // Integer division truncates, so 4600 ms remaining shows as "4".
        return resources.getString(R.string.txt_skip, "" + delayMs / 1000)
    }

    override fun onBackPressed() { //禁用返回键
    }

    class AdClickListener(private val ad: InfoFlowAd.CommonAd,
                          private val activity: SplashADActivity): View.OnClickListener{

        override fun onClick(v: View?) {
            // The timer is stopped first so it cannot finish the activity a second time while
            // navigation starts.
            activity.skipTimer?.cancel()
            activity.skipTimer = null
            // The report's result and errors are ignored; only the navigation below matters to the
            // user.
            RequestUtils.request(AppApplication.getServiceInterface().reportAdClick(ad.ad_id), String::class.java)
                .subscribe(object: ApiObserver<ApiBaseResponse<String>>(activity){
                    override fun onSuccess(data: ApiBaseResponse<String>, processed: Boolean) {}
                    override fun onApiError(ex: ApiException?) {}
                })

            RouteNavigator.navigateByCode(ad.jump_code, ad.jump_data, false)
            // Finishing after navigating keeps the splash screen out of the back stack.
            activity.finish()
        }
    }

    class SkipCountDownTimer(private val ad: InfoFlowAd.CommonAd,
                             millisInFuture: Long,
                             countDownInterval: Long,
                             private val activity: SplashADActivity): CountDownTimer(millisInFuture, countDownInterval){
        override fun onFinish() {
            activity.finish()
        }

        override fun onTick(millisUntilFinished: Long) {
            activity.mViewBinding.tvSkip.text = activity.formatSkipText(millisUntilFinished)
        }
    }
}
