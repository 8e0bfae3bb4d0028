/*
 * A popup window holding a two-level comment list. CommentAdapter gives each
 * VideoCommentListEntity.Data its own comment row, and each comment row owns a nested ReplyAdapter
 * whose VideoCommentListEntity.Child replies appear in that row's rvReply list. Both adapters bind
 * rows the same way, passing the row's item, its position and the adapter's whole item list to the
 * holder's onBindPayloads. Reply click and long-click listeners are set once, when the comment
 * holder is created, and the long-click path reads the login state from UserDataCache.
 */
package com.mivetia.oksports.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import app.ui.ClickDebouncer
import app.cache.UserDataCache
import com.mivetia.oksports.databinding.ViewholderNewsDetailCommentsBinding
import com.mivetia.oksports.databinding.ViewholderNewsDetailReplyBinding
import com.mivetia.oksports.model.VideoCommentListEntity
import app.dialog.CommentMenuPopup

class CommentBottomListPopup : PopupWindow() {
    companion object {
        @JvmStatic
        fun requireLogin(): CommentMenuPopup {
            throw NullPointerException()
        }
    }

    /**
     * Hands the base adapter a null context, so row layouts are inflated from the RecyclerView
     * parent's context instead.
     */
    inner class CommentAdapter protected constructor() : BaseRecyclerViewAdapter<VideoCommentListEntity.Data>(null) {
        override fun createItemViewHolder(
            parent: ViewGroup?,
            i: Int,
        ): BaseViewHolder<*, *> {
            // Every view type gets the same comment row, since i is ignored; attachToRoot is false
            // because RecyclerView attaches the row itself.
            return CommentsViewHolder(
                ViewholderNewsDetailCommentsBinding.inflate(
                    LayoutInflater.from(parent?.context), parent, false
                )
            )
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, i: Int) {
            // The full item list goes in the payloads slot, so holders receive the dataset rather
            // than partial-update payloads; the cast widens the element type of the same list
            // object.
            holder?.onBindPayloads(this.dataHolder.items[i], i, this.dataHolder.items as MutableList<Any>)
        }

        inner class CommentsViewHolder(binding: ViewholderNewsDetailCommentsBinding) :
            BaseViewHolder<Any?, ViewBinding?>(binding) {
            /**
             * One reply adapter per comment holder, created in init and kept when the holder is
             * recycled and rebound.
             */
            var replyAdapter: ReplyAdapter

            init {
                // Uses the row view's context, unlike the outer adapter, which is given null.
                replyAdapter = ReplyAdapter(itemView.getContext())
                replyAdapter.itemClickListener = (object : OnItemClickListener<VideoCommentListEntity.Child> {
                    override fun onItemClick(view: View?, item: VideoCommentListEntity.Child, position: Int) {
                        item.comment_id.toString()
                        throw NullPointerException()
                    }
                })
                // Handles a long press on a reply; with a null view all checks are skipped, and
                // returning true marks the press as consumed.
                replyAdapter.itemLongClickListener = (object : OnItemLongClickListener<VideoCommentListEntity.Child> {
                    override fun onItemLongClick(view: View?, item: VideoCommentListEntity.Child, position: Int): Boolean {
                        if (view != null) {
                            if (UserDataCache.getLoginEntity() != null) {
                                // Compares the logged-in user's user_id with the string form of
                                // the reply's user_id.
                                val canEdit =
                                    UserDataCache.getLoginEntity()?.user_id?.equals(item.user_id.toString())
                                if (!canEdit!!) {
                                    requireLogin()
                                    throw NullPointerException()
                                }
                            }
                            // Covers the case where no user is logged in, which the branch above
                            // skips.
                            if (UserDataCache.getLoginEntity() == null) {
                                requireLogin()
                                throw NullPointerException()
                            }
                        }
                        return true
                    }
                })
                // The adapter is attached here rather than in onBindPayloads, so rebinding a
                // comment keeps the same reply adapter.
                binding.rvReply.setAdapter(replyAdapter)
            }

            override fun onBindPayloads(item: Any?, position: Int, payloads: MutableList<Any?>?) {
                val data = item as VideoCommentListEntity.Data
                data.user_id
                throw NullPointerException()
            }

            private val lazyHelper by lazy { ClickDebouncer() }
        }

        inner class ReplyAdapter(context: Context?) : BaseRecyclerViewAdapter<VideoCommentListEntity.Child>(context) {
            override fun createItemViewHolder(
                parent: ViewGroup?,
                i: Int,
            ): BaseViewHolder<*, *> {
                return ReplyViewHolder(
                    ViewholderNewsDetailReplyBinding.inflate(
                        LayoutInflater.from(parent?.context), parent, false
                    )
                )
            }

            override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, i: Int) {
                holder?.onBindPayloads(this.dataHolder.items[i], i, this.dataHolder.items as MutableList<Any>)
            }

            inner class ReplyViewHolder(binding: ViewholderNewsDetailReplyBinding) :
                BaseViewHolder<Any?, ViewBinding?>(binding) {
                private val lazyHelper by lazy { ClickDebouncer() }

                override fun onBindPayloads(data: Any?, position: Int, payloads: MutableList<Any?>?) {
                    val item = data as VideoCommentListEntity.Child
                    item.user_id
                    throw NullPointerException()
                }
            } //end class
        } //end class ReplyAdapter
    } //end inner class Adapter

} //end of class CommentBottomListPopup
