/*
 * Runnable run on RealTimeService's handler thread that starts one poll request chosen by kind;
 * context is cast to RealTimeService, so any other object fails when the task runs.
 */
package com.mivetia.oksports.service

import android.util.Log
import com.mivetia.frame.utils.log.LogUtil

class DelayedTask(private val kind: Int, private val context: Any) : Runnable {

    override fun run() {
        // Kinds 0 and 1 both call fetchAll; any kind outside 0..3 throws NullPointerException.
        when (kind) {
            0 -> {
                LogUtil.log(Log.INFO, RealTimeService.TAG, "Handler 处理 All")
                (context as RealTimeService).fetchAll()
            }

            1 -> {
                LogUtil.log(Log.INFO, RealTimeService.TAG, "Handler 处理 All")
                (context as RealTimeService).fetchAll()
            }

            2 -> {
                LogUtil.log(Log.INFO, RealTimeService.TAG, "Handler 处理 Ongoing")
                (context as RealTimeService).fetchOngoing()
            }

            3 -> {
                LogUtil.log(Log.INFO, RealTimeService.TAG, "Handler 处理 Follow")
                (context as RealTimeService).fetchFollow()
            }

            else -> throw NullPointerException()
        }
    }
}
