/*
 * Relays a filter choice from PredictRecordFilterView as a PredictRecordFilterEvent on the default
 * EventBus, then closes the owner's popup; a plain dismiss closes it without posting.
 */
package app.ui.filter

import com.mivetia.frame.helper.PopupHelper
import e.a.a.event.PredictRecordFilterEvent
import com.mivetia.oksports.view.PredictRecordFilterView.FilterCallback
import org.greenrobot.eventbus.EventBus

class PredictRecordFilterListener(private val owner: PopupHelper) : FilterCallback {
    override fun onFilterChanged(orderStatus: String, settleStatus: String) {
        EventBus.getDefault().post(PredictRecordFilterEvent(orderStatus, settleStatus))
        owner.popupWindow.dismiss()
    }

    override fun dismiss() {
        owner.popupWindow.dismiss()
    }
}
