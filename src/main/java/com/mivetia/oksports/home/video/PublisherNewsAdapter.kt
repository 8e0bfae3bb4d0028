/*
 * Shows one publisher's news items in a RecyclerView using two row layouts. getDataItemViewType
 * picks small or big from each item's big flag, createItemViewHolder inflates the matching
 * binding, and bindItemViewHolder hands the item at that position to the holder's onBindPayloads.
 * Both holders fill the same badge, image, title, counts and topic tags. The big row also sizes
 * its image from the screen width. The two rows attach different topic click listeners.
 */
package com.mivetia.oksports.home.video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import gsonadapter.ToastUtils
import app.news.topic.NullSafeTopicClickListener
import app.news.topic.TopicOpenClickListener
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ViewholderPublisherNewsBigBinding
import com.mivetia.oksports.databinding.ViewholderPublisherNewsSmallBinding
import com.mivetia.oksports.model.NewsItemEntity
import com.mivetia.oksports.model.local.HomeNewsTag
import com.bumptech.glide.Glide

class PublisherNewsAdapter(context: Context?) :
    BaseRecyclerViewAdapter<HomeNewsTag>(context) {
    /**
     * View type codes returned by getDataItemViewType; only 1 selects the small layout, and every
     * other value falls through to the big one.
     */
    private val smallItemType = 1
    private val bigItemType = 2

    init {
        // Inflating with a null root leaves the view without layout params, so MATCH_PARENT in
        // both directions is set here to make the empty view fill the list.
        emptyView = (LayoutInflater.from(context).inflate(R.layout.view_empty, null).apply {
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
        })
    }

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*, *> {
        // Any view type other than smallItemType, including codes the base adapter might pass,
        // produces a BigViewHolder.
        return if (viewType == smallItemType) {
            SmallViewHolder(
                ViewholderPublisherNewsSmallBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            BigViewHolder(
                ViewholderPublisherNewsBigBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getDataItemViewType(position: Int): Int {
        // Indexes dataHolder.items directly, so position must be a data position within that list.
        val data = dataHolder.items[position]
        if (data is NewsItemEntity) {
            // Example: big = 1 gives bigItemType (2) and big = 0 gives smallItemType (1). A
            // HomeNewsTag that is not a NewsItemEntity also gets type 2, and its holder leaves it
            // unbound.
            return if (data.big == 1) bigItemType else smallItemType
        }
        return bigItemType
    }

    override fun bindItemViewHolder(
        holder: BaseViewHolder<Any, ViewBinding>,
        position: Int
    ) {
        val data = dataHolder.items[position]
        // Passes the whole item list as the third argument; neither holder here reads position or
        // list.
        holder.onBindPayloads(data, position, dataHolder.items as MutableList<Any>)
    }

    inner class SmallViewHolder(binding: ViewholderPublisherNewsSmallBinding) :
        BaseViewHolder<Any, ViewholderPublisherNewsSmallBinding>(binding) {

        override fun onBindPayloads(data: Any?, position: Int, list: MutableList<Any>) {
            // Returns early for null or any value that is not a HomeNewsTag.
            data as? HomeNewsTag ?: return
            if (data is NewsItemEntity) {
                // Video badge shows only when video equals 1.
                mViewBinding.ivVideoTag.visibility = if (data.video == 1) View.VISIBLE else View.GONE
                Glide.with(itemView).load(data.image)
                    .placeholder(R.drawable.ic_placeholder)
                    .error(R.drawable.ic_placeholder)
                    .into(mViewBinding.ivImage)
                mViewBinding.tvTitle.text = data.title
                mViewBinding.tvRead.text = data.view_count
                mViewBinding.tvComment.text = data.comment_count
                // Joins topic titles, each prefixed with '#', by single spaces: topics "A" and "B"
                // give "#A #B". A null topic list sets the text to null.
                mViewBinding.tvTag.text = data.topic?.map {
                    '#' + it.title
                }?.joinToString(" ")
                // Tags are hidden when topic is null or empty, so an empty joined string is never
                // shown.
                mViewBinding.tvTag.visibility = if ((data.topic?.size ?: 0) > 0) View.VISIBLE else View.GONE
                // The small row uses NullSafeTopicClickListener, while the big row uses
                // TopicOpenClickListener for the same tag area.
                mViewBinding.viewTag.setOnClickListener(NullSafeTopicClickListener(data))
            }
        }
    }

    inner class BigViewHolder(binding: ViewholderPublisherNewsBigBinding) :
        BaseViewHolder<Any, ViewholderPublisherNewsBigBinding>(binding) {

        override fun onBindPayloads(data: Any?, position: Int, list: MutableList<Any>) {
            data as? HomeNewsTag ?: return
            if (data is NewsItemEntity) {
                mViewBinding.ivVideoTag.visibility = if (data.video == 1) View.VISIBLE else View.GONE
                //设置图片控件的高度
                val layoutParams = mViewBinding.ivImage.layoutParams
                // Height is half of (screen width minus 30 dp in pixels), truncated to Int. If
                // getScreenWidth returns 1080 and dp2px returns 90, the height is 495.
                layoutParams.height =
                    (1.0F * (ToastUtils.getScreenWidth(context) - ToastUtils.dp2px(context, 30)) / 2).toInt()
                // Reassigning the params makes the view lay out again with the new height.
                mViewBinding.ivImage.layoutParams = layoutParams

                Glide.with(itemView).load(data.image)
                    .placeholder(R.drawable.bg_default_image)
                    .error(R.drawable.bg_default_image)
                    .into(mViewBinding.ivImage)
                mViewBinding.tvTitle.text = data.title
                mViewBinding.tvRead.text = data.view_count
                mViewBinding.tvComment.text = data.comment_count
                mViewBinding.tvTag.text = data.topic?.map {
                    '#' + it.title
                }?.joinToString(" ")
                mViewBinding.tvTag.visibility = if ((data.topic?.size ?: 0) > 0) View.VISIBLE else View.GONE
                mViewBinding.viewTag.setOnClickListener(TopicOpenClickListener(data))
            }
        }
    }
}
