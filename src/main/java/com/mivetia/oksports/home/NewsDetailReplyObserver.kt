/*
 * Reacts to a posted comment or reply by clearing the comment input and reloading the first page
 * of comments for the activity's news. Kind 0 does only that. Kind 1 also clears the reply target,
 * so the next post is a new comment rather than a reply. The target must be a NewsDetailActivity,
 * and any other kind throws.
 */
package com.mivetia.oksports.home

import androidx.lifecycle.Observer

class NewsDetailReplyObserver<T>(private val kind: Int, private val target: Any) :
    Observer<T> {

    override fun onChanged(it: T) {
        when (kind) {
            0 -> {
                (target as NewsDetailActivity).mViewBinding.etComment.setText(null)
                (target as NewsDetailActivity).viewModel.loadComments(
                    target,
                    false,
                    newsId = target.newsId,
                    topCommentId = target.topCommentId
                )

            }
            1 -> {
                (target as NewsDetailActivity).mViewBinding.etComment.setText(null)
                target.replyCommentId = null
                target.replyNickname = null
                target.viewModel.loadComments(
                    target,
                    false,
                    newsId = target.newsId,
                    topCommentId = target.topCommentId
                )
            }
            else -> throw NullPointerException()
        }
    }

}
