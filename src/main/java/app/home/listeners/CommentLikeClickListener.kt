/*
 * Handles a tap on a comment's like button. It drops repeated taps, flips the like flag and sends
 * the new state to the view model's thumbUp. It then updates the counter text and selected state
 * locally, without waiting for the server.
 */
package app.home.listeners

import android.view.View
import app.sports.util.misc.IconResMapper
import com.mivetia.oksports.home.NewsDetailActivity
import com.mivetia.oksports.model.NewsCommentListEntity
import gsonadapter.ToastUtils

/** 评论点赞点击. */
class CommentLikeClickListener(
    private val holder: NewsDetailActivity.NewsDetailAdapter.NewsDetailCommentsViewHolder,
    private val bean: NewsCommentListEntity.DataBean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!ToastUtils.canClick()) return
        // A tap counted as a double click on tvLike ends here; otherwise its time is recorded for
        // the next check.
        if (holder.lazyHelper.value.isDoubleClick(holder.mViewBinding.tvLike.id, System.currentTimeMillis())) return
        holder.lazyHelper.value.recordClick(holder.mViewBinding.tvLike.id, System.currentTimeMillis())
        // Toggle: is_like 1 becomes 0, and any other value becomes 1.
        bean.is_like = if (bean.is_like == 1) 0 else 1
        val releaseActivity = holder.adapter.activity
        releaseActivity.viewModel.thumbUp(bean.comment_id, bean.is_like)
        if (bean.is_like == 1) {
            // If parseIntOrZero reads "12" as 12, liking turns the count into "13" and a later
            // unlike takes it back to "12".
            bean.like_count = (IconResMapper.parseIntOrZero(bean.like_count) + 1).toString()
        } else {
            bean.like_count = (IconResMapper.parseIntOrZero(bean.like_count) - 1).toString()
        }
        holder.mViewBinding.tvLike.text = bean.like_count
        holder.mViewBinding.tvLike.isSelected = bean.is_like == 1
    }
}
