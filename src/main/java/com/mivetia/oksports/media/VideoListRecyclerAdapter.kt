/*
 * Shows a list of VideoListBean.Data items, each in a holder inflated from
 * LayoutItemVideoControlBinding whose VideoControllerView displays the item. Each bind hands the
 * item and the adapter's showBottomComment flag to the controller view, registers the holder as
 * its callback and queues a preload of the item's video in the shared VideoCacheManager. When a
 * holder leaves the window, the preload task for its last-bound item is cancelled and removed from
 * that manager's task map. Every controller callback is forwarded to the optional
 * ItemActionListener, so the hosting screen handles all user actions.
 */
package com.mivetia.oksports.media

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.player.cache.PreloadTask
import app.player.cache.VideoCacheManager
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.LayoutItemVideoControlBinding
import com.mivetia.oksports.model.VideoListBean

class VideoListRecyclerAdapter : BaseRecyclerViewAdapter<VideoListBean.Data> {
    /**
     * Read on every bind, so a change reaches only holders bound afterwards.
     */
    var showBottomComment = true
    /**
     * When null, every forwarded controller event is dropped.
     */
    var listener: ItemActionListener? = null

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, showBottomComment: Boolean) : super(context) {
        this.showBottomComment = showBottomComment
    }
    /**
     * Inflates with attachToParent false because RecyclerView adds the item view to the parent
     * itself.
     */
    override fun createItemViewHolder(group: ViewGroup?, viewType: Int): BaseViewHolder<*, *> {
        val viewBinding = LayoutItemVideoControlBinding.inflate(LayoutInflater.from(context), group, false)
        return VideoViewHolder(viewBinding)
    }

    inner class VideoViewHolder(viewBinding: LayoutItemVideoControlBinding) : BaseViewHolder<VideoListBean.Data, LayoutItemVideoControlBinding>(viewBinding),
        VideoControllerView.ControllerCallback {
        var controllerView: VideoControllerView? = null
        /**
         * Adapter position from the most recent bind; onViewDetachedFromWindow uses it to find the
         * item whose preload to cancel.
         */
        var currentPosition = 0
        var container: FrameLayout? = null
        override fun onBindPayloads(item: VideoListBean.Data?, position: Int, payloads: List<VideoListBean.Data>?) {
            val data : VideoListBean.Data? = item as VideoListBean.Data?
            controllerView = mViewBinding.videoControllerView
            controllerView!!.showBottomComment = showBottomComment
            val flame = controllerView!!.findViewById<ImageView>(R.id.flame)
            container = mViewBinding.playerContainer
            val thumb = controllerView!!.findViewById<ImageView>(R.id.thumb)
            // Stores the holder on its item view, so code that has only the view can get back to
            // this holder.
            itemView.setTag(this)
            // A null item skips setData, but the callback registration and preload request below
            // still run.
            if (null != data) {
                controllerView!!.setData(data)
            }
            controllerView!!.setOnControllerCallBack(this)

            // Preload tasks are keyed by the video value, which is how onViewDetachedFromWindow
            // finds this task again.
            VideoCacheManager.getInstance(context).addPreloadTask(data?.video, position)
            this.currentPosition = position
        }

        /**
         * Author clicks reach the listener as onShareClick.
         */
        override fun onAuthorClick(position: Int) {
            listener?.onShareClick(position)
        }

        override fun onFollowChanged(position: Int, isFollow: Boolean) {
            listener?.onFollowChanged(position, isFollow)
        }

        override fun onLikeChanged(position: Int, isLiked: Boolean) {
            listener?.onLikeChanged(position, isLiked)
        }

        override fun onCommentClick(position: Int) {
            listener?.onCommentClick(position)
        }

        override fun onMoreClick(position: Int, downloadUrl: String, shareUrl: String) {
            listener?.onDownloadClick(position, downloadUrl, shareUrl)
        }

        override fun onAddComment(position: Int, commentId: String, userNick: String) {
            listener?.onReplyComment(position, commentId, userNick)
        }

        override fun onVideoStart(position: Int) {
            listener?.onPlayStart(position)
        }

        /**
         * A pause request reaches the listener as onReplay.
         */
        override fun onPauseRequest() {
            listener?.onReplay()
        }

        override fun onFinish() {
            listener?.onFinish()
        }

        /**
         * A play request reaches the listener as onBackClick.
         */
        override fun onPlayRequest() {
            listener?.onBackClick()
        }
    }

    /**
     * Passes the full item list as the payloads argument.
     */
    override fun bindItemViewHolder(holder: BaseViewHolder<*, *>?, position: Int) {
        (holder as VideoViewHolder).onBindPayloads(dataHolder.items[position], position, dataHolder.items)
    }

    override fun onViewDetachedFromWindow(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val mHolder: VideoViewHolder = holder as VideoViewHolder
        // Uses the index from the last bind; if items has since shrunk past it, there is nothing
        // to look up.
        val data = dataHolder.items.getOrNull(mHolder.currentPosition) ?: return
        // The map is shared through VideoCacheManager, so removing the entry affects every user of
        // that manager.
        val tasks: MutableMap<String?, PreloadTask> = VideoCacheManager.getInstance(mHolder.itemView.context).preloadTasks
        val task: PreloadTask? = tasks.get(data.video)
        if (task != null) {
            task.cancel();
            tasks.remove(data.video)
        }
    }

    /**
     * Implemented by the host screen; each position argument is the adapter position the holder
     * was last bound at.
     */
    interface ItemActionListener {
        fun onLikeChanged(position: Int, isLiked: Boolean)
        fun onShareClick(position: Int)
        fun onDownloadClick(position: Int, downloadUrl: String, shareUrl: String)
        fun onReplyComment(position: Int, commentId: String, userNick: String)
        fun onCommentClick(position: Int)
        fun onFollowChanged(position: Int, isFollow: Boolean)
        fun onBackClick()
        fun onReplay()
        fun onFinish()
        fun onPlayStart(position: Int)
    }
}
