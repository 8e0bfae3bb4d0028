/*
 * Shows a paged list of diamond consumption records driven by DiamondDetailListViewModel. The
 * activity observes four LiveData streams. The first page replaces the list, and its first arrival
 * builds the RecyclerView setup. Further pages are appended in place, the load-more state drives
 * the adapter footer, and the page status switches between the status view and the list.
 * Pull-to-refresh requests type 2, while retry and the initial load request type 0. Next pages are
 * triggered by DiamondDetailRefresher, which is set as the adapter's load-more listener. Rows are
 * bound by an inner view holder and separated by a painted divider decoration.
 */
package com.mivetia.oksports.more

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityDiamondDetailListBinding
import com.mivetia.oksports.databinding.LayoutItemDiamondDetailBinding
import com.mivetia.oksports.model.DiamondListEntity
import gsonadapter.ToastUtils
import app.diamond.DiamondDetailRefresher

// 钻石消费明细列表
@Route(path = "/more/diamond_detail_list")
class DiamondDetailListActivity :
    ApiBaseActivity<ActivityDiamondDetailListBinding, DiamondDetailListViewModel>() {

    /**
     * Created on the first list emission. The more-data and load-state observers use it after
     * that.
     */
    private lateinit var adapter: DiamondDetailListAdapter

    override fun initData(savedInstanceState: Bundle?) {
        bindBackButton()
        setToolbarBackground(R.color.window_background)
        // Makes the toolbar title TextView bold through its paint. The !! throws if no view with
        // that id is found.
        findViewById<TextView>(androidx.media.R.id.title)!!
            .paint
            .isFakeBoldText = true
        setToolbarTitle(getString(R.string.diamond_consume_detail))

        // The refresh layout's own load-more is off, because paging comes from the adapter's
        // load-more listener instead.
        mViewBinding.srlContent.setEnableLoadMore(false)
        // Type 2 resets to page 1 without putting the page into the loading state, so the current
        // list stays visible while refreshing.
        mViewBinding.srlContent.setOnRefreshListener { viewModel.requestData(2) }
    }


    override fun initView() {
        val pageStatusView = mViewBinding.viewPageStatus
        pageStatusView.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                // Retry repeats a first load, which shows the loading state again.
                viewModel.requestData(0)
            }
        })
        viewModel.listLiveData.observe(this, Observer {
            // Stops the pull-to-refresh spinner once a refreshed first page arrives.
            if (mViewBinding.srlContent.isRefreshing) mViewBinding.srlContent.finishRefresh()
            // The first emission builds the layout manager, divider and adapter. Later emissions
            // only swap the items and redraw every row.
            if (!::adapter.isInitialized) {
                // 设置内容
                mViewBinding.detailListRv.layoutManager = LinearLayoutManager(this)
                // This guard stops a second divider from being stacked on the RecyclerView.
                if (mViewBinding.detailListRv.itemDecorationCount == 0) {
                    mViewBinding.detailListRv.addItemDecoration(DetailListItemDecoration(this, 0.5f))
                }
                adapter = DiamondDetailListAdapter(this)
                adapter.recyclerView = mViewBinding.detailListRv
                // 设置加载更多监听器
                adapter.loadMoreListener = DiamondDetailRefresher(this)

                // Items are set before the adapter is attached, so the first layout already has
                // the rows.
                adapter.dataHolder.items = it.data
                mViewBinding.detailListRv.adapter = adapter
            } else {
                adapter.dataHolder.items = it.data
                // A refreshed page can change any row, so the whole list is redrawn rather than a
                // range.
                adapter.notifyDataSetChanged()
            }
        })

        viewModel.moreLiveData.observe(this, Observer {
            if (it != null) {
                // 记录插入分页之前的item个数
                val list = adapter.dataHolder.items
                val startPosition = list.size
                // 获取当前页的内容并添加
                val moreList = it.data
                val itemCount = moreList.size
                list.addAll(moreList)
                adapter.notifyItemRangeInserted(startPosition, itemCount)
            }
        })

        viewModel.loadMoreState.observe(this, Observer {
            it?.let {
                when (it) {
                    // Maps the view model's load-more state onto the adapter's footer views.
                    BaseRecyclerViewAdapter.LoadState.LOADING -> adapter.showLoading()
                    BaseRecyclerViewAdapter.LoadState.END -> adapter.showLoadEnd()
                    BaseRecyclerViewAdapter.LoadState.ERROR -> adapter.showLoadError()
                }
            }
        })

        // Only SUCCESS shows the refreshable list. LOADING, FAILURE and EMPTY hide it behind the
        // status view, and any other state changes nothing.
        viewModel.pageStatus.observe(this, Observer {
            it?.let {
                when (it) {
                    PageStatusView.PageState.LOADING -> {
                        mViewBinding.viewPageStatus.showLoading()
                        mViewBinding.srlContent.visibility = View.GONE
                    }
                    PageStatusView.PageState.FAILURE -> {
                        mViewBinding.viewPageStatus.showError()
                        mViewBinding.srlContent.visibility = View.GONE
                    }
                    PageStatusView.PageState.SUCCESS -> {
                        mViewBinding.viewPageStatus.showContent()
                        mViewBinding.srlContent.visibility = View.VISIBLE
                    }
                    PageStatusView.PageState.EMPTY -> {
                        mViewBinding.viewPageStatus.showEmpty()
                        mViewBinding.srlContent.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        })

        // 开始请求第一页
        viewModel.requestData(0)
    }

    /**
     * An adapter over DiamondListEntity.Data rows with a single row layout,
     * LayoutItemDiamondDetailBinding.
     */
    inner class DiamondDetailListAdapter(context: Context) :
        BaseRecyclerViewAdapter<DiamondListEntity.Data>(context) {

        override fun createItemViewHolder(
            parent: ViewGroup?,
            viewType: Int
        ): BaseRecyclerViewAdapter.BaseViewHolder<*, *> {
            val itemBinding = LayoutItemDiamondDetailBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
            return MyDiamondDetailItemViewHolder(itemBinding)
        }

        override fun bindItemViewHolder(
            holder: BaseRecyclerViewAdapter.BaseViewHolder<Any, ViewBinding>?,
            position: Int
        ) {
            // Forwards binding to the holder with the row's data. The full item list goes in the
            // payloads slot, which the holder does not read.
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
        }

        inner class MyDiamondDetailItemViewHolder(viewBinding: LayoutItemDiamondDetailBinding) :
            BaseRecyclerViewAdapter.BaseViewHolder<Any, ViewBinding>(
                viewBinding
            ) {
            /**
             * Fills in the title, the diamond change and the time. A null data value leaves the
             * views as they were.
             */
            override fun onBindPayloads(data: Any?, position: Int, payloads: MutableList<*>?) {
                (data as DiamondListEntity.Data?)?.run {
                    (mViewBinding as LayoutItemDiamondDetailBinding).run {
                        tvConsumeType.text = title
                        tvGainDiamond.text = change_diamond
                        tvGainTime.text = time
                    }
                }
            }
        }
    }

    /**
     * Reserves dividerHeight dp below every row except the last, and paints a light grey rectangle
     * into that space.
     */
    inner class DetailListItemDecoration(private val context: Context, private val dividerHeight: Float) : RecyclerView.ItemDecoration() {
        private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#F0F0F0")
            style = Paint.Style.FILL
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // With 10 items, positions 0 to 8 get a bottom offset of the divider height converted
            // to pixels, and position 9 gets none.
            val position = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter?.itemCount
            // 最后一个 item 不设置下分割线
            if (itemCount != null && position == itemCount - 1) {
                outRect.bottom = 0
            } else {
                // 分割线高度
                outRect.bottom = ToastUtils.dp2px(context, dividerHeight)

            }
        }


        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(c, parent, state)
            // RecyclerView 子 item 个数
            val childCount = parent.childCount
            // RecyclerView 内边距
            val parentPaddingLeft = parent.paddingLeft
            // The right edge is the parent's width minus its right padding, so the divider spans
            // the padded content area.
            val parentPaddingRight = parent.width - parent.paddingRight
            for (i in 0 until childCount) {
                // 得到子 item
                val childView = parent.getChildAt(i)
                val childPos = parent.getChildAdapterPosition(childView)
                // Each divider is also inset by the child's own horizontal padding.
                val left = parentPaddingLeft + childView.paddingLeft
                val right = parentPaddingRight - childView.paddingRight
                // Drawn from the child's bottom edge into the gap opened by getItemOffsets, using
                // the same dp height.
                val top = childView.bottom
                val bottom = top + ToastUtils.dp2px(context, dividerHeight)
                // 最后一个 item 不绘制分割线
                if (childPos < parent.adapter?.itemCount!! - 1) {
                    // Drawn only below positions before the last adapter position, matching the
                    // zero offset given to the last row. The !! in the check throws if no adapter
                    // is attached.
                    c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
                }
            }
        }
    }
}
