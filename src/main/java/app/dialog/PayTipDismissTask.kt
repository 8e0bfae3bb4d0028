/*
 * Runnable that closes the given PayTipDialog when the main-thread handler runs it.
 */
package app.dialog

class PayTipDismissTask(
    private val dialog: PayTipDialog
) : Runnable {
    override fun run() {
        dialog.dismiss2()
    }
}
