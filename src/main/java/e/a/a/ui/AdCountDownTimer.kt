/*
 * Counts an ad down on a VideoAdView, writing the remaining whole seconds into its tvAd label on
 * each tick.
 */
package e.a.a.ui

import android.os.CountDownTimer
import com.mivetia.oksports.R
import com.mivetia.oksports.model.InfoFlowAd
import com.mivetia.oksports.view.VideoAdView

class AdCountDownTimer(
        private val adView: VideoAdView,
        private val commonAd: InfoFlowAd.CommonAd,
        millisInFuture: Long,
        countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * Shows 0 once the timer ends, then notifies the view's callback if one is set.
     */
    override fun onFinish() {
        adView.mViewBinding.tvAd.text = adView.context.getString(R.string.ad_count_down, "0")
        adView.mCallback?.onComplete()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 2999 ms left displays 2 and 999 ms displays 0.
        val seconds = (millisUntilFinished / 1000).toInt()
        adView.mViewBinding.tvAd.text = adView.context.getString(R.string.ad_count_down, "$seconds")
    }
}
