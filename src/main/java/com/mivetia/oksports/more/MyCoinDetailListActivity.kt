/*
 * Shows coin detail records as a paged list with pull-to-refresh and load-more. initData sets up
 * the toolbar, refresh layout, RecyclerView, adapter and retry callback. initView then observes
 * the view model's page status, load-more state, loading flag and data streams, and starts the
 * first load. Results from dataLiveData replace the rows and results from moreDataLiveData are
 * appended, both through CoinDetailObserver. A divider decoration draws a thin grey line under
 * every row except the last.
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
import androidx.media.R
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R.id
import com.mivetia.oksports.databinding.ActivityMyCoinDetailListBinding
import com.mivetia.oksports.databinding.LayoutItemCoinDetailBinding
import com.mivetia.oksports.model.CoinDetail
import gsonadapter.ToastUtils

/**
 * 金币明细列表
 */
@Route(path = "/more/coin_list_detail")
class MyCoinDetailListActivity : ApiBaseActivity<ActivityMyCoinDetailListBinding, MyCoinDetailListViewModel>() {

    /**
     * Assigned in initData and read by CoinDetailObserver, so it must be set before any data
     * reaches those observers.
     */
    lateinit var adapter: CoinDetailListAdapter

    override fun initData(bundle: Bundle?) {
        bindBackButton()
        setToolbarBackground(com.mivetia.oksports.R.color.white)
        findViewById<TextView>(R.id.title)!!.paint.isFakeBoldText = true
        setToolbarTitle(getString(com.mivetia.oksports.R.string.coin_detail_title))

        // The refresh layout's own load-more stays off, and paging goes through the adapter's
        // load-more listener instead.
        mViewBinding.srlContent.setEnableLoadMore(false)
        // Pull-to-refresh passes false for both flags. The spinner stops only when loadingLiveData
        // reports false.
        mViewBinding.srlContent.setOnRefreshListener { viewModel.loadData(this@MyCoinDetailListActivity, false, false) }

        mViewBinding.coinDetailListRv.layoutManager = LinearLayoutManager(this)
        // Keeps a second divider from stacking up if this setup runs again on the same
        // RecyclerView.
        if (mViewBinding.coinDetailListRv.itemDecorationCount == 0) {
            mViewBinding.coinDetailListRv.addItemDecoration(CoinsListItemDecoration(this, 0.5f))
        }
        adapter = CoinDetailListAdapter(this)
        // The adapter calls this when more rows are needed. It is the only call here that passes
        // true as the last flag.
        adapter.loadMoreListener = BaseRecyclerViewAdapter.OnLoadMoreListener {
                    viewModel.loadData(this@MyCoinDetailListActivity, false, true)
                }
        mViewBinding.coinDetailListRv.setAdapter(adapter)

        // Retrying from the status view uses the same flags as the first load in initView.
        mViewBinding.viewPageStatus.setCallback { viewModel.loadData(this@MyCoinDetailListActivity, true, false) }
    }

    override fun initView() {
        // Every state except SUCCESS hides the refresh layout so that only the status view is
        // visible.
        viewModel.pageStatusLiveData.observe(this, Observer {
            when (it) {
                PageStatusView.PageState.LOADING -> {
                    mViewBinding.viewPageStatus.showLoading()
                    findViewById<View>(id.srl_content)!!.visibility = View.GONE
                }
                PageStatusView.PageState.EMPTY -> {
                    mViewBinding.viewPageStatus.showEmpty()
                    findViewById<View>(id.srl_content)!!.visibility = View.GONE
                }
                PageStatusView.PageState.FAILURE -> {
                    mViewBinding.viewPageStatus.showError()
                    findViewById<View>(id.srl_content)!!.visibility = View.GONE
                }
                PageStatusView.PageState.SUCCESS -> {
                    mViewBinding.viewPageStatus.showContent()
                    findViewById<View>(id.srl_content)!!.visibility = View.VISIBLE
                }
                else -> {}
            }
        })
        // Null values are ignored, and each other state switches the adapter's load-more
        // indicator.
        viewModel.loadMoreStateLiveData.observe(this, Observer { loadState ->
            if (loadState != null) {
                when (loadState as BaseRecyclerViewAdapter.LoadState) {
                    BaseRecyclerViewAdapter.LoadState.LOADING -> adapter.showLoading()
                    BaseRecyclerViewAdapter.LoadState.END -> adapter.showLoadEnd()
                    BaseRecyclerViewAdapter.LoadState.ERROR -> adapter.showLoadError()
                }
            }
        })
        // Only false does anything here: it ends the pull-to-refresh animation. True is ignored.
        viewModel.loadingLiveData.observe(this, Observer {
            if (!(it as Boolean)) {
                findViewById<SmartRefreshLayout>(id.srl_content)!!.finishRefresh()
            }
        })

        // Kind 0 replaces the rows with each dataLiveData result, and the next line's kind 1
        // appends each moreDataLiveData result.
        ToastUtils.observe(viewModel.dataLiveData, this, CoinDetailObserver<CoinDetail?>(0, this))
        ToastUtils.observe(viewModel.moreDataLiveData, this, CoinDetailObserver<CoinDetail?>(1, this))

        // Starts the first load once all the observers above are registered.
        viewModel.loadData(this, true, false)
    }

    inner class CoinDetailListAdapter(context: Context) : BaseRecyclerViewAdapter<CoinDetail.Data>(context) {

        override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*, *> {
            val binding = LayoutItemCoinDetailBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            return MyCoinDetailItemViewHolder(binding)
        }

        /**
         * The item list is cast to List<Any> to fit the base holder's generic signature and is
         * passed whole as the payloads.
         */
        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
        }

        inner class MyCoinDetailItemViewHolder(viewBinding: LayoutItemCoinDetailBinding)
            : BaseViewHolder<CoinDetail.Data, ViewBinding>(viewBinding) {

            /**
             * Fills the four text views from the row's fields. A null item leaves the views
             * unchanged.
             */
            override fun onBindPayloads(item: CoinDetail.Data?, position: Int, payloads: MutableList<CoinDetail.Data>?) {
                if (item != null) {
                    (mViewBinding as LayoutItemCoinDetailBinding).tvTaskType.text = item.title
                    (mViewBinding as LayoutItemCoinDetailBinding).tvGainCoins.text = item.change_coins
                    (mViewBinding as LayoutItemCoinDetailBinding).tvTaskDetail.text = item.desc
                    (mViewBinding as LayoutItemCoinDetailBinding).tvGainTime.text = item.created_at
                }
            }
        }
    }

    // 分割线
    inner class CoinsListItemDecoration(var context: Context, var spacing: Float) : RecyclerView.ItemDecoration() {
        /**
         * Shared by every divider drawn in onDraw, with its colour and fill style set once in
         * init.
         */
        private var paint = Paint(Paint.ANTI_ALIAS_FLAG)

        init {
            paint.color = Color.parseColor("#F0F0F0")
            paint.style = Paint.Style.FILL
        }

        /**
         * Reserves spacing dp below each row so the line drawn in onDraw has room, for example 0.5
         * dp as set in initData.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)

            // With no adapter, the right side is null and the comparison is false, so the spacing
            // is still added.
            if (position == parent.adapter?.itemCount?.minus(1)) {
                outRect.bottom = 0
            } else {
                outRect.bottom = ToastUtils.dp2px(context, spacing)
            }
        }

        /**
         * Draws a filled rectangle in the gap below each visible child.
         */
        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(canvas, parent, state)

            val count = parent.childCount
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight

            for (i in 0 until count) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)

                // The line is inset by both the RecyclerView's and the child's horizontal padding.
                val rLeft = left + child.paddingLeft
                val rRight = right - child.paddingRight
                val rTop = child.bottom
                // Same height as the offset from getItemOffsets, so the line fills exactly the
                // reserved gap.
                val rBom = rTop + ToastUtils.dp2px(context, spacing)

                // The last adapter position gets no line, matching its zero bottom offset.
                if (position < parent.adapter?.itemCount?.minus(1)!!) {
                    canvas.drawRect(rLeft.toFloat(), rTop.toFloat(), rRight.toFloat(), rBom.toFloat(), paint)
                }
            }
        }
    }

}
