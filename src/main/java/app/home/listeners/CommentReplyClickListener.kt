/*
 * Tap handler that marks one top-level comment as the delete target on the activity and opens the
 * activity's delete dialog for it.
 */
package app.home.listeners

import android.view.View
import com.mivetia.oksports.home.NewsDetailActivity
import com.mivetia.oksports.model.NewsCommentListEntity

/** 记录目标评论后交给删除对话框处理. */
class CommentReplyClickListener(
    private val holder: NewsDetailActivity.NewsDetailAdapter.NewsDetailCommentsViewHolder,
    private val bean: NewsCommentListEntity.DataBean,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.activity.replyCommentId = bean.comment_id
        holder.adapter.activity.lastCommentIndex = position
        // NORMAL makes NewsCommentDataCallback remove the row at lastCommentIndex locally once the
        // request succeeds.
        holder.adapter.activity.commentType = NewsDetailActivity.PlayMode.NORMAL
        // Reads the field back, so a null comment_id shows no dialog.
        holder.adapter.activity.replyCommentId?.let {
            holder.adapter.activity.deleteDialog.showDialog(it)
        }
    }
}
