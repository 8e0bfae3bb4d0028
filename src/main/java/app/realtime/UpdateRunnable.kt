/*
 * Runnable that calls update() on the service of the given UpdateTask.
 */
package app.realtime

import com.mivetia.oksports.service.RealTimeService

class UpdateRunnable(private val owner: RealTimeService.UpdateTask) :
    Runnable {
    override fun run() {
        owner.service.update()
    }
}
