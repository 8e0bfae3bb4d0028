/*
 * Click handler that folds or expands the replies under one comment in the news detail list,
 * storing the tapped row position on the activity first.
 */
package app.home.listeners

import android.view.View
import com.mivetia.oksports.home.NewsDetailActivity
import com.mivetia.oksports.model.NewsCommentListEntity

/** 评论折叠/展开点击. */
class CommentFoldClickListener(
    private val holder: NewsDetailActivity.NewsDetailAdapter.NewsDetailCommentsViewHolder,
    private val position: Int,
    private val bean: NewsCommentListEntity.DataBean,
    private val foldIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.activity.scrollTargetPosition = position
        // Flipped before updateReplyFoldState so the holder is handed the bean already in its new
        // state.
        bean.isFoldChild = !bean.isFoldChild
        holder.updateReplyFoldState(bean, foldIndex)
    }
}
