/*
 * Supplies VideoControllerView pages to a ViewPager from a mutable list of VideoListBean.Data
 * items, and forwards each page's callbacks to an AdapterListener. instantiateItem reuses a view
 * from a pool of destroyed pages when one is there, binds the item and starts a preload task for
 * its video. destroyItem cancels that task and puts the view back in the pool. A VideoViewHolder
 * stored in each view's tag carries the item between these two calls. refreshItems forces every
 * page to be rebuilt, while notifyDataSetChanged keeps existing pages.
 */
package com.mivetia.oksports.media

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.mivetia.oksports.R
import com.mivetia.oksports.model.VideoListBean

import app.player.cache.VideoCacheManager

class VideoListAdapter(context: Context, data: MutableList<VideoListBean.Data>) : PagerAdapter(), VideoControllerView.ControllerCallback {
    private var videoList: MutableList<VideoListBean.Data>? = data
    /**
     * Views removed by destroyItem, taken again oldest first by instantiateItem.
     */
    private val recycledViews: MutableList<View> = ArrayList()
    /**
     * Set only by refreshItems and cleared by notifyDataSetChanged, so it stays true until
     * notifyDataSetChanged is called.
     */
    private var forceReload = false
    var listener: AdapterListener? = null
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return videoList?.size!!
    }

    /**
     * POSITION_NONE tells the ViewPager to destroy and recreate the page.
     */
    override fun getItemPosition(`object`: Any): Int {
        return if (forceReload) {
            POSITION_NONE
        } else super.getItemPosition(`object`)
    }

    /**
     * Clearing the flag first means this path keeps existing pages in place.
     */
    override fun notifyDataSetChanged() {
        forceReload = false
        super.notifyDataSetChanged()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val view = if (recycledViews.size > 0) recycledViews.removeAt(0) else null
        val itemView: View
        val viewHolder: VideoViewHolder
        if (view == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.layout_item_video_control, container, false)
            viewHolder = VideoViewHolder(itemView)
        } else {
            itemView = view
            // A pooled view always has a holder in its tag, set when the holder was created.
            viewHolder = itemView.tag as VideoViewHolder
        }
        // Set on every bind, since a pooled view keeps the callback from its last use.
        viewHolder.controllerView.setOnControllerCallBack(this)
        val data = videoList!![position]
        viewHolder.controllerView.setData(data)
        //addPreloadTask
        val cacheManager = VideoCacheManager.getInstance(context)
        // The preload task is keyed by the video address, which destroyItem uses to find it.
        cacheManager.addPreloadTask(data.video, position)
        viewHolder.position = position
        viewHolder.data = data
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        container.removeView(view)
        // Set in instantiateItem, so every view the pager destroys has its item.
        val data = (view.tag as VideoViewHolder).data!!
        //cancel preload task if needed
        val cacheManager = VideoCacheManager.getInstance(container.context)
        val preloadTasks = cacheManager.preloadTasks
        val task = preloadTasks[data.video]
        if (task != null) {
            task.cancel()
            preloadTasks.remove(data.video)
        }
        // The view returns to the pool for the next instantiateItem.
        recycledViews.add(view)
    }

    override fun onVideoStart(videoId: Int) {
        listener?.onVideoStart(videoId)
    }

    /**
     * Play and pause requests stop here; AdapterListener has no methods for them.
     */
    override fun onPlayRequest() {

    }

    override fun onPauseRequest() {

    }

    override fun onMoreClick(videoId: Int, downloadUrl: String, shareUrl: String) {
        listener?.onMoreClick(videoId, downloadUrl, shareUrl)
    }

    override fun onFinish() {
        listener?.onFinish()
    }

    override fun onAuthorClick(userId: Int) {
        listener?.onAuthorClick(userId)
    }

    override fun onAddComment(videoId: Int, commentId: String, nickName: String) {
        listener?.onAddComment(videoId,commentId,nickName)
    }

    override fun onFollowChanged(userId: Int, isFollow: Boolean) {
        listener?.onFollowChanged(userId, isFollow)
    }

    override fun onLikeChanged(videoId: Int, isLike: Boolean) {
        listener?.onLikeChanged(videoId, isLike)
    }

    override fun onCommentClick(videoId: Int) {
        listener?.onCommentClick(videoId)
    }

    fun refreshItems() {
        forceReload = true
        // Calls the parent directly so the override does not clear forceReload before the pager
        // asks for item positions.
        super.notifyDataSetChanged()
    }

    inner class VideoViewHolder(itemView: View) {
        val controllerView: VideoControllerView
        val contentFrame: FrameLayout?
        var position = 0
        var data: VideoListBean.Data? = null
        private val thumb: ImageView?
        private val iconView: ImageView?

        init {
            controllerView = itemView.findViewById(R.id.videoControllerView)
            contentFrame = itemView.findViewById(R.id.content)
            thumb = controllerView.findViewById(R.id.iv_thumb)
            iconView = controllerView.findViewById(R.id.ico_more)
            // The tag is how instantiateItem and destroyItem find this holder again.
            itemView.tag = this
        }
    }

    interface AdapterListener {
        fun onMoreClick(videoId: Int, downloadUrl: String, shareUrl: String)
        fun onFinish()
        fun onAuthorClick(userId: Int)
        fun onAddComment(videoId: Int, replayId: String, replayName: String)
        fun onFollowChanged(userId: Int, isFollow: Boolean)
        fun onLikeChanged(videoId: Int, isLike: Boolean)
        fun onCommentClick(videoId: Int)
        fun onVideoStart(videoId: Int)
    }
}
