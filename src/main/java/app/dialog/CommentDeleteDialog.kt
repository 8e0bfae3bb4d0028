/*
 * Asks the user to confirm deleting a comment. showDialog stores the target id and opens the
 * dialog, and the confirm button passes that id to the listener given to setCallback. Cancel only
 * dismisses, and confirm does not dismiss the dialog.
 */
package app.dialog

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import app.ui.dialog.BaseDialog
import com.mivetia.oksports.databinding.DialogCommentDeleteBinding

class CommentDeleteDialog(activity: Activity) : BaseDialog(activity) {
    private val TAG = "CommentDeleteDialog"
    private val mBinding = DialogCommentDeleteBinding.inflate(LayoutInflater.from(activity))
    /**
     * This is lateinit, so showDialog must run before the confirm button is pressed or reading it
     * throws.
     */
    private lateinit var commentId: String
    private var callback: OnDeleteListener? = null

    init {
        contentView = mBinding.root
        dialog.setContentView(mBinding.root)

        mBinding.btnCancel.setOnClickListener { dismiss2() }
        mBinding.btnSure.setOnClickListener {
            Log.e(TAG, "删除评论===== commentId:$commentId")
            // If no callback has been set, the press only logs.
            callback?.onConfirm(commentId)
        }
    }

    fun setCallback(callback: OnDeleteListener) {
        this.callback = callback
    }

    fun showDialog(commentId: String) {
        this.commentId = commentId
        dialog.show()
    }

    interface OnDeleteListener {
        fun onConfirm(commentId: String)
    }
}
