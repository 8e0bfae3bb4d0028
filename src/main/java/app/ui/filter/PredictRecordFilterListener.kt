package app.ui.filter

import e.a.a.event.PredictRecordFilterEvent
import com.mivetia.oksports.view.PredictRecordFilterView.FilterCallback
import org.greenrobot.eventbus.EventBus

class PredictRecordFilterListener(private val owner: FilterDialogHolder) : FilterCallback {
    override fun onFilterChanged(orderStatus: String, settleStatus: String) {
        // The filter event is posted before the dialog is dismissed, so subscribers get it even
        // though the dialog closes.
        EventBus.getDefault().post(PredictRecordFilterEvent(orderStatus, settleStatus))
        owner.host.binding.dialog.dismiss()
    }

    override fun dismiss() {
        owner.host.binding.dialog.dismiss()
    }
}
