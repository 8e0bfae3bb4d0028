/*
 * Shows a task popup on whichever activity AppApplication currently records. show posts a
 * TaskPopupRunnable to that activity's decor view. The runnable replaces the popup in
 * AppApplication.dialogHolder with a new ShareNewsPopup filled from the entity and wires its
 * button to route by jump code. It then places the popup at an offset computed from screen and
 * popup height.
 */
package app.core

import android.util.Log
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import app.dialog.ShareNewsPopup
import app.sports.util.misc.RouteNavigator
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.R
import com.mivetia.oksports.model.WebSocketTaskEntity
import gsonadapter.ToastUtils

/**
 * Description: 显示任务弹窗
 *
 */
class TaskPopupCoroutine(private val data: WebSocketTaskEntity) {
    fun show() {
        // Nothing happens when no activity is recorded or when it is finishing.
        AppApplication.currentActivity?.run {
            if (this.isFinishing) {
                return@run
            }
            // View.post queues the work on the main thread, so show can be called from any thread.
            window.decorView.post(TaskPopupRunnable(this, this@TaskPopupCoroutine))
        }
    }


    class TaskPopupRunnable(
        private val activity: AppCompatActivity,
        private val coroutine: TaskPopupCoroutine
    ) : Runnable {
        override fun run() {
            AppApplication.dialogHolder?.run {
                // A popup that is still showing is dismissed first; either way the holder is
                // replaced below.
                if (this.isShowing) {
                    AppApplication.dialogHolder?.dismiss()
                    AppApplication.dialogHolder = null
                }
            }
            AppApplication.dialogHolder = ShareNewsPopup(activity)
            Log.e("事件任务推送", "activity-> ${activity.javaClass.simpleName}")
            AppApplication.dialogHolder?.run {
                binding.btnGoPredict.text = coroutine.data.data.btn_text
                binding.tvShareTitle.text = coroutine.data.data.message
                binding.tvGainCoins.text = coroutine.data.data.reward_amount
                if (coroutine.data.data.reward_type == 1) {
                    binding.ivGainType.setImageResource(R.mipmap.iv_gifts_packaging)//礼包
                }
                callback = object : ShareNewsPopup.OnGoPredictListener {
                    override fun onGoPredict() {
                        RouteNavigator.navigateByCode(
                            coroutine.data.data.jump_code,
                            ArrayList(),
                            false
                        )
                        dismiss()
                    }
                }

                val screenHeight = ToastUtils.getScreenHeight(activity) / 2
                // Example: a 2000 px screen gives 1000; with a popup height of 300 and 80 dp as
                // 240 px, the offset is 1000 - 540 = 460, used as the y offset from centre.
                val offset =
                    screenHeight - (height + ToastUtils.dp2px(
                        activity, 80
                    ))
                try {
                    showAtLocation(activity.window.decorView, Gravity.CENTER, 0, offset)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }
}
