/*
 * Shows a bottom dialog listing a video's comments, each with a nested list of replies, and passes
 * user actions to a CommentActionListener set by the caller. The init block inflates the layout,
 * sets the content panel to two thirds of the screen height, and wires the outer CommentAdapter,
 * its load-more and click handlers, and a CommentMenuPopup for blocking and reporting. The caller
 * loads the first page with setComments, appends later pages with addComments, and drives the page
 * and footer states through setPageStatus, startLoading, stopLoading and failLoading. Blocking
 * adds the user id to the block list in UserDataCache and re-binds the rows, so comments and
 * replies by blocked users collapse to zero size. videoId must be set before a comment row, reply
 * row or load-more can trigger a callback, because those paths force it non-null.
 */
package com.mivetia.oksports.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import gsonadapter.ToastUtils
import app.ui.dialog.BaseDialog
import app.ui.ClickDebouncer
import app.cache.UserDataCache
import app.dialog.CommentClickListener
import app.dialog.CommentMenuPopup
import app.dialog.FoldToggleListener
import app.dialog.LikeClickListener
import app.dialog.ReplyClickListener
import app.dialog.ReplyLikeClickListener
import app.sports.util.FormatUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.LayoutBottomCommentBinding
import com.mivetia.oksports.databinding.ViewholderNewsDetailCommentsBinding
import com.mivetia.oksports.databinding.ViewholderNewsDetailReplyBinding
import com.mivetia.oksports.model.VideoCommentListEntity
import com.mivetia.oksports.model.local.BlockEntity

/**
 * The constructor casts context to Activity, so passing any other Context throws
 * ClassCastException before the dialog is built.
 */
class CommentListBottomDialog(context: Context) : BaseDialog(context as Activity) {
    private lateinit var layoutBinding: LayoutBottomCommentBinding
    private lateinit var commentAdapter: CommentAdapter
    /**
     * Exposed as a plain Java field so callers can set it directly. setVideoId writes the same
     * property.
     */
    @JvmField
    var videoId: String? = null
    var actionCallback: CommentActionListener? = null
    private lateinit var dialogContext: Context
    /**
     * Filled with the tapped comment's or reply's id just before onReplyComment is called, so it
     * reflects the most recent tap.
     */
    var selectedCommentId: String? = null
    private var selectedUserNickname: String? = null
    private lateinit var menuPopup: CommentMenuPopup
    /**
     * Only a tap on a top-level comment updates this. Tapping a reply leaves the previous position
     * in place.
     */
    var selectedPosition = 0

    fun setCallBack(callBack: CommentActionListener) {
        this.actionCallback = callBack
    }

    fun setVideoId(videoId: String) {
        this.videoId = videoId
    }

    /**
     * Replaces the whole list, rewrites the header count from total through the comment_num format
     * string, and scrolls back to the first row. This is meant for the first page of a video.
     */
    fun setComments(videoCommentListEntity: VideoCommentListEntity) {
        layoutBinding.tvCommentNum.text = String.format(
            dialogContext.resources.getString(com.mivetia.oksports.R.string.comment_num),
            FormatUtils.formatCount(videoCommentListEntity.total)
        )
        commentAdapter.dataHolder.setItems(videoCommentListEntity.data)
        (layoutBinding.rvComment).scrollToPosition(0)
    }

    /**
     * Appends a page and redraws every row. The header count is not updated here, so it keeps the
     * total from the last setComments call.
     */
    fun addComments(videoCommentListEntity: VideoCommentListEntity) {
        commentAdapter.dataHolder.items.addAll(videoCommentListEntity.data)
        commentAdapter.notifyDataSetChanged()
    }

    /**
     * Scrolls to the top after showing, so reopening the dialog starts at the first comment and
     * not where the user last stopped.
     */
    fun showDialog() {
        dialog.show()
        layoutBinding.rvComment.scrollToPosition(0)
    }

    /**
     * The comment list is visible only in SUCCESS. LOADING, FAILURE and EMPTY hide it behind the
     * matching page-status view, and any other state leaves both views as they are.
     */
    fun setPageStatus(status: PageStatusView.PageState) {
        when (status) {
            PageStatusView.PageState.LOADING -> {
                layoutBinding.viewPageStatus.showLoading()
                layoutBinding.rvComment.visibility = View.GONE
            }

            PageStatusView.PageState.FAILURE -> {
                layoutBinding.viewPageStatus.showError()
                layoutBinding.rvComment.visibility = View.GONE
            }

            PageStatusView.PageState.SUCCESS -> {
                layoutBinding.viewPageStatus.showContent()
                layoutBinding.rvComment.visibility = View.VISIBLE
            }

            PageStatusView.PageState.EMPTY -> {
                layoutBinding.viewPageStatus.showEmpty()
                layoutBinding.rvComment.visibility = View.GONE
            }

            else -> {}
        }
    }

    /**
     * Footer states are delegated to the adapter. Load-more requests come back through the
     * loadMoreListener set in init.
     */
    fun startLoading() {
        commentAdapter.showLoading()
    }

    fun stopLoading() {
        commentAdapter.showLoadEnd()
    }

    fun failLoading() {
        commentAdapter.showLoadError()
    }

    // Hides an item by collapsing its size, since RecyclerView keeps space for GONE items otherwise
    fun setItemVisible(visibility: Boolean, view: View) {
        val param =
            view.layoutParams as RecyclerView.LayoutParams
        // Restoring sets WRAP_CONTENT height and MATCH_PARENT width rather than earlier values.
        // The cast requires the view to be a row root whose parent is a RecyclerView.
        if (visibility) {
            view.visibility = View.VISIBLE
            param.height = RecyclerView.LayoutParams.WRAP_CONTENT
            param.width = RecyclerView.LayoutParams.MATCH_PARENT
        } else {
            view.visibility = View.GONE
            param.height = 0
            param.width = 0
        }
        // Reassigning layoutParams makes the view request a new layout, so the collapsed or
        // restored size takes effect on the next pass.
        view.layoutParams = param
    }

    // Whether the given user is on the logged-in user's block list
    private fun isCommentBlocked(userId: Int): Boolean {
        // Looks up the block-list entry whose loginedUserId equals the current login's user_id,
        // and expects the cached block entity and its list to be non-null. When no one is logged
        // in, the login id is null, so only an entry with a null loginedUserId would match. No
        // matching entry means nothing is blocked.
        val userBlockEntity = UserDataCache.getBlockEntity()?.list!!.find {
            val loginedUserId = it.loginedUserId
            // This local userId shadows the parameter inside the lambda. The Int parameter is used
            // only in the contains check below.
            val userId = UserDataCache.getLoginEntity()?.user_id
            loginedUserId == userId
        }
        if (userBlockEntity == null) {
            return false
        }
        return userBlockEntity.list?.contains(userId)!!
    }

    /**
     * Inner class so it can reach layoutBinding, setItemVisible and isCommentBlocked. It must be
     * created after layoutBinding is inflated, which init does first.
     */
    inner class CommentAdapter(context: Context) :
        BaseRecyclerViewAdapter<VideoCommentListEntity.Data>(context) {

        init {
            // The empty view is inflated against rvComment without attaching, so it gets layout
            // params suited to that list.
            emptyView = LayoutInflater.from(context)
                .inflate(R.layout.view_list_no_data, layoutBinding.rvComment, false)
        }

        override fun createItemViewHolder(group: ViewGroup?, i: Int): BaseViewHolder<*, *> {
            val binding: ViewholderNewsDetailCommentsBinding =
                ViewholderNewsDetailCommentsBinding.inflate(
                    LayoutInflater.from(
                        group?.context
                    ), group, false
                )
            return CommentsViewHolder(binding)
        }

        override fun bindItemViewHolder(
            holder: BaseViewHolder<Any, ViewBinding>?,
            i: Int
        ) {
            // Binding goes through onBindPayloads with the item and the backing list, so every
            // view holder does its work in that one method.
            holder?.onBindPayloads(dataHolder.items[i], i, dataHolder.items as MutableList<Any>)
        }

        /**
         * Each holder owns one ReplyAdapter, built once in init and reused. Rebinding the holder
         * to another comment only swaps the adapter's items.
         */
        inner class CommentsViewHolder(binding: ViewholderNewsDetailCommentsBinding) :
            BaseViewHolder<Any, ViewBinding>(binding) {
            private lateinit var replyAdapter: ReplyAdapter
            val commentHelper = lazy { ClickDebouncer() }
            val dialog = this@CommentListBottomDialog

            init {
                replyAdapter = ReplyAdapter(itemView.context)
                replyAdapter.itemClickListener = (object :
                    OnItemClickListener<VideoCommentListEntity.Child> {
                    // A reply tap records the reply's own id and nickname, then asks the listener
                    // to start a reply with mention text built as "@" + nickname + space. For
                    // nickname "Sam" that gives "@Sam ".
                    override fun onItemClick(v: View, t: VideoCommentListEntity.Child, i: Int) {
                        selectedCommentId = t.comment_id.toString()
                        selectedUserNickname = t.user_nickname
                        actionCallback?.onReplyComment(
                            videoId!!,
                            selectedCommentId!!,
                            "@$selectedUserNickname ",
                            selectedUserNickname!!
                        )
                    }
                })
                replyAdapter.itemLongClickListener = (object :
                    OnItemLongClickListener<VideoCommentListEntity.Child> {
                    // When logged in, the menu opens only for replies by other users, and a long
                    // press on one's own reply shows nothing. When logged out, the menu always
                    // opens. Both paths return true, so the long press is always consumed and
                    // never also counts as a click.
                    override fun onItemLongClick(v: View?, t: VideoCommentListEntity.Child, i: Int): Boolean {
                        if (v != null) {
                            if (UserDataCache.getLoginEntity() != null) {
                                if (UserDataCache.getLoginEntity()?.user_id!! != t.user_id.toString()) {
                                    menuPopup.showInWindow(
                                        t.user_id,
                                        t.user_nickname,
                                        t.comment_id.toString(),
                                        v
                                    )
                                    return true
                                }
                            }
                            if (UserDataCache.getLoginEntity() == null) {
                                menuPopup.showInWindow(
                                    t.user_id,
                                    t.user_nickname,
                                    t.comment_id.toString(),
                                    v
                                )
                            }
                        }
                        return true
                    }
                })
                (binding as ViewholderNewsDetailCommentsBinding).rvReply.adapter = replyAdapter
            }

            /**
             * Block visibility is applied first and on every bind. A recycled holder that showed a
             * blocked user is therefore restored to full size when it shows someone else.
             */
            override fun onBindPayloads(t: Any, i: Int, list: MutableList<Any>) {
                val model = t as VideoCommentListEntity.Data
                    setItemVisible(
                        !isCommentBlocked(model.user_id),
                        (mViewBinding as ViewholderNewsDetailCommentsBinding).root
                    )
                // The badge view is hidden when there is no URL, so a recycled row cannot show the
                // previous comment's badge.
                if (!TextUtils.isEmpty(model.team_badge_url)) {
                    (mViewBinding as ViewholderNewsDetailCommentsBinding).ivTeamBadge.visibility =
                        View.VISIBLE
                    Glide.with(itemView)
                        .load(model.team_badge_url)
                        .into((mViewBinding as ViewholderNewsDetailCommentsBinding).ivTeamBadge)
                } else {
                    (mViewBinding as ViewholderNewsDetailCommentsBinding).ivTeamBadge.visibility =
                        View.GONE
                }
                // The placeholder and error images keep the avatar from staying blank or showing
                // an earlier image while loading or after a failure. Content width is capped at
                // the screen width minus ToastUtils.dp2px(context, 130). The delete icon appears
                // only if a login exists and its user_id, parsed to Int, equals the author id. The
                // null check keeps the ?: 0 fallback from matching an author id of 0 while logged
                // out.
                Glide.with(itemView)
                    .load(model.user_avatar)
                    .placeholder(R.mipmap.user_team_default)
                    .error(R.mipmap.user_team_default)
                    .into((mViewBinding as ViewholderNewsDetailCommentsBinding).civAvatar)
                (mViewBinding as ViewholderNewsDetailCommentsBinding).tvName.text = model.user_nickname
                (mViewBinding as ViewholderNewsDetailCommentsBinding).tvTime.text = model.comment_at
                (mViewBinding as ViewholderNewsDetailCommentsBinding).tvContent.text = model.content
                (mViewBinding as ViewholderNewsDetailCommentsBinding).tvContent.maxWidth =
                    ToastUtils.getScreenWidth(context) - ToastUtils.dp2px(
                        context,
                        130
                    )
                (mViewBinding as ViewholderNewsDetailCommentsBinding).tvLike.text = model.like_count
                (mViewBinding as ViewholderNewsDetailCommentsBinding).tvLike.isSelected =
                    model.is_like == 1
                (mViewBinding as ViewholderNewsDetailCommentsBinding).ivDelete.visibility = if (
                    model.user_id == (UserDataCache.getLoginEntity()?.user_id?.toInt()
                        ?: 0) && UserDataCache.getLoginEntity()?.user_id != null
                ) View.VISIBLE else View.GONE
                // Requires child to be non-null. With no replies, the nested list, the toggle row
                // and its label are all hidden.
                val childSize: Int = model.child?.size!!
                if (childSize == 0) {
                    (mViewBinding as ViewholderNewsDetailCommentsBinding).rvReply.visibility =
                        View.GONE
                    (mViewBinding as ViewholderNewsDetailCommentsBinding).layoutReplayView.visibility =
                        View.GONE
                    (mViewBinding as ViewholderNewsDetailCommentsBinding).tvReplyView.visibility =
                        View.GONE
                } else {
                    // Whatever the reply count, the listeners below are set again with this row's
                    // position and model, so a recycled holder never acts on the row it showed
                    // before. FoldToggleListener also receives the count, even when it is 0.
                    replyAdapter.dataHolder.setItems(model.child)
                    updateReplyView(model, childSize)
                }
                (mViewBinding as ViewholderNewsDetailCommentsBinding).layoutReplayView.setOnClickListener(
                    FoldToggleListener(this, i, model, childSize)
                )
                (mViewBinding as ViewholderNewsDetailCommentsBinding).tvLike.setOnClickListener(
                    LikeClickListener(this, model)
                )
                (mViewBinding as ViewholderNewsDetailCommentsBinding).ivDelete.setOnClickListener(
                    CommentClickListener(this, model, i)
                )
            }


            /**
             * When foldChild is true, the reply list is hidden and the label uses
             * comments_show_replies. Otherwise the list is shown and the label uses
             * comments_reply. The toggle row stays visible in both cases. The count is passed as
             * text, so 3 becomes "3".
             */
            fun updateReplyView(data: VideoCommentListEntity.Data, size: Int) {
                if (data.foldChild) {
                    (mViewBinding as ViewholderNewsDetailCommentsBinding).rvReply.visibility = View.GONE
                    (mViewBinding as ViewholderNewsDetailCommentsBinding).layoutReplayView.visibility =
                        View.VISIBLE
                    (mViewBinding as ViewholderNewsDetailCommentsBinding).tvReplyView.visibility =
                        View.VISIBLE
                    (mViewBinding as ViewholderNewsDetailCommentsBinding).tvReplyView.text =
                        itemView.context.resources.getString(
                            com.mivetia.oksports.R.string.comments_show_replies,
                            "" + size
                        )
                } else {
                    (mViewBinding as ViewholderNewsDetailCommentsBinding).layoutReplayView.visibility =
                        View.VISIBLE
                    (mViewBinding as ViewholderNewsDetailCommentsBinding).rvReply.visibility =
                        View.VISIBLE
                    (mViewBinding as ViewholderNewsDetailCommentsBinding).tvReplyView.visibility =
                        View.VISIBLE
                    (mViewBinding as ViewholderNewsDetailCommentsBinding).tvReplyView.text =
                        itemView.context.resources.getString(
                            com.mivetia.oksports.R.string.comments_reply,
                            "" + size
                        )
                }
            }
        }

        /**
         * Nested adapter for one comment's replies. Unlike CommentAdapter, it sets no empty view.
         */
        inner class ReplyAdapter(context: Context) :
            BaseRecyclerViewAdapter<VideoCommentListEntity.Child>(context) {
            override fun createItemViewHolder(group: ViewGroup?, i: Int): BaseViewHolder<*, *> {
                val binding =
                    ViewholderNewsDetailReplyBinding.inflate(
                        LayoutInflater.from(
                            group?.context
                        ), group, false
                    )
                return ReplyViewHolder(binding)
            }

            override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, i: Int) {
                // Same pattern as the outer adapter: binding is routed through the holder's
                // onBindPayloads with the full list.
                holder?.onBindPayloads(dataHolder.items[i], i, dataHolder.items as MutableList<Any>)
            }

            /**
             * Binds a single reply. It applies the same block check as a comment row, so a blocked
             * reply collapses inside a comment that is still shown.
             */
            inner class ReplyViewHolder(binding: ViewholderNewsDetailReplyBinding) :
                BaseViewHolder<Any, ViewBinding>(binding) {
                val replyHelper = lazy { ClickDebouncer() }
                val dialog = this@CommentListBottomDialog
                /**
                 * The reply's own author is checked against the block list, independently of the
                 * parent comment's author.
                 */
                override fun onBindPayloads(t: Any, i: Int, list: MutableList<Any>) {
                    val model = t as VideoCommentListEntity.Child
                    setItemVisible(
                        !isCommentBlocked(model.user_id),
                        (mViewBinding as ViewholderNewsDetailReplyBinding).root
                    )
                    if (!TextUtils.isEmpty(model.team_badge_url)) {
                        (mViewBinding as ViewholderNewsDetailReplyBinding).ivTeamBadge.visibility =
                            View.VISIBLE
                        Glide.with(itemView)
                            .load(model.team_badge_url)
                            .into((mViewBinding as ViewholderNewsDetailReplyBinding).ivTeamBadge)
                    } else {
                        (mViewBinding as ViewholderNewsDetailReplyBinding).ivTeamBadge.visibility =
                            View.GONE
                    }

                    // Avatar and delete-icon rules match the comment row. Reply content is capped
                    // at the screen width minus ToastUtils.dp2px(context, 190), a tighter limit
                    // than the 130 used for comments.
                    Glide.with(itemView)
                        .load(model.user_avatar)
                        .placeholder(R.mipmap.user_team_default)
                        .error(R.mipmap.user_team_default)
                        .into((mViewBinding as ViewholderNewsDetailReplyBinding).civAvatar)
                    (mViewBinding as ViewholderNewsDetailReplyBinding).tvName.text = model.user_nickname
                    (mViewBinding as ViewholderNewsDetailReplyBinding).tvTime.text = model.comment_at
                    (mViewBinding as ViewholderNewsDetailReplyBinding).ivDelete.visibility = if (
                        model.user_id == (UserDataCache.getLoginEntity()?.user_id?.toInt()
                            ?: 0) && UserDataCache.getLoginEntity()?.user_id != null
                    ) View.VISIBLE else View.GONE
                    // The mention is drawn only when both the text and at_user are non-empty.
                    // Otherwise plain content is shown. If building the span throws, the catch
                    // block falls back to plain content.
                    if (!TextUtils.isEmpty(model.content) && !TextUtils.isEmpty(model.at_user)) {
                        try {
                            // Highlight the mentioned user in front of the reply text
                            val ss = SpannableString(model.at_user + " " + model.content)
                            if (model.at_user!!.isNotEmpty()) {
                                // Colors only the mention characters. For at_user "@Sam" and
                                // content "hi", the text is "@Sam hi" and the span covers indexes
                                // 0 to 4.
                                ss.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#B3B3B3")),
                                    0,
                                    model.at_user!!.length,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                            }
                            (mViewBinding as ViewholderNewsDetailReplyBinding).tvContent.text = ss
                        } catch (e: Exception) {
                            (mViewBinding as ViewholderNewsDetailReplyBinding).tvContent.text =
                                model.content
                        }
                    } else {
                        (mViewBinding as ViewholderNewsDetailReplyBinding).tvContent.text = model.content
                    }
                    (mViewBinding as ViewholderNewsDetailReplyBinding).tvContent.maxWidth =
                        ToastUtils.getScreenWidth(context) - ToastUtils.dp2px(context, 190)
                    (mViewBinding as ViewholderNewsDetailReplyBinding).tvLike.text = model.like_count
                    (mViewBinding as ViewholderNewsDetailReplyBinding).tvLike.isSelected =
                        model.is_like == 1
                    (mViewBinding as ViewholderNewsDetailReplyBinding).tvLike.setOnClickListener(
                        ReplyLikeClickListener(this, model)
                    )
                    (mViewBinding as ViewholderNewsDetailReplyBinding).ivDelete.setOnClickListener(
                        ReplyClickListener(this, model, i)
                    )
                }
            }
        }
    }

    /**
     * Contract the host implements. This dialog does no network or data work itself and passes
     * each user action on through these methods.
     */
    interface CommentActionListener {
        fun onDeleteComment(videoId: String, commentId: String)
        fun onLikeComment(commentId: String, isLike: Boolean)
        /**
         * Called from a comment tap, a reply tap, and the input field. The input field passes
         * empty strings for the last three arguments instead of a comment id and mention.
         */
        fun onReplyComment(
            videoId: String,
            topCommentId: String,
            atUserNickname: String,
            atUserId: String
        )
        /**
         * This dialog always passes an empty lastId.
         */
        fun onLoadMore(videoId: String, lastId: String)
        fun onReportComment(commentId: String)
    }

    /**
     * Order matters here: layoutBinding and dialogContext are set before the adapters and the
     * header text use them.
     */
    init {
        layoutBinding = LayoutBottomCommentBinding.inflate(LayoutInflater.from(context))
        val handler = Handler(Looper.getMainLooper())
        dialogContext = context
        val contentLP = layoutBinding.contentLayout.layoutParams
        // Content height is two thirds of the display height. On a 2400 px tall display that is
        // 1600 px.
        contentLP.height = (2f * context.resources.displayMetrics.heightPixels / 3).toInt()
        layoutBinding.contentLayout.layoutParams = contentLP
        layoutBinding.tvCommentNum.text = String.format(
            dialogContext.resources.getString(com.mivetia.oksports.R.string.comment_num),
            FormatUtils.formatCount(0)
        )
        (layoutBinding.rvComment).layoutManager =
            LinearLayoutManager(context)
        commentAdapter = CommentAdapter(context)
        // The adapter gets the RecyclerView reference before being attached to it.
        commentAdapter.recyclerView = layoutBinding.rvComment
        commentAdapter.loadMoreListener = (object : BaseRecyclerViewAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                // Forces videoId non-null, so scrolling to the end before setVideoId is called
                // would throw.
                actionCallback?.onLoadMore(videoId!!, "")
            }
        })
        (layoutBinding.rvComment).adapter = commentAdapter
        // A comment tap records its id, nickname and position, then asks the listener to start a
        // reply to it with an "@nickname " mention.
        commentAdapter.itemClickListener = (object : BaseRecyclerViewAdapter.OnItemClickListener<VideoCommentListEntity.Data> {
            override fun onItemClick(v: View, data: VideoCommentListEntity.Data, position: Int) {
                val d = data as VideoCommentListEntity.Data
                selectedCommentId = d.comment_id.toString()
                selectedUserNickname = d.user_nickname
                selectedPosition = position
                actionCallback?.onReplyComment(
                    videoId!!,
                    selectedCommentId!!,
                    "@$selectedUserNickname ",
                    selectedUserNickname!!
                )
            }
        })
        // Same menu rules as replies: when logged in, the menu opens only for other users'
        // comments; when logged out, it always opens. The long press is always consumed.
        commentAdapter.itemLongClickListener = (object : BaseRecyclerViewAdapter.OnItemLongClickListener<VideoCommentListEntity.Data> {
            override fun onItemLongClick(v: View, data: VideoCommentListEntity.Data, i: Int): Boolean {
                val d = data as VideoCommentListEntity.Data
                if (UserDataCache.getLoginEntity() != null) {
                    // The login user_id is compared as a String to the author id converted to
                    // text.
                    if (UserDataCache.getLoginEntity()!!.user_id!! != d.user_id.toString()) {
                        menuPopup.showInWindow(d.user_id, d.user_nickname, d.comment_id.toString(), v)
                        return true
                    }
                }
                if (UserDataCache.getLoginEntity() == null) {
                    menuPopup.showInWindow(d.user_id, d.user_nickname, d.comment_id.toString(), v)
                }
                return true
            }
        })
        // Tapping the outer area or the close icon both go through dismiss2.
        layoutBinding.mainLayout.setOnClickListener { dismiss2() }
        layoutBinding.icoClose.setOnClickListener { dismiss2() }
        // Unlike the row taps, this path calls the listener only when both the callback and
        // videoId are non-null, and sends empty target fields.
        layoutBinding.etComment.setOnClickListener {
            actionCallback?.let { callback ->
                videoId?.let { callback.onReplyComment(it, "", "", "") }
            }
        }
        // Created before any row can be long-pressed, so the lateinit menuPopup is ready when the
        // long-click handlers use it.
        menuPopup = CommentMenuPopup(context)
        menuPopup.onButtonClickListener = (object : CommentMenuPopup.OnCommentMenuListener {
            // Without a login, this routes to the login screen and stops. Otherwise it adds userId
            // to the first entry belonging to the login user and saves the entity with its JSON.
            // The success toast shows even if the id was already listed or no entry matched.
            override fun onBlockUser(userId: Int) {
                menuPopup.dismiss()
                if (UserDataCache.getLoginEntity() == null) {
                    ARouter.getInstance().build("/auth/login").navigation()
                    return
                }
                val gson = Gson()
                val userBlockEntity: BlockEntity? =
                    UserDataCache.getBlockEntity()
                ToastUtils.reset()
                for (user in userBlockEntity?.list!!) {
                    if (UserDataCache.getLoginEntity()?.user_id == user.loginedUserId) {
                        if (!user.list.contains(userId)) {
                            user.list.add(userId)
                            val updatedJson = gson.toJson(userBlockEntity)
                            UserDataCache.setBlockEntity(userBlockEntity, updatedJson)
                        }
                        break
                    }
                }
                ToastUtils.showToast(context.getString(R.string.block_success))
                Log.e("block user json", gson.toJson(UserDataCache.getBlockEntity()))
                // Re-binding every row lets each holder run isCommentBlocked again and collapse
                // rows by the newly blocked user.
                commentAdapter.notifyDataSetChanged()
            }

            // Reporting also requires a login. Without one, it routes to the login screen and the
            // listener is not called.
            override fun onReportComment(commentId: String) {
                menuPopup.dismiss()
                if (UserDataCache.getLoginEntity() == null) {
                    ARouter.getInstance().build("/auth/login").navigation()
                    return
                }
                actionCallback?.onReportComment(commentId)
            }
        })
        // The dialog window spans the full display width and height and is anchored to the bottom,
        // while the visible panel keeps the two-thirds height set above.
        setContent(layoutBinding.root)
        setWidth(context.resources.displayMetrics.widthPixels)
        setHeight(context.resources.displayMetrics.heightPixels)
        setGravity2(Gravity.BOTTOM)
        val dialogWindow = dialog.window
        val lp = dialogWindow?.attributes
        // Both the dialog window and the host activity window are set to adjust nothing, so the
        // soft keyboard neither resizes nor pans either one while the dialog is open.
        dialogWindow?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }
}
