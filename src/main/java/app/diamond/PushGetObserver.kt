package app.diamond

import androidx.lifecycle.Observer
import com.mivetia.oksports.dialog.PushDialog
import com.mivetia.oksports.model.PushGetEntity
import com.mivetia.oksports.more.PushSettingsListActivity

/**
 * Shows the push settings dialog whenever fetched settings arrive. The activity's PushDialog is
 * created once and reused. Each time, it gets a new PushDialogListener and the entity's list
 * before it is shown.
 */
class PushGetObserver(val activity: PushSettingsListActivity) : Observer<Any> {
    override fun onChanged(t: Any?) {
        // The value must be a PushGetEntity; a null value or any other type throws here.
        val result = t as PushGetEntity
        activity.run {
            if (pushDialog == null) {
                pushDialog = PushDialog(this)
            }
            pushDialog!!.setCallback(PushDialogListener(this@PushGetObserver))
            pushDialog!!.setItems(result.list)
            pushDialog!!.dialog.show()
        }
    }
}
