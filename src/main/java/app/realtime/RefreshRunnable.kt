/*
 * Runnable that calls refresh() on the service of the given RefreshTask.
 */
package app.realtime

import com.mivetia.oksports.service.RealTimeService

class RefreshRunnable(private val owner: RealTimeService.RefreshTask) :
    Runnable {
    override fun run() {
        owner.service.refresh()
    }
}
