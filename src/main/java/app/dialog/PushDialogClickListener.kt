package app.dialog

import android.view.View

/**
 * Closes the given AppPushDialog through dismiss2 on any click.
 */
class PushDialogClickListener(private val owner: AppPushDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.dismiss2()
    }
}
