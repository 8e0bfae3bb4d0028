/*
 * Shows a vertical, one-page-at-a-time video list in which a single VideoView is moved into
 * whichever item is on screen and plays that item's URL through the cache manager. initView wires
 * the player, adapter, pager listener, dialogs, refresh layout, EventBus and view-model observers.
 * It then fills the route fields through ARouter and chooses a load from which of authorId and
 * topCommentId is non-empty. Lifecycle callbacks, setUserVisibleHint and EventBus events pause and
 * resume playback, with resumeIfVisible as the shared gate. Downloads run through a bound
 * VideoDownLoadService whose listener callbacks post back with runOnUiThread.
 */
package com.mivetia.oksports.home

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.L
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.mivetia.frame.base.ApiBaseFragment
import gsonadapter.ToastUtils
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityVideoRvListBinding
import app.dialog.CommentDeleteDialog
import app.dialog.CommentInputDialog
import com.mivetia.oksports.dialog.CommentListBottomDialog
import app.dialog.DownloadProgressDialog
import app.dialog.ShareDialog
import e.a.a.event.FollowEvent
import e.a.a.event.VideoListPlayEvent
import e.a.a.event.VideoPlayStateChangeEvent
import app.home.listeners.CommentStateObserver
import app.home.listeners.CommentSubmitObserver
import app.home.listeners.LottieLikeAnimatorListener
import app.home.listeners.NoOpBooleanObserver
import app.home.listeners.NoOpClickListener
import app.home.listeners.PageStatusObserver
import app.home.listeners.VideoDetailObserver
import app.home.listeners.VideoListListener
import app.home.listeners.VideoListObserver
import app.home.listeners.VideoListRefreshObserver
import app.home.listeners.VideoPageSwitchListener
import app.home.listeners.VideoPlayStateListener
import app.home.listeners.VideoRefreshListener
import com.mivetia.oksports.media.VideoListRecyclerAdapter
import com.mivetia.oksports.media.VideoListViewModel
import com.mivetia.oksports.media.VideoPlayController
import com.mivetia.oksports.media.widget.ViewPagerLayoutManager
import com.mivetia.oksports.model.VideoListBean
import app.player.cache.VideoCacheManager
import com.mivetia.oksports.service.VideoDownLoadService
import unnamed.CommentObserver
import unnamed.VideoObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * The bound download service reports progress and results through the DownloadListener overrides
 * at the end of this class, and each of them does its work inside runOnUiThread before touching
 * the dialog or player.
 */
class HomeVideoListFragment : ApiBaseFragment<ActivityVideoRvListBinding>(),
    VideoDownLoadService.DownloadListener {

    /**
     * Assigned late in initView, after the dialog callbacks that call it are built; those
     * callbacks read it only when invoked, so the order works.
     */
    lateinit var viewModel: VideoListViewModel

    /**
     * Set on the first visible hint; startPlay returns early until it is true, so nothing is
     * attached or played before the fragment has been shown once.
     */
    var hasBeenVisible = false
    /**
     * startPlay also requires this, because setUserVisibleHint can arrive before initView has
     * created the player and list.
     */
    var isViewCreated = false
    /**
     * Copied from playingPosition at the end of startPlay; onUpdateAuthorFollowState uses it to
     * leave the on-screen item out of partial rebinds.
     */
    var currentPosition = 0
    lateinit var videoListAdapter: VideoListRecyclerAdapter
    lateinit var videoPlayController: VideoPlayController
    lateinit var videoView: VideoView
    lateinit var preloadManager: VideoCacheManager
    var commentDialog: CommentListBottomDialog? = null
    var loadingDialog: ShareDialog? = null
    var commentInputDialog: CommentInputDialog? = null
    var downloadDialog: DownloadProgressDialog? = null
    var replyDialog: CommentDeleteDialog? = null
    var downloadConnection: ServiceConnection? = null
    /**
     * Set true just before bindService and cleared wherever unbindService is called; checking it
     * first keeps unbindService from running on a connection that is not bound, which Android
     * rejects with IllegalArgumentException.
     */
    var isServiceBound = false
    /**
     * Set by onSuccess; onCancel deletes the file at this path if it exists, and does nothing
     * while it is still null.
     */
    var downloadFilePath: String? = null
    /**
     * Read by onRequestPermissionsResult, which starts the download for this URL once request 1001
     * reports its first permission granted.
     */
    var pendingDownloadUrl: String? = null
    /**
     * Passed to viewModel.shareVideo when request code 9999 returns to onActivityResult.
     */
    var pendingCommentId: String? = null
    var pendingPosition: Int = -1

    // These three are filled from the video_id, author_id and top_comment_id arguments by
    // HomeVideoListFragment$$ARouter$$Autowired (arouter-compiler takes no androidx fragment).
    var videoId: String = ""

    /**
     * A non-empty value selects author mode in initView: pull-to-refresh is enabled and load-more
     * goes to loadAuthorVideos.
     */
    var authorId: String = ""

    /**
     * Only consulted when authorId is empty; a non-empty value loads a single video detail instead
     * of the list, with refresh left disabled.
     */
    var topCommentId: String = ""

    var TAG = "VideoRvListActivity"
    /**
     * -1 means nothing has been placed yet; startPlay compares the requested position with it to
     * choose between resuming and rebinding the player.
     */
    var playingPosition = -1
    /**
     * Handed to the adapter's dataHolder in initView; onUpdateAuthorFollowState reads the items
     * back from the adapter rather than from this field.
     */
    var videoList = mutableListOf<VideoListBean.Data>()
    /**
     * Starts true, so resumeIfVisible does nothing until something clears it; every pause in this
     * class sets it to false first, so a later resumeIfVisible can restart playback.
     */
    var isPausedByUser = true
    /**
     * onDestroy clears all pending callbacks and messages on it by passing a null token.
     */
    var mainHandler: Handler = Handler(Looper.getMainLooper())

    // 显示状态页, 并把状态页背景设为透明
    fun showEmptyStatus() {
        mViewBinding.statusView.visibility = View.VISIBLE
        val layout = mViewBinding.viewPageStatus.findViewById<FrameLayout>(R.id.page_content)
        layout.background = ColorDrawable(0)
        mViewBinding.viewPageStatus.showEmpty()
        mViewBinding.icoBack.setOnClickListener(NoOpClickListener)
    }

    /**
     * Builds the player, list, dialogs and refresh behaviour, registers for events and observers,
     * injects the route arguments and then starts the first load; the injection has to come before
     * the load choice, which reads the injected fields.
     */
    override fun initView() {
        // Set first, so a visibility change that arrives after this point is not rejected by
        // startPlay.
        isViewCreated = true
        // 1. 设置标题栏
        mViewBinding.icoBack.visibility = View.GONE

        // 2. 初始化播放器
        videoView = VideoView(mContext)
        videoView.setOnStateChangeListener(VideoPlayStateListener(this))
        // Looping makes a video restart in place instead of stopping at its end while its page
        // stays visible.
        videoView.setLooping(true)

        // 设置播放控制器
        videoPlayController = VideoPlayController(mContext)
        // One controller serves every item; startPlay adds the current item's controllerView to it
        // each time the player moves.
        videoView.setVideoController(videoPlayController)


        // 3. 配置RecyclerView适配器
        videoListAdapter = VideoListRecyclerAdapter(mContext, false)
        videoListAdapter.dataHolder.setItems(videoList)
        videoListAdapter.listener = VideoListListener(this)

        // 4. 设置ViewPager布局管理器
        val layoutManager = ViewPagerLayoutManager(mActivity, RecyclerView.VERTICAL)
        // startPlay treats getChildAt(0) of this list as the current page's item.
        mViewBinding.rvList.layoutManager = layoutManager
        mViewBinding.rvList.adapter = videoListAdapter
        // 增加翻页监听
        layoutManager.setOnViewPagerListener(VideoPageSwitchListener(this))


        // 5. 点赞动画
        mViewBinding.lottieLike.setImageAssetsFolder("images/")
        mViewBinding.lottieLike.setAnimation("data_like.json")
        mViewBinding.lottieLike.repeatCount = 0
        val lottieLikeAnimatorListener = LottieLikeAnimatorListener(this)
        mViewBinding.lottieLike.addAnimatorListener(lottieLikeAnimatorListener)


        // 6. 下载视频服务相关处理
        downloadConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                val binder = service as VideoDownLoadService.DownloadBinder
                // The download begins only after the binding completes, and the fragment passes
                // itself so results come back through its DownloadListener overrides.
                VideoDownLoadService.startDownload(binder.service, this@HomeVideoListFragment)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                // Do nothing
            }
        }

        // 7. 本地缓存
        preloadManager = VideoCacheManager.getInstance(mContext)

        // 8. 评论输入弹窗
        if (commentInputDialog == null) {
            commentInputDialog = CommentInputDialog(mActivity)
            commentInputDialog!!.setCallback(object : CommentInputDialog.CommentSubmitListener {
                override fun onSubmit(videoId: String, commentId: String, content: String) {
                    // The result comes back through the commentPosted observer registered below.
                    viewModel.postComment(videoId, commentId, content)
                }
            })
        }
        // 8.评论列表
        if (commentDialog == null) {
            commentDialog = CommentListBottomDialog(mActivity)
            commentDialog!!.setCallBack(object : CommentListBottomDialog.CommentActionListener {
                override fun onLoadMore(videoId: String, topCommentId: String) {
                    viewModel.loadComments(videoId, topCommentId, 1)
                }

                override fun onLikeComment(commentId: String, isLike: Boolean) {
                    viewModel.likeComment(commentId, isLike)
                }

                override fun onDeleteComment(videoId: String, commentId: String) {
                    // The delete dialog is built on the first delete request and reused after
                    // that; its confirm callback dismisses it before asking the view model to
                    // delete.
                    if (replyDialog == null) {
                        replyDialog = CommentDeleteDialog(mActivity)
                        replyDialog!!.setCallback(object : CommentDeleteDialog.OnDeleteListener {
                            override fun onConfirm(commentId: String) {
                                replyDialog!!.dismiss2()
                                viewModel.deleteComment(commentId)
                            }
                        })
                    }
                    replyDialog!!.showDialog(commentId)
                }

                override fun onReplyComment(
                    videoId: String,
                    commentId: String,
                    comment: String,
                    userNick: String
                ) {
                    // The one input dialog is retargeted to the comment being answered, then given
                    // the @ prefix, before it is shown.
                    commentInputDialog!!.setCommentTarget(videoId, commentId, userNick)
                    commentInputDialog!!.setAtPrefix(comment)
                    commentInputDialog!!.showInput()
                }

                override fun onReportComment(commentId: String) {
                    viewModel.reportComment(commentId)
                }
            })
        }

        // 9. 下载弹窗
        if (downloadDialog == null) {
            downloadDialog = DownloadProgressDialog(mActivity)
            downloadDialog!!.setCallBack(object : DownloadProgressDialog.DownloadCallback {
                override fun onCancel() {
                    // 删除文件
                    if (downloadFilePath != null) {
                        // downloadFilePath is only set once onSuccess has run, so a cancel before
                        // that deletes nothing.
                        val file = File(downloadFilePath!!)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                    // 解绑下载服务
                    if (isServiceBound) {
                        // The isServiceBound check keeps this from unbinding a second time after a
                        // service callback has already unbound.
                        mContext.unbindService(downloadConnection!!)
                        isServiceBound = false
                    }
                    downloadDialog!!.dismiss2()

                    //开始播放
                    resumeIfVisible()
                }
            })
        }

        if (loadingDialog == null) {
            loadingDialog = ShareDialog(mActivity);
        }

        // 10. 设置刷新和加载更多监听器
        mViewBinding.refreshLayout.setEnableOverScrollBounce(false)
        mViewBinding.refreshLayout.setEnableLoadMore(true)
        // Refresh starts disabled; the load choice at the end of initView turns it back on for
        // author mode and the general list, but not for the topCommentId mode, and load-more only
        // fires on the user's pull.
        mViewBinding.refreshLayout.setEnableAutoLoadMore(false)
        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more loads the general feed when no author is set, otherwise the author's
                // next videos.
                if (TextUtils.isEmpty(authorId)) {
                    viewModel.loadVideoList(videoId, 1)
                } else {
                    // The two flags differ by caller: the first load passes true and false,
                    // load-more false and false, and refresh false and true.
                    viewModel.loadAuthorVideos(videoId, authorId, false, false)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

                // Pull-to-refresh only applies to author lists. For the general feed this callback
                // does nothing.

                if (!TextUtils.isEmpty(authorId)) {
                    viewModel.loadAuthorVideos(videoId, authorId, false, true)
                }
            }
        })

        // 11. 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // 12. 初始化ViewModel
        viewModel = ViewModelProviders.of(this).get(VideoListViewModel::class.java)
        ARouter.getInstance().inject(this)

        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so
        // re-running initView does not stack duplicates.
        viewModel.loading.observe(viewLifecycleOwner, VideoObserver(1, this))
        viewModel.loadError.observe(viewLifecycleOwner, VideoObserver(2, this))
        viewModel.refreshFinished.observe(viewLifecycleOwner, VideoObserver(3, this))
        viewModel.authorListFinished.observe(viewLifecycleOwner, VideoObserver(4, this))
        viewModel.pageStatus.observe(viewLifecycleOwner, PageStatusObserver(this))
        viewModel.videoListData.observe(viewLifecycleOwner, VideoListObserver(this))
        viewModel.authorMoreVideos.observe(viewLifecycleOwner, VideoListRefreshObserver(this))
        viewModel.commentListData.observe(viewLifecycleOwner, CommentObserver(0, this))
        viewModel.replyListData.observe(viewLifecycleOwner, CommentObserver(1, this))
        viewModel.loadState.observe(viewLifecycleOwner, CommentStateObserver(this))
        viewModel.refreshVideoId.observe(viewLifecycleOwner, CommentSubmitObserver(this))
        viewModel.commentPosted.observe(viewLifecycleOwner, VideoObserver(0, this))
        viewModel.authorFollowed.observe(viewLifecycleOwner, NoOpBooleanObserver)
        viewModel.videoDetail.observe(viewLifecycleOwner, VideoDetailObserver(this))

        //12 加载数据
        Log.e(TAG, "videoId:$videoId")
        // With authorId "a1" and topCommentId "c9", the author branch runs and topCommentId is
        // ignored; with authorId empty and topCommentId "c9", loadVideoDetail runs; with both
        // empty, the list loads and VideoRefreshListener is set for pull-to-refresh.
        if (!TextUtils.isEmpty(authorId)) {
            mViewBinding.refreshLayout.setEnableRefresh(true)
            viewModel.loadAuthorVideos(videoId, authorId, true, false)
        } else if (!TextUtils.isEmpty(topCommentId)) {
            viewModel.loadVideoDetail(videoId)
        } else {
            mViewBinding.refreshLayout.setEnableRefresh(true)
            mViewBinding.refreshLayout.setOnRefreshListener(VideoRefreshListener(this))
            viewModel.loadVideoList(videoId, 0)
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any return for request 9999 with a pending id triggers
        // shareVideo.
        if (requestCode == 9999 && pendingCommentId != null) {
            viewModel.shareVideo(pendingCommentId!!)
        }
    }


    /**
     * Tears down in order: unbind the download service, leave EventBus, clear the handler, cancel
     * preloads, then release the player.
     */
    override fun onDestroy() {
        super.onDestroy()

        // 注销服务
        if (isServiceBound) {
            mContext.unbindService(downloadConnection!!)
            isServiceBound = false
        }

        // 注销EventBus
        EventBus.getDefault().unregister(this)

        // 清理Handler
        mainHandler.removeCallbacksAndMessages(null)

        // 清理缓存
        preloadManager.cancelPreloads()

        // 释放播放器资源
        if (::videoView.isInitialized) {
            videoView.release()
        }
    }

    /**
     * Only a playing player is paused here, and the flag is cleared, so the resumeIfVisible in
     * onResume restarts it; a video that was not playing stays as it was.
     */
    override fun onPause() {
        super.onPause()
        if (::videoView.isInitialized) {
            if (videoView.isPlaying) {
                isPausedByUser = false
                videoView.pause()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        // Only the first grant result is checked, and the download starts only if a URL is
        // pending.
        if (requestCode == 1001 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pendingDownloadUrl?.let { startDownload(it) }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        // Goes through resumeIfVisible, so the visibility, parent and foreground checks apply to
        // every resume.
        if (::videoView.isInitialized) {
            resumeIfVisible()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateAuthorFollowState(event: FollowEvent) {
        // Works on the adapter's own items in place, so the is_follow changes below are what the
        // adapter sees on its next bind.
        val videoList = videoListAdapter.dataHolder.items as MutableList<VideoListBean.Data>

        // 1. 更新当前列表数据
        for (product in videoList) {
            // author_id is converted to a string before it is compared with the event's authorId,
            // and every item by that author is updated.
            if (product.author_id.toString() == event.authorId) {
                product.is_follow = if (event.isFollow) 1 else 0
            }
        }

        // 判断要不要刷新列表
        if (event.forceUpdateAll || !userVisibleHint ||
            (parentFragment != null && parentFragment!!.isHidden)
        ) {
            // 刷新整个列表
            videoListAdapter.dataHolder.setItems(videoList)
            return
        }

        // 不刷新当前条目, 局部刷新之前之后的条目
        if (currentPosition == 0 && videoList.size > 1) {
            videoListAdapter.notifyItemRangeChanged(1, videoList.size - 1)
        } else if (currentPosition == videoList.size - 1) {
            videoListAdapter.notifyItemRangeChanged(0, videoList.size - 1)
        } else {
            //局部刷新
            videoListAdapter.notifyItemRangeChanged(0, currentPosition)
            videoListAdapter.notifyItemRangeChanged(
                currentPosition + 1,
                videoList.size - 1 - currentPosition
            )
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoPLayStateChange(event: VideoPlayStateChangeEvent) {
        // The event pauses a playing player or, when the play state is 4, resumes through
        // resumeIfVisible; any other combination does nothing.
        if (::videoView.isInitialized) {
            if (videoView.isPlaying && !event.isToPlay) {
                isPausedByUser = false
                videoView.pause()
            }
            if (videoView.getCurrentPlayState() == 4 && event.isToPlay) {
                resumeIfVisible()
            }
        }
    }

    // 监听当前的 Fragment 是否展示

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        val isVisible = isVisibleToUser
        // 发送可见状态变化事件
        EventBus.getDefault().post(VideoListPlayEvent(isVisible))
        if (isVisible) {
            if (!hasBeenVisible) {
                hasBeenVisible = true
                startPlay(0)
            } else {
                startPlay(playingPosition)
            }
        } else {
            if (::videoView.isInitialized) {
                if (videoView.isPlaying) {
                    isPausedByUser = false
                    videoView.pause()
                }
            }
        }
    }

    /**
     * The player is paused and the progress dialog shown before binding. BIND_AUTO_CREATE creates
     * the service if it is not running, and the actual download begins in onServiceConnected.
     */
    fun startDownload(videoUrl: String) {
        isPausedByUser = false
        videoView.pause()
        downloadDialog!!.showDialog()
        //开启服务下载任务
        val intent = Intent(mContext, VideoDownLoadService::class.java)
        intent.putExtra("download_url", videoUrl)
        // Marked bound before bindService returns, so the guarded unbinds in cancel and the
        // callbacks see the connection.
        isServiceBound = true
        mContext.bindService(intent, downloadConnection!!, Context.BIND_AUTO_CREATE)
    }

    /**
     * Resumes only if playback was paused by this class rather than the user, the page is visible,
     * a parent exists and is not hidden, the fragment is attached, and the app's process is in the
     * foreground.
     */
    fun resumeIfVisible() {
        // 不满足恢复播放的条件时直接返回
        if (isPausedByUser || !userVisibleHint || parentFragment == null) return
        // 判断当前的 Fragment 是否可见
        if (parentFragment!!.isHidden) return

        if (context == null) return

        // 应用在后台时不恢复播放
        val context = context
        val activityManager =
            context!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var isBackground = false
        // The app's process is found by package name, and any importance other than
        // IMPORTANCE_FOREGROUND counts as background; if no entry matches, isBackground stays
        // false and playback resumes.
        for (appProcess in activityManager.runningAppProcesses) {
            if (appProcess.processName == context.packageName) {
                isBackground = appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                break
            }
        }
        if (!isBackground) {
            videoView.resume()
        }
    }

    /**
     * Moves the single player into the item now on screen and points it at that item's cached URL,
     * or just resumes it when the same item's play state is 4. Nothing happens before the first
     * visible hint or before initView.
     */
    fun startPlay(position: Int) {
        if (!hasBeenVisible || !isViewCreated)
            return

        // 如果是同一个视频且处于暂停状态, 直接恢复播放
        if (position == playingPosition) {
            if (::videoView.isInitialized && videoView.getCurrentPlayState() == 4) {
                resumeIfVisible()
                return
            }
        }

        // 从RecyclerView的第一个子View中获取VideoViewHolder
        val itemView = mViewBinding.rvList.getChildAt(0) ?: return // 找不到就不找了
        // The item view's tag holds its VideoViewHolder, which supplies the container and
        // controllerView used below.
        val viewHolder = itemView.tag as VideoListRecyclerAdapter.VideoViewHolder

        // 判断播放器的父容器是不是容器
        val parent = videoView.parent
        if (parent is FrameLayout) {
            // A View can have only one parent, and addView throws IllegalStateException on a child
            // that still has one, so the player is detached from the previous item first.
            parent.removeView(videoView) // 把之前位置的mVideoView移除, 解开他的父子关系
        }
        // 通过position拿到VideoListBean.Data, 再把原始播放地址转换为缓存地址
        val videoUrl = videoListAdapter.dataHolder.items[position] as VideoListBean.Data
        val proxyUrl =
            VideoCacheManager.getInstance(mContext).getCachedUrl(videoUrl.video) // 把视频地址转成缓存地址
        L.i("startPlay: position: $position  url: $proxyUrl")
        videoView.setUrl(proxyUrl)

        // 把当前条目的控制组件添加到播放控制器中
        videoPlayController.addControlComponent(viewHolder.controllerView, true)

        // 添加到播放位置
        val container: FrameLayout = viewHolder.container!!
        // Index 0 puts the player beneath the container's other children, so the item's overlays
        // draw on top of the video.
        container.addView(videoView, 0)

        // 开始播放 保证当前页面可见才播放
        if (userVisibleHint && parentFragment != null && !parentFragment!!.isHidden) {
            videoView.start()
        }

        // 记录当前播放视频的索引
        playingPosition = position
        currentPosition = playingPosition
    }

    /**
     * Only calls super; the player release, unbinding and EventBus unregistration happen in
     * onDestroy instead.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    // The download service reports a failed download here and a finished one in onFailure.
    override fun onStart(filePath: String?) {
        mActivity.runOnUiThread(object : Runnable {
            override fun run() {
                resumeIfVisible()
                // 删除文件
                val downloadFileCacheDir: File = File(filePath)
                if (downloadFileCacheDir.exists()) {
                    downloadFileCacheDir.delete()
                }

                // 解绑下载服务
                if (isServiceBound) {
                    mContext.unbindService(downloadConnection!!)
                    isServiceBound = false
                }
                downloadDialog!!.showFailure()
            }
        })
    }

    override fun onSuccess(filePath: String?) {
        mActivity.runOnUiThread(object : Runnable {
            override fun run() {
                // The path is kept so a cancel from the dialog can delete the file; the service
                // stays bound here.
                downloadFilePath = filePath
                downloadDialog!!.resetProgress()
            }
        })
    }

    override fun onFileExists() {
        mActivity.runOnUiThread(object : Runnable {
            override fun run() {
                //开始播放
                resumeIfVisible()
                // 解绑下载服务
                if (isServiceBound) {
                    mContext.unbindService(downloadConnection!!)
                    isServiceBound = false
                }
                // The dialog is dismissed only if it is showing, then a toast reports that the
                // video was already downloaded.
                if (downloadDialog!!.isShowing()) {
                    downloadDialog!!.dismiss2()
                }
                ToastUtils.showToast("video has download")
            }
        })
    }

    override fun onFailure(filePath: String?) {
        mActivity.runOnUiThread(object : Runnable {
            override fun run() {
                downloadDialog!!.showSuccess()
                // Asks the media scanner to index the new file so media apps can list it; the null
                // MIME types leave the type to the scanner and the null callback skips completion
                // notice.
                MediaScannerConnection.scanFile(
                    mContext,
                    arrayOf(filePath),
                    null,
                    null
                )
                //开始播放
                resumeIfVisible()
                // 解绑下载服务
                if (isServiceBound) {
                    mActivity.unbindService(downloadConnection!!)
                    isServiceBound = false
                }
            }
        })
    }

    override fun onProgress(progress: Int) {
        mActivity.runOnUiThread(object : Runnable {
            override fun run() {
                // Passes the service's progress value straight to the dialog on the UI thread.
                downloadDialog!!.showProgress(progress)
            }
        })
    }
}
