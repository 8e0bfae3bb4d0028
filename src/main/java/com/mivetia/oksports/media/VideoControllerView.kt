/*
 * Draws the overlay for one video item and reacts to the player's state, and sends the user's taps
 * to a ControllerCallback. The player drives it through the IControlComponent methods: attach
 * hands over the ControlWrapper, onPlayStateChanged shows or hides the thumbnail, play button and
 * seek bar, and setProgress moves the seek bar. setData binds one VideoListBean.Data item and
 * gives every action view an ActionClickListener. The back icon and taps on the whole view use
 * PlayerClickListener. attach must run before the player reports PLAYING or the user drags the
 * seek bar, because those paths assert controlWrapper is non-null.
 */
package com.mivetia.oksports.media

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.SeekBar

import com.bumptech.glide.Glide
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.LayoutTiktokControllerBinding
import com.mivetia.oksports.model.VideoListBean

import gsonadapter.ToastUtils.checkLogin
import app.player.ViewHideAnimatorListener
import app.sports.util.FormatUtils
import kotlin.math.abs

class VideoControllerView : FrameLayout, IControlComponent {
    private var controlWrapper: ControlWrapper? = null
    /**
     * Declared before the init block because Kotlin runs property initializers and init blocks in
     * source order, so initViews can read the binding. It is inflated unattached, and initViews
     * adds its root as the only child.
     */
    var mBinding: LayoutTiktokControllerBinding = LayoutTiktokControllerBinding.inflate(LayoutInflater.from(getContext()), this, false)
    /**
     * Declared above the init block so its zero initializer runs before initViews sets the real
     * slop; if it were declared below, the zero would overwrite that value.
     */
    private var touchSlop = 0 // 用于判断认为是否滑动的阈值
    private var downX = 0 // 按下时的坐标x
    private var downY = 0 // 按下时的坐标y
    private var controllerCallback: ControllerCallback? = null
    /**
     * Zero means no item is bound yet, and onVideoStart is skipped while it stays zero.
     */
    private var videoId = 0

    /**
     * Read only in setData, so it must be set before setData to affect the bound item.
     */
    var showBottomComment = true

    init {
        initViews()
    }

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attr: AttributeSet) : super(context!!, attr)

    constructor(context: Context?, attr: AttributeSet, defStyleAttr: Int) : super(context!!, attr, defStyleAttr)

    private fun initViews() {
        // Code 0 closes the screen via onFinish; code 1, for taps on the whole view, toggles
        // playback.
        mBinding.icoBack.setOnClickListener(PlayerClickListener(0, this))
        setOnClickListener(PlayerClickListener(1, this))
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
        addView(mBinding.root)
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onLockStateChanged(isLocked: Boolean) {}

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE -> {
                mBinding.ivThumb.visibility = View.VISIBLE
                mBinding.seekBar.visibility = View.INVISIBLE
            }
            VideoView.STATE_PLAYING -> {
                // Starts the periodic progress updates that reach setProgress.
                controlWrapper!!.startProgress()
                mBinding.playBtn.visibility = View.GONE
                mBinding.ivThumb.visibility = View.GONE
            }
            VideoView.STATE_PAUSED -> {
                mBinding.ivThumb.visibility = View.GONE
                mBinding.playBtn.visibility = View.VISIBLE
                mBinding.playBtn.isSelected = true
            }
            VideoView.STATE_PREPARED -> {
               controlWrapper?.let {
                   // The duration is in milliseconds, so the seek bar is shown only for videos of
                   // at least one minute; a 45000 ms clip keeps it invisible.
                   if (it.duration >= 60 * 1000 ){
                       mBinding.seekBar.visibility = VISIBLE
                   } else {
                       mBinding.seekBar.visibility = INVISIBLE
                   }
               }
                mBinding.playBtn.visibility = View.GONE
                mBinding.ivThumb.visibility = View.GONE

                //视频准备就绪
                controllerCallback?.also {
                    if (videoId != 0){
                        it.onVideoStart(videoId)
                    }
                }

                // A new listener replaces the old one each time the player reaches PREPARED.
                mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onStartTrackingTouch(bar: SeekBar?) {
                        // 手动拖动的时候，停止进度更新。
                        controlWrapper!!.stopProgress()
                        controlWrapper!!.stopFadeOut()
                    }

                    override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {}

                    override fun onStopTrackingTouch(bar: SeekBar?) {
                        val duration = controlWrapper!!.duration
                        // Maps the bar position back to milliseconds, e.g. duration 120000,
                        // progress 25, max 100 gives 30000.
                        val newPosition = duration * bar!!.progress / mBinding.seekBar.max
                        controlWrapper!!.seekTo(newPosition)
                        // Restarts the updates stopped in onStartTrackingTouch, so the bar follows
                        // playback again after the seek.
                        controlWrapper!!.startProgress()
                        controlWrapper!!.startFadeOut()
                    }
                })
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x.toInt()
                downY = event.y.toInt()
                // Consuming DOWN is what makes the view receive the matching UP.
                return true
            }
            MotionEvent.ACTION_UP -> {
                val upX = event.x.toInt()
                val upY = event.y.toInt()
                // A tap counts only if the finger moved less than the slop on both axes; with a
                // slop of 8, a move of 5 and 3 clicks, a move of 12 and 0 does not.
                if ((abs(upX - downX) < touchSlop) && (abs(upY - downY) < touchSlop)) {
                    performClick()
                }
            }
        }
        // UP and every other action fall through to false; a tap has already been handled by
        // performClick above.
        return false
    }

    /**
     * 设置数据
     */
    fun setData(data: VideoListBean.Data) {
        // Stored so onPlayStateChanged can report which video started.
        videoId = data.video_id
        Glide.with(context).load("").placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(mBinding.ivThumb)
        Glide.with(this).load(data.author_avatar).placeholder(R.drawable.ic_placeholder_avatar).error(R.drawable.ic_placeholder_avatar).into(mBinding.civAvatar)
        mBinding.tvVideoDesc.text = data.title

        mBinding.tvComeFrom.text = data.author_nickname
        mBinding.tvComeFrom.setOnClickListener(ActionClickListener(0, this, data))
        mBinding.tvNumLike.text = FormatUtils.formatCount(data.like_count)
        mBinding.tvNumComment.text = FormatUtils.formatCount(data.comment_count)
        // An is_follow of 0 shows the follow icon unselected; any other value hides it.
        if (data.is_follow == 0) {
            //未关注
            mBinding.icoAttention.isSelected = false
            mBinding.icoAttention.visibility = VISIBLE
        } else {
            //已关注
            mBinding.icoAttention.visibility = GONE
        }

        // Only an is_like of exactly 1 marks the item as liked.
        mBinding.ivLike.isSelected = (data.is_like == 1)
        mBinding.layoutAddComment.setOnClickListener(ActionClickListener(1, this, data))

        mBinding.layoutLike.setOnClickListener(ActionClickListener(2, this, data))

        mBinding.icoAttention.setOnClickListener(ActionClickListener(3, this, data))

        mBinding.civAvatar.setOnClickListener(ActionClickListener(4, this, data))
        mBinding.layoutComment.setOnClickListener(ActionClickListener(5, this, data))
        mBinding.icoMore.setOnClickListener(ActionClickListener(6, this, data))

        // When true, the add-comment bar is shown and fakeView is hidden; when false, the reverse.
        if (showBottomComment){
            mBinding.fakeView.visibility = GONE
            mBinding.layoutAddComment.visibility = VISIBLE
        } else {
            mBinding.fakeView.visibility = VISIBLE
            mBinding.layoutAddComment.visibility = GONE
        }

    }

    fun setOnControllerCallBack(callBack: ControllerCallback) {
        this.controllerCallback = callBack
    }

    /**
     * The action code picks the callback: 0 and 4 open the author, 1 adds a comment, 2 toggles
     * like, 3 toggles follow, 5 opens comments, 6 opens more.
     */
    class ActionClickListener(
            private val action: Int,
            val target: VideoControllerView,
            val data: VideoListBean.Data
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            when (action) {
                0 -> {
                    target.controllerCallback?.onAuthorClick(data.author_id)
                }
                1 -> {
                    target.controllerCallback?.onAddComment(data.video_id, "", "")
                }
                2 -> {
                    target.controllerCallback?.also {
                        // The return leaves onClick, so nothing is toggled or reported when
                        // checkLogin returns false.
                        if (!checkLogin()) return
                        val like = !target.mBinding.ivLike.isSelected
                        target.mBinding.ivLike.isSelected = like
                        // The like count shown is adjusted locally and never goes below zero, e.g.
                        // liking "5" shows "6", unliking "5" shows "4" and unliking "1" shows "0".
                        target.mBinding.tvNumLike.text = if (like) {
                            (Integer.parseInt(target.mBinding.tvNumLike.text.toString()) + 1).toString()
                        } else {
                            if ((Integer.parseInt(target.mBinding.tvNumLike.text.toString()) - 1) > 0) {
                                (Integer.parseInt(target.mBinding.tvNumLike.text.toString()) - 1).toString()
                            } else {
                                "0"
                            }
                        }
                        it.onLikeChanged(data.video_id, like)
                    }
                }
                3 -> {
                    target.controllerCallback?.also {
                        if (!checkLogin()) return
                        val follow = !target.mBinding.icoAttention.isSelected
                        target.mBinding.icoAttention.isSelected = follow

                        // The fade from 0.7 to 1.0 alpha plays first, then the X and Y scale
                        // shrink to zero together; the 800 ms duration set on the set applies to
                        // each of these animators.
                        val alphaAnimator: ObjectAnimator = ObjectAnimator.ofFloat(target.mBinding.icoAttention, "alpha", 0.7f, 1.0f)
                        val scaleXAnimator: ObjectAnimator = ObjectAnimator.ofFloat(target.mBinding.icoAttention, "scaleX", 1.0f, 0.0f)
                        val scaleYAnimator: ObjectAnimator = ObjectAnimator.ofFloat(target.mBinding.icoAttention, "scaleY", 1.0f, 0.0f)
                        val animatorSet = AnimatorSet()
                        animatorSet.duration = 800
                        animatorSet.addListener(ViewHideAnimatorListener(target.mBinding.icoAttention))
                        animatorSet.play(scaleXAnimator).after(alphaAnimator)
                        animatorSet.play(scaleYAnimator).with(scaleXAnimator)
                        animatorSet.start()

                        it.onFollowChanged(data.author_id, follow)
                    }
                }
                4 -> {
                    target.controllerCallback?.onAuthorClick(data.author_id)
                }
                5 -> {
                    target.controllerCallback?.onCommentClick(data.video_id)
                }
                6 -> {
                    target.controllerCallback?.onMoreClick(data.video_id, data.video, data.share_url)
                }
            }
        }
    }

    class PlayerClickListener(
            private val action: Int,
            val target: VideoControllerView
    ) : View.OnClickListener {

        /**
         * Code 0 only reports onFinish; code 1 needs an attached ControlWrapper.
         */
        override fun onClick(v: View?) {
            when (action) {
                0 -> {
                    target.controllerCallback?.onFinish()
                }
                1 -> {
                    target.controlWrapper?.also {
                        // The request is chosen from the state before togglePlay, so a playing
                        // video reports onPauseRequest.
                        if (it.isPlaying) {
                            target.controllerCallback?.onPauseRequest()
                        } else {
                            target.controllerCallback?.onPlayRequest()
                        }
                        it.togglePlay()
                    }
                }
            }
        }
    }

    override fun setProgress(duration: Int, position: Int) {
        Log.e("VideoControllerView", "duration->$duration  position->$position")
        // Scales the position into the bar's range, e.g. max 100, position 30000 and duration
        // 60000 give 50.
        val value = (mBinding.seekBar.max * 1.0f * position / duration).toInt()
        mBinding.seekBar.progress = value
    }

    /**
     * Everything the overlay reports to its owner; ids come from the bound VideoListBean.Data
     * item.
     */
    interface ControllerCallback {
        fun onMoreClick(videoId: Int, downloadUrl: String, shareUrl: String)
        fun onFinish()
        fun onAuthorClick(userId: Int)
        fun onAddComment(videoId: Int, replayId: String, replayName: String)
        fun onFollowChanged(userId: Int, isFollow: Boolean)
        fun onLikeChanged(videoId: Int, isLike: Boolean)
        fun onCommentClick(videoId: Int)
        fun onVideoStart(videoId: Int)
        fun onPlayRequest()
        fun onPauseRequest()
    }
}
