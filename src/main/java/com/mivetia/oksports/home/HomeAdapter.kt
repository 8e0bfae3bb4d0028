/*
 * Turns a mixed list of home-feed items into rows of a RecyclerView, and nests two horizontal
 * lists inside some of those rows. getDataItemViewType picks a numeric view type from each item's
 * runtime class and a few of its fields. createItemViewHolder inflates the matching binding for
 * that number, and bindItemViewHolder hands the item at a position to the holder's onBindPayloads.
 * Each holder checks the item's class again and fills its views or sets click listeners. The topic
 * row and the video row each keep their own child adapter, and the video adapter adds one trailing
 * arrow slot after its data.
 */
package com.mivetia.oksports.home

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import gsonadapter.ToastUtils
import app.home.listeners.BigImgAdClickListener
import app.home.listeners.DigitIconsRenderer
import app.home.listeners.HomeActivityClickListener
import app.home.listeners.ImgAdClickListener
import app.home.listeners.NullSafeFirstTopicClickListener
import app.home.listeners.SmallImgTextAdClickListener
import app.home.listeners.TopicClickListener
import app.home.listeners.TopicItemClickListener
import app.home.listeners.TopicListClickListener
import app.sports.util.RoundedBackgroundSpan
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.LayoutItemActivityGoBinding
import com.mivetia.oksports.databinding.LayoutItemBigImgTextAdBinding
import com.mivetia.oksports.databinding.LayoutItemHomeScheduleRankBinding
import com.mivetia.oksports.databinding.LayoutItemHomeTopicBinding
import com.mivetia.oksports.databinding.LayoutItemImgAdBinding
import com.mivetia.oksports.databinding.LayoutItemSmallImgTextAdBinding
import com.mivetia.oksports.databinding.LayoutItemTempScheduleRankBinding
import com.mivetia.oksports.databinding.ViewholderHomeBigBinding
import com.mivetia.oksports.databinding.ViewholderHomeSmallBinding
import com.mivetia.oksports.databinding.ViewholderHomeTopicBinding
import com.mivetia.oksports.databinding.ViewholderHomeVideoArrowBinding
import com.mivetia.oksports.databinding.ViewholderHomeVideoBinding
import com.mivetia.oksports.databinding.ViewholderHomeVideoItemBinding
import com.mivetia.oksports.model.CommonHomeEntity
import com.mivetia.oksports.model.CommonHomeNewsEntity
import com.mivetia.oksports.model.InfoFlowAd
import com.mivetia.oksports.model.NewsItemEntity
import com.mivetia.oksports.model.local.HomeActivityGo
import com.mivetia.oksports.model.local.HomeNewsTag
import com.mivetia.oksports.model.local.HomeNewsTopicEntity
import com.mivetia.oksports.model.local.HomeNewsVideoEntity
import com.mivetia.oksports.model.local.HomeScheduleRank
import unnamed.HomeNewsCompetitionClickListener
import unnamed.HomeScheduleCompetitionClickListener

/**
 * Items live in the base class's dataHolder. Every holder here is an inner class, so it can reach
 * the adapter's context and other members.
 */
class HomeAdapter(context: Context) : BaseRecyclerViewAdapter<HomeNewsTag>(context) {

    /**
     * Only written by setCallBack or by direct assignment. A null value is allowed.
     */
    var adClickListener: ItemClickListener? = null

    /**
     * View type codes shared by getDataItemViewType and createItemViewHolder. A code changed in
     * one place must be changed in the other, and each must stay distinct. Any code that
     * createItemViewHolder does not match gets a VideoViewHolder.
     */
    val typeSmall = 1
    val typeBig = 2
    val typeTopic = 3
    val typeVideo = 4
    val typeImgAd = 5
    val typeBigImgTextAd = 6
    val typeSmallImgTextAd = 7

    val typeScheduleRank = 8 // 赛程排名
    val typeTempScheduleRank = 9 //特殊赛程排名
    val typeActivityGo = 10 //活动

    /**
     * The empty view is inflated with a null parent, so it has no layout params of its own.
     * Without the explicit MATCH_PARENT params it would not be sized to fill the list.
     */
    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_empty, null)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        emptyView = view
    }

    /**
     * Each holder gets its own item plus the whole item list. The cast to MutableList<Any> is
     * unchecked and only changes the static type.
     */
    override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>, position: Int) {
        holder.onBindPayloads(dataHolder.items[position], position, dataHolder.items as MutableList<Any>)
    }

    /**
     * Chooses the type from the item's class first and then from one field. For example, a
     * NewsItemEntity with big = 0 gives typeSmall (1), and big = 1 gives typeBig (2). A CommonAd
     * with type 3 gives typeImgAd (5), type 1 gives typeSmallImgTextAd (7), and any other value,
     * such as 2, gives typeBigImgTextAd (6). Every class not listed, HomeNewsVideoEntity included,
     * falls through to typeVideo.
     */
    override fun getDataItemViewType(position: Int): Int {
        val newsEntity = dataHolder.items[position]
        return when (newsEntity) {
            is NewsItemEntity -> {
                if (newsEntity.big == 1) {
                    typeBig
                } else {
                    typeSmall
                }
            }
            is HomeNewsTopicEntity -> {
                typeTopic
            }
            is InfoFlowAd.CommonAd -> { // 广告
                if (newsEntity.type == 3) {
                    typeImgAd
                } else if (newsEntity.type == 1) {
                    typeSmallImgTextAd
                } else {
                    typeBigImgTextAd
                }
            }
            is HomeScheduleRank -> {
                if (newsEntity.isTempSpecial) {
                    typeTempScheduleRank
                } else {
                    typeScheduleRank
                }
            }
            is HomeActivityGo -> {
                typeActivityGo
            }
            else -> {
                typeVideo
            }
        }
    }

    /**
     * Small and big rows inflate with parent.context, and the rest use the adapter's context. All
     * of them attach to the parent with attachToRoot = false, as RecyclerView requires.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        if (viewType == typeSmall) {
            val binding =
                ViewholderHomeSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SmallViewHolder(binding)
        } else if (viewType == typeBig) {
            val binding =
                ViewholderHomeBigBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BigViewHolder(binding)
        } else if (viewType == typeTopic) {
            val binding =
                ViewholderHomeTopicBinding.inflate(LayoutInflater.from(context), parent, false)
            return TopicHomeViewHolder(binding)
        } else if (viewType == typeImgAd) {
            val binding =
                LayoutItemImgAdBinding.inflate(LayoutInflater.from(context), parent, false)
            return ImgAdViewHolder(binding)
        } else if (viewType == typeSmallImgTextAd) {
            val binding =
                LayoutItemSmallImgTextAdBinding.inflate(LayoutInflater.from(context), parent, false)
            return SmallImgTextAdViewHolder(binding)
        } else if (viewType == typeBigImgTextAd) {
            val binding =
                LayoutItemBigImgTextAdBinding.inflate(LayoutInflater.from(context), parent, false)
            return BigImgTextAdViewHolder(binding)
        } else if (viewType == typeScheduleRank) { //普通赛事排名
            val binding =
                LayoutItemHomeScheduleRankBinding.inflate(LayoutInflater.from(context), parent, false)
            return ScheduleRankViewHolder(binding)
        } else if (viewType == typeTempScheduleRank) {
            val binding =
                LayoutItemTempScheduleRankBinding.inflate(LayoutInflater.from(context), parent, false)
            return TempScheduleRankViewHolder(binding)
        } else if (viewType == typeActivityGo) {
            val binding =
                LayoutItemActivityGoBinding.inflate(LayoutInflater.from(context), parent, false)
            return TempActivityGoViewHolder(binding)
        } else {
            val binding =
                ViewholderHomeVideoBinding.inflate(LayoutInflater.from(context), parent, false)
            return VideoViewHolder(binding)
        }
    }

    /**
     * Binds only NewsItemEntity data. An item of any other type makes this bind do nothing.
     */
    inner class SmallViewHolder(viewBinding: ViewholderHomeSmallBinding) :
        BaseRecyclerViewAdapter.BaseViewHolder<Any, ViewBinding>(viewBinding) {
        override fun onBindPayloads(data: Any?, position: Int, list: List<Any>) {
            val newsItemEntity = data as HomeNewsTag?
            if (newsItemEntity is NewsItemEntity) {
                (mViewBinding as ViewholderHomeSmallBinding).apply {
                    //设置新闻角标
                    ivVideoTag.visibility =
                        if (newsItemEntity.video == 1) View.VISIBLE else View.GONE
                    // The same drawable serves as placeholder while loading and as the error
                    // image.
                    Glide.with(itemView)
                        .load(newsItemEntity.image)
                        .placeholder(R.drawable.bg_placeholder_first)
                        .error(R.drawable.bg_placeholder_first)
                        .into(ivImage)
                    //标记top
                    val title = newsItemEntity.title
                    // With top == 1 the title gets a "TOP" prefix. For the title "Final" the text
                    // becomes "TOP Final". The span covers characters 0 to 3, the three letters of
                    // the tag, and draws them with the main color and a white background through
                    // RoundedBackgroundSpan, with a 2dp value taken from dp2px. Any top value
                    // other than 1 shows the plain title.
                    if(newsItemEntity.top == 1) {
                        val tagText = "TOP"
                        val tagText3 = "$tagText $title"
                        val sp = SpannableString(tagText3)
                        val tagColor: Int = itemView.context.resources.getColor(R.color.apm_main_color)
                        val bgColor = Color.WHITE
                        sp.setSpan(
                            RoundedBackgroundSpan(
                                tagColor,
                                bgColor,
                                ToastUtils.dp2px(itemView.context, 2)
                            ),
                            0,
                            tagText.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        tvTitle.text = sp
                    } else {
                        tvTitle.text = title
                    }
                    // Counts are shown as their raw number strings, with no grouping or
                    // abbreviation.
                    tvRead.text = newsItemEntity.view_count.toString()
                    tvComment.text = newsItemEntity.comment_count.toString()
                    // Topics become hash-prefixed titles joined by spaces: topics "A" and "B" show
                    // "#A #B". A null topic list sets null text, and the visibility line below
                    // hides the tag for a null or empty list.
                    tvTag.text =
                        newsItemEntity.topic?.joinToString(separator = " ", transform = {
                            "#${it.title}"
                        })
                    tvTag.visibility =  if((newsItemEntity.topic?.size ?: 0) > 0) {
                        View.VISIBLE
                    } else View.GONE

                }

                (mViewBinding as ViewholderHomeSmallBinding).viewTag.setOnClickListener {
                    // A new listener is set on every bind, so a click always refers to the entity
                    // bound last.
                    NullSafeFirstTopicClickListener(newsItemEntity).onClick(it)
                }
            }
        }
    }

    /**
     * Binds like SmallViewHolder, but with a taller image sized from the screen width and a
     * different listener on the topic tag.
     */
    inner class BigViewHolder(viewBinding: ViewholderHomeBigBinding) :
        BaseRecyclerViewAdapter.BaseViewHolder<Any, ViewBinding>(viewBinding) {
        override fun onBindPayloads(data: Any?, position: Int, list: List<Any>) {
            val newsItemEntity = data as HomeNewsTag
            if (newsItemEntity is NewsItemEntity) {
                (mViewBinding as ViewholderHomeBigBinding).apply {
                    //设置新闻角标
                    ivVideoTag.visibility =
                        if (newsItemEntity.video == 1) View.VISIBLE else View.GONE
                    //图片大小问题
                    val layoutParams = ivImage.layoutParams
                    // The image height is half of the screen width less 30dp. On a 1080 px screen
                    // with 30dp = 90 px, the height is (1080 - 90) / 2 = 495 px. The width comes
                    // from the layout, so the image keeps roughly a 2:1 shape.
                    layoutParams.height =
                        ((ToastUtils.getScreenWidth(context) - ToastUtils.dp2px(
                            context,
                            30
                        )) * 1.0f / 2).toInt()
                    // The params are assigned back so the view requests a new layout with the
                    // changed height.
                    ivImage.layoutParams = layoutParams

                    Glide.with(itemView)
                        .load(newsItemEntity.image)
                        .placeholder(R.drawable.bg_placeholder_second)
                        .error(R.drawable.bg_placeholder_second)
                        .into(ivImage)

                    //标记top
                    val title = newsItemEntity.title
                    if(newsItemEntity.top == 1) {
                        val tagText = "TOP"
                        val tagText3 = "$tagText $title"
                        val sp = SpannableString(tagText3)
                        val tagColor: Int = itemView.context.resources.getColor(R.color.apm_main_color)
                        val bgColor = Color.WHITE
                        sp.setSpan(
                            RoundedBackgroundSpan(
                                tagColor,
                                bgColor,
                                ToastUtils.dp2px(itemView.context, 2)
                            ),
                            0,
                            tagText.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        tvTitle.text = sp
                    } else {
                        tvTitle.text = title
                    }

                    tvRead.text = newsItemEntity.view_count.toString()
                    tvComment.text = newsItemEntity.comment_count.toString()
                    tvTag.text =
                        newsItemEntity.topic?.joinToString(separator = " ", transform = {
                            "#${it.title}"
                        })
                    tvTag.visibility =  if((newsItemEntity.topic?.size ?: 0) > 0) {
                        View.VISIBLE
                    } else View.GONE
                }

                (mViewBinding as ViewholderHomeBigBinding).viewTag.setOnClickListener {
                    // Here the tag click goes to TopicClickListener, while the small row uses
                    // NullSafeFirstTopicClickListener.
                    TopicClickListener(newsItemEntity).onClick(it)
                }
            }
        }
    }

    inner class TopicHomeViewHolder(viewBinding: ViewholderHomeTopicBinding) :
        BaseRecyclerViewAdapter.BaseViewHolder<Any, ViewBinding>(viewBinding) {

        /**
         * Each holder owns one child adapter for its lifetime, and every bind reuses it with new
         * data.
         */
        private var topicListAdapter: TopicListAdapter = TopicListAdapter(context)

        override fun onBindPayloads(data: Any?, position: Int, list: List<Any>) {
            val homeNewsTopicEntity = data as HomeNewsTag?
            if (homeNewsTopicEntity is HomeNewsTopicEntity) {
                (mViewBinding as ViewholderHomeTopicBinding).apply {
                    // TopicListClickListener is passed as a single shared instance, not created
                    // per bind.
                    tvMore.setOnClickListener(TopicListClickListener)
                    rvTopicList.apply {
                        // A new horizontal layout manager replaces the old one on every bind.
                        layoutManager = LinearLayoutManager(
                            root.context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        // The topics are loaded into the child adapter before it is attached to
                        // the inner list.
                        topicListAdapter.dataHolder.setItems(homeNewsTopicEntity.topicList)
                        adapter = topicListAdapter
                        // The guard keeps rebinds from stacking another decoration each time.
                        // Otherwise the item spacing would grow on every bind of a recycled
                        // holder.
                        if (itemDecorationCount == 0)
                            addItemDecoration(TopicItemDecoration())
                    }
                }
            }
        }
    }

    /**
     * Single-type child adapter for the horizontal topic strip. Every position uses
     * LayoutItemHomeTopicBinding.
     */
    inner class TopicListAdapter(context: Context) :
        BaseRecyclerViewAdapter<CommonHomeEntity.TopicX>(context) {

        inner class TopicItemViewHolder(binding: LayoutItemHomeTopicBinding) :
            BaseViewHolder<Any, ViewBinding>(binding) {

            override fun onBindPayloads(data: Any?, position: Int, list: List<Any>) {
                val topic = data as CommonHomeEntity.TopicX?
                if (topic != null) {
                    (mViewBinding as LayoutItemHomeTopicBinding).apply {
                        // Images load through this child adapter's context, not the item view. A
                        // failed or pending load shows bg_topic.
                        Glide.with(this@TopicListAdapter.context)
                            .load(topic.image)
                            .error(R.drawable.bg_topic)
                            .placeholder(R.drawable.bg_topic)
                            .into(bgTopic)
                        tvTopicTitle.text = topic.title
                        tvViewCount.text = topic.view_count.toString()
                        tvCommentCount.text = topic.comment_count.toString()

                        // The listener is given this holder as well as the topic, so it can read
                        // the holder's state when clicked.
                        root.setOnClickListener(TopicItemClickListener(this@TopicItemViewHolder, topic))
                    }
                }
            }
        }

        override fun bindItemViewHolder(
            holder: BaseViewHolder<Any, ViewBinding>?,
            position: Int
        ) {
            // A null holder is skipped. The cast only changes the static type of the list.
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as MutableList<Any>)
        }

        override fun createItemViewHolder(
            group: ViewGroup?,
            viewType: Int
        ): BaseViewHolder<*, *> {
            val binding =
                LayoutItemHomeTopicBinding.inflate(LayoutInflater.from(context), group, false)
            return TopicItemViewHolder(binding)
        }
    }

    /**
     * The child adapter is created once per holder, and its item clicks go to the shared
     * VideoItemClickListener object.
     */
    inner class VideoViewHolder(viewBinding: ViewholderHomeVideoBinding) :
        BaseRecyclerViewAdapter.BaseViewHolder<Any, ViewBinding>(viewBinding) {

        private var videoItemAdapter: HomeVideoItemAdapter = HomeVideoItemAdapter(context).apply {
            itemClickListener = HomeVideoItemAdapter.VideoItemClickListener
        }

        override fun onBindPayloads(data: Any?, position: Int, list: List<Any>) {
            val homeNewsVideoEntity = data as HomeNewsTag
            if (homeNewsVideoEntity is HomeNewsVideoEntity) {
                (mViewBinding as ViewholderHomeVideoBinding).apply {
                    // A fresh horizontal layout manager is set on every bind, and the videos are
                    // loaded after the adapter is attached.
                    val linearLayoutManager = LinearLayoutManager(context)
                    linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    rvContent.layoutManager = linearLayoutManager
                    rvContent.adapter = videoItemAdapter
                    videoItemAdapter.dataHolder.setItems(homeNewsVideoEntity.videoList)
                }
            }
        }
    }

    /**
     * ownerAdapter exposes the enclosing HomeAdapter to code that holds this holder, such as the
     * listener that receives it.
     */
    inner class ImgAdViewHolder(viewBinding: LayoutItemImgAdBinding) :
        BaseRecyclerViewAdapter.BaseViewHolder<Any, ViewBinding>(viewBinding) {
        val ownerAdapter = this@HomeAdapter
        override fun onBindPayloads(data: Any?, position: Int, list: List<Any>) {
            val item = data as HomeNewsTag?
            if (item is InfoFlowAd.CommonAd) {
                // An ad with a null or empty image list gets no click listener and no image. Only
                // the first image is loaded.
                val size = item.image?.size ?: 0
                if (size > 0) {
                    itemView.setOnClickListener(ImgAdClickListener(this, item))
                    Glide.with(context).load(item.image?.get(0)).into((mViewBinding as LayoutItemImgAdBinding).adCover)
                }
            }
        }
    }

    inner class SmallImgTextAdViewHolder(viewBinding: LayoutItemSmallImgTextAdBinding) :
        BaseRecyclerViewAdapter.BaseViewHolder<Any, ViewBinding>(viewBinding) {
        val ownerAdapter = this@HomeAdapter
        override fun onBindPayloads(data: Any?, position: Int, list: List<Any>) {
            val item = data as HomeNewsTag?
            if (item is InfoFlowAd.CommonAd) {
                // Same rule as the image ad: without at least one image, nothing is bound,
                // including the description.
                val size = item.image?.size ?: 0
                if (size > 0) {
                    itemView.setOnClickListener(SmallImgTextAdClickListener(this,item))
                    Glide.with(context).load(item.image?.get(0)).into((mViewBinding as LayoutItemSmallImgTextAdBinding).adCover)
                    (mViewBinding as LayoutItemSmallImgTextAdBinding).tvAdDesc.text = if(TextUtils.isEmpty(item.desc)) "" else item.desc
                }
            }
        }
    }

    inner class BigImgTextAdViewHolder(viewBinding: LayoutItemBigImgTextAdBinding) :
        BaseRecyclerViewAdapter.BaseViewHolder<Any, ViewBinding>(viewBinding) {
        val ownerAdapter = this@HomeAdapter
        override fun onBindPayloads(data: Any?, position: Int, list: List<Any>) {
            val item = data as HomeNewsTag?
            if (item is InfoFlowAd.CommonAd) {
                // Same rule: nothing is bound unless the ad has at least one image.
                val size = item.image?.size ?: 0
                if (size > 0) {
                    itemView.setOnClickListener(BigImgAdClickListener(this,item))
                    Glide.with(context).load(item.image?.get(0)).into((mViewBinding as LayoutItemBigImgTextAdBinding).adCover)
                    (mViewBinding as LayoutItemBigImgTextAdBinding).tvAdDesc.text = if(TextUtils.isEmpty(item.desc)) "" else item.desc
                }
            }
        }
    }

    // 普通比赛赛程
    inner class ScheduleRankViewHolder(viewBinding: LayoutItemHomeScheduleRankBinding) :
        BaseRecyclerViewAdapter.BaseViewHolder<Any, ViewBinding>(viewBinding) {
        override fun onBindPayloads(data: Any?, position: Int, list: List<Any>) {
            val homeScheduleRank = data as HomeNewsTag?
            if (homeScheduleRank is HomeScheduleRank) {
                (mViewBinding as LayoutItemHomeScheduleRankBinding).apply {
                    // Both areas share one entity. The first argument tells the listener which
                    // area was tapped: 0 for the rank area, 1 for the schedule area.
                    rlRank.setOnClickListener(HomeScheduleCompetitionClickListener(0,homeScheduleRank))
                    rlSchedule.setOnClickListener(HomeScheduleCompetitionClickListener(1,homeScheduleRank))
                }
            }
        }
    }

    // 特殊赛事
    inner class TempScheduleRankViewHolder(viewBinding: LayoutItemTempScheduleRankBinding) :
        BaseRecyclerViewAdapter.BaseViewHolder<Any, ViewBinding>(viewBinding) {
        override fun onBindPayloads(data: Any?, position: Int, list: List<Any>) {
            val homeScheduleRank = data as HomeNewsTag?
            if (homeScheduleRank is HomeScheduleRank) {
                (mViewBinding as LayoutItemTempScheduleRankBinding).apply {
                    // Same 0 and 1 split for the rank and schedule areas, but through
                    // HomeNewsCompetitionClickListener.
                    llRank.setOnClickListener(HomeNewsCompetitionClickListener(0,homeScheduleRank))
                    llSchedule.setOnClickListener(HomeNewsCompetitionClickListener(1,homeScheduleRank))
                }
            }
        }
    }

    inner class TempActivityGoViewHolder(viewBinding: LayoutItemActivityGoBinding) :
        BaseRecyclerViewAdapter.BaseViewHolder<Any, ViewBinding>(viewBinding) {
        override fun onBindPayloads(data: Any?, position: Int, list: List<Any>) {
            val homeActivityGo = data as HomeNewsTag?
            if (homeActivityGo is HomeActivityGo) {
                (mViewBinding as LayoutItemActivityGoBinding).apply {
                    val num = homeActivityGo.num
                    // A recycled holder may still hold digit views from an earlier item. They are
                    // cleared so the new digits do not add to them.
                    if(layoutNum.childCount > 0) {
                        layoutNum.removeAllViews()
                    }
                    // The renderer is a Runnable queued with post, so it runs on the view's
                    // message queue after this bind returns.
                    layoutNum.post(DigitIconsRenderer(this@HomeAdapter,layoutNum,num))
                    itemView.setOnClickListener(HomeActivityClickListener(homeActivityGo))
                }
            }
        }
    }

    /**
     * Nested, not inner, so it has no reference to HomeAdapter. It shows video cards and, when
     * there are enough of them, one arrow card at the end.
     */
    class HomeVideoItemAdapter(context: Context) : BaseRecyclerViewAdapter<CommonHomeNewsEntity.Video>(context) {

        val arrowThreshold = 2
        val typeItem = 1
        val typeArrow = 2

        override fun createItemViewHolder(
            group: ViewGroup?,
            viewType: Int
        ): BaseViewHolder<*, *> {
            return if (viewType == typeItem) {
                val binding =
                    ViewholderHomeVideoItemBinding.inflate(LayoutInflater.from(context), group, false)
                HomeVideoItemViewHolder(binding)
            } else {
                val binding =
                    ViewholderHomeVideoArrowBinding.inflate(LayoutInflater.from(group?.context), group, false)
                ArrowViewHolder(binding)
            }
        }

        override fun bindItemViewHolder(
            holder: BaseViewHolder<Any, ViewBinding>?,
            position: Int
        ) {
            // The arrow slot sits one past the last video, so indexing the items there would be
            // out of range. That is why the arrow holder gets null instead.
            if(holder !is ArrowViewHolder)
                holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as MutableList<Any>)
            else
                holder.onBindPayloads(null,position,dataHolder.items as MutableList<Any>)
        }

        // one extra trailing slot for the arrow once there are more than arrowThreshold videos
        override fun getItemCount(): Int {
            // With 3 videos the count is 4 (3 cards plus the arrow). With 2 videos it stays 2, and
            // no arrow is shown.
            return if (super.getItemCount() > arrowThreshold)
                super.getItemCount().plus(1)
            else super.getItemCount()
        }

        override fun getItemViewType(position: Int): Int {
            // itemCount here already includes the arrow slot. With 3 videos, itemCount is 4 and
            // position 3 is the arrow. With 2 videos, itemCount is 2, which is not above the
            // threshold, so every position is a card.
            return if (itemCount > arrowThreshold && position == (itemCount - 1)) typeArrow else typeItem
        }

        class HomeVideoItemViewHolder(binding: ViewholderHomeVideoItemBinding) :
            BaseViewHolder<Any, ViewBinding>(binding) {

            /**
             * Size is fixed when the holder is created, so every reuse keeps it. Width is half of
             * the screen width less 67dp, and height is 190dp, plus an 8dp right margin. On a 1080
             * px screen where 67dp = 201 px, the width is (1080 - 201) / 2 = 439 px.
             */
            init {
                val root = (binding as ViewholderHomeVideoItemBinding).root
                val screenWidth = ToastUtils.getScreenWidth(root.context)
                val itemSize = (screenWidth - ToastUtils.dp2px(root.context,67)) / 2
                val height = ToastUtils.dp2px(root.context,190)
                root.layoutParams = RecyclerView.LayoutParams(itemSize,height)
                // The margin is set on the same params object just assigned to the root, so it
                // applies without reassigning it.
                val lp = root.layoutParams as RecyclerView.LayoutParams
                lp.setMargins(
                    0,
                    0,
                    ToastUtils.dp2px(root.context,8),
                    0
                )
            }

            override fun onBindPayloads(data: Any?, position: Int, list: List<Any>) {
                // Expects a non-null Video. bindItemViewHolder sends null only to ArrowViewHolder.
                val video = data as CommonHomeNewsEntity.Video
                (mViewBinding as ViewholderHomeVideoItemBinding).apply {
                    Glide.with(root)
                        .load(video.cover)
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder)
                        .into(ivHead)
                    tvName.text = video.title
                }
            }
        }

        /**
         * Opens the video list route with video_id given as the string "0", and not the id of any
         * particular card.
         */
        object ArrowClickListener : View.OnClickListener{
            override fun onClick(view: View) {
                ARouter.getInstance()
                    .build("/video/list")
                    .withString("video_id","0")
                    .navigation()

            }
        }

        class ArrowViewHolder(binding: ViewholderHomeVideoArrowBinding) :
            BaseViewHolder<Any, ViewBinding>(binding) {
            override fun onBindPayloads(data: Any?, position: Int, list: List<Any>) {
                // The data argument is ignored. Only the click target is set.
                itemView.setOnClickListener(ArrowClickListener)
            }
        }

        /**
         * Shared by every HomeVideoItemAdapter. It opens the same route as the arrow, but with the
         * clicked video's video_id as a string.
         */
        object VideoItemClickListener : OnItemClickListener<CommonHomeNewsEntity.Video> {
            override fun onItemClick(view: View, data: CommonHomeNewsEntity.Video?, position: Int) {
                // Casting a null data value to the non-null type throws.
                val video = data as CommonHomeNewsEntity.Video
                ARouter.getInstance()
                    .build("/video/list")
                    .withString("video_id",video.video_id.toString())
                    .navigation()
            }
        }
    }


    /**
     * Replaces any listener set earlier. It does the same as assigning adClickListener directly.
     */
    fun setCallBack(callBack: ItemClickListener) {
        this.adClickListener = callBack
    }

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Horizontal spacing for the topic strip: 15dp to the left of the first card, 8dp between
     * cards, and 15dp after the last card.
     */
    class TopicItemDecoration() : RecyclerView.ItemDecoration(){
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // A lone item takes this branch, so it gets 15dp on the left but only 8dp on the
            // right.
            if(position == 0){
                outRect.set(ToastUtils.dp2px(parent.context,15),0,ToastUtils.dp2px(parent.context,8),0)
            } else {
                val itemCount = parent.adapter?.itemCount
                // An unknown item count, from a null adapter, or a position that matches no last
                // item falls through to the 8dp gap.
                if(itemCount != null && position == itemCount - 1){
                    outRect.set(0, 0, ToastUtils.dp2px(parent.context,15), 0)
                } else {
                    outRect.set(0, 0, ToastUtils.dp2px(parent.context,8), 0)
                }
            }
        }
    }

}
