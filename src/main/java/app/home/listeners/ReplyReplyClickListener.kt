/*
 * Tap handler for a reply inside a comment. It stores the reply as the delete target on the
 * activity and opens the delete dialog for it.
 */
package app.home.listeners

import android.view.View
import com.mivetia.oksports.home.NewsDetailActivity
import com.mivetia.oksports.model.NewsCommentListEntity

/** 记录目标回复后交给删除对话框处理. */
class ReplyReplyClickListener(
    private val holder: NewsDetailActivity.NewsDetailAdapter.ReplyAdapter.ReplyViewHolder,
    private val bean: NewsCommentListEntity.ReplyBean,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.replyAdapter.adapter.activity.replyCommentId = bean.comment_id
        holder.replyAdapter.adapter.activity.lastCommentIndex = position
        // REPLAY makes NewsCommentDataCallback reload comments for topCommentId after success
        // instead of removing the row at lastCommentIndex.
        holder.replyAdapter.adapter.activity.commentType = NewsDetailActivity.PlayMode.REPLAY
        holder.replyAdapter.adapter.activity.replyCommentId?.let {
            holder.replyAdapter.adapter.activity.deleteDialog.showDialog(it)
        }
    }
}
