/*
 * Shows one news article with its comment thread. A header view holds the video or cover, author,
 * topics, match card, tags, ad and vote, and the comment list sits below it in a RecyclerView.
 * NewsDetailViewModel LiveData observed in initView fills the header and the adapter. Likes,
 * follows, votes, comments, deletes, reports and blocks go back through the view model or through
 * direct requests. Tapping a comment or reply sets a shared reply target that the Enter key reads
 * when posting. A running scroll offset decides when the video player moves from the header into a
 * pinned container above the list.
 */
package com.mivetia.oksports.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.VideoView
import com.google.gson.Gson
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.view.KeyEditText
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityNewsDetailBinding
import com.mivetia.oksports.databinding.ViewholderNewsDetailCommentsBinding
import com.mivetia.oksports.databinding.ViewholderNewsDetailReplyBinding
import com.mivetia.oksports.model.NewsCommentListEntity
import com.mivetia.oksports.model.NewsDetailEntity
import com.mivetia.oksports.model.VoteDetailEntity
import com.mivetia.oksports.model.local.BlockEntity
import com.mivetia.oksports.view.VoteView

import app.dialog.CommentDeleteDialog
import app.dialog.CommentMenuPopup
import app.sports.util.Analytics
import app.sports.util.FormatUtils
import app.sports.util.AdConfigUtils
import app.sports.util.misc.ConditionalString
import e.a.a.event.PublisherFollowNotifyEvent
import app.home.listeners.NewsCommentDataCallback
import app.home.listeners.CommentLikeClickListener
import app.home.listeners.NewsDetailRunnable
import app.home.listeners.ReplyLikeClickListener
import app.home.listeners.CommentReplyClickListener
import app.home.listeners.ReplyReplyClickListener
import app.home.listeners.MatchScoreProvider
import app.home.listeners.SimpleMessageCallback
import app.home.listeners.VoteDetailLoadingCallback
import app.cache.UserDataCache
import app.activity.helper.Theme
import app.ui.ContentLayoutHelper
import app.ui.KeyEditTextHelper
import app.image.ImageOptions
import gsonadapter.ToastUtils.dp2px
import gsonadapter.ToastUtils.getScreenWidth
import gsonadapter.ToastUtils.getStatusBarHeight
import com.mivetia.frame.util.ext.observeData
import gsonadapter.ToastUtils.resetSystemUi
import gsonadapter.ToastUtils.reset
import gsonadapter.ToastUtils.setStatusBarLightMode
import gsonadapter.ToastUtils.showToast

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.Random

/**
 * ARouter route for this screen; callers supply news_id and top_comment_id as extras, which
 * ARouter.inject in initData writes into the two fields below.
 */
@Route(path = "/news/detail")
class NewsDetailActivity : ApiBaseActivity<ActivityNewsDetailBinding, NewsDetailViewModel>() {

    /**
     * Article id; every detail, comment, like and reply request below passes it, so it must be
     * injected before the first load.
     */
    @Autowired(name = "news_id")
    @JvmField
    var newsId: String = ""

    /**
     * When non-empty, the first comment page triggers a single delayed jump to the comments; empty
     * means the screen opens at the top of the article.
     */
    @Autowired(name = "top_comment_id")
    @JvmField
    var topCommentId: String = ""

    /**
     * Id of the comment or reply the next post answers; set by a tap on a comment or reply,
     * cleared when the @ span is deleted or a reply succeeds.
     */
    var replyCommentId: String? = null
    /**
     * Nickname behind the @ span; the Enter handler strips "@" plus this name from the text before
     * posting it.
     */
    var replyNickname: String? = null
    var lastCommentIndex: Int = -1
    var commentType: PlayMode? = null
    /**
     * Adapter position brought into view once the keyboard shrinks the layout; a comment tap
     * stores position + 1 while a reply tap reads the adapter position of its parent row.
     */
    var scrollTargetPosition: Int = -1
    /**
     * Index inside the nested reply list that the post-layout runnable scrolls to, so a tapped
     * reply stays visible.
     */
    private var replyIndex: Int = -1
    /**
     * Ensures the jump to the top comment happens only after the first comment page, not after
     * later refreshes.
     */
    private var firstLoad: Boolean = true

    lateinit var mNewsDetailHeaderView: NewsDetailHeaderView
    val lazyHelper = lazy(NewsDetailFactory.instance)
    private lateinit var mKeyEditTextForATHelper: KeyEditTextHelper<ForegroundColorSpan>
    lateinit var mNewsDetailAdapter: NewsDetailAdapter

    lateinit var deleteDialog: CommentDeleteDialog

    lateinit var menuPopup: CommentMenuPopup
    private lateinit var mRecyclerview: RecyclerView

    private lateinit var voteView: VoteView
    var newsDetail: NewsDetailEntity? = null
    /**
     * Last comment total reported by the server, refreshed on every first-page and next-page
     * result.
     */
    var commentTotal: Int = 0

    /**
     * Vertical distance scrolled since the list was last at its top; the scroll listener adds each
     * dy and resets it to 0 at the top.
     */
    private var scrollOffset: Int = 0
    /**
     * Threshold for the sticky bar: status bar height plus 45dp, e.g. a 24px status bar at density
     * 3 gives 24 + 135 = 159px.
     */
    private var stickyOffset: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both flags are set before super.onCreate so the base activity sees them while it sets up
        // the window; this screen paints its own status area instead.
        customStatusBar = false
        lightStatusBar = false
        super.onCreate(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Status bar height drives the nav padding, the sticky back button margin and
        // stickyOffset, so the bars sit below the system bar.
        val statusHeight = getStatusBarHeight(mActivity)
        stickyOffset = dp2px(mActivity, 45) + statusHeight
        mViewBinding.flNav.setPadding(0, statusHeight, 0, 0)
        (mViewBinding.ivStickyBack.layoutParams as FrameLayout.LayoutParams).topMargin = statusHeight
        bindBackButton()
        setToolbarTitle(getString(R.string.news_title))
        setToolbarTheme(Theme.DARK)
        // Fills newsId and topCommentId from the launching intent; the retry, refresh and
        // load-more listeners below read them later.
        ARouter.getInstance().inject(this)

        val content = findViewById<View>(android.R.id.content)
        ContentLayoutHelper(content)
        // The sticky back button uses the same path as the system back key, so a playing video can
        // consume it first.
        mViewBinding.ivStickyBack.setOnClickListener {
            onBackPressed()
        }

        // One VoteView is built here and refilled by the voteDetail observer each time vote data
        // arrives.
        voteView = VoteView(this)
        voteView.setOnVoteCallBack(object : VoteView.VoteCallBack {
            override fun onVote(voteId: String, optId: String) {
                // An empty option id means nothing was picked; the user gets a toast and no
                // request is sent.
                if (TextUtils.isEmpty(optId)) {
                    showToast("please choose one")
                    return
                }
                // Shows the loading state before the vote request; VoteDetailLoadingCallback
                // receives the view model to handle the response.
                viewModel.loading.value = true
                app.net.request.RequestUtils.request(
                    AppApplication.getServiceInterface().vote(voteId, optId),
                    VoteDetailEntity::class.java
                ).subscribe(VoteDetailLoadingCallback(viewModel))
            }
        })

        // The delete dialog only sends deleteComment on confirm; NewsCommentDataCallback receives
        // the activity in all three of its roles.
        deleteDialog = CommentDeleteDialog(this)
        deleteDialog.setCallback(object : CommentDeleteDialog.OnDeleteListener {
            override fun onConfirm(commentId: String) {
                showLoading()
                app.net.request.RequestUtils.request(
                    AppApplication.getServiceInterface().deleteComment(commentId),
                    String::class.java
                ).subscribe(NewsCommentDataCallback(this@NewsDetailActivity, this@NewsDetailActivity, this@NewsDetailActivity))
            }
        })

        menuPopup = CommentMenuPopup(this)
        menuPopup.onButtonClickListener = object : CommentMenuPopup.OnCommentMenuListener {
            // Blocks a commenter for the logged-in user only. Block lists are kept per logged-in
            // user id inside UserDataCache and saved as Gson JSON on every change.
            override fun onBlockUser(user_id: Int) {
                menuPopup.dismiss()
                // Blocking needs a logged-in user, so an anonymous user is sent to the login route
                // and nothing is stored.
                if (UserDataCache.getLoginEntity() == null) {
                    ARouter.getInstance().build("/auth/login").navigation()
                    return
                }
                val blockEntity = UserDataCache.getBlockEntity()
                reset()
                // Looks for the entry of the current user; when found, the blocked id is added
                // only if absent, so blocking twice keeps one copy.
                for (user: BlockEntity.BlockUser in blockEntity?.list!!) {
                    if (!UserDataCache.getLoginEntity()?.user_id.equals(user.loginedUserId)) {
                        continue
                    }
                    if (!user.list.contains(user_id)) {
                        user.list.add(user_id)
                        val json = Gson().toJson(blockEntity)
                        UserDataCache.setBlockEntity(blockEntity, json)
                    }
                    // Stops at the first entry that matches the current user, so later entries for
                    // the same user are never touched.
                    break
                }
                // The logged-in user's first block starts that user's entry.
                val me = UserDataCache.getLoginEntity()?.user_id.toString()
                // No matching entry means this is the user's first block, e.g. user "42" blocking
                // 7 creates an entry ("42", [7]).
                if (blockEntity.list.none { it.loginedUserId == me }) {
                    blockEntity.list.add(BlockEntity.BlockUser(me, mutableListOf(user_id)))
                    UserDataCache.setBlockEntity(blockEntity, Gson().toJson(blockEntity))
                }
                showToast(getString(R.string.block_user_success))
                Log.e("block user json", Gson().toJson(UserDataCache.getBlockEntity()))
                // A full rebind lets each row's isCommentBlocked check collapse comments and
                // replies from the newly blocked user.
                mNewsDetailAdapter.notifyDataSetChanged()
            }

            override fun onReportComment(commentId: String) {
                // Closes the menu first, then requires login before the view model sends the
                // report; the result comes back through reportResult.
                menuPopup.dismiss()
                if (UserDataCache.getLoginEntity() == null) {
                    ARouter.getInstance().build("/auth/login").navigation()
                    return
                }
                viewModel.reportComment(this@NewsDetailActivity, commentId)
            }
        }
        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                // The page-status retry passes true and swipe-to-refresh passes false; the view
                // model decides what the flag changes.
                viewModel.loadDetail(this@NewsDetailActivity, true, newsId, topCommentId)
            }
        })
        mViewBinding.srlContent.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                viewModel.loadDetail(this@NewsDetailActivity, false, newsId, topCommentId)
            }
        })

        // Comment adapter; load-more asks the view model for the next page, and the result arrives
        // through moreComments.
        mNewsDetailAdapter = NewsDetailAdapter(this)
        val loadMoreListener = object : BaseRecyclerViewAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                viewModel.loadComments(this@NewsDetailActivity, true, newsId, topCommentId)
            }
        }
        // The adapter is given the RecyclerView and load-more listener before it is attached
        // further down.
        mNewsDetailAdapter.recyclerView = mViewBinding.rvContent
        mNewsDetailAdapter.loadMoreListener = loadMoreListener

        mNewsDetailHeaderView = NewsDetailHeaderView(this)
        mNewsDetailHeaderView.mCallback = (object : NewsDetailHeaderView.ActionCallback {
            // Follow analytics fire only when following (follow == 1), but the follow or unfollow
            // request is sent either way once the detail has loaded.
            override fun onFollowChanged(follow: Int) {
                if (follow == 1) {
                    this@NewsDetailActivity.newsDetail?.let {
                        val result = HashMap<String, String>()
                        result.put("news_id", it.news_id.toString())
                        val topicIds = joinTopicIds(it.topic)
                        result.put("topic_id", topicIds)
                        result.put("user_id", UserDataCache.getUserId())
                        result.put("follow_time", FormatUtils.currentTime())
                        result.put("follower_id", it.author_id)
                        Analytics.getInstance().track("click_follow", result)
                    }
                }
                newsDetail?.let {
                    viewModel.followAuthor(this@NewsDetailActivity, it.author_id, follow)
                }
            }

            // Like analytics fire only for a like; the like request goes out for both values using
            // newsId, even before the detail has loaded.
            override fun onLikeChanged(like: Int) {
                if (like == 1) {
                    this@NewsDetailActivity.newsDetail?.let {
                        val result = HashMap<String, String>()
                        result.put("news_id", it.news_id.toString())
                        val topicIds = joinTopicIds(it.topic)
                        result.put("topic_id", topicIds)
                        result.put("user_id", UserDataCache.getUserId())
                        result.put("like_time", FormatUtils.currentTime())
                        Analytics.getInstance().track("click_like", result)
                    }
                }
                viewModel.vote(this@NewsDetailActivity, newsId, like)
                // Flips the bottom bar like icon right away, without waiting for the server, to
                // keep it matched with the header toggle.
                findViewById<ImageView>(R.id.iv_like).isSelected = findViewById<ImageView>(R.id.iv_like).isSelected.not()
            }

            override fun onShare() {
                // Analytics come first; the chooser then returns through onActivityResult with
                // request code 9999, which reports the share.
                trackShareClick()
                shareContent(this@NewsDetailActivity.newsDetail?.share_url, this@NewsDetailActivity)
            }
        })
        // The header is a RecyclerView child, so it needs RecyclerView.LayoutParams; full width,
        // height from its content.
        mNewsDetailHeaderView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mNewsDetailAdapter.headerView = mNewsDetailHeaderView
        mNewsDetailAdapter.headerCallback = object : BaseRecyclerViewAdapter.HeaderCallback {
            // Each time the header is bound, the article HTML is reloaded into the WebView. A
            // viewport meta tag is put first so the page fits the device width with zoom fixed,
            // and the base URL is empty.
            override fun onHeaderBind() {
                this@NewsDetailActivity.mNewsDetailHeaderView.mEntity?.let {
                    val sb = StringBuilder()
                    sb.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, minimum-scale=1, user-scalable=no\">")
                    sb.append(it.content)
                    mNewsDetailHeaderView.binding.wvContent.loadDataWithBaseURL("", sb.toString(), "text/html", "utf-8", "")
                }
            }
        }

        mViewBinding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // When the list cannot scroll further up it is at the top, so the sticky state
                // resets and the next toggleSticky will jump down again.
                if (!recyclerView.canScrollVertically(-1)) {
                    stickyShown = false
                    stickyToggle = true
                    scrollOffset = 0
                } else {
                    // dy accumulates only away from the top; e.g. with stickyOffset 159, scrolls
                    // of 100 and 80 give 180, which shows the sticky bar.
                    scrollOffset += dy
                }

                // Called on every scroll event; both show and hide re-apply visibility and status
                // bar settings each time.
                if (scrollOffset > stickyOffset) {
                    showStickyNav()
                } else {
                    hideStickyNav()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        mNewsDetailAdapter.itemClickListener = object : BaseRecyclerViewAdapter.OnItemClickListener<NewsCommentListEntity.DataBean> {
            // Makes this comment the reply target. The box is cleared and "@nickname" is inserted
            // as a coloured span, then the keyboard opens; the layout listener scrolls to the row
            // once the keyboard resizes the screen.
            override fun onItemClick(view: View?, item: NewsCommentListEntity.DataBean?, position: Int) {
                val comment = item as NewsCommentListEntity.DataBean
                replyCommentId = comment.comment_id
                replyNickname = comment.user_nickname

                mViewBinding.etComment.setText(null)
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#B3B3B3"))
                mKeyEditTextForATHelper.insertSpan(foregroundColorSpan, "@${comment.user_nickname}")
                // The comment position is shifted by one, matching the header row at adapter
                // position 0.
                scrollTargetPosition = position + 1
                showSoftKeyboard(findViewById<KeyEditText>(R.id.et_comment))
            }
        }

        // Long press menu rules, case by case: logged in on someone else's comment shows the menu,
        // logged out shows it too, and on your own comment nothing appears. Every case consumes
        // the press.
        mNewsDetailAdapter.itemLongClickListener = object : BaseRecyclerViewAdapter.OnItemLongClickListener<NewsCommentListEntity.DataBean> {
            override fun onItemLongClick(view: View?, item: NewsCommentListEntity.DataBean?, position: Int): Boolean {
                val comment = item as NewsCommentListEntity.DataBean
                if (UserDataCache.getLoginEntity() != null) {
                    // The login user_id is compared with the comment's user_id turned into a
                    // string.
                    val isSelf = UserDataCache.getLoginEntity()?.user_id?.equals(comment.user_id.toString())!!
                    if (!isSelf) {
                        menuPopup.showOnScreen(comment.user_id, comment.user_nickname, comment.comment_id, view!!)
                        return true
                    }
                }
                if (UserDataCache.getLoginEntity() == null) {
                    menuPopup.showOnScreen(comment.user_id, comment.user_nickname, comment.comment_id, view!!)
                }
                return true
            }
        }
        mViewBinding.rvContent.adapter = mNewsDetailAdapter

        // Enter on key-down posts the text if it is not empty. With a reply target, the
        // "@nickname" prefix is removed, e.g. "@Tom great" becomes " great". Returning false
        // leaves the key event to the rest of the handling chain.
        mKeyEditTextForATHelper = KeyEditTextHelper(mViewBinding.etComment, object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_ENTER -> {
                            if (mViewBinding.etComment.text.toString().isNotEmpty()) {
                                var content = mViewBinding.etComment.text.toString()
                                if (replyNickname != null)
                                    content = content.replace("@$replyNickname", "")
                                // Comment analytics are sent only when the detail has loaded, but
                                // the post below goes out either way.
                                newsDetail?.let {
                                    val result = HashMap<String, String>()
                                    result.put("news_id", it.news_id.toString())
                                    val topicIds = joinTopicIds(it.topic)
                                    result.put("topic_id", topicIds)
                                    result.put("user_id", UserDataCache.getUserId())
                                    result.put("comment_time", FormatUtils.currentTime())
                                    result.put("comment_content", content)
                                    Analytics.getInstance().track("click_comment", result)
                                }
                                // A null replyCommentId is passed through when no comment or reply
                                // was tapped.
                                viewModel.postReplyComment(newsId, content, replyCommentId, this@NewsDetailActivity)
                            }
                        }
                    }
                }
                return false
            }
        }, ForegroundColorSpan::class.java)

        mKeyEditTextForATHelper.callback = object : KeyEditTextHelper.Callback {
            // Deleting the @ span drops the reply target, so the next post is no longer a reply.
            override fun onSpanDeleted(span: Any?) {
                replyCommentId = null
                replyNickname = null
            }
        }

        // The four bottom bar views share NewsDetailClickListener and are told apart by the
        // integer code 0 to 3.
        mViewBinding.ivLike.setOnClickListener(NewsDetailClickListener(0, this))
        mViewBinding.tvCommentCount.setOnClickListener(NewsDetailClickListener(1, this))
        mViewBinding.ivComment.setOnClickListener(NewsDetailClickListener(2, this))
        mViewBinding.ivShare.setOnClickListener(NewsDetailClickListener(3, this))

        findViewById<FrameLayout>(R.id.layout_root).addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // Runs only when the root's bottom edge moves up, e.g. from 2000 to 1200 when the
                // soft keyboard opens; an oldBottom of -1 is skipped.
                if (oldBottom != -1 && oldBottom > bottom) {
                    // The scroll is posted after requestLayout so it runs against the resized list
                    // instead of the old layout.
                    mViewBinding.rvContent.requestLayout()
                    mViewBinding.rvContent.post(object : Runnable {
                        override fun run() {
                            scrollToOffset(scrollTargetPosition)
                            // The target row may not be laid out; then findViewByPosition gives
                            // null and the nested reply scroll is skipped.
                            val itemView = (findViewById<RecyclerView>(R.id.rv_content).layoutManager as LinearLayoutManager)
                                .findViewByPosition(scrollTargetPosition)
                            itemView?.findViewById<RecyclerView>(R.id.rv_reply)?.scrollToPosition(replyIndex)
                        }
                    })
                }
            }
        })

        mRecyclerview = mViewBinding.rvContent
        // Registered here and unregistered in onDestroy; needed so follow changes from other
        // screens reach onPublisherFollowNotifyEvent.
        EventBus.getDefault().register(this)
    }

    fun trackShareClick() {
        // Share analytics need the loaded detail; before it arrives nothing is tracked.
        newsDetail?.let {
            val result = HashMap<String, String>()
            result.put("news_id", it.news_id.toString())
            val topicIds = joinTopicIds(it.topic)
            result.put("topic_id", topicIds)
            result.put("user_id", UserDataCache.getUserId())
            result.put("visitor_id", UserDataCache.deviceName)
            result.put("share_time", FormatUtils.currentTime())
            Analytics.getInstance().track("click_share", result)
        }
    }

    /**
     * Switches between the comment list and the top of the news, showing the sticky
     * navigation when the header would be scrolled out.
     */
    fun toggleSticky() {
        // The first call (stickyToggle true) jumps to the first comment at position 1, the next
        // call returns to the top, and each call flips the flag. After the list reaches the top by
        // scrolling, the scroll listener sets the flag back to true.
        if (stickyToggle) {
            if (mNewsDetailHeaderView.height > stickyOffset) {//头部没有完全隐藏以前先执行滑动头部隐藏操作
                val layoutManager = mViewBinding.rvContent.layoutManager as LinearLayoutManager
                val lastVisitPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                val firstVisitPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                // The sticky bar is shown only when the list neither ends on screen nor shows
                // position 0 fully.
                if (lastVisitPosition < mNewsDetailAdapter.itemCount - 1 && firstVisitPosition != 0)
                    showStickyNav()
            }
            // A jump does not add known dy values, so the running offset is set to the header
            // height to keep later scroll comparisons in line with the new position.
            scrollOffset = mNewsDetailHeaderView.height
            scrollToOffset(1)
        } else {
            hideStickyNav()
            // Returning to the top matches the scroll listener's reset state: no sticky bar and an
            // offset of 0.
            scrollOffset = 0
            scrollToOffset(0)
        }
        stickyToggle = !stickyToggle
    }

    /**
     * Joins topic ids with commas for analytics: [] gives "", [3] gives "3", [3, 7, 9] gives
     * "3,7,9".
     */
    fun joinTopicIds(list: List<NewsDetailEntity.TopicBean>): String {
        if (list.isEmpty())
            return ""
        val size = list.size
        if (size == 1) return list[0].topic_id.toString()
        var topicsIds = ""
        for (index in 0 until size) {
            if (index == 0)
                topicsIds = list[index].topic_id.toString()
            else {
                topicsIds += ","
                topicsIds += list[index].topic_id
            }
        }
        return topicsIds
    }

    fun showSoftKeyboard(et: EditText) {
        // Focus is requested first because the input method shows its keyboard for the focused
        // view; SHOW_IMPLICIT marks the request as not explicitly made by the user.
        et.requestFocus()
        val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onBackPressed() {
        // With a video present the player gets the back press first. Default back handling runs
        // only when the player returns false.
        val handled = if (mNewsDetailHeaderView.mHasVideo) {
            mNewsDetailHeaderView.binding.vvPlayer.onBackPressed()
        } else {
            false
        }
        if (!handled) {
            super.onBackPressed()
        }
    }

    /**
     * An Activity context starts the chooser for a result with request code 9999, so
     * onActivityResult can report the share. Another context gets a plain start and no report.
     */
    private fun shareContent(shareString: String?, context: Context) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareString)
        if (context is Activity)
            context.startActivityForResult(Intent.createChooser(sharingIntent, "Share News"), 9999)
        else
            context.startActivity(Intent.createChooser(sharingIntent, "Share News"))
    }

    fun showStickyNav() {
        // stickyShown turns true only while the header video is playing. Once true it stays true
        // until the list returns to the top, because hideStickyNav never clears it.
        if (!stickyShown)
            stickyShown = mNewsDetailHeaderView.isVideoPlaying()
        // Sticky mode with video: dark status bar, plain nav hidden, sticky bar shown. The
        // VideoView is moved out of the header into the pinned container.
        if (stickyShown) {
            setStatusBarLightMode(mActivity, false)
            resetSystemUi(mActivity)
            mViewBinding.flNav.visibility = View.GONE
            mViewBinding.flSticky.visibility = View.VISIBLE
            // The childCount check moves the player only once; on later scroll events it is
            // already in the container.
            if (mViewBinding.flStickyPlayerContainer.childCount == 0) {
                mViewBinding.flStickyPlayerContainer.let {
                    val videoView = mNewsDetailHeaderView.binding.vvPlayer
                    // The view is removed from the header before being added, since an Android
                    // view can have only one parent.
                    mNewsDetailHeaderView.binding.flHead.removeView(videoView)
                    it.addView(videoView)
                }
            }
        } else {
            // No playing video: the normal nav bar is shown over a white status bar with dark
            // icons.
            setStatusBarLightMode(mActivity, true)
            mActivity.window.let {
                it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                it.statusBarColor = Color.WHITE
            }
            mViewBinding.flNav.visibility = View.VISIBLE
            mViewBinding.flSticky.visibility = View.GONE
        }
    }

    /**
     * stickyShown means the player is pinned in the sticky bar; stickyToggle chooses whether
     * toggleSticky jumps down (true) or back to the top (false).
     */
    private var stickyShown = false
    private var stickyToggle = true

    fun hideStickyNav() {
        // Hides both bars and, if the player was pinned, moves it back into the header so it
        // scrolls with the article again.
        setStatusBarLightMode(mActivity, false)
        resetSystemUi(mActivity)
        mViewBinding.flNav.visibility = View.GONE
        mViewBinding.flSticky.visibility = View.GONE
        if (mViewBinding.flStickyPlayerContainer.childCount > 0) {
            val videoView = mViewBinding.flStickyPlayerContainer.getChildAt(0).let {
                // The container is cleared before the VideoView is added back to flHead, again
                // because a view can have only one parent.
                mViewBinding.flStickyPlayerContainer.removeAllViews()
                it as VideoView
            }
            mNewsDetailHeaderView.binding.flHead.addView(videoView)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Exit analytics need the loaded detail; then the EventBus subscription, delete dialog and
        // video player are released.
        newsDetail?.let {
            val result = HashMap<String, String>()
            result.put("news_id", it.news_id.toString())
            val topicIds = joinTopicIds(it.topic)
            result.put("topic_id", topicIds)
            result.put("user_id", UserDataCache.getUserId())
            result.put("visitor_id", UserDataCache.deviceName)
            result.put("view_close_time", FormatUtils.currentTime())
            Analytics.getInstance().track("exit_news_page", result)
        }
        EventBus.getDefault().unregister(this)
        deleteDialog.dismiss2()
        if (mNewsDetailHeaderView.mHasVideo)
            mNewsDetailHeaderView.binding.vvPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        // Only pauses; onResume does not restart the video, so playback stays paused after
        // returning.
        if (mNewsDetailHeaderView.mHasVideo)
            mNewsDetailHeaderView.binding.vvPlayer.pause()
    }

    fun scrollToOffset(position: Int) {
        val lm = (mViewBinding.rvContent.layoutManager as LinearLayoutManager)
        // Position 0 goes flush to the top. Any other position is placed 270dp down while a video
        // plays (room for the pinned player) or 140dp down otherwise, e.g. 810px or 420px at
        // density 3.
        if (position == 0) {
            lm.scrollToPositionWithOffset(position, 0)
        } else {
            lm.scrollToPositionWithOffset(position, if (mNewsDetailHeaderView.isVideoPlaying()) dp2px(mActivity, 270) else dp2px(this, 140))
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Hides a row by making it GONE and shrinking its layout params to 0x0. Visible rows get
     * WRAP_CONTENT height and MATCH_PARENT width back, and the params are reassigned so the change
     * is laid out.
     */
    fun setItemVisible(isVisible: Boolean, itemView: View) {
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        if (isVisible) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            itemView.visibility = View.VISIBLE
        } else {
            itemView.visibility = View.GONE
            layoutParams.height = 0
            layoutParams.width = 0
        }
        itemView.layoutParams = layoutParams
    }

    /**
     * Finds the block entry whose loginedUserId equals the current login id. No such entry means
     * nothing is blocked; otherwise it checks whether userId is in that entry's list.
     */
    fun isCommentBlocked(userId: Int): Boolean {
        val blockUsers = UserDataCache.getBlockEntity()?.list!!
        val blockUser = blockUsers.find { it.loginedUserId.equals(UserDataCache.getLoginEntity()?.user_id) }
            ?: return false
        return blockUser.list?.contains(userId)!!
    }

    override fun initView() {
        // Errors thrown by dismissLoading are caught and printed, so a dismiss on a closing screen
        // does not crash the observer.
        viewModel.loading.observe(this, Observer<Boolean> {
            if (it) showLoading()
            else
                try {
                    dismissLoading()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
        })
        viewModel.refreshing.observe(this, Observer<Boolean> {
            mViewBinding.srlContent.isRefreshing = it
        })
        // The content frame is visible only in SUCCESS; loading, empty and failure show the page
        // status view alone.
        viewModel.pageStatus.observe(this, Observer<PageStatusView.PageState> {
            it?.let {
                when (it) {
                    PageStatusView.PageState.LOADING -> {
                        mViewBinding.viewPageStatus.showLoading()
                        mViewBinding.flContent.visibility = View.GONE
                    }
                    PageStatusView.PageState.EMPTY -> {
                        mViewBinding.viewPageStatus.showEmpty()
                        mViewBinding.flContent.visibility = View.GONE
                    }
                    PageStatusView.PageState.SUCCESS -> {
                        mViewBinding.viewPageStatus.showContent()
                        mViewBinding.flContent.visibility = View.VISIBLE
                    }
                    PageStatusView.PageState.FAILURE -> {
                        mViewBinding.viewPageStatus.showError()
                        mViewBinding.flContent.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        })
        // Maps the view model's paging state onto the adapter footer: end, loading or error.
        viewModel.loadState.observe(this, Observer<BaseRecyclerViewAdapter.LoadState> {
            it?.let {
                when (it) {
                    BaseRecyclerViewAdapter.LoadState.END -> mNewsDetailAdapter.showLoadEnd()
                    BaseRecyclerViewAdapter.LoadState.LOADING -> mNewsDetailAdapter.showLoading()
                    BaseRecyclerViewAdapter.LoadState.ERROR -> mNewsDetailAdapter.showLoadError()
                }
            }
        })
        viewModel.reportResult.observeData(this, Observer<String> {
            showToast(getString(R.string.report_success))
        })
        // A new comment (replyBean) or a reply (commentReply) reloads the comments from page one.
        viewModel.replyBean.observe(this, NewsDetailReplyObserver(0, this))
        viewModel.commentReply.observe(this, NewsDetailReplyObserver(1, this))
        // A second observer on the same reply data shows the success toast and clears the box and
        // the reply target, so the next post starts fresh.
        viewModel.commentReply.observeData(this, Observer<NewsCommentListEntity.ReplyBean> {
            showToast(getString(R.string.reply_success))
            mViewBinding.etComment.setText(null)
            replyCommentId = null
            replyNickname = null
        })
        // Runs on every detail result, including refreshes. The AppsFlyer event is logged each
        // time with empty parameters, while view analytics need a non-null detail.
        viewModel.newsDetail.observeData(this, Observer<NewsDetailEntity> { detail ->
            val params = HashMap<String, Any>()
            AppsFlyerLib.getInstance().logEvent(this.application.applicationContext, "news_detail", params)

            if (detail != null) {
                val bundle = HashMap<String, String>()
                bundle.put("news_id", detail.news_id.toString())
                val topicIds = joinTopicIds(detail.topic)
                bundle.put("topic_id", topicIds)
                bundle.put("user_id", UserDataCache.getUserId())
                bundle.put("visitor_id", UserDataCache.deviceName)
                bundle.put("view_start_time", FormatUtils.currentTime())
                Analytics.getInstance().track("view_news_page", bundle)
            }
            // Stored before the header is filled, because the analytics and header callbacks read
            // newsDetail.
            this@NewsDetailActivity.newsDetail = detail
            mNewsDetailHeaderView.mEntity = detail

            detail?.let {
                // A non-empty video URL switches the header to a 210dp player; otherwise the cover
                // image is shown at its own height.
                if (it.video.isNotEmpty()) {
                    mNewsDetailHeaderView.mHasVideo = true
                    mNewsDetailHeaderView.binding.run {
                        flHead.layoutParams.height = dp2px(mNewsDetailHeaderView.context, 210)
                        vvPlayer.visibility = View.VISIBLE
                        ivHead.visibility = View.GONE
                        // A refresh while a video is playing stops and releases it before the new
                        // URL is set.
                        if (vvPlayer.isPlaying) {
                            vvPlayer.pause()
                            vvPlayer.release()
                        }
                        vvPlayer.setUrl(it.video)
                        // The standard controller is given complete, error, prepare, title,
                        // playback-control and gesture components; seeking is allowed.
                        val controller = StandardVideoController(mNewsDetailHeaderView.context)
                        val completeView = CompleteView(controller.context)
                        val errorView = ErrorView(controller.context)
                        val prepareView = PrepareView(controller.context).also { view ->
                            view.setClickStart()
                        }
                        val titleView = TitleView(controller.context)
                        titleView.setTitle("")
                        controller.addControlComponent(completeView, errorView, prepareView, titleView)
                        controller.addControlComponent(VodControlView(controller.context))
                        controller.addControlComponent(GestureView(controller.context))
                        controller.setCanChangePosition(true)

                        // The prepare view's thumbnail is looked up by the library's id and filled
                        // with the cover when present.
                        val prepareThumbView = prepareView.findViewById<android.widget.ImageView?>(xyz.doikki.videocontroller.R.id.thumb)
                        if (prepareThumbView != null) {
                            Glide.with(mNewsDetailHeaderView).load(it.cover).into(prepareThumbView)
                        }


                        vvPlayer.setVideoController(controller)
                        // Playback starts as soon as the detail binds, without waiting for a tap.
                        vvPlayer.start()
                    }
                } else {
                    mNewsDetailHeaderView.mHasVideo = false
                    mNewsDetailHeaderView.binding.run {
                        flHead.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        vvPlayer.visibility = View.GONE
                        ivHead.visibility = View.VISIBLE
                        Glide.with(mNewsDetailHeaderView).load(it.cover).into(ivHead)
                    }
                }

                Glide.with(mNewsDetailHeaderView)
                        .load(it.author_avatar)
                        .apply(ImageOptions.avatarOptions)
                        .into(mNewsDetailHeaderView.binding.civAvatar)
                mNewsDetailHeaderView.setFollow(it.author_follow)
                mNewsDetailHeaderView.binding.tvContent.text = it.title
                mNewsDetailHeaderView.binding.tvName.text = it.author_nickname
                mNewsDetailHeaderView.binding.tvTime.text = it.publish_at

                if (it.topic != null && it.topic.size > 0) {
                    mNewsDetailHeaderView.binding.rvTopic.visibility = View.VISIBLE
                    mNewsDetailHeaderView.mTopicAdapter.dataHolder.setItems(it.topic)
                } else {
                    mNewsDetailHeaderView.binding.rvTopic.visibility = View.GONE
                }
                mNewsDetailHeaderView.binding.tvLike.text = it.like_count.toString()
                mNewsDetailHeaderView.binding.flLike.isSelected = it.is_like == 1

                // The match card is hidden when match_info is missing, its match_id is null, or
                // the id is "0".
                if (it.match_info == null || it.match_info.match_id == null || it.match_info.match_id == "0") {
                    mNewsDetailHeaderView.binding.clMatch.visibility = View.GONE
                } else {
                    mNewsDetailHeaderView.binding.clMatch.visibility = View.VISIBLE
                    mNewsDetailHeaderView.binding.layoutPredict.visibility = if (it.match_info.has_predict == 1) View.VISIBLE else View.GONE
                    mNewsDetailHeaderView.binding.tvComp.text = it.match_info.comp
                    mNewsDetailHeaderView.binding.tvMatchTime.text = it.match_info.time
                    mNewsDetailHeaderView.binding.tvHome.text = it.match_info.home_team
                    Glide.with(mNewsDetailHeaderView)
                            .load(it.match_info.home_logo)
                            .into(mNewsDetailHeaderView.binding.civHome)
                    // Chooses between the score text, e.g. "2-1" from home 2 and away 1, and "VS";
                    // MatchScoreProvider over match_info makes the choice.
                    mNewsDetailHeaderView.binding.cftvVs.text = ConditionalString(MatchScoreProvider(it.match_info), it.match_info.home_score + "-" + it.match_info.away_score, "VS").invoke()
                    Glide.with(mNewsDetailHeaderView)
                            .load(it.match_info.away_logo)
                            .into(mNewsDetailHeaderView.binding.civAway)
                    mNewsDetailHeaderView.binding.tvAway.text = it.match_info.away_team
                }

                if (it.tag != null && it.tag.size > 0) {
                    mNewsDetailHeaderView.binding.rvTag.visibility = View.VISIBLE
                    mNewsDetailHeaderView.mTagAdapter.dataHolder.setItems(it.tag)
                } else {
                    mNewsDetailHeaderView.binding.rvTag.visibility = View.GONE
                }
            }
            val adConfig = AdConfigUtils.loadAdConfig(mNewsDetailHeaderView.context)
            // Picks one news_detail ad at random, e.g. three entries give index 0, 1 or 2. No
            // config, no entries, or an ad without images hides the slot.
            val ad = if (adConfig != null && adConfig.news_detail.size > 0) {
                val random = Random()
                adConfig.news_detail[random.nextInt(adConfig.news_detail.size)]
            } else {
                null
            }
            if (ad == null || ((ad.image?.size ?: 0) <= 0)) {
                mNewsDetailHeaderView.binding.viewAdItem?.visibility = View.GONE
            } else {
                mNewsDetailHeaderView.binding.viewAdItem?.visibility = View.VISIBLE
                mNewsDetailHeaderView.binding.viewAdItem?.bindData(ad)
            }
            // Syncs the bottom bar like icon with the server's is_like for this article.
            findViewById<ImageView>(R.id.iv_like).isSelected = detail.is_like == 1
            // Votes load after every detail result, so the vote block follows the current article.
            viewModel.loadVotes(detail.news_id.toString())
        })
        viewModel.voteDetail.observe(this, Observer<VoteDetailEntity> {
            // Missing vote data, an empty title or no options clears the vote area instead of
            // showing a stale VoteView.
            if (it == null || TextUtils.isEmpty(it.vote_title) || it.vote_opt.isEmpty()) {
                mNewsDetailHeaderView.binding.layoutVote.removeAllViews()
                return@Observer
            }

            voteView.voteId = it.vote_id.toString()
            voteView.titleText.text = it.vote_title
            voteView.chooseTypeView.text = if (it.vote_type == 1) {
                voteView.context.getString(R.string.choose_multiple)
            } else {
                voteView.context.getString(R.string.choose_one)
            }
            // The earlier item decoration is removed first so decorations do not stack when vote
            // data arrives again.
            if (voteView.chooseContentView.itemDecorationCount > 0) {
                voteView.chooseContentView.removeItemDecorationAt(0)
            }
            // show_detail == 1 shows results without the vote button; otherwise selectable options
            // are shown, with vote_type setting single or multiple choice.
            if (it.show_detail == 1) {
                voteView.voteButton.visibility = View.GONE
                voteView.voteResultListAdapter = VoteView.VoteResultListAdapter(voteView.context)
                voteView.voteResultListAdapter.dataHolder.setItems(it.vote_opt)
                voteView.chooseContentView.addItemDecoration(voteView.voteResultItemDecoration)
                voteView.chooseContentView.adapter = voteView.voteResultListAdapter
            } else {
                voteView.voteButton.visibility = View.VISIBLE
                voteView.unVoteListAdapter = VoteView.UnVoteListAdapter(voteView.context, it.vote_type)
                voteView.unVoteListAdapter.dataHolder.setItems(it.vote_opt)
                voteView.chooseContentView.addItemDecoration(voteView.unVoteItemDecoration)
                voteView.chooseContentView.adapter = voteView.unVoteListAdapter
            }
            mNewsDetailHeaderView.setShowVoteView(voteView)
        })
        // The first comment page replaces the list. With no comments, a single anchor item is
        // added and load-more is turned off; the anchor row is bound invisible.
        viewModel.commentList.observeData(this, Observer<NewsCommentListEntity> {
            commentTotal = it.total
            val list = arrayListOf<NewsCommentListEntity.DataBean>()
            if (it.data.size == 0) {//主动添加最后一条占位数据
                val endItem = NewsCommentListEntity.DataBean(true)
                list.add(endItem)
                mNewsDetailAdapter.loadMoreEnabled = false
            } else {
                list.addAll(it.data)
                mNewsDetailAdapter.loadMoreEnabled = true
            }
            mNewsDetailAdapter.dataHolder.setItems(list)
            mViewBinding.tvCommentCount?.text = "${it.total}"
            // The bottom count label is hidden when the total is 0.
            mViewBinding.tvCommentCount?.visibility = if (it.total > 0) View.VISIBLE else View.GONE
            mNewsDetailHeaderView.setCommentCount(it.total)
            // Posted 200ms later so the list has laid out; NewsDetailRunnable gets the activity
            // through StickyCallback to jump to the comments once.
            if (firstLoad && topCommentId.length > 0) {
                firstLoad = false
                mViewBinding.rvContent.postDelayed(NewsDetailRunnable(StickyCallback(this)), 200L)
            }
        })

        viewModel.moreComments.observeData(this, Observer<NewsCommentListEntity> {
            commentTotal = it.total
            // Later pages are appended to the adapter's own list in place, followed by a full
            // rebind.
            val list = mNewsDetailAdapter.dataHolder.items
            list.addAll(it.data)
            mNewsDetailAdapter.notifyDataSetChanged()
            mViewBinding.tvCommentCount?.text = "${it.total}"
            mViewBinding.tvCommentCount?.visibility = if (it.total > 0) View.VISIBLE else View.GONE
            mNewsDetailHeaderView.setCommentCount(it.total)
        })
        viewModel.loadDetail(this, true, newsId, topCommentId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any return from the share chooser (request 9999) reports a share, whatever the result
        // code.
        if (requestCode == 9999) {
            app.net.request.RequestUtils.request(AppApplication.getServiceInterface().reportShare(), String::class.java)
                    .subscribe(SimpleMessageCallback())
        }
    }

    /**
     * Delivered on the main thread; keeps the header follow button in step with follow changes
     * posted elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublisherFollowNotifyEvent(event: PublisherFollowNotifyEvent) {
        mNewsDetailHeaderView.setFollow(event.follow)
    }

    /**
     * Holder for the activity passed to NewsDetailRunnable.
     */
    class StickyCallback(val activity: NewsDetailActivity)

    /**
     * Static entry point so other code can call toggleSticky on a given activity.
     */
    companion object {
        @JvmStatic
        fun toggleSticky(activity: NewsDetailActivity) = activity.toggleSticky()
    }

    /**
     * Type of commentType.
     */
    enum class PlayMode {
        NORMAL,
        REPLAY
    }

    /**
     * Inner class so its view holders can read the reply target, block list, scroll helpers and
     * popup of the activity.
     */
    inner class NewsDetailAdapter(context: Context) : BaseRecyclerViewAdapter<NewsCommentListEntity.DataBean>(context) {
        val activity = this@NewsDetailActivity

        /**
         * Every data row uses the comment layout.
         */
        override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*, *> {
            return NewsDetailCommentsViewHolder(ViewholderNewsDetailCommentsBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
        }

        /**
         * The item is passed as data, and the whole item list is passed as the payload list.
         */
        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as MutableList<Any>)
        }

        /**
         * Each holder creates its ReplyAdapter once in init and refills it on every bind, so
         * recycled rows reuse their nested list.
         */
        inner class NewsDetailCommentsViewHolder(binding: ViewholderNewsDetailCommentsBinding) :
                BaseViewHolder<NewsCommentListEntity.DataBean, ViewholderNewsDetailCommentsBinding>(binding) {
            var mReplyAdapter: ReplyAdapter = ReplyAdapter(itemView.context)
            val adapter = this@NewsDetailAdapter
            val lazyHelper = lazy(NewsDetailCommentsFactory.instance)

            init {
                mReplyAdapter.itemClickListener = object : BaseRecyclerViewAdapter.OnItemClickListener<NewsCommentListEntity.ReplyBean> {
                    // A tapped reply becomes the reply target in the same way as a comment. The
                    // scroll target is read from the adapter position of the row holding rvReply,
                    // so rvReply must stay a direct child of that row's root.
                    override fun onItemClick(view: View?, item: NewsCommentListEntity.ReplyBean?, position: Int) {
                        val reply = item as NewsCommentListEntity.ReplyBean
                        replyCommentId = reply.comment_id
                        replyNickname = reply.user_nickname
                        this@NewsDetailActivity.mViewBinding.etComment.setText(null)
                        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#B3B3B3"))
                        mKeyEditTextForATHelper.insertSpan(foregroundColorSpan, "@${reply.user_nickname}")
                        val commentItemView = mViewBinding.rvReply.parent as View
                        scrollTargetPosition = mRecyclerview.getChildAdapterPosition(commentItemView)
                        replyIndex = position
                        showSoftKeyboard(findViewById<KeyEditText>(R.id.et_comment))
                    }
                }

                // Same menu rules as comment long presses: menu for someone else's reply or when
                // logged out, nothing for your own. A null view skips the menu, and the press is
                // always consumed.
                mReplyAdapter.itemLongClickListener = object : BaseRecyclerViewAdapter.OnItemLongClickListener<NewsCommentListEntity.ReplyBean> {
                    override fun onItemLongClick(view: View?, item: NewsCommentListEntity.ReplyBean?, position: Int): Boolean {
                        val reply = item as NewsCommentListEntity.ReplyBean
                        if (view != null) {
                            if (UserDataCache.getLoginEntity() != null) {
                                val isSelf = UserDataCache.getLoginEntity()?.user_id?.equals(reply.user_id.toString())!!
                                if (!isSelf) {
                                    menuPopup.showOnScreen(reply.user_id, reply.user_nickname, reply.comment_id, view)
                                    return true
                                }
                            }
                            if (UserDataCache.getLoginEntity() == null) {
                                menuPopup.showOnScreen(reply.user_id, reply.user_nickname, reply.comment_id, view)
                            }
                        }
                        return true
                    }
                }
                mViewBinding.rvReply.adapter = mReplyAdapter
            }

            override fun onBindPayloads(data: NewsCommentListEntity.DataBean, position: Int, payloads: List<NewsCommentListEntity.DataBean>?) {
                // Anchor placeholders are always collapsed; real comments collapse when their
                // author is on the current user's block list.
                if (data.isAnchorItem)
                    setItemVisible(false, mViewBinding.root)
                else
                    setItemVisible(!isCommentBlocked(data.user_id), mViewBinding.root)
                if (!TextUtils.isEmpty(data.team_badge_url)) {
                    mViewBinding.ivTeamBadge.visibility = View.VISIBLE
                    Glide.with(itemView).load(data.team_badge_url).into(mViewBinding.ivTeamBadge)
                } else {
                    mViewBinding.ivTeamBadge.visibility = View.GONE
                }
                Glide.with(itemView)
                        .load(data.user_avatar)
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)
                        .into(mViewBinding.civAvatar)
                mViewBinding.tvName.text = data.user_nickname
                mViewBinding.tvTime.text = data.comment_at
                mViewBinding.tvContent.text = data.content
                // The text width is capped at screen width minus 130dp, e.g. 1080 - 390 = 690px at
                // density 3.
                mViewBinding.tvContent.maxWidth = getScreenWidth(this@NewsDetailAdapter.context) - dp2px(this@NewsDetailAdapter.context, 130)
                mViewBinding.tvLike.setText(data.like_count)
                mViewBinding.tvLike.isSelected = data.is_like == 1
                // The delete icon shows only when the comment's user_id equals the login user_id
                // parsed as an Int.
                mViewBinding.ivDelete.visibility = if (data.user_id == UserDataCache.getLoginEntity()?.user_id?.toInt()) View.VISIBLE else View.GONE
                val replyCount = data.child?.size ?: 0
                // With no child replies, the nested list and the fold controls are all hidden.
                if (replyCount == 0) {
                    mViewBinding.rvReply.visibility = View.GONE
                    mViewBinding.layoutReplayView.visibility = View.GONE
                    mViewBinding.tvReplyView.visibility = View.GONE
                } else {
                    mReplyAdapter.dataHolder.setItems(data.child)
                    updateReplyFoldState(data, replyCount)
                }

                // The fold flag lives on the data item, so it survives recycling. Folding scrolls
                // the comment's row back into view.
                mViewBinding.layoutReplayView.setOnClickListener {
                    data.isFoldChild = !data.isFoldChild
                    updateReplyFoldState(data, replyCount)
                    if (data.isFoldChild)
                        scrollToOffset(position + 1)
                }
                mViewBinding.tvLike.setOnClickListener(CommentLikeClickListener(this, data))
                mViewBinding.ivDelete.setOnClickListener(CommentReplyClickListener(this, data, position))
            }

            /**
             * Folded rows hide the reply list and show the fold text with the count; unfolded rows
             * show the list with the hide text. Both share the same count, e.g. 3 replies.
             */
            fun updateReplyFoldState(data: NewsCommentListEntity.DataBean, replyCount: Int) {
                if (data.isFoldChild) {
                    mViewBinding.rvReply.visibility = View.GONE
                    mViewBinding.layoutReplayView.visibility = View.VISIBLE
                    mViewBinding.tvReplyView.visibility = View.VISIBLE
                    mViewBinding.tvReplyView.text = itemView.context.resources.getString(R.string.fold_replay_count, "$replyCount")
                } else {
                    mViewBinding.layoutReplayView.visibility = View.VISIBLE
                    mViewBinding.rvReply.visibility = View.VISIBLE
                    mViewBinding.tvReplyView.visibility = View.VISIBLE
                    mViewBinding.tvReplyView.text = itemView.context.resources.getString(R.string.hide_replay_count, "$replyCount")
                }
            }

        }

        /**
         * Inner adapter for the nested replies of one comment.
         */
        inner class ReplyAdapter(context: Context) : BaseRecyclerViewAdapter<NewsCommentListEntity.ReplyBean>(context) {
            val adapter = this@NewsDetailAdapter
            override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*, *> {
                return ReplyViewHolder(ViewholderNewsDetailReplyBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
            }

            override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
                holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as MutableList<Any>)
            }

            inner class ReplyViewHolder(binding: ViewholderNewsDetailReplyBinding) :
                    BaseViewHolder<NewsCommentListEntity.ReplyBean, ViewholderNewsDetailReplyBinding>(binding) {
                val replyAdapter = this@ReplyAdapter
                val lazyHelper = lazy(NewsDetailReplyFactory.instance)

                override fun onBindPayloads(data: NewsCommentListEntity.ReplyBean, position: Int, payloads: List<NewsCommentListEntity.ReplyBean>?) {
                    // Replies from blocked users collapse the same way comments do.
                    setItemVisible(!isCommentBlocked(data.user_id), mViewBinding.root)
                    if (!TextUtils.isEmpty(data.team_badge_url)) {
                        mViewBinding.ivTeamBadge.visibility = View.VISIBLE
                        Glide.with(itemView).load(data.team_badge_url).into(mViewBinding.ivTeamBadge)
                    } else {
                        mViewBinding.ivTeamBadge.visibility = View.GONE
                    }
                    Glide.with(itemView)
                            .load(data.user_avatar)
                            .placeholder(R.drawable.default_avatar)
                            .error(R.drawable.default_avatar)
                            .into(mViewBinding.civAvatar)
                    mViewBinding.tvName.text = data.user_nickname
                    mViewBinding.tvTime.text = data.comment_at
                    mViewBinding.ivDelete.visibility = if (data.user_id == UserDataCache.getLoginEntity()?.user_id?.toInt()) View.VISIBLE else View.GONE
                    // With both content and at_user present, the at_user prefix is drawn in the
                    // reply colour, e.g. at_user "Ann" and content "hi" give "Annhi" with the
                    // first 3 characters coloured.
                    if (!TextUtils.isEmpty(data.content) && !TextUtils.isEmpty(data.at_user)) {
                        try {
                            val content = SpannableString("${data.at_user}${data.content}").apply {
                                val length = data.at_user.length
                                if (data.at_user.length > 0) {
                                    setSpan(ForegroundColorSpan(Color.parseColor("#B3B3B3")), 0, length + 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                }
                            }
                            mViewBinding.tvContent.text = content
                        } catch (e: Exception) {
                            mViewBinding.tvContent.text = data.content
                        }

                    } else {
                        mViewBinding.tvContent.text = data.content
                    }
                    // Reply text is capped 60dp narrower than comment text: screen width minus
                    // 190dp.
                    mViewBinding.tvContent.maxWidth = getScreenWidth(this@ReplyAdapter.context) - dp2px(this@ReplyAdapter.context, 190)
                    mViewBinding.tvLike.setText(data.like_count)
                    mViewBinding.tvLike.isSelected = data.is_like == 1
                    // Like and delete listeners receive the holder, the reply and its position
                    // within this nested list.
                    mViewBinding.tvLike.setOnClickListener(ReplyLikeClickListener(this, data))
                    mViewBinding.ivDelete.setOnClickListener(ReplyReplyClickListener(this, data, position))
                }

            }
        }
    }

}
