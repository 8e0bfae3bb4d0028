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
    private val activity: NewsDetailActivity,
    callerActivity: Activity,
    observerActivity: Activity
) : ApiObserver<Any>(observerActivity) {
    override fun onApiError(exception: ApiException?) {
        // Loading is dismissed on both the error and success paths. A toast shows only when toast
        // == 1.
        activity.dismissLoading()
        if (exception != null) {
            if (exception.toast == 1) {
                ToastUtils.showToast(exception.message)
            }
        }
    }

    override fun onSuccess(response: Any?, acceptNull: Boolean) {
        response as ApiBaseResponse<Any?>
        activity.dismissLoading()

        // commentType and lastCommentIndex are set by the reply click listeners before the delete
        // dialog opens.
        when (activity.commentType) {
            NewsDetailActivity.PlayMode.NORMAL -> {
                val s = activity.lastCommentIndex
                // The saved index must still match the adapter's item list, and the whole list is
                // then redrawn.
                activity.mNewsDetailAdapter.dataHolder.items.removeAt(activity.lastCommentIndex)
                activity.mNewsDetailAdapter.notifyDataSetChanged()
                // For example, a total of 5 becomes 4. At 0 the count label is hidden.
                activity.commentTotal--
                val count = activity.commentTotal
                activity.mViewBinding.tvCommentCount?.text = count.toString()
                activity.mViewBinding.tvCommentCount?.visibility = if (activity.commentTotal > 0) View.VISIBLE else View.GONE
                activity.mNewsDetailHeaderView.setCommentCount(activity.commentTotal)
                activity.replyNickname = null
                // Clears the reply target once a top-level comment is removed.
                activity.replyCommentId = null
            }

            NewsDetailActivity.PlayMode.REPLAY -> {
                // A removed reply is handled by reloading the comments around topCommentId.
                activity.viewModel.loadComments(activity, false, activity.newsId, activity.topCommentId)
            }
        }

        activity.deleteDialog?.dismiss2()
    }
}
