/*
 * Shows a list of predict entries, each with a grid of odds options, and opens an order dialog for
 * a tapped option. initView connects PredictEntViewModel to the page status, load-more footer and
 * list data, and connects PredictOrderViewModel to the cart, order result and odds refresh; then
 * it builds the adapter and starts a timer. A tap stores predictId and selectedOption and asks for
 * the cart, and the cart observer then binds and shows the dialog. While the dialog is showing,
 * the timer polls odds every 5 seconds with the latest server param, and matching rows update the
 * dialog.
 */
package com.mivetia.oksports.predict

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.adapter.item_decoration.GridItemDivider
import com.mivetia.frame.adapter.item_decoration.VerticalItemDivider
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentPredictEntBinding
import com.mivetia.oksports.databinding.ViewholderPredictEntBinding
import com.mivetia.oksports.databinding.ViewholderPredictEntItemBinding
import com.mivetia.oksports.dialog.PredictOrderDialog
import com.mivetia.oksports.model.PredictEntListEntity.Predict
import com.mivetia.oksports.model.PredictOptionEntity
import app.predict.PredictExpandClickListener
import app.predict.PredictOptionClickListener
import com.mivetia.frame.util.ext.observeData
import kotlinx.android.synthetic.main.fragment_predict_ent.*
import java.util.Timer
import java.util.TimerTask
import kotlin.math.min

class PredictEntFragment : ApiBaseFragment<FragmentPredictEntBinding>() {

    /**
     * Holds the paging cursor (lastCloseTs, lastPredictId), which PredictEntListObserver writes
     * and fetchPage clears.
     */
    lateinit var entViewModel: PredictEntViewModel
    lateinit var orderViewModel: PredictOrderViewModel
    /**
     * PredictEntListObserver and the load-more observer also read and change this adapter.
     */
    lateinit var listAdapter: PredictListAdapter
    /**
     * Created on the first option tap rather than in initView; the timer checks isInitialized
     * before it touches the dialog.
     */
    lateinit var orderDialog: PredictOrderDialog
    // 正在选择的选项
    private var selectedOption: PredictOptionEntity? = null
    // 正在选择的预测id
    private lateinit var predictId: String
    // 刷新赔率的计时器
    private var refreshTimer : Timer? = null
    // 刷新赔率的参数
    private var oddsParam : String? =null

    // 供观察者访问宿主Activity
    val hostActivity: FragmentActivity?
        get() = mActivity

    override fun initView() {
        // srl_content is used only for pull-to-refresh, and paging runs through the adapter's
        // load-more listener instead.
        srl_content.setEnableLoadMore(false)
        // Both view models are requested with this fragment as owner, so they are scoped to the
        // fragment and not shared with the activity.
        entViewModel = ViewModelProviders.of(this).get(PredictEntViewModel::class.java)
        orderViewModel = ViewModelProviders.of(this).get(PredictOrderViewModel::class.java)

        // Kind 0 lets order requests show and hide the host activity's loading box.
        orderViewModel.loading.observe(this, LoadingStateObserver(0,this))

        // 购物车数据
        orderViewModel.initCartData.observeData(this) {
            // The param is kept so that the timer polls odds for this same selection.
            oddsParam = it.param
            // predictId and selectedOption were set by the tap handler just before loadInitCart,
            // so the dialog is bound to the option just tapped.
            orderDialog.bind(predictId, selectedOption, it)
            // 弹出选择弹框
            orderDialog.dialog.show()
        }
        // 预测结果
        orderViewModel.orderData.observeData(this) {
            // Closing the dialog after an order also stops odds polling, because the timer
            // requires isShowing.
            orderDialog.dismiss2()
        }
        // 刷新赔率
        orderViewModel.oddsData.observeData(this) {
            // Each odds response replaces param, so the next poll sends the newest one.
            oddsParam = it.param
            it.odds.forEach { odd ->
                if (odd.size == 4 && odd[0] == predictId && odd[1] == selectedOption?.option_key) {
                    var num : Int = 0
                    try {
                        // A fourth field that is not an integer, such as "3.5" or "abc", leaves
                        // num at 0, and the update still goes through.
                        num = odd[3].toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    orderDialog.updateOdds(odd[2], num)

                }
            }
        }

        // Only SUCCESS shows the list. LOADING, FAILURE, EMPTY and NO_LOGIN hide srl_content and
        // let view_page_status show the state, and NO_LOGIN reuses the error view.
        entViewModel.pageStatusLiveData.observe(this) {
            when (it) {
                PageStatusView.PageState.LOADING -> {
                    view_page_status.showLoading()
                    srl_content.isGone = true
                }
                PageStatusView.PageState.FAILURE -> {
                    view_page_status.showError()
                    srl_content.isGone = true
                }
                PageStatusView.PageState.SUCCESS -> {
                    view_page_status.showContent()
                    srl_content.isGone = false
                }
                PageStatusView.PageState.EMPTY -> {
                    view_page_status.showEmpty()
                    srl_content.isGone = true
                }
                PageStatusView.PageState.NO_LOGIN -> {
                    view_page_status.showError()
                    srl_content.isGone = true
                }
            }
        }
        // Maps the load-more state onto the adapter footer; any state not listed leaves the footer
        // unchanged.
        entViewModel.loadMoreStateLiveData.observe(this) {
            when (it) {
                // LOADING shows the loading footer.
                BaseRecyclerViewAdapter.LoadState.LOADING -> {
                    listAdapter.showLoading()
                }
                BaseRecyclerViewAdapter.LoadState.END -> {
                    // 加载更多完毕
                    listAdapter.showLoadEnd()
                }
                BaseRecyclerViewAdapter.LoadState.ERROR -> {
                    // 报告加载更多错误
                    listAdapter.showLoadError()
                }
                else -> {}
            }
        }
        // Kind 1 ends the pull-to-refresh when this LiveData emits false.
        entViewModel.loadingLiveData.observe(this, LoadingStateObserver(1,this))
        // moreDataLiveData appends a page (kind 0), while dataLiveData replaces the whole list
        // (kind 1).
        entViewModel.moreDataLiveData.observeData(this, PredictEntListObserver(0,this))
        entViewModel.dataLiveData.observeData(this, PredictEntListObserver(1,this))

        srl_content.setOnRefreshListener {
            // The refresh indicator is closed at once, before the reload starts, and the reload is
            // a non-first fetch that clears the paging cursor.
            srl_content.finishRefresh()
            fetchPage(false)
        }
        view_page_status.setCallback {
            // Retrying from the status view takes the first-load path again.
            fetchPage(true)
        }

        rv_content.addItemDecoration(VerticalItemDivider(true,10, 0).apply {
            setShowEdges(false, true)
        })
        listAdapter = PredictListAdapter(mActivity).apply {
            itemClickListener3 = object : PredictListAdapter.OnOptionClickListener{
                override fun onOptionClick(predictId: String, option: PredictOptionEntity) {
                    // The dialog is built once and then reused for every later tap; its predict
                    // callback passes the amount, ids and coins straight to placeOrder.
                    if (!::orderDialog.isInitialized) {
                        orderDialog = PredictOrderDialog(mActivity, 2).apply {
                            listener = (object : PredictOrderDialog.PredictListener{
                                override fun onPredict(
                                    amount: Int,
                                    predictId: String,
                                    optionKey: String,
                                    orderCoins: String
                                ) {
                                    orderViewModel.placeOrder(mActivity,amount, predictId,optionKey, orderCoins)
                                }
                            })
                        }
                    }
                    // Both values are stored before loadInitCart, so the cart and odds observers
                    // work with the option just tapped.
                    selectedOption = option
                    this@PredictEntFragment.predictId = predictId
                    orderViewModel.loadInitCart(mActivity, 2, predictId,option.option_key)
                }
            }
            loadMoreListener = (object : BaseRecyclerViewAdapter.OnLoadMoreListener{
                override fun onLoadMore() {
                    // Unlike fetchPage, this leaves lastCloseTs and lastPredictId as the last
                    // loaded item set them, so the request continues from that item.
                    entViewModel.loadData(mActivity,false,true)
                }

            })
            recyclerView = rv_content
        }
        rv_content.adapter = listAdapter
        // 定时器
        refreshTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    if (::orderDialog.isInitialized&&orderDialog.isShowing&&oddsParam!=null) {
                        orderViewModel.loadOdds(mActivity,oddsParam!!)
                    }
                }
            },5*1000,5*1000)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops polling once the view is gone. A cancelled Timer cannot be scheduled
        // again, so the field is also cleared.
        refreshTimer?.apply {
            cancel()
        }
        refreshTimer = null
    }

    override fun onResume() {
        super.onResume()
        // firstLoad is true only on the first resume, so that resume calls loadData as a first
        // load. Every later resume reloads with the cursor cleared.
        fetchPage(firstLoad)
        if (firstLoad) firstLoad = false
    }

    /**
     * This is initialised with the instance, so it is already true on the first onResume even
     * though it is declared below it.
     */
    private var firstLoad = true

    /**
     * With isFirst true, the cursor is left as it is and loadData(true, false) runs. With false,
     * lastCloseTs and lastPredictId are cleared first, so loadData(false, false) is not tied to
     * the previous last item.
     */
    private fun fetchPage(isFirst : Boolean) {
        if (isFirst) {
            entViewModel.loadData(mActivity, true, false)
        } else {
            entViewModel.lastCloseTs = null
            entViewModel.lastPredictId = null
            entViewModel.loadData(mActivity, false, false)
        }
    }

    // 赛事列表adapter
    class PredictListAdapter(context: Context?) : BaseRecyclerViewAdapter<Predict>(context) {
        init {
            // The empty view fills its parent; -1 is MATCH_PARENT for both width and height.
            emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty, null).apply {
                layoutParams = ViewGroup.LayoutParams(-1, -1)
            }
        }

        override fun createItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<*, *> {

            val inflater = LayoutInflater.from(parent.context)
            return ItemViewHolder(ViewholderPredictEntBinding.inflate(inflater, parent, false))
        }

        override fun bindItemViewHolder(
            holder: BaseViewHolder<Any, ViewBinding>,
            position: Int
        ) {
            // Binding goes straight to the holder's onBindPayloads, together with the full item
            // list.
            holder.onBindPayloads(dataHolder.items[position],position,dataHolder.items as List<Any>)
        }

        // 赔率item点击事件
        interface OnOptionClickListener {
            fun onOptionClick(predictId: String,option: PredictOptionEntity)
        }
        /**
         * The fragment sets this listener to open the order dialog for the tapped option.
         */
        var itemClickListener3 : OnOptionClickListener? = null

        inner class ItemViewHolder(binding: ViewholderPredictEntBinding) :
            BaseRecyclerViewAdapter.BaseViewHolder<Predict, ViewholderPredictEntBinding>(binding) {
            /**
             * Each row holder owns its own option adapter, so the collapsed flag belongs to the
             * holder and stays with it when the holder is recycled.
             */
            val itemAdapter = PredictEntItemAdapter(context)
            /**
             * Compared by identity. The collapsed state resets only when the holder is bound to a
             * different Predict instance, even if its data is equal.
             */
            private var boundPredict: Predict? = null
            init {
                mViewBinding?.rvContent?.apply {
                    addItemDecoration(GridItemDivider(true, 10, 0).apply {
                        setShowEdges(false,true)
                    })
                }
            }
            override fun onBindPayloads(t: Predict?, position: Int, list: MutableList<Predict>?) {
                mViewBinding?.apply {
                    t?.apply {
                        tvName.text = title
                        tvTime.text = close_time
                        // Rebinding the same instance, for example through a notify on the same
                        // list, keeps the current expanded state.
                        if (this@ItemViewHolder.boundPredict !== t) {
                            itemAdapter.collapsed = true
                            ivArrow.isSelected = false
                            this@ItemViewHolder.boundPredict = t
                        }
                        (rvContent.layoutManager as GridLayoutManager).setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup(){
                            override fun getSpanSize(position: Int): Int {
                                // A single-line option takes the whole row, and so does one that would sit alone
                                // beside an empty cell (before a single-line option or at the end of the list).
                                val items = itemAdapter.dataHolder.items
                                // Example with single-line flags [0,0,0,1,0]: the spans are 1 and
                                // 1 (a pair), then 2 (index 2 sits alone before a single-line
                                // option), 2 (single-line), and 2 (the last item is alone).
                                var column = 0
                                for (i in 0..position) {
                                    // itemCount honours collapsed, so with more than six options
                                    // the sixth visible cell is treated as the last one.
                                    val lone = column == 0 && (i + 1 >= itemAdapter.itemCount || items[i + 1].is_single_line == 1)
                                    val span = if (items[i].is_single_line == 1 || lone) 2 else 1
                                    if (i == position) return span
                                    column = (column + span) % 2
                                }
                                // Reached only when the loop does not run, as with a negative
                                // position.
                                return 1
                            }
                        })
                        rvContent.adapter = itemAdapter.apply {
                            // The listener is set again on every bind so a click reports this
                            // row's predict_id rather than one from an earlier bind of the
                            // recycled holder.
                            // 赔率的点击事件
                            itemClickListener = PredictOptionClickListener(this@PredictListAdapter, t)
                            dataHolder.setItems(option)
                        }
                        // The expand row appears only with more than six options, which matches
                        // the six-item cap in getItemCount.
                        llMore.isVisible = option.size>6
                        tvExpand.text = if (itemAdapter.collapsed) context.getString(
                            R.string.public_expand
                        ) else context.getString(R.string.public_collapse)
                        // collapsed lives in the holder's adapter, not in the Predict. It is
                        // reset when the holder is bound to a different Predict.
                        llMore.setOnClickListener(PredictExpandClickListener(this@ItemViewHolder, t))
                    }
                }
            }
        }
    }

    // 赔率适配器
    class PredictEntItemAdapter(context: Context) : BaseRecyclerViewAdapter<PredictOptionEntity>(context) {
        /**
         * While true, getItemCount caps visible options at six: 9 options show 6, and 4 options
         * show all 4.
         */
        var collapsed = true
        override fun createItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<*, *> {
            val inflater = LayoutInflater.from(parent.context)
            return ItemViewHolder(ViewholderPredictEntItemBinding.inflate(inflater, parent, false))
        }

        override fun getItemCount(): Int {
            return if (collapsed) min(6, super.getItemCount()) else super.getItemCount()
        }

        /**
         * Replays the span rule for the items before position to find the column where the cell
         * starts (0 is left, 1 is right). With flags [0,0,0], positions 0, 1 and 2 get columns 0,
         * 1 and 0, and position 2 spans the full row as the lone last cell.
         */
        private fun columnOf(position: Int): Int {
            val items = dataHolder.items
            var column = 0
            for (i in 0 until position) {
                val lone = column == 0 && (i + 1 >= itemCount || items[i + 1].is_single_line == 1)
                val span = if (items[i].is_single_line == 1 || lone) 2 else 1
                column = (column + span) % 2
            }
            return column
        }

        override fun bindItemViewHolder(
            holder: BaseViewHolder<Any, ViewBinding>?,
            position: Int
        ) {
            holder?.onBindPayloads(dataHolder.items[position],position,dataHolder.items as List<Any>)
        }

        inner class ItemViewHolder(binding: ViewholderPredictEntItemBinding) :
            BaseRecyclerViewAdapter.BaseViewHolder<PredictOptionEntity, ViewholderPredictEntItemBinding>(binding) {
            override fun onBindPayloads(
                t: PredictOptionEntity?,
                position: Int,
                list: MutableList<PredictOptionEntity>?
            ) {
                mViewBinding?.apply {
                    t?.apply {
                        // Single-line options always use the left column. Other options follow
                        // their grid column as laid out by the span lookup, so a cell in the
                        // first column, including one alone on its row, renders left.
                        if (is_single_line == 1) {
                            llContentLeft.isVisible = true
                            llContentRight.isGone = true
                            tvNameLeft.text = option_value_desc
                            tvValueLeft.text = option_odds
                        } else if (columnOf(position) == 0) {
                            llContentLeft.isVisible = true
                            llContentRight.isGone = true
                            tvNameLeft.text = option_value_desc
                            tvValueLeft.text = option_odds
                        } else {
                            llContentLeft.isGone = true
                            llContentRight.isVisible = true
                            tvNameRight.text = option_value_desc
                            tvValueRight.text = option_odds
                        }
                    }
                }
            }
        }
    }
}
