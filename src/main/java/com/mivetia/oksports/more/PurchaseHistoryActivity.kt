/*
 * Shows the user's purchased predictions as a paged list fed by PurchaseHistoryViewModel's
 * LiveData. A first load or a retry calls requestPage(0), which shows a full-page loading state,
 * while pull-to-refresh calls requestPage(2). The first purchaseList emission creates the layout
 * manager, decoration and adapter, and every later emission replaces the items. loadMoreData
 * appends rows to the end of the list, loadMoreState drives the adapter's footer, and pageStatus
 * switches between the status view and the refresh layout.
 */
package com.mivetia.oksports.more

import android.content.Context
import android.graphics.Color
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
import com.mivetia.oksports.databinding.ActivityPurchaseHistoryBinding
import com.mivetia.oksports.databinding.LayoutItemPurchasePredictionBinding
import com.mivetia.oksports.model.PredictionPurchaseListEntity

import gsonadapter.ToastUtils
import app.diamond.PredictionDetailClickListener
import app.diamond.PurchaseHistoryRefreshListener
import com.bumptech.glide.Glide

import java.util.HashMap

@Route(path = "/more/purchase_history_list")
class PurchaseHistoryActivity :
    ApiBaseActivity<ActivityPurchaseHistoryBinding, PurchaseHistoryViewModel>() {

    /**
     * Created once, inside the purchaseList observer; the observers for loadMoreData and
     * loadMoreState rely on it already existing.
     */
    private lateinit var adapter: PurchaseHistoryDetailListAdapter

    override fun initData(savedInstanceState: Bundle?) {
        bindBackButton()
        setToolbarBackground(R.color.white)

        findViewById<TextView>(R.id.title)!!.paint.isFakeBoldText = true
        setToolbarTitle(getString(R.string.purchase_history_title))

        // The refresh layout only handles pull-to-refresh, and further pages come through the
        // adapter's loadMoreListener.
        mViewBinding.srlContent.setEnableLoadMore(false)
        mViewBinding.srlContent.setOnRefreshListener {
            // Type 2 resets to page 1 without posting the LOADING page state, so the current list
            // stays on screen while refreshing.
            viewModel.requestPage(2)
        }
    }

    override fun initView() {
        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback{
            override fun onRetry() {
                // Type 0 resets to page 1 and puts the page back into its loading state.
                viewModel.requestPage(0)
            }
        })

        viewModel.purchaseList.observe(this, Observer<PredictionPurchaseListEntity> {
            // The same observer serves the first load, retry and refresh, so the refresh animation
            // is ended only when a refresh started it.
            if (mViewBinding.srlContent.isRefreshing){
                mViewBinding.srlContent.finishRefresh()
            }
            // The isInitialized check keeps the setup to once, so later emissions reuse the
            // existing adapter.
            if (!::adapter.isInitialized){
                mViewBinding.detailListRv.layoutManager = LinearLayoutManager(this)
                // Guards against stacking a second decoration, which would double the item
                // spacing.
                if (mViewBinding.detailListRv.itemDecorationCount == 0) {
                    mViewBinding.detailListRv.addItemDecoration(HistoryItemDecoration())
                }
                adapter =  PurchaseHistoryDetailListAdapter(this@PurchaseHistoryActivity)
                adapter.loadMoreListener = PurchaseHistoryRefreshListener(this@PurchaseHistoryActivity)
                mViewBinding.detailListRv.adapter = adapter
            }
            // Replaces the whole list, so a refresh result (page 1) discards previously appended
            // pages.
            adapter.dataHolder.setItems(it.data)
        })
        viewModel.loadMoreData.observe(this, Observer<PredictionPurchaseListEntity> {
            if (it != null){
                // Appends after the existing rows; for example, 10 rows plus 10 new ones gives
                // notifyItemRangeInserted(10, 10).
                val firstIndex: Int = adapter.dataHolder.items.size
                val size = it.data!!.size
                adapter.dataHolder.items.addAll(it.data!!)
                adapter.notifyItemRangeInserted(firstIndex, size)
            }
        })
        // On a first-page success the view model posts purchaseList before loadMoreState, so the
        // adapter exists by the time this observer runs.
        viewModel.loadMoreState.observe(this, Observer<BaseRecyclerViewAdapter.LoadState> {
            it?.let {
                when(it){
                    BaseRecyclerViewAdapter.LoadState.LOADING -> {
                        adapter.showLoading()
                    }
                    BaseRecyclerViewAdapter.LoadState.ERROR -> {
                        adapter.showLoadError()
                    }
                    BaseRecyclerViewAdapter.LoadState.END -> {
                        adapter.showLoadEnd()
                    }
                }
            }
        })
        // The refresh layout is visible only on SUCCESS, and every other handled state hides it
        // behind the status view.
        viewModel.pageStatus.observe(this, Observer<PageStatusView.PageState> {
            it?.let {
                when(it){
                    PageStatusView.PageState.LOADING -> {
                        mViewBinding.viewPageStatus.showLoading()
                        mViewBinding.srlContent.visibility = View.GONE
                    }
                    PageStatusView.PageState.SUCCESS -> {
                        mViewBinding.viewPageStatus.showContent()
                        mViewBinding.srlContent.visibility = View.VISIBLE
                    }
                    PageStatusView.PageState.FAILURE -> {
                        mViewBinding.viewPageStatus.showError()
                        mViewBinding.srlContent.visibility = View.GONE
                    }
                    PageStatusView.PageState.EMPTY -> {
                        mViewBinding.viewPageStatus.showEmpty()
                        mViewBinding.srlContent.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        })
        // Issued after all observers are registered, so the LOADING state and the first page reach
        // them.
        viewModel.requestPage(0)
    }

    var viewCache: HashMap<Int, View?>? = null

    /**
     * Builds the map on first use and caches lookups by id; a null lookup result is looked up
     * again on each call, because a null entry counts as a miss.
     */
    fun findViewCached(id: Int): View? {
        if (viewCache == null){
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null){
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    /**
     * Holds rows in dataHolder and binds each one by passing it to the holder's onBindPayloads.
     */
    inner class PurchaseHistoryDetailListAdapter(context: Context) : BaseRecyclerViewAdapter<PredictionPurchaseListEntity.Data>(context) {

        override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*, *> {
            val viewBinding = LayoutItemPurchasePredictionBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            return PurchaseHistoryItemViewHolder(viewBinding)
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            // The full item list is passed as the payloads argument, and the holder never reads
            // it.
            holder?.onBindPayloads(dataHolder.items[position],position,dataHolder.items as List<Any>)
        }

        inner class PurchaseHistoryItemViewHolder(viewBinding: LayoutItemPurchasePredictionBinding) : BaseViewHolder<Any, LayoutItemPurchasePredictionBinding>(viewBinding) {
            /**
             * Maps settle_result to a badge: 1 uses the win drawable, 2 the return drawable and 3
             * the fail drawable, while any other value hides the badge with INVISIBLE, which keeps
             * its space in the layout.
             */
            override fun onBindPayloads(data: Any?, position: Int, payloads: List<Any?>?) {
                val item: PredictionPurchaseListEntity.Data? = data as PredictionPurchaseListEntity.Data?
                if (item != null) {
                    mViewBinding.let {
                        // Holders are recycled, so visibility and colour are reset first;
                        // otherwise a row reusing an unsettled row's view would keep its badge
                        // hidden.
                        mViewBinding.tvPayState.visibility = View.VISIBLE
                        mViewBinding.tvPayState.setTextColor(Color.parseColor("#ffffff"))
                        when(item.settle_result){
                            1 -> {
                                it.tvPayState.setTextColor(Color.parseColor("#ffffff"))
                                it.tvPayState.background = getDrawable(R.drawable.shape_ok_prediction_win)
                                it.tvPayState.text = getString(R.string.ok_赢)
                            }
                            2 -> {
                                it.tvPayState.setTextColor(Color.parseColor("#ffffff"))
                                it.tvPayState.background = getDrawable(R.drawable.shape_ok_prediction_draw)
                                it.tvPayState.text = getString(R.string.ok_返还)
                            }
                            3 -> {
                                it.tvPayState.setTextColor(Color.parseColor("#ffffff"))
                                it.tvPayState.background = getDrawable(R.drawable.shape_ok_prediction_fail)
                                it.tvPayState.text = getString(R.string.ok_fail)
                            }
                            else -> {
                                it.tvPayState.visibility = View.INVISIBLE
                            }
                        }

                        it.tvHome.text = item.home_team
                        it.tvAway.text = item.away_team
                        it.tvTime.text = item.match_time
                        it.tvPlayTypeName.text = item.play_type
                        it.tvDiamondNum.text = item.order_price
                        Glide.with(context).load(item.home_logo).into(mViewBinding.civHome)
                        Glide.with(context).load(item.away_logo).into(mViewBinding.civAway)
                        // The score is shown only when show_score is 1; for example, home_score 2
                        // and away_score 1 give "2 - 1", and any other value gives "VS".
                        it.tvScore.text = if (item.show_score == 1) "${item.home_score} - ${item.away_score}" else "VS"

                        // The listener is rebound on every bind, so a recycled view opens the item
                        // it currently shows.
                        itemView.setOnClickListener(PredictionDetailClickListener(this, item))
                    }
                }
            }
        }
    }

    /**
     * RecyclerView 列表间隔装饰
     */
    inner class HistoryItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * The first item gets 10dp above it and the others 5dp; the last item also gets 30dp
         * below. With 5 items the last index is 4. A lone item matches the first branch only, so
         * it gets no bottom gap.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val childAdapterPosition = parent.getChildAdapterPosition(view)

            when {
                childAdapterPosition == 0 -> { // 处理第一个item
                    outRect.top = ToastUtils.dp2px(parent.context, 10)
                }
                else -> {
                    outRect.top = ToastUtils.dp2px(parent.context, 5)
                    val count = parent.adapter?.itemCount?.minus(1)
                    if (count != null && childAdapterPosition == count) {
                        outRect.bottom = ToastUtils.dp2px(parent.context, 30)
                    }
                }
            }
        }
    }


}
