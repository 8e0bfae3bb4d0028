/*
 * Shows a countdown split into hour, minute and second text fields and reports when it reaches
 * zero. startCountdown replaces any running CountDownTimer with a new one. Each tick formats the
 * remaining whole seconds through formatTime into three zero-padded strings. On finish, or when
 * started with zero or less, the digit views and the hour and minute tag views are put in the
 * selected state; only on finish is mCallback notified. Detaching the view cancels the timer, so a
 * reattached view needs another startCountdown call.
 */
package com.mivetia.oksports.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.mivetia.oksports.databinding.ViewCountdownBinding

class CountdownView : FrameLayout {
    /**
     * Implemented by the owner to learn that a started countdown ran out; it is not called for the
     * zero-or-negative shortcut.
     */
    interface CountdownCallback {
        fun onFinish()
    }

    var mSeconds: Int = 0

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    var mCallback: CountdownCallback? = null
    var mCountDownTimer: CountDownTimer? = null

    /**
     * Inflated by the property initializer, which runs before each secondary constructor body, so
     * initView can already attach it.
     */
    var mViewBinding : ViewCountdownBinding = ViewCountdownBinding.inflate(LayoutInflater.from(context), this, false)
    val COUNTDOWN_INTERVAL: Long = 1000L

    fun initView() {
        addView(mViewBinding.root)
    }

    fun startCountdown(seconds: Int) {
        mSeconds = seconds
        if (seconds <= 0) {
            // A non-positive start stops any earlier timer and shows 00:00:00 in the finished,
            // selected state at once.
            mCountDownTimer?.cancel()
            mCountDownTimer = null
            mViewBinding.tvHour.text = "00"
            mViewBinding.tvMin.text = "00"
            mViewBinding.tvSecond.text = "00"

            mViewBinding.tvHour.isSelected = true
            mViewBinding.tvMin.isSelected = true
            mViewBinding.tvSecond.isSelected = true
            mViewBinding.llHourTag.isSelected = true
            mViewBinding.llMinTag.isSelected = true
            return
        }

        // Clear the finished look left by an earlier run before ticking again.
        mViewBinding.tvHour.isSelected = false
        mViewBinding.tvMin.isSelected = false
        mViewBinding.tvSecond.isSelected = false
        mViewBinding.llHourTag.isSelected = false
        mViewBinding.llMinTag.isSelected = false
        // Cancel first so the earlier timer stops writing to the same text views.
        mCountDownTimer?.cancel()
        mCountDownTimer = object : CountDownTimer((seconds * 1000).toLong(), COUNTDOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {

                // Integer division drops the sub-second part, e.g. 90999 ms left shows 90 s,
                // displayed as 00:01:30.
                val remainSeconds = millisUntilFinished / 1000
                val formatTime = formatTime(remainSeconds.toInt())

                mViewBinding.tvHour.text = formatTime.first
                mViewBinding.tvMin.text = formatTime.second
                mViewBinding.tvSecond.text = formatTime.third
            }

            override fun onFinish() {
                mViewBinding.tvHour.isSelected = true
                mViewBinding.tvMin.isSelected = true
                mViewBinding.tvSecond.isSelected = true
                mViewBinding.llHourTag.isSelected = true
                mViewBinding.llMinTag.isSelected = true
                mCallback?.onFinish()
            }
        }
        mCountDownTimer?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }

    // 格式化时间的函数
    private fun formatTime(timeInSeconds: Int): Triple<String, String, String> {
        // Splits the total seconds, e.g. 3725 gives 1 h, 2 min, 5 s, formatted as "01", "02",
        // "05". Values of 10 and above are not padded, so 100 hours prints three digits.
        val hours = timeInSeconds / 3600
        val minutes = (timeInSeconds - hours * 3600) / 60
        val seconds = timeInSeconds - hours * 3600 - minutes * 60

        val formattedHours = if (hours in 0..9) {
            "0$hours"
        } else {
            "$hours"
        }
        val formattedMinutes = if (minutes in 0..9) {
            "0$minutes"
        } else {
            "$minutes"
        }
        val formattedSeconds = if (seconds in 0..9) {
            "0$seconds"
        } else {
            "$seconds"
        }

        return Triple(formattedHours, formattedMinutes, formattedSeconds)
    }
}
