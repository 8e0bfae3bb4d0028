package app.diamond

import app.dialog.CheckInDialog
import com.mivetia.oksports.more.MoreFragment

class CheckInCallback(val fragment: MoreFragment) : CheckInDialog.CheckInCallback {
    override fun onConfirm() {
        // Both confirm and close dismiss the check-in dialog. Confirm then opens "/more/my_task".
        fragment.checkInDialog.dismiss2()
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/more/my_task").navigation()
    }

    override fun onClose() {
        fragment.checkInDialog.dismiss2()

    }
}
