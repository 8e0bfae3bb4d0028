/*
 * Toggles the like state of one comment row. After a login check and a double-click guard, it
 * flips is_like, moves like_count by one and refreshes the like view. It then reports the new
 * state through the dialog's actionCallback.
 */
package app.dialog

import android.view.View
import app.ui.ClickDebouncer
import gsonadapter.ToastUtils
import app.sports.util.misc.IconResMapper
import com.mivetia.oksports.databinding.ViewholderNewsDetailCommentsBinding
import com.mivetia.oksports.dialog.CommentListBottomDialog
import com.mivetia.oksports.model.VideoCommentListEntity

class LikeClickListener(private val holder: CommentListBottomDialog.CommentAdapter.CommentsViewHolder,private val data: VideoCommentListEntity.Data) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!ToastUtils.checkLogin()) return

        // The debouncer is keyed by the tvLike view id. A click judged a repeat returns before
        // recordClick, so only accepted clicks are recorded.
        if ((holder.commentHelper.value as ClickDebouncer).isDoubleClick((holder.mViewBinding as ViewholderNewsDetailCommentsBinding).tvLike.id,System.currentTimeMillis())){
            return
        }
        (holder.commentHelper.value as ClickDebouncer).recordClick((holder.mViewBinding as ViewholderNewsDetailCommentsBinding).tvLike.id, System.currentTimeMillis())
        data.is_like = if (data.is_like == 1) 0 else 1
        if (data.is_like == 1) {
            // like_count is stored as text and read through parseIntOrZero. For example, "12"
            // becomes "13" on like and "11" on unlike.
            data.like_count = (IconResMapper.parseIntOrZero(data.like_count) + 1).toString()
        } else {
            data.like_count = (IconResMapper.parseIntOrZero(data.like_count) - 1).toString()
        }
        (holder.mViewBinding as ViewholderNewsDetailCommentsBinding).tvLike.text = data.like_count
        (holder.mViewBinding as ViewholderNewsDetailCommentsBinding).tvLike.isSelected = data.is_like == 1

        // selectedCommentId is written just before it is read back below, so the callback gets
        // this row's id.
        holder.dialog.selectedCommentId = data.comment_id.toString()

        val callback = holder.dialog.actionCallback
        val commentId = holder.dialog.selectedCommentId

        if (callback != null && commentId != null) {
            callback.onLikeComment(commentId, data.is_like == 1)
        }
    }
}
