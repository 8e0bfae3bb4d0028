/*
 * Turns a tap on a comment row into a delete request: the comment's id becomes the dialog's
 * selected id, then goes with the video id to the dialog's action callback.
 */
package app.dialog

import android.view.View
import com.mivetia.oksports.dialog.CommentListBottomDialog
import com.mivetia.oksports.model.VideoCommentListEntity

class CommentClickListener(
    private val holder: CommentListBottomDialog.CommentAdapter.CommentsViewHolder,
    private val data: VideoCommentListEntity.Data,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.dialog.selectedCommentId = data.comment_id.toString()
        // If the dialog has no action callback, nothing further happens.
        holder.dialog.actionCallback?.onDeleteComment(holder.dialog.videoId.toString(), holder.dialog.selectedCommentId!!)
    }
}
