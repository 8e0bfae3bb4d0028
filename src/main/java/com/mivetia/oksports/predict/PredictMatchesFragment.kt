/*
 * Hosts the match-prediction list and its ordering dialog. initView wires two view models:
 * PredictMatchesViewModel feeds page state, load-more state, refresh completion and list data
 * (through PredictListObserver), and PredictOrderViewModel feeds the dialog's cart, odds and order
 * results. Choosing an option stores predictId and selectedOption and then requests the initial
 * cart; that response sets orderParam and opens the dialog. A Timer then reloads odds every 5
 * seconds while the dialog is showing. onResume loads the list, showing the loading page only on
 * the first resume, and onDestroyView cancels the timer.
 */
package com.mivetia.oksports.predict

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.image.ImageOptions
import com.bumptech.glide.Glide
import com.mivetia.frame.util.ext.observeData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import gsonadapter.ToastUtils.dp2px
import app.predict.PredictMatchOptionClickListener
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.adapter.item_decoration.GridItemDivider
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentPredictMatchesBinding
import com.mivetia.oksports.databinding.ViewholderPredictMatchesBinding
import com.mivetia.oksports.databinding.ViewholderPredictMatchesDateBinding
import com.mivetia.oksports.databinding.ViewholderPredictMatchesItemBinding
import com.mivetia.oksports.dialog.PredictOrderDialog
import com.mivetia.oksports.model.PredictMatchListEntity
import com.mivetia.oksports.model.PredictOddsEntity
import com.mivetia.oksports.model.PredictOptionEntity
import com.mivetia.oksports.model.PredictOrderEntity
import com.mivetia.oksports.model.PredictOrderInitCartEntity
import com.mivetia.oksports.model.local.PredictListDateEntity
import com.mivetia.oksports.model.local.PredictListTag
import kotlinx.android.synthetic.main.fragment_predict_matches.*
import java.util.Timer
import java.util.TimerTask

/**
 * 预测列表
 *
 */
class PredictMatchesFragment : ApiBaseFragment<FragmentPredictMatchesBinding>() {

    lateinit var predictMatchesViewModel: PredictMatchesViewModel
    lateinit var predictListAdapter: PredictListAdapter
    /**
     * True until the first onResume; only that load shows the full loading page and keeps the
     * existing filters.
     */
    var firstResume: Boolean = true
    lateinit var predictOrderViewModel: PredictOrderViewModel
    lateinit var predictOrderDialog: PredictOrderDialog
    /**
     * Set together with selectedOption in onPredictSelect before the cart request, and read when
     * the cart and odds responses arrive.
     */
    lateinit var predictId: String
    var selectedOption: PredictOptionEntity? = null
    /**
     * Polls odds while the order dialog is open; cancelled and cleared in onDestroyView.
     */
    var refreshTimer: Timer? = null
    /**
     * Set by each cart or odds response and sent back by the polling timer; while it is null, the
     * timer makes no request.
     */
    var orderParam: String? = null

    override fun initView() {
        // Paging is driven by the adapter's loadMoreListener, not by the refresh layout's own
        // load-more.
        srl_content.setEnableLoadMore(false)
        // predict order
        predictOrderViewModel = ViewModelProviders.of(this).get(PredictOrderViewModel::class.java)
        // Kind 0 shows or hides the host activity's loading indicator as the order view model's
        // loading flag changes.
        predictOrderViewModel.loading.observe(this, RefreshStateObserver(
            0,
            this
        ))
        predictOrderViewModel.initCartData.observeData(this, Observer { data: PredictOrderInitCartEntity ->
            orderParam = data.param
            // Binds the id and option stored by onPredictSelect, so both must be set before
            // loadInitCart is called.
            predictOrderDialog.bind(predictId, selectedOption, data)
            predictOrderDialog.dialog.show()
        })
        predictOrderViewModel.oddsData.observeData(this, Observer { data: PredictOddsEntity ->
            orderParam = data.param
            // Each odds entry is read as four strings: predict id, option key, the value passed to
            // updateOdds, and the number parsed as available. Entries of any other length are
            // skipped.
            for (odd in data.odds) {
                if (odd.size != 4) {
                    continue
                }
                // Only the entry for the currently open predict and option updates the dialog.
                if (odd[0] == predictId && odd[1] == selectedOption?.option_key) {
                    // found matching odds
                    var available = 0
                    try {
                        // A non-numeric fourth field is logged and leaves available at 0, e.g.
                        // [id, key, "1.85", "n/a"] updates the dialog with 0.
                        available = Integer.parseInt(odd[3])
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    predictOrderDialog.updateOdds(odd[2], available)
                }
            }
        })
        // A successful order closes the dialog; the response data itself is not used.
        predictOrderViewModel.orderData.observeData(this, Observer { data: PredictOrderEntity ->
            predictOrderDialog.dismiss2()
        })

        // predict list
        predictMatchesViewModel = ViewModelProviders.of(this).get(PredictMatchesViewModel::class.java)
        // Only SUCCESS shows the refresh layout. Loading, empty, failure and NO_LOGIN hide it, and
        // NO_LOGIN uses the same error view as FAILURE.
        predictMatchesViewModel.pageStatusLiveData.observe(this, Observer { pageState: PageStatusView.PageState? ->
            if (pageState != null) {
                when (pageState) {
                    PageStatusView.PageState.LOADING -> {
                        view_page_status.showLoading()
                        srl_content.visibility = View.GONE
                    }
                    PageStatusView.PageState.EMPTY -> {
                        view_page_status.showEmpty()
                        srl_content.visibility = View.GONE
                    }
                    PageStatusView.PageState.SUCCESS -> {
                        view_page_status.showContent()
                        srl_content.visibility = View.VISIBLE
                    }
                    PageStatusView.PageState.FAILURE -> {
                        view_page_status.showError()
                        srl_content.visibility = View.GONE
                    }
                    PageStatusView.PageState.NO_LOGIN -> {
                        view_page_status.showError()
                        srl_content.visibility = View.GONE
                    }
                }
            }
        })
        // Mirrors the view model's load-more state onto the adapter's load-more indicators.
        predictMatchesViewModel.loadMoreStateLiveData.observe(this, Observer { states: BaseRecyclerViewAdapter.LoadState? ->
            if (states != null) {
                when (states) {
                    BaseRecyclerViewAdapter.LoadState.LOADING -> predictListAdapter.showLoading()
                    BaseRecyclerViewAdapter.LoadState.END -> predictListAdapter.showLoadEnd()
                    BaseRecyclerViewAdapter.LoadState.ERROR -> predictListAdapter.showLoadError()
                }
            }
        })
        // Kind 1 ends the pull-to-refresh animation once loading turns false.
        predictMatchesViewModel.loadingLiveData.observe(this, RefreshStateObserver(
            1,
            this
        ))

        // load more
        predictMatchesViewModel.moreDataLiveData.observeData(this, PredictListObserver(
            0,
            this
        ))
        // refresh
        predictMatchesViewModel.dataLiveData.observeData(this, PredictListObserver(
            1,
            this
        ))

        srl_content.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // The animation is finished at once, and the list reloads without the loading
                // page, with the paging filters cleared.
                srl_content.finishRefresh()
                this@PredictMatchesFragment.loadData(false)
            }
        })

        // view status retry
        view_page_status.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                // A retry from the status page reloads with the loading page shown.
                this@PredictMatchesFragment.loadData(true)
            }
        })


        // Adds a 10dp gap below a match card only when the next row is another match card. Date
        // headers, the last row, and a card followed by a header get none, e.g. header, A, B,
        // header, C leaves 10dp only under A.
        rv_content.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val manager = parent.layoutManager as LinearLayoutManager?
                if (manager != null && manager.orientation == LinearLayoutManager.VERTICAL) {
                    val span: Int = dp2px(
                        AppApplication.getContext(),
                        10
                    )
                    val pos = parent.getChildAdapterPosition(view)
                    // Types 0 and 1 are the match and date rows; any other view type gets no gap.
                    val type = predictListAdapter.getItemViewType(pos)
                    when (type) {
                        0, 1 -> {
                            if (predictListAdapter.dataHolder.items[pos] is PredictListDateEntity) {
                                outRect.bottom = 0
                            } else if (pos == predictListAdapter.dataHolder.items.size - 1) {
                                outRect.bottom = 0
                            } else if (predictListAdapter.dataHolder.items[pos + 1] is PredictListDateEntity) {
                                outRect.bottom = 0
                            } else {
                                outRect.bottom = span
                            }
                        }
                        else -> outRect.bottom = 0
                    }
                }
            }
        })

        predictListAdapter = PredictListAdapter(mActivity)
        predictListAdapter.selectListener = object : PredictListAdapter.OnPredictSelectListener {
            override fun onPredictSelect(predict_id: String, option: PredictOptionEntity) {
                // The dialog is created on the first selection and reused for later ones.
                if (!this@PredictMatchesFragment::predictOrderDialog.isInitialized) {
                    predictOrderDialog = PredictOrderDialog(mActivity, 1)
                    predictOrderDialog.listener = object : PredictOrderDialog.PredictListener {
                        override fun onPredict(type: Int, predictId: String, optionKey: String, orderCoins: String) {
                            // Confirming in the dialog places the order through the order view
                            // model, whose orderData result dismisses the dialog.
                            predictOrderViewModel.placeOrder(mActivity, type, predictId, optionKey, orderCoins)
                        }
                    }
                }

                this@PredictMatchesFragment.selectedOption = option
                this@PredictMatchesFragment.predictId = predict_id
                // The cart response, handled above in initView, is what opens the dialog.
                predictOrderViewModel.loadInitCart(mActivity, 1, predict_id, option.option_key)
            }

        }
        predictListAdapter.recyclerView = rv_content
        predictListAdapter.loadMoreListener = object : BaseRecyclerViewAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                // Both filters stay null until a page with matches arrives after the last refresh,
                // so load-more requests only once a cursor exists.
                if (predictMatchesViewModel.dateFilter != null && predictMatchesViewModel.statusFilter != null) {
                    predictMatchesViewModel.loadData(mActivity, false, true)
                }
            }
        }
        predictListAdapter.itemClickListener = PredictItemClickListener()
        rv_content.adapter = predictListAdapter

        refreshTimer = Timer()
        // The first run is after 5000 ms and then every 5000 ms, on the Timer's own thread.
        refreshTimer!!.schedule(
            object : TimerTask() {
                override fun run() {
                    // Skips polling until the dialog exists and whenever it is hidden.
                    if (!::predictOrderDialog.isInitialized || !predictOrderDialog.isShowing) {
                        return
                    }
                    if (orderParam == null) {
                        return
                    }

                    predictOrderViewModel.loadOdds(mActivity, orderParam!!)
                }
            }, 5000, 5000
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the odds polling once the view is gone.
        refreshTimer?.cancel()
        refreshTimer = null
    }

    override fun onResume() {
        super.onResume()
        // The first resume passes true and shows the loading page; later resumes refresh quietly.
        this.loadData(this.firstResume)
        if (this.firstResume) {
            this.firstResume = false
        }
    }

    fun loadData(showLoading: Boolean) {
        if (showLoading) {
            // Keeps dateFilter and statusFilter as they are.
            predictMatchesViewModel.loadData(mActivity, true, false)
        } else {
            // Clearing the cursor makes this request a fresh first page.
            predictMatchesViewModel.dateFilter = null
            predictMatchesViewModel.statusFilter = null
            predictMatchesViewModel.loadData(mActivity, false, false)
        }
    }

    /**
     * 比赛预测列表，外层
     */
    class PredictListAdapter(context: Context) :
        BaseRecyclerViewAdapter<PredictListTag>(context) {
        init {
            val emptyView: View = LayoutInflater.from(context).inflate(
                R.layout.view_empty,
                null
            )
            // -1 is MATCH_PARENT for both sides, so the empty view fills the list.
            emptyView.layoutParams = ViewGroup.LayoutParams(-1, -1)

            this.emptyView = emptyView
        }

        var selectListener: OnPredictSelectListener? = null

        /**
         * View type 0 builds a match card; every other type builds a date header.
         */
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
            var holder: BaseViewHolder<*, *>? = null
            if (viewType == 0) {
                val binding = ViewholderPredictMatchesBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                holder = ItemViewHolder(binding)
            } else {
                val binding =
                    ViewholderPredictMatchesDateBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                holder = DateViewHolder(binding)
            }
            return holder!!
        }

        /**
         * Returns 1 for date headers and 0 for match entries; the fragment's item decoration reads
         * these same values.
         */
        override fun getDataItemViewType(position: Int): Int {
            val data = dataHolder.items[position]
            return if (data is PredictListDateEntity) 1 else 0
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>, position: Int) {
            val data = dataHolder.items[position]
            // Passes the full item list along with the item.
            holder.onBindPayloads(data, position, dataHolder.items as List<Any>)
        }

        inner class ItemViewHolder(binding: ViewholderPredictMatchesBinding)
            : BaseViewHolder<Any, ViewholderPredictMatchesBinding>(binding) {
            /**
             * One inner option adapter per holder, reused across binds.
             */
            val itemAdapter: PredictMatchesItemAdapter

            init {
                itemAdapter = PredictMatchesItemAdapter(context)

                // Added once in init, so rebinding does not stack dividers.
                mViewBinding?.rvContent?.addItemDecoration(GridItemDivider(true, 10, 0).apply { setShowEdges(false, false) })
            }

            override fun onBindPayloads(d: Any?, position: Int, list: List<Any>) {
                val data: PredictMatchListEntity.Predict? = d as PredictMatchListEntity.Predict?
                mViewBinding?.run {
                    data?.let {
                        // The buy marker shows only when is_buy is 1.
                        ivBuy.visibility = if (it.is_buy == 1) View.VISIBLE else View.GONE
                        tvDate.text = "${it.competition} ${it.match_time}"
                        tvHome.text = it.home_team_name
                        tvAway.text = it.away_team_name

                        // bg_type is 0, 1 or 2 as set by PredictListObserver; any other value
                        // falls to the third background.
                        val bgRes = when (it.bg_type) {
                            0 -> R.drawable.bg_predict_type_0
                            1 -> R.drawable.bg_predict_type_1
                            else -> R.drawable.bg_predict_type_2
                        }
                        Glide.with(context).asDrawable().load(bgRes).into(ivBg)
                        val homeRequest = Glide.with(context).load(it.home_team_logo)
                        homeRequest.apply(ImageOptions.teamOptions)
                        homeRequest.into(civHome)
                        val awayRequest = Glide.with(context).load(it.away_team_logo)
                        awayRequest.apply(ImageOptions.teamOptions)
                        awayRequest.into(civAway)

                        tvPredictCount.text = it.predict_count

                        // Replaced on every bind so the option click listener refers to the match
                        // now shown.
                        itemAdapter.itemClickListener = PredictMatchOptionClickListener(this@PredictListAdapter, it)
                        // Three options (home, draw, away) share a row; two (over, under) take half each.
                        (rvContent.layoutManager as GridLayoutManager).spanCount = if (it.option.size == 3) 3 else 2
                        // Any option count other than three uses two columns, so four options fill
                        // two rows of two.
                        rvContent.adapter = itemAdapter
                        itemAdapter.dataHolder.setItems(it.option)
                    }

                }
            }
        }

        inner class DateViewHolder(viewBinding: ViewholderPredictMatchesDateBinding)
            : BaseViewHolder<Any, ViewholderPredictMatchesDateBinding>(viewBinding) {
            override fun onBindPayloads(d: Any?, position: Int, list: List<Any>) {
                // Only PredictListDateEntity rows reach this holder, since getDataItemViewType
                // gives them type 1.
                val data: PredictListDateEntity = d as PredictListDateEntity
                (mViewBinding as ViewholderPredictMatchesDateBinding).tvDate.text = data.date
            }
        }

        /**
         * Implemented by the fragment to start the order flow for a chosen option.
         */
        interface OnPredictSelectListener {
            fun onPredictSelect(predict_id: String, option: PredictOptionEntity)
        }
    }

    /**
     * 预测选项包，每场比赛若干个选项
     */
    class PredictMatchesItemAdapter(context: Context) :
        BaseRecyclerViewAdapter<PredictOptionEntity>(context) {
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
            val binding = ViewholderPredictMatchesItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            return ItemViewHolder(binding)
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            // A null holder is ignored.
            if (holder != null) {
                val data = dataHolder.items[position]
                holder.onBindPayloads(data, position, dataHolder.items as List<Any>)
            }
        }

        inner class ItemViewHolder(binding: ViewholderPredictMatchesItemBinding)
            : BaseViewHolder<Any, ViewholderPredictMatchesItemBinding>(binding) {
            override fun onBindPayloads(d: Any?, position: Int, list: List<Any>) {
                val data: PredictOptionEntity? = d as PredictOptionEntity?
                mViewBinding?.run {
                    data?.let {
                        // Shows the option's description and its odds text.
                        tvName.text = it.option_value_desc
                        tvValue.text = it.option_odds
                    }

                }
            }
        }
    }
}
