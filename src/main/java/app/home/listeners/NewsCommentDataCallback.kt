/*
 * Observer for a comment request on the news detail page whose success removes a comment. Both
 * outcomes dismiss the loading indicator. On success, commentType, which CommentReplyClickListener
 * or ReplyReplyClickListener set before opening the delete dialog, chooses between removing the
 * row locally and reloading the comment list. The dialog is closed afterwards in every case.
 */
package app.home.listeners

import android.app.Activity
import android.view.View
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.home.NewsDetailActivity
import gsonadapter.ToastUtils

/** 评论 API 回调. */
class NewsCommentDataCallback(
    private val newsActivity: NewsDetailActivity,
    callerActivity: Activity,
    observerActivity: Activity
) : ApiObserver<Any>(observerActivity) {
    override fun onApiError(exception: ApiException?) {
        newsActivity.dismissLoading()
        if (exception != null) {
            // Only errors flagged with toast == 1 reach the user; a null exception just ends
            // loading.
            if (exception.toast == 1) {
                ToastUtils.showToast(exception.message)
            }
        }
    }

    override fun onSuccess(response: Any?, processed: Boolean) {
        // Throws if the response is null or of another type, before loading is dismissed.
        response as ApiBaseResponse<Any?>
        newsActivity.dismissLoading()

        when (newsActivity.commentType) {
            NewsDetailActivity.PlayMode.NORMAL -> {
                val s = newsActivity.lastCommentIndex
                // lastCommentIndex must still index the adapter items, or removeAt throws.
                newsActivity.mNewsDetailAdapter.dataHolder.items.removeAt(newsActivity.lastCommentIndex)
                newsActivity.mNewsDetailAdapter.notifyDataSetChanged()
                // For example, a total of 5 becomes 4 and the badge shows "4"; a drop from 1 to 0
                // hides the badge.
                newsActivity.commentTotal--
                val count = newsActivity.commentTotal
                newsActivity.mViewBinding.tvCommentCount?.text = count.toString()
                newsActivity.mViewBinding.tvCommentCount?.visibility = if (newsActivity.commentTotal > 0) View.VISIBLE else View.GONE
                newsActivity.mNewsDetailHeaderView.setCommentCount(newsActivity.commentTotal)
                newsActivity.replyNickname = null
                newsActivity.replyCommentId = null
            }

            NewsDetailActivity.PlayMode.REPLAY -> {
                // Replies are refreshed by reloading comments for newsId and topCommentId rather
                // than by removing one row.
                newsActivity.viewModel.loadComments(activity, false, newsActivity.newsId, newsActivity.topCommentId)
            }
            else -> {}
        }

        newsActivity.deleteDialog?.dismiss2()
    }
}
