/*
 * Shows a vertically paged list of videos and plays the selected page with one shared VideoView,
 * which playVideoAt moves into that page's holder. The view model's LiveData feeds videoList,
 * which is also the adapter's data, and initView picks one of three loading modes from the
 * injected ids: author videos, a single video with comments, or the general feed. Page scroll
 * callbacks pause and resume PreloadManager tasks around currentPosition. Download progress
 * arrives through the DownloadListener callbacks, which drive DownloadProgressDialog on the main
 * thread and unbind the download service when a download ends.
 */
package com.mivetia.oksports.media

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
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
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.L
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityTestTiktokBinding
import com.mivetia.oksports.dialog.CommentListBottomDialog
import com.mivetia.oksports.model.VideoListBean
import com.mivetia.oksports.service.VideoDownLoadService
import app.dialog.CommentInputDialog
import app.dialog.DownloadProgressDialog
import app.dialog.ShareDialog
import app.player.AdapterCallback
import app.shared.sports.player.cache.PreloadManager
import app.shared.frame.util.ext.toast
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.io.File

/**
 * 播放列表页面
 */
class VideoListActivity : ApiBaseActivity<ActivityTestTiktokBinding, VideoListViewModel>(),
    VideoDownLoadService.DownloadListener {
  /**
   * Assigned in initData; the observers, the page listener and the companion helpers all read it.
   */
  private lateinit var vp: VerticalViewPager

  private lateinit var tikTokAdapter: VideoListAdapter

  private lateinit var controller: VideoPlayController

  private lateinit var mVideoView: VideoView

  private lateinit var mPreloadManager: PreloadManager

  private var commentDialog: CommentListBottomDialog? = null

  /**
   * Set by onSuccess; onCancel deletes the file at this path when the user cancels the download
   * dialog.
   */
  private var downloadPath: String? = null

  private var videoPath: String? = null

  private var cacheHelper: ShareDialog? = null

  private var commentHelper: CommentInputDialog? = null

  private var downloadHelper: DownloadProgressDialog? = null

  private var serviceConnection: ServiceConnection? = null

  /**
   * Guards every unbindService call and is reset right after each one, so the connection is never
   * unbound twice.
   */
  private var isBound = false

  /**
   * Filled by ARouter.inject in initView; initView falls back to the raw intent extra when the
   * value is still empty.
   */
  @Autowired(name = "video_id")
  @JvmField
  var videoId: String = ""

  @Autowired(name = "author_id")
  @JvmField
  var authorId: String = ""

  @Autowired(name = "top_comment_id")
  @JvmField
  var topCommentId: String = ""

  private var className: String = VideoListActivity::class.java.simpleName

  /**
   * Page whose holder hosts mVideoView, or -1 until playVideoAt first finds a page; it is the
   * pivot for the preload pause and resume logic.
   */
  private var currentPosition = -1

  /**
   * Passed to VideoListAdapter at construction; each change below is followed by
   * notifyDataSetChanged so pages and indexes stay aligned.
   */
  private val videoList: MutableList<VideoListBean.Data> = mutableListOf()

  private val handler = Handler(Looper.getMainLooper())

  override fun onCreate(savedInstanceState: Bundle?) {
    // Clear two options of the base activity before super.onCreate reads them
    useBaseTitleBar = false
    useBaseStatusBar = false
    super.onCreate(savedInstanceState)
  }

  override fun initView() {
    // Fill the @Autowired fields from the intent
    ARouter.getInstance().inject(this)
    viewModel.loading.observe(this, Observer<Boolean> {
      if (it) {
        showLoading()
      } else {
        dismissLoading()
      }
    })
    // refreshFinished ends the bottom load-more indicator, while authorListFinished ends the top
    // refresh indicator.
    viewModel.refreshFinished.observe(this, Observer<Boolean> {
      mViewBinding.refreshLayout.finishLoadMore(it)
    })
    viewModel.authorListFinished.observe(this, Observer<Boolean> {
      mViewBinding.refreshLayout.finishRefresh(it)
    })
    viewModel.pageStatus.observe(this, Observer {
      commentDialog?.setPageStatus(it)
    })
    viewModel.videoListData.observe(this, Observer { bean ->
      if (bean != null) {
        mViewBinding.refreshLayout.finishLoadMore(true)
        videoList.addAll(bean.data)
        getTikTokAdapter(this).notifyDataSetChanged()
        // True only for the first page loaded, when the list was empty before this append; later
        // pages just extend the pager. Example: empty list plus 8 items gives 8 == 8, so playback
        // starts.
        if (videoList.size == bean.data.size) {
          if (TextUtils.isEmpty(authorId)) {
            playVideoAt(this, 0)
          } else {
            // In author mode the item flagged is_current == 1 is opened; if several are flagged
            // the last one wins, and page 0 is used when none is.
            var target = 0
            for (i in 0 until videoList.size) {
              if (videoList[i].is_current == 1) {
                target = i
              }
            }
            // Moving to the page already shown fires no onPageSelected, so play it directly;
            // otherwise the page listener starts playback after the move.
            if (target == getViewPager(this).currentItem) {
              playVideoAt(this, target)
            } else {
              getViewPager(this).setCurrentItem(target, false)
            }
          }
        }
      }
    })
    viewModel.authorMoreVideos.observe(this, Observer { bean ->
      if (bean != null) {
        // Earlier videos are prepended, so jumping to bean.data.size keeps the same video on
        // screen: with 10 new items the old page 0 becomes page 10. onPageSelected turns refresh
        // back on only when page 0 is reached again.
        videoList.addAll(0, bean.data)
        getTikTokAdapter(this).notifyDataSetChanged()
        getViewPager(this).setCurrentItem(bean.data.size, false)
        mViewBinding.refreshLayout.finishRefresh()
        mViewBinding.refreshLayout.setEnableRefresh(false)
      }
    })
    viewModel.commentListData.observe(this, Observer {
      commentDialog?.setComments(it)
    })
    viewModel.replyListData.observe(this, Observer {
      commentDialog?.addComments(it)
    })
    viewModel.loadState.observe(this, Observer {
      it?.let {
        when (it) {
          BaseRecyclerViewAdapter.LoadState.END -> commentDialog?.stopLoading()
          BaseRecyclerViewAdapter.LoadState.LOADING -> commentDialog?.startLoading()
          BaseRecyclerViewAdapter.LoadState.ERROR -> commentDialog?.failLoading()
        }
      }
    })
    // Each video id pushed here reloads that video's comments, passing the top comment id from the
    // intent, or an empty string when there is none.
    viewModel.refreshVideoId.observe(this, Observer {
      if (!TextUtils.isEmpty(it)) {
        if (TextUtils.isEmpty(topCommentId)) {
          topCommentId = ""
        }
        viewModel.loadComments(it, topCommentId, 2)
      }
    })
    viewModel.commentPosted.observe(this, Observer<Boolean> {
      if (it) {
        commentHelper!!.dismiss()
        commentHelper!!.clearInput()
      }
    })
    viewModel.authorFollowed.observe(this, Observer<Boolean> { })
    // Single-video mode: the one video is appended and played at page 0, and both pull directions
    // are disabled because there is nothing more to page through.
    viewModel.videoDetail.observe(this, Observer {
      if (it != null) {
        videoList.add(it.video)
        getTikTokAdapter(this).notifyDataSetChanged()
        playVideoAt(this, 0)
        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.refreshLayout.setEnableLoadMore(false)
      }
    })
    Log.e("VideoListActivity", "videoId:$videoId")
    // Reads the intent extra directly in case injection left the field empty.
    if (TextUtils.isEmpty(authorId) && intent.getStringExtra("author_id") != null) {
      authorId = intent.getStringExtra("author_id")!!
    }
    if(TextUtils.isEmpty(topCommentId) && intent.getStringExtra("top_comment_id") != null){
      topCommentId = intent.getStringExtra("top_comment_id")!!
    }
    // The author id takes priority, then the top comment id; with neither, the general feed loads
    // from position 0.
    if (authorId != null && !TextUtils.isEmpty(authorId)) {
      // 加载更多作者视频
      mViewBinding.refreshLayout.setEnableRefresh(true)
      viewModel.loadAuthorVideos(
            videoId,
            authorId,
            refresh = true,
            upward = false
      )
    } else if(!TextUtils.isEmpty(topCommentId)){
      viewModel.loadVideoDetail(videoId)
    } else{
      // 加载视频流
      viewModel.loadVideoList(
            videoId = videoId, position = 0
      )
    }
  }

  override fun initData(savedInstanceState: Bundle?) {
    vp = findViewById(R.id.vp)
    // Keeps up to three pages on each side attached, so playVideoAt can find the holder of a newly
    // selected nearby page among the pager's children.
    vp.offscreenPageLimit = 3
    tikTokAdapter = VideoListAdapter(this, videoList)
    tikTokAdapter.setAdapterCallback(AdapterCallback(this))
    vp.adapter = tikTokAdapter
    vp.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
      // lastPosition is the page shown when a drag starts; isReverseScroll records whether the
      // drag moves toward lower indexes.
      private var lastPosition = 0

      private var isReverseScroll = false
      override fun onPageScrolled(
        position: Int, positionOffset: Float,
        positionOffsetPixels: Int
      ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // While dragging forward the reported position equals the start page, so the flag only
        // changes when the position drops below it. Example: start at 5, drag back, position 4
        // gives reverse true.
        if(position == lastPosition){
          return
        }
        isReverseScroll = position < lastPosition
      }

      override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // Captures the starting page at the moment the finger starts dragging, before
        // onPageScrolled compares against it.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
          lastPosition = getViewPager(this@VideoListActivity).currentItem
        }
        // Idle means the scroll settled: preloading is re-enabled and unfinished tasks ahead of
        // currentPosition in the scroll direction are restarted. Example: forward at 5 restarts
        // tasks for pages 6 and up that are not yet preloaded.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
          // Resume the preload tasks ahead in the scroll direction
          val manager = mPreloadManager
          val position = currentPosition
          val reverse = isReverseScroll
          L.d("resumePreload\uff1a$position isReverseScroll: $reverse")
          manager.preloadActive = true
          for ((_, task) in manager.preloadTasks) {
            if (reverse) {
              if (task.position < position && !manager.isPreloaded(task.url)) {
                task.executeOn(manager.executor)
              }
            } else if (task.position > position && !manager.isPreloaded(task.url)) {
              task.executeOn(manager.executor)
            }
          }
        } else {
          // Cancel the preload tasks behind the current position
          val manager = mPreloadManager
          val position = currentPosition
          val reverse = isReverseScroll
          L.d("pausePreload\uff1a$position isReverseScroll: $reverse")
          manager.preloadActive = false
          for ((_, task) in manager.preloadTasks) {
            if (reverse) {
              if (task.position >= position) {
                task.cancel()
              }
            } else if (task.position <= position) {
              task.cancel()
            }
          }
        }
      }

      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Reselecting the page that is already playing would restart the video, so it is ignored.
        if (position == currentPosition) {
          return
        }
        // Pull-to-refresh is offered only on page 0 in author mode, and load-more only on the last
        // page. With a single page the first branch wins, so load-more stays off.
        if (position == 0) {
          mViewBinding.refreshLayout.setEnableRefresh(!TextUtils.isEmpty(authorId))
          mViewBinding.refreshLayout.setEnableLoadMore(false)
        } else if (position == videoList.size - 1) {
          mViewBinding.refreshLayout.setEnableRefresh(false)
          mViewBinding.refreshLayout.setEnableLoadMore(true)
        } else {
          mViewBinding.refreshLayout.setEnableRefresh(false)
          mViewBinding.refreshLayout.setEnableLoadMore(false)
        }
        playVideoAt(this@VideoListActivity, position)
      }
    })
    // 监听activity生命周期，activity paused暂停播放，activity resumed继续播放，activity destroyed销毁播放器。
    mVideoView = VideoView(this)
    mVideoView.setLooping(true)
    controller = VideoPlayController(this)
    mVideoView.setVideoController(controller)
    // Once bound, hands the service to VideoDownLoadService.startDownload with this activity as
    // listener, so the download callbacks below report back here.
    serviceConnection = object : ServiceConnection {
      override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
        val binder = iBinder as VideoDownLoadService.DownloadBinder
        VideoDownLoadService.startDownload(binder.getService(), this@VideoListActivity)
      }

      override fun onServiceDisconnected(componentName: ComponentName?) {
      }
    }
    mPreloadManager = PreloadManager.getInstance(this)
    vp.currentItem = 0
    // Created once; a submitted comment goes to postComment, and the commentPosted observer later
    // dismisses and clears it.
    if (commentHelper == null) {
      commentHelper = CommentInputDialog(this)
      commentHelper!!.setCallback(object : CommentInputDialog.CommentSubmitListener {
        override fun onSubmit(videoId: String, commentId: String, content: String) {
          viewModel.postComment(videoId, commentId, content)
        }
      })
    }

    if (downloadHelper == null) {
      downloadHelper = DownloadProgressDialog(this)
      downloadHelper!!.setCallBack(object : DownloadProgressDialog.DownloadCallback {
        override fun onCancel() {
          // Cancel removes whatever was written at downloadPath, unbinds the service, closes the
          // dialog and resumes the video paused when the dialog opened.
          if (downloadPath != null) {
            val file = File(downloadPath)
            if (file.exists()) {
              file.delete()
            }
          }
          // 关闭service
          if (isBound) {
            unbindService(serviceConnection!!)
            isBound = false
          }
          downloadHelper!!.dismiss2()
          getVideoView(this@VideoListActivity).resume()
        }
      })
    }
    // Both pull directions start disabled; onPageSelected and the data observers enable them for
    // the current page and mode.
    mViewBinding.refreshLayout.setEnableOverScrollBounce(false)
    mViewBinding.refreshLayout.setEnableLoadMore(false)
    mViewBinding.refreshLayout.setEnableRefresh(false)
    mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
      override fun onRefresh(refreshLayout: RefreshLayout) {
        if(!TextUtils.isEmpty(authorId)){
          viewModel.loadAuthorVideos(videoId,authorId,false,true)
        }
      }

      override fun onLoadMore(refreshLayout: RefreshLayout) {

        // The feed loads its next page with position 1; author mode loads further author videos
        // downward.
        if(TextUtils.isEmpty(authorId)){
          viewModel.loadVideoList(videoId,1)
        } else {
          viewModel.loadAuthorVideos(videoId,authorId,false,false)
        }
      }

    })
  }

  override fun onPause() {
    super.onPause()
    if (mVideoView != null) {
      mVideoView.pause()
    }
  }

  override fun onResume() {
    super.onResume()
    if (mVideoView != null) {
      mVideoView.resume()
    }
  }

  /**
   * Unbinds the download service, drops pending handler messages, stops all preloading and then
   * releases the player.
   */
  override fun onDestroy() {
    super.onDestroy()
    if(isBound){
      unbindService(serviceConnection!!)
      isBound = false
    }
    handler.removeCallbacksAndMessages(null)
    mPreloadManager.cancelPreloads()
    if (mVideoView != null) {
      mVideoView.release()
    }
  }

  /**
   * The player gets the back press first; the activity closes only if the player does not consume
   * it.
   */
  override fun onBackPressed() {
    if (mVideoView != null) {
      if (mVideoView.onBackPressed()) {
        return
      }
    }
    super.onBackPressed()
  }

  /**
   * The download callbacks may arrive off the main thread, so each one switches to it before
   * touching the dialog or the player.
   */
  override fun onProgress(progress: Int) {
    runOnUiThread {
      downloadHelper!!.showProgress(progress)
    }
  }

  /**
   * On this callback the file at path is deleted, the service unbound and the dialog told the file
   * was removed, while playback resumes.
   */
  override fun onStart(path: String) {
    runOnUiThread(Runnable {
      getVideoView(this@VideoListActivity).resume()
      val file = File(path)
      if (file.exists()) {
        file.delete()
      }
      // 关闭service
      if (isBound) {
        unbindService(serviceConnection!!)
        isBound = false
      }
      downloadHelper!!.showFileRemoved()
    })
  }

  override fun onFailure(err: String?) {
    runOnUiThread(Runnable {
      getVideoView(this@VideoListActivity).resume()
      // 关闭service
      if (isBound) {
        unbindService(serviceConnection!!)
        isBound = false
      }
      downloadHelper!!.showFailure()
    })
  }

  /**
   * Records the finished file's path so a later cancel from the dialog can delete it.
   */
  override fun onSuccess(path: String) {
    runOnUiThread(Runnable {
      downloadPath = path
      downloadHelper!!.resetProgress()
    })
  }

  /**
   * An existing download ends the flow: playback resumes, the service is unbound, the dialog is
   * closed if open and a toast is shown.
   */
  override fun onFileExists() {
    runOnUiThread(Runnable {
      getVideoView(this@VideoListActivity).resume()
      if (isBound) {
        unbindService(serviceConnection!!)
        isBound = false
      }
      downloadHelper!!.run {
        if (isShowing) {
          downloadHelper!!.dismiss2()
        }
      }
      "video has download".toast()
    })
  }

  @RequiresApi(Build.VERSION_CODES.M)
  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    // For request code 1001, a granted first permission pauses playback and opens the download
    // dialog; a denial leaves playback running.
    if (requestCode == 1001) {
      if (grantResults != null && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        // 已获取权限
        mVideoView.pause()
        downloadHelper!!.showDialog()
      }
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // 回调分享
    if(requestCode == 9999){
      videoPath?.run {
        viewModel.shareVideo(this)
      }
    }
  }

  /**
   * Detaches the view only when its parent is a FrameLayout; any other parent, or none, leaves it
   * untouched.
   */
  fun removeViewFormParent(v: View?) {
    if (v == null) return
    val parent = v.parent
    if (parent is FrameLayout) {
      (parent as FrameLayout).removeView(v)
    }
  }

  companion object {

    /**
     * Static accessors that give outside callers access to the activity's private pager, adapter
     * and player.
     */
    fun getViewPager(activity: VideoListActivity): VerticalViewPager {
      return activity.vp
    }

    fun getTikTokAdapter(activity: VideoListActivity): VideoListAdapter {
      return activity.tikTokAdapter
    }

    fun getVideoView(activity: VideoListActivity): VideoView {
      return activity.mVideoView
    }

    /**
     * Searches the attached page views for the holder at position; if that page is not attached,
     * nothing plays and currentPosition stays unchanged. Every child's tag must be a
     * VideoViewHolder or the cast throws.
     */
    fun playVideoAt(activity: VideoListActivity, position: Int) {
      for (index in 0 until activity.vp.childCount) {
        val itemView = activity.vp.getChildAt(index)
        val viewHolder = itemView.tag as VideoListAdapter.VideoViewHolder
        if (viewHolder.position != position) {
          continue
        }
        // Stops the previous video and detaches the player from the old page before reattaching it
        // to the new one.
        activity.mVideoView.release()
        activity.removeViewFormParent(activity.mVideoView)
        val item = activity.videoList[position]
        val url = item.video
        // PreloadManager maps the item's video address to the URL to play, which lets a preloaded
        // copy be used.
        val playUrl = activity.mPreloadManager.getPlayUrl(url)
        activity.mVideoView.setUrl(playUrl)
        activity.controller
              .addControlComponent(viewHolder.controllerView, true)
        // Index 0 places the player below the page's other content so overlays stay on top.
        viewHolder.contentFrame?.addView(activity.mVideoView, 0)
        activity.mVideoView.start()
        // Updated only after playback starts, so the preload pivot and the reselect check follow
        // the page actually playing.
        activity.currentPosition = position
        break
      }
    }
  }
}
