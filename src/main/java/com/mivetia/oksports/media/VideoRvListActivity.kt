/*
 * Shows a vertically paged list of videos with one shared VideoView that is moved into the visible
 * page, plus comment, share and download dialogs. initView fills the routed ids, wires the view
 * model's LiveData observers and picks one of three loads: an author's videos when authorId is
 * set, a single video detail when only topCommentId is set, otherwise the general list. initData
 * builds the player, adapter, layout manager and dialogs; the observers dereference commentDialog
 * and videoListAdapter, so they must not fire before initData has run. Downloads use a bound
 * VideoDownLoadService whose DownloadListener callbacks are posted to the UI thread, and the
 * downloadVideo flag keeps each bind matched by at most one unbind.
 */
package com.mivetia.oksports.media

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.L
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityVideoRvListBinding
import com.mivetia.oksports.dialog.CommentListBottomDialog
import com.mivetia.oksports.media.widget.ViewPagerLayoutManager
import com.mivetia.oksports.model.VideoCommentListEntity
import com.mivetia.oksports.model.VideoListBean
import com.mivetia.oksports.service.VideoDownLoadService
import app.dialog.CommentDeleteDialog
import app.dialog.CommentInputDialog
import app.dialog.DownloadProgressDialog
import app.dialog.ShareDialog
import e.a.a.event.FollowEvent
import app.player.CloseClickListener
import app.player.LottieLikeAnimatorListener
import app.player.VideoListAppendTask
import app.player.VideoListPrependTask
import app.player.VideoRvListAdapterListener
import app.player.VideoRvPageChangeListener
import app.player.cache.VideoCacheManager
import gsonadapter.ToastUtils
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/video/list")
class VideoRvListActivity : ApiBaseActivity<ActivityVideoRvListBinding, VideoListViewModel>(),
    VideoDownLoadService.DownloadListener {
    lateinit var videoListAdapter: VideoListRecyclerAdapter
    private lateinit var controller: VideoPlayController
    /**
     * A single player for the whole list, so every page shares its state. It is created only in
     * initData, which is why the lifecycle methods check isInitialized first.
     */
    lateinit var mVideoView: VideoView

    /**
     * startPlay sets both this and currentPosition to the started position.
     */
    var lastPosition: Int = 0
    /**
     * onUpdateAuthorFollowState skips this row when it refreshes rows after a follow change.
     */
    var currentPosition: Int = 0

    private lateinit var mPreloadManager: VideoCacheManager
    /**
     * Created once in initData; the pageStatus, loadState and comment-list observers call it with
     * !!, so they throw if they fire before that.
     */
    var commentDialog: CommentListBottomDialog? = null
    var shareDialog: ShareDialog? = null
    var commentInput: CommentInputDialog? = null
    private var downloadDialog: DownloadProgressDialog? = null
    /**
     * Set by onSuccess; the dialog's cancel callback deletes the file at this path if it still
     * exists.
     */
    private var downloadPath: String? = null

    /**
     * Built in initData. On connect it hands the binder's service and this activity, as
     * DownloadListener, to VideoDownLoadService.startDownload, so the download begins only once
     * the bind succeeds. onServiceDisconnected does nothing, so downloadVideo stays true until a
     * callback, cancel or onDestroy unbinds.
     */
    private var serviceConnection: ServiceConnection? = null
    /**
     * Read by onRequestPermissionsResult once request 1001 is granted; null there means no
     * download starts.
     */
    var pendingDownloadUrl: String? = null
    /**
     * Passed to viewModel.shareVideo when a result for request code 9999 arrives; null skips the
     * share.
     */
    var pendingVideoId: String? = null

    /**
     * An empty default means the route carried no id; the value is still passed unchanged to every
     * load call.
     */
    @Autowired(name = "video_id")
    @JvmField
    var videoId: String = ""

    /**
     * When non-empty the list is an author's videos: pull-to-refresh is enabled and both refresh
     * and load-more go to loadAuthorVideos instead of loadVideoList.
     */
    @Autowired(name = "author_id")
    @JvmField
    var authorId: String = ""

    /**
     * When set without authorId, initView loads a single video detail instead of a list; the
     * refreshVideoId observer also passes it to loadComments.
     */
    @Autowired(name = "top_comment_id")
    @JvmField
    var topCommentId: String = ""

    var tag: String = "VideoRvListActivity"

    /** What the list tasks posted to the main handler work on. */
    class AppendOwner(val activity: VideoRvListActivity)
    class PrependOwner(val activity: VideoRvListActivity)
    /**
     * Changed by the append and prepend tasks and the videoDetail observer; its emptiness decides
     * the append delay in initView.
     */
    var videoList = mutableListOf<VideoListBean.Data>()
    /**
     * resumePlayback calls resume only while this is false, and it starts true.
     */
    var paused = true
    /**
     * Main-looper handler for the delayed list tasks; onDestroy removes all its callbacks so no
     * pending task runs after teardown.
     */
    private var mainHandler = Handler(Looper.getMainLooper())
    private var downloadVideo = false

    override fun initView() {
        // Must come before the id checks below because it fills videoId, authorId and topCommentId
        // from the route extras.
        ARouter.getInstance().inject(this)

        // The index picks a branch in IndexedObserver: 1 toggles the loading indicator, 2 shows
        // the empty page, 3 and 4 finish load-more and refresh with the emitted flag.
        viewModel.loading.observe(this, IndexedObserver(1, this))
        viewModel.loadError.observe(this, IndexedObserver(2, this))
        viewModel.refreshFinished.observe(this, IndexedObserver(3, this))
        viewModel.authorListFinished.observe(this, IndexedObserver(4, this))
        viewModel.pageStatus.observe(this, Observer {
            commentDialog!!.setPageStatus(it)
        })
        // Finishes the load-more spinner at once, then posts VideoListAppendTask: with no items
        // yet it runs after 0 ms, otherwise after 300 ms.
        viewModel.videoListData.observe(this, Observer {
            if (it != null) {
                mViewBinding.refreshLayout.finishLoadMore(true)
                mainHandler.postDelayed(
                    VideoListAppendTask(AppendOwner(this), it),
                    if (videoList.isNullOrEmpty()) 0L else 300L
                )
            }
        })

        // Prepended pages come from a refresh, so the refresh spinner is finished and
        // VideoListPrependTask is posted 250 ms later.
        viewModel.authorMoreVideos.observe(this, Observer {
            if (it != null) {
                mViewBinding.refreshLayout.finishRefresh()
                mainHandler.postDelayed(VideoListPrependTask(PrependOwner(this), it), 250)
            }
        })
        viewModel.commentListData.observe(this, CommentListObserver(0, this))
        viewModel.replyListData.observe(this, CommentListObserver(1, this))

        // Maps adapter load states onto the comment dialog: ERROR fails, LOADING starts, END stops
        // loading; any other state changes nothing.
        viewModel.loadState.observe(this, Observer {
            it?.apply {
                when (it) {
                    BaseRecyclerViewAdapter.LoadState.ERROR -> commentDialog!!.failLoading()
                    BaseRecyclerViewAdapter.LoadState.LOADING -> commentDialog!!.startLoading()
                    BaseRecyclerViewAdapter.LoadState.END -> commentDialog!!.stopLoading()
                    else -> {}
                }
            }
        })
        viewModel.refreshVideoId.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                if (TextUtils.isEmpty(topCommentId)) {
                    topCommentId = ""
                }
                // Comments for each non-empty video id load with type 2; the comment dialog's
                // load-more callback uses type 1.
                viewModel.loadComments(it, topCommentId, 2)
            }
        })
        // Index 0: true closes the input dialog and clears its text; false leaves the dialog and
        // its text as they are.
        viewModel.commentPosted.observe(this, IndexedObserver(0, this))
        // The emitted value is discarded here.
        viewModel.authorFollowed.observe(this, NoOpBooleanObserver)
        // Single-video path: the one item is appended, selectedPosition set to 0 and both refresh
        // and load-more disabled, so the pager cannot request further pages.
        viewModel.videoDetail.observe(this, Observer {
            it?.apply {
                videoList.add(it.video)
                selectedPosition = 0
                videoListAdapter.notifyDataSetChanged()
                mViewBinding.refreshLayout.setEnableRefresh(false)
                mViewBinding.refreshLayout.setEnableLoadMore(false)
            }
        })
        Log.e(tag, "videoId:${videoId}")
        // Falls back to the intent extra when injection left the field empty; a missing extra
        // keeps the empty default. The topCommentId check below works the same way.
        if (TextUtils.isEmpty(authorId) && intent.getStringExtra("author_id") != null) {
            authorId = intent.getStringExtra("author_id")!!
        }
        if (TextUtils.isEmpty(topCommentId) && intent.getStringExtra("top_comment_id") != null) {
            topCommentId = intent.getStringExtra("top_comment_id")!!
        }
        // authorId takes precedence over topCommentId; with neither, the general list loads with
        // type 0, while load-more later uses type 1.
        if (authorId != null && !TextUtils.isEmpty(authorId)) {
            mViewBinding.refreshLayout.setEnableRefresh(true)
            viewModel.loadAuthorVideos(videoId, authorId, true, false)
        } else if (!TextUtils.isEmpty(topCommentId)) {
            viewModel.loadVideoDetail(videoId)
        } else {
            viewModel.loadVideoList(videoId, 0)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mVideoView = VideoView(this)
        // Set once on the shared player, so every video it plays repeats.
        mVideoView.setLooping(true)
        controller = VideoPlayController(this)
        mVideoView.setVideoController(controller)
        videoListAdapter = VideoListRecyclerAdapter(this)
        videoListAdapter.dataHolder.setItems(videoList)
        videoListAdapter.listener = VideoRvListAdapterListener(this)

        val layoutManager = ViewPagerLayoutManager(this, RecyclerView.VERTICAL)
        mViewBinding.rvList.layoutManager = layoutManager
        mViewBinding.rvList.adapter = videoListAdapter
        layoutManager.onPageChangeListener = VideoRvPageChangeListener(this)

        // The like animation plays once per start (repeatCount 0) from the asset data_like.json,
        // with its images read from images/.
        mViewBinding.lottieLike.apply {
            imageAssetsFolder = "images/"
            setAnimation("data_like.json")
            repeatCount = 0
            addAnimatorListener(LottieLikeAnimatorListener(this@VideoRvListActivity))
        }
        serviceConnection = object : ServiceConnection {
            override fun onServiceDisconnected(name: ComponentName?) {
            }

            // The cast expects the binder to be VideoDownLoadService's; any other IBinder throws
            // ClassCastException.
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                val myBinder: VideoDownLoadService.DownloadBinder =
                    service as VideoDownLoadService.DownloadBinder
                VideoDownLoadService.startDownload(myBinder.service, this@VideoRvListActivity)
            }
        }
        mPreloadManager = VideoCacheManager.getInstance(this)
        // Each dialog is created only while its field is null, so a repeated initData keeps the
        // existing instance and its callback.
        commentInput?.apply {
        } ?: run {
            commentInput = CommentInputDialog(this)
            commentInput!!.setCallback(object : CommentInputDialog.CommentSubmitListener {
                override fun onSubmit(videoId: String, commentId: String, content: String) {
                    viewModel.postComment(videoId, commentId, content)
                }
            })
        }
        commentDialog?.apply { } ?: run {
            commentDialog = CommentListBottomDialog(this)
            commentDialog!!.setCallBack(object : CommentListBottomDialog.CommentActionListener {
                override fun onLoadMore(videoId: String, topCommentId: String) {
                    viewModel.loadComments(videoId, topCommentId, 1)
                }

                override fun onLikeComment(commentId: String, liked: Boolean) {
                    viewModel.likeComment(commentId, liked)
                }

                override fun onDeleteComment(videoId: String, commentId: String) {
                    // The delete confirmation dialog is built on first use and reused; onConfirm
                    // dismisses it before asking the view model to delete.
                    if (replyDialog == null) {
                        replyDialog = CommentDeleteDialog(this@VideoRvListActivity)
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
                    // Points the input dialog at this comment and its author's nick, sets the
                    // prefix from the comment text, then shows it; the submit callback posts with
                    // the ids the dialog hands back.
                    commentInput!!.setCommentTarget(videoId, commentId, userNick)
                    commentInput!!.setAtPrefix(comment)
                    commentInput!!.showInput()
                }

                override fun onReportComment(commentId: String) {
                    viewModel.reportComment(commentId)
                }
            })
        }
        downloadDialog?.apply { } ?: run {
            downloadDialog = DownloadProgressDialog(this)
            downloadDialog!!.setCallBack(object : DownloadProgressDialog.DownloadCallback {
                // Deletes any file onSuccess recorded, unbinds only if still bound, so a terminal
                // callback that already unbound is not followed by a second unbind, then closes
                // the dialog and resumes playback unless paused.
                override fun onCancel() {
                    downloadPath?.let {
                        val file = File(it)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                    if (downloadVideo) {
                        unbindService(serviceConnection!!)
                        downloadVideo = false
                    }
                    downloadDialog!!.dismiss2()
                    resumePlayback()
                }
            })
        }
        if (shareDialog == null) {
            shareDialog = ShareDialog(this)
        }

        mViewBinding.icoBack.setOnClickListener { finish() }

        // Refresh starts disabled and only the author path in initView enables it; with auto
        // load-more off, load-more fires only on an explicit pull.
        mViewBinding.refreshLayout.apply {
            setEnableOverScrollBounce(false)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(false)
            setEnableRefresh(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Refresh loads earlier author videos with loadPrev = true; without an author
                    // it requests nothing.
                    if (!TextUtils.isEmpty(authorId)) {
                        viewModel.loadAuthorVideos(videoId, authorId, false, loadPrev = true)
                    }
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {

                    // Load-more requests the general list with type 1, or the author's following
                    // videos with loadPrev = false.
                    if (TextUtils.isEmpty(authorId)) {
                        viewModel.loadVideoList(videoId, 1)
                    } else {
                        viewModel.loadAuthorVideos(videoId, authorId, false, loadPrev = false)
                    }
                }
            })
        }
        // Unregistered in onDestroy; onUpdateAuthorFollowState is the subscriber.
        EventBus.getDefault().register(this)
    }

    /**
     * Starts at -1; in this class only the videoDetail observer sets it, to 0.
     */
    var selectedPosition: Int = -1

    /**
     * Called from onResume, the download dialog's cancel and the download callbacks; while paused
     * is true it does nothing, so the player stays paused.
     */
    fun resumePlayback() {
        if (!paused) {
            mVideoView.resume()
        }
    }

    // Moves the shared player into the visible page and starts it.
    fun startPlay(position: Int) {
        // Uses the first attached child as the visible page and returns without playing if the
        // RecyclerView has no children yet; the cast expects the view's tag to be a
        // VideoViewHolder.
        val itemView = mViewBinding.rvList.getChildAt(0) ?: return
        val holder = itemView.tag as VideoListRecyclerAdapter.VideoViewHolder
        // A view that still has a parent cannot be added to another ViewGroup, so the player is
        // detached from the previous page first.
        removeViewFormParent(mVideoView)
        val data = videoListAdapter.dataHolder.items[position]
        // The player gets the URL returned by the cache manager for this video, not a field read
        // directly from the item.
        val playUrl = VideoCacheManager.getInstance(this).getCachedUrl(data.video)
        L.i("startPlay: position: $position  url: $playUrl")
        mVideoView.setUrl(playUrl)
        // Index 0 in addView puts the player below the container's other children, which are drawn
        // over it.
        controller.addControlComponent(holder.controllerView, true)
        holder.container!!.addView(mVideoView, 0)
        mVideoView.start()
        lastPosition = position
        currentPosition = position
    }

    private var replyDialog: CommentDeleteDialog? = null
    override fun onResume() {
        super.onResume()
        // onResume can run before initData creates the player; when it exists, resumePlayback
        // still honours paused.
        if (::mVideoView.isInitialized) {
            resumePlayback()
        }
    }

    override fun onPause() {
        super.onPause()
        if (::mVideoView.isInitialized) {
            mVideoView.pause()
        }
    }

    override fun onBackPressed() {
        // The player gets the back press first; the activity handles it only when the player
        // returns false.
        if (::mVideoView.isInitialized && mVideoView.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        customStatusBar = false
        lightStatusBar = false
        super.onCreate(savedInstanceState)
    }

    /**
     * Unbinds if bound, stops follow events, drops pending list tasks, cancels preloads and
     * releases the player if it was created.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (downloadVideo) {
            unbindService(serviceConnection!!)
            downloadVideo = false
        }
        EventBus.getDefault().unregister(this)
        mainHandler.removeCallbacksAndMessages(null)
        mPreloadManager.cancelPreloads()
        if (::mVideoView.isInitialized) mVideoView.release()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateAuthorFollowState(event: FollowEvent) {
        // Every video by the followed author gets is_follow 1 or 0, matching author_id as a
        // string.
        var list = videoListAdapter.dataHolder.items
        for (v in list) {
            if (v.author_id.toString() == event.authorId) {
                v.is_follow = if (event.isFollow) 1 else 0
            }
        }
        // forceUpdateAll rebinds the whole list; otherwise every row except currentPosition is
        // notified. With 5 items: at 0 rows 1 to 4, at 4 rows 0 to 3, at 2 rows 0 to 1 then 3 to
        // 4. A single item at 0 notifies a range of zero rows.
        if (event.forceUpdateAll) {
            videoListAdapter.dataHolder.setItems(list)
        } else {
            if (currentPosition == 0 && list.size > 1) {
                videoListAdapter.notifyItemRangeChanged(1, list.size - 1)
                return
            }
            if (currentPosition == (list.size - 1)) {
                videoListAdapter.notifyItemRangeChanged(0, list.size - 1)
            } else {
                videoListAdapter.notifyItemRangeChanged(0, currentPosition)
                videoListAdapter.notifyItemRangeChanged(
                    currentPosition + 1,
                    list.size - 1 - currentPosition
                )
            }
        }
    }

    /**
     * Type 0 replaces the dialog's comments and type 1 appends to them; both use !! on the value,
     * so a null emission throws.
     */
    class CommentListObserver(private val type: Int, private val activity: VideoRvListActivity) :
        Observer<VideoCommentListEntity?> {
        override fun onChanged(it: VideoCommentListEntity?) {
            when (type) {
                0 -> activity.commentDialog!!.setComments(it!!)
                1 -> activity.commentDialog!!.addComments(it!!)
            }
        }
    }

    /**
     * Detaches only from a FrameLayout parent; a null view or a view without a parent returns
     * unchanged.
     */
    fun removeViewFormParent(v: View?) {
        if (v == null) return
        var parent = v.parent ?: return
        if (parent is FrameLayout) {
            parent.removeView(v)
        }
    }

    /**
     * Pauses playback and shows the progress dialog before binding; the download itself starts in
     * onServiceConnected.
     */
    fun startDownloadService(videoUrl: String) {
        mVideoView.pause()
        downloadDialog!!.showDialog()
        val intent = Intent(this, VideoDownLoadService::class.java)
        intent.putExtra("download_url", videoUrl)
        // The flag is set before mViewBinding. Every unbind path checks it and clears it, because
        // unbinding a connection that is not bound throws IllegalArgumentException.
        downloadVideo = true
        bindService(intent, serviceConnection!!, BIND_AUTO_CREATE)
    }

    override fun onProgress(progress: Int) {
        // Each listener callback touches dialogs or playback, so it is posted to the UI thread.
        runOnUiThread(object : Runnable {
            override fun run() {
                downloadDialog!!.showProgress(progress)
            }
        })
    }

    override fun onSuccess(file: String?) {
        runOnUiThread(object : Runnable {
            override fun run() {
                // Keeps the finished path so a later cancel can delete the file, then resets the
                // progress display.
                downloadPath = file
                downloadDialog!!.resetProgress()
            }
        })
    }

    // The download service reports a failed download here and a finished one in onFailure.
    override fun onStart(file: String?) {
        runOnUiThread(object : Runnable {
            override fun run() {
                resumePlayback()
                // File(file) throws NullPointerException when the path is null.
                val downloadFile = File(file)
                if (downloadFile.exists()) {
                    downloadFile.delete()
                }
                if (downloadVideo) {
                    unbindService(serviceConnection!!)
                    downloadVideo = false
                }
                downloadDialog!!.showFailure()
            }
        })
    }

    override fun onFileExists() {
        // The service reports the file already present: playback resumes, the connection is
        // released and the dialog closed if still showing.
        runOnUiThread(object : Runnable {
            override fun run() {
                resumePlayback()
                if (downloadVideo) {
                    unbindService(serviceConnection!!)
                    downloadVideo = false
                }
                if (downloadDialog!!.isShowing) {
                    downloadDialog!!.dismiss2()
                }
                ToastUtils.showToast("video has download")
            }
        })
    }

    override fun onFailure(file: String?) {
        runOnUiThread(object : Runnable {
            override fun run() {
                // Shows the success state and asks the media scanner to index the file so it
                // appears in media queries.
                downloadDialog!!.showSuccess()
                MediaScannerConnection.scanFile(this@VideoRvListActivity, arrayOf(file), null, null)
                resumePlayback()
                if (downloadVideo) {
                    unbindService(serviceConnection!!)
                    downloadVideo = false
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked; any result code leads to the share.
        if (requestCode == 9999) {
            pendingVideoId?.let {
                viewModel.shareVideo(it)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Starts the pending download only when the first result is granted; an empty results
        // array is ignored.
        if (requestCode == 1001 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pendingDownloadUrl?.let {
                    startDownloadService(it)
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Every branch casts the value to Boolean, so a null or non-Boolean emission throws; a type
     * outside 0 to 4 does nothing.
     */
    class IndexedObserver(private val type: Int, private val activity: VideoRvListActivity) :
        Observer<Any?> {
        override fun onChanged(it: Any?) {
            when (type) {
                0 -> {
                    if (it as Boolean) {
                        activity.commentInput!!.dismiss2()
                        activity.commentInput!!.clearInput()
                    }
                }
                1 -> {
                    if (it as Boolean) {
                        activity.showLoading()
                    } else {
                        activity.dismissLoading()
                    }
                }
                2 -> {
                    if (it as Boolean) {
                        // Shows the status view's empty state over a transparent page background
                        // and rewires the back icon to CloseClickListener.
                        activity.mViewBinding.statusView.visibility = View.VISIBLE
                        val layout =
                            activity.mViewBinding.viewPageStatus.findViewById<FrameLayout>(R.id.page_content)
                        layout.background = ColorDrawable(Color.TRANSPARENT)
                        activity.mViewBinding.viewPageStatus.showEmpty()
                        activity.mViewBinding.icoBack.setOnClickListener(
                            CloseClickListener(
                                activity
                            )
                        )
                    }
                }
                3 -> activity.mViewBinding.refreshLayout.finishLoadMore(it as Boolean)
                4 -> activity.mViewBinding.refreshLayout.finishRefresh(it as Boolean)
            }
        }
    }

    /**
     * A single shared instance serves as the authorFollowed observer; it ignores the value.
     */
    object NoOpBooleanObserver : Observer<Boolean?> {
        override fun onChanged(b: Boolean?) = Unit
    }
}
