/*
 * Tracks the foreground activity and cleans up popup state, writing into static fields of
 * AppApplication. Resuming an AppCompatActivity clears pending main-handler work and the push
 * flag, then records that activity. Destroying an activity dismisses a dialog holder tied to it
 * and forgets it as current.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mivetia.oksports.AppApplication

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        if ((activity is AppCompatActivity)) {
            //重置消息推送状态
            AppApplication.mainHandler.removeCallbacksAndMessages(null)
            AppApplication.pushShowing = false

            AppApplication.currentActivity = activity
        }

    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppApplication.dialogHolder?.run {
            if (this.context == activity) {
                AppApplication.dialogHolder?.dismiss()
                AppApplication.dialogHolder = null
            }
        }
        // The field is cleared only on a match: if B resumed before A is destroyed,
        // currentActivity stays B.
        if (AppApplication.currentActivity == activity) {
            AppApplication.currentActivity = null
        }
    }
}
