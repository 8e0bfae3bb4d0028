/*
 * Runnable that calls sync() on the service of the given SyncTask.
 */
package app.realtime

import com.mivetia.oksports.service.RealTimeService

class SyncRunnable(private val owner: RealTimeService.SyncTask) : Runnable {
    override fun run() {
        owner.service.sync()
    }
}
