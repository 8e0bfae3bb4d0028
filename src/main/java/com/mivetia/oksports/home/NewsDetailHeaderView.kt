/*
 * Builds the header of a news detail screen. It inflates its binding into this FrameLayout and
 * routes every button to one click handler. It fills two wrapping lists with tags and topics, and
 * hosts a video player and a WebView for the article body. Clicks either navigate through ARouter,
 * finish the Activity, or report like, follow and share through ActionCallback while updating
 * local state. Like state lives in mEntity, which the host must set first; follow state lives only
 * in tvFollow's selected flag. JsBridge is exposed to the page so it can report its height after
 * each load and open its images.
 */
package com.mivetia.oksports.home

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import e.a.a.event.PublisherFollowNotifyEvent
import app.ui.ClickDebouncer
import gsonadapter.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.adapter.item_decoration.HorizontalItemDivider
import com.mivetia.frame.adapter.item_decoration.VerticalItemDivider
import com.mivetia.frame.adapter.layout_manager.AutoFixWidthLayoutManager
import com.mivetia.frame.view.AppWebView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ViewNewsDetailHeaderBinding
import com.mivetia.oksports.databinding.ViewholderNewsDetailTagBinding
import com.mivetia.oksports.databinding.ViewholderNewsDetailTopicBinding
import com.mivetia.oksports.model.NewsDetailEntity
import com.mivetia.oksports.view.VoteView
import java.util.ArrayList

/**
 * Every constructor ends in initView, so the binding and both adapters exist right after
 * construction whichever constructor is used.
 */
class NewsDetailHeaderView : FrameLayout, OnClickListener {
    lateinit var binding: ViewNewsDetailHeaderBinding
    /**
     * The debouncer is created through FastClickHelperProvider on the first read of
     * mFastClickHelper and reused for every like click after that.
     */
    private val fastClickHelperLazy = lazy(
        FastClickHelperProvider
    )
    lateinit var mTagAdapter: TagAdapter
    lateinit var mTopicAdapter: TopicAdapter
    /**
     * Article data that like handling reads and mutates; while it is null, like clicks that pass
     * the checks do nothing and setLike is a no-op.
     */
    var mEntity: NewsDetailEntity? = null
    var mHasVideo = false
    var mCallback: ActionCallback? = null
    val mFastClickHelper: ClickDebouncer
        get() = fastClickHelperLazy.value

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflated with attachToParent false and then added by hand, so the layout root becomes
        // this FrameLayout's child.
        binding = ViewNewsDetailHeaderBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        val statusBarHeight: Int = ToastUtils.getStatusBarHeight(context)
        // The placeholder takes the real status bar height so the header content starts below the
        // status bar.
        binding.statusBar.viewStatusBar.layoutParams =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight)
        binding.ivBack.setOnClickListener(this)
        binding.clMatch.setOnClickListener(this)
        binding.tvFollow.setOnClickListener(this)
        binding.flLike.setOnClickListener(this)
        binding.flShare.setOnClickListener(this)
        binding.civAvatar.setOnClickListener(this)
        binding.llInfo.setOnClickListener(this)

        mTagAdapter = TagAdapter(context)
        mTopicAdapter = TopicAdapter(context)
        binding.rvTag.layoutManager =
            AutoFixWidthLayoutManager()
        // Transparent dividers with a size of 10 in both directions only add spacing between the
        // wrapped tag items.
        binding.rvTag.addItemDecoration(
            HorizontalItemDivider(
                true,
                10,
                Color.parseColor("#00000000")
            )
        )
        binding.rvTag.addItemDecoration(
            VerticalItemDivider(
                true,
                10,
                Color.parseColor("#00000000")
            )
        )
        binding.rvTag.adapter = mTagAdapter
        binding.rvTopic.layoutManager = AutoFixWidthLayoutManager()
        binding.rvTopic.addItemDecoration(
            HorizontalItemDivider(
                true,
                10,
                Color.parseColor("#00000000")
            )
        )
        binding.rvTopic.addItemDecoration(
            VerticalItemDivider(
                true,
                10,
                Color.parseColor("#00000000")
            )
        )
        // Only topics get an item click listener; tags are display only.
        mTopicAdapter.itemClickListener = TopicClickListener
        binding.rvTopic.adapter = mTopicAdapter
        binding.vvPlayer.setPlayerFactory(AndroidMediaPlayerFactory.create())
        // The page script calls fetchHeight and oks_open_img on the object named android. The cast
        // requires this view to be built with an Activity context.
        binding.wvContent.addJavascriptInterface(
            JsBridge(context as Activity, binding.wvContent),
            "android"
        )
        // This runs after every finished page load, so each new page in the WebView is measured
        // again.
        binding.wvContent.setCallback(object : AppWebView.Callback {

            override fun onPageFinished(url: String?) {
                // Ask the page for its content height so the WebView can be resized
                binding.wvContent.loadUrl("javascript:android.fetchHeight(document.body.getBoundingClientRect().height)")
            }
        })
    }

    fun isVideoPlaying(): Boolean {
        return binding.vvPlayer.isPlaying
    }

    override fun onClick(v: View?) {
        // The back button finishes the host only when the context is an Activity; otherwise the
        // tap is ignored.
        if (v == binding.ivBack) {
            if (context is Activity) {
                (context as Activity).finish()
            }
        } else if (v === binding.clMatch) {
            // Nothing happens unless the entity carries match info with a non-null match id.
            mEntity?.match_info?.match_id?.let { matchId ->
                ARouter.getInstance().build("/matches/detail")
                    .withString("match_id", matchId).navigation()
            }

        } else if (v === binding.flLike) {
            // Login is checked first, so a tap from a user who is not logged in is neither
            // debounced nor recorded.
            if (!ToastUtils.checkLogin()) {
                return
            }
            // Only taps that pass this check reach recordClick.
            if (mFastClickHelper.isDoubleClick(v!!.id, System.currentTimeMillis())) {
                return
            }
            mFastClickHelper.recordClick(v.id, System.currentTimeMillis())
            mEntity?.let {
                // A current is_like of 0 gives 1, and any other value gives 0. The callback hears
                // the new value before setLike changes the entity.
                val newLike = if (it.is_like == 0) 1 else 0
                mCallback?.onLikeChanged(newLike)
                setLike(newLike)
            }

        } else if (v === binding.flShare) {
            mCallback?.onShare()
        } else if (v === binding.tvFollow) {
            if (!ToastUtils.checkLogin()) {
                return
            }
            // The flag is flipped first and the new value is read back from it; mEntity is not
            // touched.
            binding.tvFollow.isSelected = !binding.tvFollow.isSelected
            val newFollow = if (binding.tvFollow.isSelected) 1 else 0
            mCallback?.onFollowChanged(newFollow)
            binding.tvFollow.text =
                if (newFollow == 1) context.getString(R.string.un_follow) else context.getString(
                    R.string.follow
                )

            // Posted on the default EventBus so subscribers to PublisherFollowNotifyEvent learn of
            // the change; setFollow posts no such event.
            org.greenrobot.eventbus.EventBus.getDefault().post(PublisherFollowNotifyEvent(newFollow))
        } else if (v === binding.civAvatar || v === binding.llInfo) {
            // The avatar and the info area both open the publisher page with the entity's
            // author_id.
            mEntity?.let {
                ARouter.getInstance()
                    .build("/video/videoPublisher")
                    .withString("id", it.author_id).navigation()
            }

        }
    }

    fun setCommentCount(commentNum: Int) {
        binding.tvComment.text = commentNum.toString()
        // The empty placeholder is found by id rather than through the binding, and shows only
        // when there are zero comments.
        findViewById<FrameLayout>(R.id.fl_empty_item).visibility =
            if (commentNum == 0) View.VISIBLE else View.GONE
    }

    /**
     * Sets the button without calling the callback or posting an event, so it fits the initial
     * display from loaded data.
     */
    fun setFollow(follow: Int) {
        binding.tvFollow.isSelected = follow == 1
        binding.tvFollow.text =
            if (follow == 1) context.getString(R.string.un_follow) else context.getString(R.string.follow)
    }

    /**
     * Moves the count by one from its current value without checking the old state, so two calls
     * of setLike(1) add two. For example, like_count 5 with setLike(1) shows 6 and selects flLike,
     * and a following setLike(0) shows 5 again.
     */
    fun setLike(like: Int) {
        mEntity?.let {
            if (like == 1) {
                it.is_like = 1
                it.like_count++
            } else {
                it.is_like = 0
                it.like_count--
            }

            binding.tvLike.text = it.like_count.toString()
            binding.flLike.isSelected = it.is_like == 1
        }
    }

    fun setShowVoteView(voteView: VoteView) {
        // Clearing first means repeated calls leave only the latest vote view in the container.
        binding.layoutVote.removeAllViews()
        binding.layoutVote.addView(voteView)
    }

    /**
     * Called from onClick. Follow and like values are 1 for on and 0 for off.
     */
    interface ActionCallback {
        fun onShare()
        fun onFollowChanged(follow: Int)
        fun onLikeChanged(like: Int)
    }

    /**
     * Plain function object used as the lazy initializer for the debouncer.
     */
    private object FastClickHelperProvider : () -> ClickDebouncer {
        override fun invoke(): ClickDebouncer {
            return ClickDebouncer()
        }
    }

    /**
     * Shows each tag's logo, loaded with Glide, next to its name.
     */
    class TagAdapter(ctx: Context?) : BaseRecyclerViewAdapter<NewsDetailEntity.TagBean?>(ctx) {
        override fun createItemViewHolder(
            parent: ViewGroup?,
            viewType: Int
        ): BaseViewHolder<*, *>? {
            return TagViewHolder(
                ViewholderNewsDetailTagBinding.inflate(
                    LayoutInflater.from(parent?.context),
                    parent,
                    false
                )
            )
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            // The whole item list goes in as the payloads argument; the view holders ignore it and
            // bind from the item alone.
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as MutableList<Any>)
        }

        class TagViewHolder(binding: ViewholderNewsDetailTagBinding?) :
            BaseViewHolder<Any, ViewBinding>(binding) {
            override fun onBindPayloads(o: Any?, position: Int, payloads: MutableList<Any>?) {
                // A null item leaves the name text null.
                o as NewsDetailEntity.TagBean?
                com.bumptech.glide.Glide.with(itemView).load(o?.logo)
                    .into((mViewBinding as ViewholderNewsDetailTagBinding).civAvatar)
                (mViewBinding as ViewholderNewsDetailTagBinding).tvName.text = o?.name
            }
        }
    }

    /**
     * Built like TagAdapter, but each row binds only the topic name.
     */
    class TopicAdapter(ctx: Context?) : BaseRecyclerViewAdapter<NewsDetailEntity.TopicBean?>(ctx) {
        override fun createItemViewHolder(
            parent: ViewGroup?,
            viewType: Int
        ): BaseViewHolder<*, *>? {
            return TopicViewHolder(
                ViewholderNewsDetailTopicBinding.inflate(
                    LayoutInflater.from(parent?.context),
                    parent,
                    false
                )
            )
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as MutableList<Any>)
        }

        class TopicViewHolder(binding: ViewholderNewsDetailTopicBinding?) :
            BaseViewHolder<Any, ViewBinding>(binding) {
            override fun onBindPayloads(o: Any?, position: Int, payloads: MutableList<Any>?) {
                o as NewsDetailEntity.TopicBean?
                (mViewBinding as ViewholderNewsDetailTopicBinding).tvTopic.text = o?.name
            }
        }
    }

    /**
     * Opens the topic detail route with topic_id turned into a string; the clicked item must be
     * non-null.
     */
    private object TopicClickListener :
        BaseRecyclerViewAdapter.OnItemClickListener<NewsDetailEntity.TopicBean?> {
        override fun onItemClick(view: View?, t: NewsDetailEntity.TopicBean?, position: Int) {
            ARouter.getInstance().build("/news/topicDetail")
                .withString("topic_id", t!!.topic_id.toString()).navigation()
        }
    }

    /**
     * Its methods are called by page script, not by Kotlin code, through the name registered in
     * initView.
     */
    class JsBridge(var activity: Activity, var webView: WebView) {
        @JavascriptInterface
        fun fetchHeight(height: Float) {
            var height = height
            val density = activity.resources.displayMetrics.density
            // The page reports CSS pixels. Multiplying by screen density gives device pixels, and
            // 50 is added on top. With a height of 800 and a density of 2.75, the WebView becomes
            // 2250 pixels tall.
            height = height * density + 50

            val finalHeight = height
            // WebView calls JavaScript interface methods on a background thread, so the layout
            // change is posted to the UI thread.
            activity.runOnUiThread(object : Runnable {
                override fun run() {
                    // The WebView's layout params must be ConstraintLayout params for this cast to
                    // succeed.
                    val params = webView.layoutParams as ConstraintLayout.LayoutParams
                    params.height = finalHeight.toInt()
                    // Setting the layout params again, even with the same object, makes the view
                    // lay itself out with the new height.
                    webView.layoutParams = webView.layoutParams
                }
            })
        }

        @JavascriptInterface
        fun oks_open_img(images: Array<String>, index: Int) {
            try {
                // Builds two lists of equal length, one WebView entry for each URL, which are
                // handed to the previewer together with the start index.
                val views: MutableList<View> = ArrayList()
                val urls: MutableList<String> = ArrayList()
                for (image in images) {
                    views.add(webView)
                    urls.add(image)
                }
                ToastUtils.previewImages(activity, views, urls, index)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
