package app.diamond

import app.dialog.CheckInDialog
import com.mivetia.oksports.more.MoreFragment

class CheckInCallback(val listener: MoreFragment.SignClickListener) : CheckInDialog.CheckInCallback {
    override fun onConfirm() {
        // Both confirm and close dismiss the loading dialog. Confirm then opens "/more/my_task".
        listener.fragment.showLoading().dismiss()
        e.c.a.a.d.a.b().a("/more/my_task").navigation()
    }

    override fun onClose() {
        listener.fragment.showLoading().dismiss()
    }
}
