/*
 * Turns a tap on a reply row into a delete request: the reply's own comment id becomes the
 * dialog's selected id, then goes with the video id to the dialog's callback.
 */
package app.dialog

import android.view.View
import com.mivetia.oksports.dialog.CommentListBottomDialog
import com.mivetia.oksports.model.VideoCommentListEntity

class ReplyClickListener(
    private val holder: CommentListBottomDialog.CommentAdapter.ReplyAdapter.ReplyViewHolder,
    private val child: VideoCommentListEntity.Child,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.dialog.selectedCommentId = child.comment_id.toString()
        // If the dialog has no action callback, nothing further happens.
        holder.dialog.actionCallback?.onDeleteComment(holder.dialog.videoId.toString(), holder.dialog.selectedCommentId!!)
    }
}
