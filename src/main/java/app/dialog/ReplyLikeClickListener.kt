/*
 * Toggles the like on a reply when tapped. After a login check and a double-click guard, it flips
 * is_like, moves like_count by one, redraws the like label and reports the new state to the
 * dialog's callback. The model and view change before the callback, so the label never waits on a
 * response.
 */
package app.dialog

import android.view.View
import com.mivetia.oksports.databinding.ViewholderNewsDetailReplyBinding
import com.mivetia.oksports.dialog.CommentListBottomDialog
import com.mivetia.oksports.model.VideoCommentListEntity
import gsonadapter.ToastUtils
import app.ui.ClickDebouncer
import app.sports.util.misc.IconResMapper

class ReplyLikeClickListener(
    private val holder: CommentListBottomDialog.CommentAdapter.ReplyAdapter.ReplyViewHolder,
    private val child: VideoCommentListEntity.Child
) : View.OnClickListener {
    override fun onClick(p0: View) {
        // Users who are not logged in get the login page instead: no toggle and no callback.
        if (!ToastUtils.checkLogin()) {
            return
        }

        val clickDebouncer = holder.replyHelper.value as ClickDebouncer
        // The like label's view id keys the debounce check, and a tap judged a repeat returns
        // before anything is recorded or toggled.
        if (clickDebouncer.isDoubleClick((holder.mViewBinding as ViewholderNewsDetailReplyBinding).tvLike.id, System.currentTimeMillis())) {
            return
        }
        (holder.replyHelper.value as ClickDebouncer).recordClick((holder.mViewBinding as ViewholderNewsDetailReplyBinding).tvLike.id, System.currentTimeMillis())
        child.is_like = if (child.is_like == 1) 0 else 1
        if (child.is_like == 1) {
            // The count is kept as a string, so "12" becomes "13" on like and goes back to "12" on
            // unlike.
            child.like_count = (IconResMapper.parseIntOrZero(child?.like_count)+1).toString()
        } else {
            child.like_count = (IconResMapper.parseIntOrZero(child?.like_count)-1).toString()
        }
        (holder.mViewBinding as ViewholderNewsDetailReplyBinding).tvLike.text = child.like_count
        (holder.mViewBinding as ViewholderNewsDetailReplyBinding).tvLike.isSelected = child.is_like == 1
        // The like goes to this reply's own id, like LikeClickListener does for a comment.
        holder.dialog.actionCallback?.onLikeComment(child.comment_id.toString(), child.is_like == 1)
    }
}
