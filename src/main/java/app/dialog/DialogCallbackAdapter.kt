package app.dialog

/**
 * Relays ReportDialog choices to a ChatroomMenuPopup. A chosen type goes to the owner's onBlock
 * with its userName, and then the owner's report dialog is dismissed.
 */
class DialogCallbackAdapter(private val dialog: ReportDialog, private val owner: ChatroomMenuPopup) : ReportDialog.ReportCallback {

    override fun onCancel() {
        owner.getReportDialog(owner).dismiss2()
        dialog.dismiss2()
    }

    override fun onTypeSelected(type: Int) {
        owner.callBack?.onBlock(owner.userName, type)
        owner.getReportDialog(owner).dismiss2()
    }
}
