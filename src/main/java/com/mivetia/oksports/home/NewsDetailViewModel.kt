/*
 * Holds the news detail screen's state as LiveData and issues its network requests, each built
 * with RequestUtils.request from a service call and subscribed with an observer that writes
 * results back into these fields. loadDetail fetches the article and, on success, chains into a
 * first-page loadComments, so the detail arrives before the comments. Comment paging lives in
 * page, which loadComments resets, advances, or rolls back after a failure or an empty page.
 */
package com.mivetia.oksports.home

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.NewsCommentListEntity
import com.mivetia.oksports.model.NewsDetailEntity
import com.mivetia.oksports.model.VoteDetailEntity
import app.net.request.RequestUtils
import app.home.listeners.EmptyRequestCallback
import app.home.listeners.ReportCallback
import app.home.listeners.VoteDetailCallback

class NewsDetailViewModel : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    val pageStatus = MutableLiveData<PageStatusView.PageState>()
    val refreshing = MutableLiveData<Boolean>()

    val loadState = MutableLiveData<BaseRecyclerViewAdapter.LoadState>()

    /**
     * The last comment page requested; first-page loads and load-more calls both update it.
     */
    var page: Int = 1

    //评论列表
    val commentList = MutableLiveData<NewsCommentListEntity>()

    //加载更多评论
    val moreComments = MutableLiveData<NewsCommentListEntity>()

    val voteDetail = MutableLiveData<VoteDetailEntity>()

    val newsDetail = MutableLiveData<NewsDetailEntity>()

    val replyBean = MutableLiveData<NewsCommentListEntity.ReplyBean>()
    val commentReply = MutableLiveData<NewsCommentListEntity.ReplyBean>()
    val reportResult = MutableLiveData<String>()

    /**
     * Raises the loading flag before reporting; ReportCallback receives this view model along with
     * the activity.
     */
    fun reportComment(activity: Activity?, commentId: String) {
        loading.value = true
        RequestUtils.request(AppApplication.getServiceInterface().newsCommentReport(commentId), String::class.java)
            .subscribe(ReportCallback(this, activity, activity))
    }

    fun followAuthor(activity: Activity?, authorId: String, follow: Int) {
        RequestUtils.request(AppApplication.getServiceInterface().followAuthor(authorId, follow), String::class.java)
            .subscribe(EmptyRequestCallback())
    }

    /** A reply (replyCommentId set) lands in commentReply, a new comment in replyBean. */
    fun postReplyComment(newsId: String, content: String, replyCommentId: String?, activity: Activity?) {
        loading.value = true
        // A null replyCommentId is sent as an empty string, while the callback gets the original
        // nullable id.
        RequestUtils.request(
            AppApplication.getServiceInterface().newsAddComment(newsId, content, replyCommentId ?: ""),
            NewsCommentListEntity.ReplyBean::class.java
        ).subscribe(app.home.listeners.NewsDetailCallback(this, replyCommentId, activity, activity))
    }

    fun loadVotes(newsId: String) {
        RequestUtils.request(AppApplication.getServiceInterface().getVoteDetail(newsId), VoteDetailEntity::class.java)
            .subscribe(VoteDetailCallback(this))
    }

    fun thumbUp(commentId: String, like: Int) {
        RequestUtils.request(AppApplication.getServiceInterface().newsCommentLike(commentId, like), String::class.java)
            .subscribe(EmptyRequestCallback())
    }



    /**
     * The result goes to NewsDetailCallback, which ignores both outcomes, so nothing here reverts
     * the click listener's icon flip if the request fails.
     */
    fun vote(
        activity: Activity?,
        news_id: String,
        voteType: Int
    ) {
        RequestUtils.request(
            AppApplication.getServiceInterface().likeNews(
                news_id, voteType
            ), String::class.java
        )
            .subscribe(
                NewsDetailCallback(
                    activity,
                    activity
                )
            )
    }


    /**
     * With refresh false, this requests page 1 and posts the result to commentList. With refresh
     * true, it requests the next page and posts to moreComments. Example: after pages 1 and 2 have
     * loaded, a load-more asks for 3; if it fails, page goes back to 2, so a retry asks for 3
     * again.
     */
    fun loadComments(
        activity: Activity?,
        refresh: Boolean,
        newsId: String,
        topCommentId: String?
    ) {
        if (!refresh) {
            page = 1
        } else {
            page += 1
        }

        // A null topCommentId is sent as an empty string.
        RequestUtils.request(
            AppApplication.getServiceInterface().getCommentList(
                newsId, page,
                topCommentId ?: ""
            ), NewsCommentListEntity::class.java
        )
            .subscribe(object : ApiObserver<ApiBaseResponse<NewsCommentListEntity>>(activity) {
                override fun onApiError(error: ApiException?) {
                    // A failed first-page load keeps page at 1. A failed load-more marks the
                    // adapter ERROR and undoes its increment.
                    if (!refresh) {
                        page = 1
                    } else {
                        loadState.value = BaseRecyclerViewAdapter.LoadState.ERROR
                        page -= 1
                    }
                }

                override fun onSuccess(response: ApiBaseResponse<NewsCommentListEntity>, processed: Boolean) {
                    // More pages remain only when an entity exists and last_page exceeds
                    // current_page. For example, current_page 2 with last_page 3 gives LOADING,
                    // while 3 with 3, or no entity, gives END.
                    if (!response.entity.run { this != null && last_page > current_page }) {
                        loadState.value = BaseRecyclerViewAdapter.LoadState.END
                        if (refresh) {
                            // A load-more that returned no items undoes its increment, so page
                            // stays on the last page that had data.
                            if ((response.entity?.data?.size ?: 0) == 0) {
                                page -= 1
                            }
                        }
                    } else {
                        loadState.value = BaseRecyclerViewAdapter.LoadState.LOADING
                    }
                    if (!refresh) {
                        // The entity is posted even when it is null.
                        commentList.postValue(response.entity)
                    } else {
                        moreComments.postValue(response.entity)
                    }
                }
            })
    }

    /**
     * Here refresh has the opposite sense from loadComments: true is the initial load, driven
     * through pageStatus, and false is a pull-to-refresh that finishes by clearing refreshing.
     */
    fun loadDetail(
        activity: Activity?,
        refresh: Boolean,
        newsId: String,
        topCommentId: String?
    ) {
        if (refresh) {
            pageStatus.value = PageStatusView.PageState.LOADING
        }
        RequestUtils.request(AppApplication.getServiceInterface().getNewsDetail(newsId), NewsDetailEntity::class.java)
            .subscribe(object : ApiObserver<ApiBaseResponse<NewsDetailEntity>?>(activity) {
                override fun onApiError(error: ApiException?) {
                    if (refresh) {
                        // An error with code 0 shows EMPTY and toasts its message; any other
                        // error, or a null one, shows FAILURE.
                        if (error != null && error.code == 0) {
                            pageStatus.value = PageStatusView.PageState.EMPTY     // 没有数据
                            ToastUtils.showToast(error.message)
                        } else {
                            pageStatus.value = PageStatusView.PageState.FAILURE
                        }
                    } else {
                        // A failed pull-to-refresh only stops the refreshing flag and leaves
                        // pageStatus as it was.
                        refreshing.value = false
                    }
                }

                override fun onSuccess(response: ApiBaseResponse<NewsDetailEntity>?, processed: Boolean) {
                    if (refresh) {
                        pageStatus.value = PageStatusView.PageState.SUCCESS
                    } else {
                        refreshing.value = false
                    }
                    // The entity is assigned even when it is null.
                    newsDetail.value = response?.entity

                    // Comments always reload from page 1 after the detail arrives, whichever kind
                    // of load this was.
                    loadComments(
                        activity,
                        false,
                        newsId = newsId,
                        topCommentId = topCommentId
                    )
                }
            })
    }

}
