/*
 * Loads and changes short-video data over the API and reports every outcome through LiveData
 * fields that the screen observes. Each method starts a request through RequestUtils and an
 * ApiObserver; the success and error handlers set loading and other state fields and roll back
 * page counters when a page load fails or returns nothing. Paging state lives in page for the main
 * feed, in authorPage/authorPrevPage/authorNextPage for an author's videos that can grow in both
 * directions, and in commentPage with currentVideoId for comments. The comment calls are linked:
 * loadComments records currentVideoId, deleteComment reuses it, and both postComment and
 * deleteComment signal a reload through refreshVideoId.
 */
package com.mivetia.oksports.media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import e.a.a.event.FollowEvent
import app.net.request.RequestUtils
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.VideoCommentListEntity
import com.mivetia.oksports.model.VideoDetail
import com.mivetia.oksports.model.VideoListBean

class VideoListViewModel : ViewModel() {
    /**
     * True while a blocking request runs; each handler clears it on both success and error.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()

    /**视频列表数据  */
    val videoListData: MutableLiveData<VideoListBean> = MutableLiveData()
    /**
     * Receives only pages loaded backwards by loadAuthorVideos; forward pages and refreshes go to
     * videoListData.
     */
    var authorMoreVideos: MutableLiveData<VideoListBean> = MutableLiveData()

    /**列表刷新完成  */
    val refreshFinished: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set to true when a backward author page succeeds, while other loads set refreshFinished
     * instead.
     */
    var authorListFinished: MutableLiveData<Boolean> = MutableLiveData()

    /**视频列表页  */
    var page = 1
    var authorPage = 1
    /**
     * Lowest author page requested so far; each backward load decrements it before the request.
     */
    var authorPrevPage = 1
    /**
     * Highest author page requested so far; each forward load increments it before the request.
     */
    var authorNextPage = 1

    /**
     * Set by likeVideo to whether the like request succeeded.
     */
    var followState: MutableLiveData<Boolean> = MutableLiveData()

    /**评论列表*/
    var commentListData: MutableLiveData<VideoCommentListEntity> = MutableLiveData()

    /**评论回复列表*/
    var replyListData: MutableLiveData<VideoCommentListEntity> = MutableLiveData()
    var pageStatus: MutableLiveData<PageStatusView.PageState> = MutableLiveData()
    var commentPosted: MutableLiveData<Boolean> = MutableLiveData()

    /**评论列表页*/
    var commentPage = 1
    /**
     * The video whose comments were loaded last; loadComments pages further only while the same id
     * is requested again.
     */
    var currentVideoId: String = ""
    /**
     * Carries the id of a video whose comments should be reloaded after a post or delete succeeds.
     */
    var refreshVideoId: MutableLiveData<String> = MutableLiveData()
    /**
     * Reports whether the follow request succeeded, not the resulting follow state.
     */
    var authorFollowed: MutableLiveData<Boolean> = MutableLiveData()
    val loadState: MutableLiveData<BaseRecyclerViewAdapter.LoadState> = MutableLiveData()
    var videoDetail: MutableLiveData<VideoDetail> = MutableLiveData()
    var loadError: MutableLiveData<Boolean> = MutableLiveData()

    /**列表加载
     * @param loadType 0 下拉刷新 1 加载更多
     */
    fun loadVideoList(videoId: String, loadType: Int) {
        // Load-more advances the page before the request, and every failed or empty result moves
        // it back. For example, a load-more from page 2 asks for page 3, and an empty reply
        // returns page to 2, so the next attempt asks for page 3 again.
        if (loadType == 1) {
            page++
        } else {
            // Any loadType other than 0 or 1 also resets to page 1 without showing the loading
            // state.
            loading.setValue(loadType == 0)
            page = 1
        }
        val observable = AppApplication.getServiceInterface().getVideoList(
            videoId,
            "",
            page
        )
        RequestUtils.request(observable, VideoListBean::class.java).subscribe(object : ApiObserver<ApiBaseResponse<*>?>() {
            override fun onSuccess(response: ApiBaseResponse<*>?, processed: Boolean) {
                // Only load-more results report refreshFinished on success.
                loading.setValue(false)
                if (loadType == 1) {
                    refreshFinished.setValue(true)
                }
                if (response != null) {
                    val listBean: VideoListBean? = response.entity as VideoListBean?
                    if (listBean!!.data.isEmpty()) {
                        // An empty page is never published, so observers keep their current list.
                        page--
                    } else {
                        // Marks the result so observers can tell whether to append it or replace
                        // the list.
                        listBean!!.isLoadMore = loadType == 1
                        videoListData.setValue(response.entity as VideoListBean?)
                    }
                }
            }

            override fun onApiError(exception: ApiException?) {
                loading.setValue(false)
                // Rolls back the page on every failure, including refreshes.
                page--
                if (loadType == 1) {
                    refreshFinished.setValue(false)
                } else {
                    loadError.setValue(true)
                }
            }
        })
    }

    /**列表加载
     */
    fun loadAuthorVideos(videoId: String, authorId: String, refresh: Boolean, loadPrev: Boolean) {
        // A refresh resets only authorPage, leaving the backward and forward counters where they
        // were.
        if (refresh) {
            loading.setValue(true)
            authorPage = 1
        } else if (loadPrev) {
            // Starting from 1, a backward load requests page 0 and a forward load requests page 2.
            authorPage = --authorPrevPage
        } else {
            authorPage = ++authorNextPage
        }
        val observable = AppApplication.getServiceInterface().getVideoList(
            videoId,
            authorId,
            authorPage
        )
        RequestUtils.request(observable, VideoListBean::class.java).subscribe(object : ApiObserver<ApiBaseResponse<*>?>() {
            override fun onSuccess(response: ApiBaseResponse<*>?, processed: Boolean) {
                loading.setValue(false)
                if (!loadPrev) {
                    refreshFinished.setValue(true)
                } else {
                    authorListFinished.setValue(true)
                }
                if (response != null) {
                    val listBean: VideoListBean? = response.entity as VideoListBean?
                    if (listBean!!.data.isEmpty()) {
                        // Restores whichever counter this load would have moved, so an empty
                        // direction is retried at the same page.
                        if (loadPrev) {
                            authorPrevPage++
                        } else {
                            authorNextPage--
                        }
                    } else {
                        if (loadPrev) {
                            authorMoreVideos.setValue(response.entity as VideoListBean?)
                        } else {
                            videoListData.setValue(response.entity as VideoListBean?)
                        }
                    }
                }
            }

            override fun onApiError(exception: ApiException?) {
                loading.setValue(false)
                if (loadPrev) {
                    authorPrevPage++
                } else {
                    authorNextPage--
                }
                // Only a failed refresh shows an error to the user; a failed paging load just
                // restores its counter.
                if (refresh) {
                    loadError.setValue(true)
                }
            }
        })
    }

    fun loadVideoDetail(videoId: String) {
        loading.setValue(true)
        val observable = AppApplication.getServiceInterface().getVideoDetail(videoId)
        RequestUtils.request(observable, VideoDetail::class.java).subscribe(object : ApiObserver<ApiBaseResponse<*>?>() {
            override fun onSuccess(response: ApiBaseResponse<*>?, processed: Boolean) {
                loading.setValue(false)
                // Posts null when the response or its entity is null.
                videoDetail.setValue(response?.entity as VideoDetail?)
            }

            override fun onApiError(exception: ApiException?) {
                loading.setValue(false)
                loadError.setValue(true)
            }
        })
    }

    fun loadComments(videoId: String, top_comment_id: String, loadType: Int) {
        // loadType 0 drives the full-page status view, 2 shows the loading indicator, and 1
        // (paging) shows neither.
        if (loadType == 0) {
            pageStatus.setValue(PageStatusView.PageState.LOADING)
        } else if (loadType == 2) {
            loading.setValue(true)
        }
        // Paging only continues for the same video. A new video id, or any loadType other than 1,
        // starts again at page 1 and records the id.
        if (videoId == currentVideoId && loadType == 1) {
            commentPage++
        } else {
            commentPage = 1
            currentVideoId = videoId
        }
        val observable = AppApplication.getServiceInterface().getVideoComments(
            videoId,
            top_comment_id,
            java.lang.String.valueOf(commentPage)
        )
        RequestUtils.request(observable, VideoCommentListEntity::class.java).subscribe(object : ApiObserver<ApiBaseResponse<*>?>() {
            override fun onSuccess(response: ApiBaseResponse<*>?, processed: Boolean) {
                if (loadType == 0) {
                    pageStatus.setValue(PageStatusView.PageState.SUCCESS)
                } else {
                    loading.setValue(false)
                }

                val listEntity: VideoCommentListEntity? = response?.entity as VideoCommentListEntity?
                val moreData = (listEntity != null
                        && listEntity.total > listEntity.per_page * listEntity.current_page)
                if (!moreData) {
                    loadState.setValue(BaseRecyclerViewAdapter.LoadState.END)

                    // Only an empty paging result moves commentPage back; an empty first page
                    // stays at 1.
                    if (loadType == 1
                        && ((response?.entity as VideoCommentListEntity?)?.data?.size ?: 0) == 0
                    ) {
                        commentPage--
                    }
                } else {
                    loadState.setValue(BaseRecyclerViewAdapter.LoadState.LOADING)
                }

                // Uses postValue, so these observers run on a later main-thread pass, after the
                // loadState and pageStatus values set synchronously above. Paging results go to
                // replyListData, and every other load type goes to commentListData.
                if (loadType != 1) {
                    commentListData.postValue(response?.entity as VideoCommentListEntity?)
                } else {
                    replyListData.postValue(response?.entity as VideoCommentListEntity?)
                }
            }

            override fun onApiError(exception: ApiException?) {
                // A failed paging load moves back the page it advanced and reports ERROR to the
                // list footer.
                if (loadType == 1) {
                    commentPage--
                    loadState.setValue(BaseRecyclerViewAdapter.LoadState.ERROR)
                } else if (loadType == 0) {
                    pageStatus.setValue(PageStatusView.PageState.FAILURE)
                }

                loading.setValue(false)
            }
        })
    }

    fun postComment(videoId: String, commentId: String, content: String) {
        loading.value = true

        RequestUtils.request(
            AppApplication.getServiceInterface().postVideoComment(videoId, commentId, content),
            String::class.java
        )
            .subscribe(object : ApiObserver<ApiBaseResponse<*>?>() {
                override fun onSuccess(response: ApiBaseResponse<*>?, processed: Boolean) {
                    loading.value = false
                    commentPosted.setValue(true)
                    // Asks observers to reload comments for the video that was just commented on.
                    refreshVideoId.setValue(videoId)
                }

                override fun onApiError(exception: ApiException?) {
                    loading.value = false
                    commentPosted.setValue(false)
                }
            })
    }

    fun deleteComment(commentId: String) {
        loading.value = true

        RequestUtils.request(
            AppApplication.getServiceInterface().deleteVideoComment(commentId),
            String::class.java
        )
            .subscribe(object : ApiObserver<ApiBaseResponse<*>?>() {
                override fun onSuccess(response: ApiBaseResponse<*>?, processed: Boolean) {
                    loading.value = false
                    // Uses the video last passed to loadComments, because only the comment id is
                    // passed in.
                    refreshVideoId.setValue(currentVideoId)
                }

                override fun onApiError(exception: ApiException?) {
                    loading.value = false
                }
            })
    }

    fun followAuthor(authorId: String, isFollow: Boolean) {
        RequestUtils.request(
            AppApplication.getServiceInterface().followAuthor(authorId, if (isFollow) 1 else 0),
            String::class.java
        )
            .subscribe(object : ApiObserver<ApiBaseResponse<*>?>() {
                override fun onSuccess(response: ApiBaseResponse<*>?, processed: Boolean) {
                    authorFollowed.value = true
                    // Broadcasts the new follow state through EventBus so other screens can
                    // update, only after the server has accepted the request.
                    org.greenrobot.eventbus.EventBus.getDefault().post(FollowEvent(authorId, isFollow, false))
                }

                override fun onApiError(exception: ApiException?) {
                    authorFollowed.value = false
                }
            })
    }

    /**
     * Ignores both outcomes; shareVideo subscribes with it.
     */
    private class SilentFollowCallback : ApiObserver<ApiBaseResponse<*>?>() {
        override fun onSuccess(response: ApiBaseResponse<*>?, processed: Boolean) {
        }

        override fun onApiError(exception: ApiException?) {
        }
    }

    fun likeComment(commentId: String, isLiked: Boolean) {
        RequestUtils.request(
            AppApplication.getServiceInterface().likeComment(commentId, if (isLiked) "1" else "0"),
            String::class.java
        )
            .subscribe(ToastErrorCallback())
    }

    fun reportComment(commentId: String) {
        loading.value = true
        RequestUtils.request(
            AppApplication.getServiceInterface().reportComment(commentId),
            String::class.java
        )
            .subscribe(object : ApiObserver<ApiBaseResponse<*>?>() {
                override fun onSuccess(response: ApiBaseResponse<*>?, processed: Boolean) {
                    loading.value = false
                    // Shows the server's message on success and the exception message on failure;
                    // collectVideo behaves the same way.
                    ToastUtils.showToast(response?.msg)
                }

                override fun onApiError(exception: ApiException?) {
                    loading.value = false
                    ToastUtils.showToast(exception?.message)
                }
            })
    }



    fun collectVideo(videoId: String) {
        loading.value = true

        RequestUtils.request(
            AppApplication.getServiceInterface().collectVideo(videoId),
            String::class.java
        )
            .subscribe(object : ApiObserver<ApiBaseResponse<*>?>() {
                override fun onSuccess(response: ApiBaseResponse<*>?, processed: Boolean) {
                    loading.value = false
                    ToastUtils.showToast(response?.msg)
                }

                override fun onApiError(exception: ApiException?) {
                    loading.value = false
                    ToastUtils.showToast(exception?.message)
                }
            })
    }

    fun shareVideo(videoId: String) {
        RequestUtils.request(
            AppApplication.getServiceInterface().shareVideo(videoId),
            String::class.java
        )
            .subscribe(SilentFollowCallback())
    }

    /**
     * Ignores both outcomes; reportVideo subscribes with it.
     */
    private class SilentLikeCallback : ApiObserver<ApiBaseResponse<*>?>() {
        override fun onSuccess(response: ApiBaseResponse<*>?, processed: Boolean) {
        }

        override fun onApiError(exception: ApiException?) {
        }
    }

    /**
     * Silent on success and shows the exception message on failure; used by likeComment.
     */
    private class ToastErrorCallback : ApiObserver<ApiBaseResponse<*>?>() {
        override fun onSuccess(response: ApiBaseResponse<*>?, processed: Boolean) {
        }

        override fun onApiError(exception: ApiException?) {
            ToastUtils.showToast(exception?.message)
        }
    }

    fun likeVideo(videoId: String, isLiked: Boolean) {
        RequestUtils.request(
            AppApplication.getServiceInterface().likeVideo(videoId, if (isLiked) "1" else "0"),
            String::class.java
        )
            .subscribe(object : ApiObserver<ApiBaseResponse<*>?>() {
                override fun onSuccess(response: ApiBaseResponse<*>?, processed: Boolean) {
                    // Reports only whether the request succeeded; the liked state itself is not
                    // stored.
                    followState.setValue(true)
                }

                override fun onApiError(exception: ApiException?) {
                    followState.setValue(false)
                }
            })
    }

    fun reportVideo(videoId: String) {
        RequestUtils.request(
            AppApplication.getServiceInterface().reportVideo(videoId),
            String::class.java
        ).subscribe(SilentLikeCallback())
    }
}
