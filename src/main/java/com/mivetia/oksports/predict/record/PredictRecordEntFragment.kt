/*
 * Shows a paged list of predict records. The fragment wires a PredictRecordEntViewModel's LiveData
 * to the page status view, the refresh layout and the adapter, and the adapter binds each record's
 * texts, colors and background. Every request goes through requestData or the adapter's load-more
 * listener; both first copy the fragment's startDate and endDate into the view model and then call
 * loadData. A PredictRecordFilterEvent from EventBus replaces those dates and starts a fresh
 * request. Result pages reach the adapter through two DataObserver instances, one paired with more
 * data and one with first data.
 */
package com.mivetia.oksports.predict.record

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import gsonadapter.ToastUtils
import e.a.a.event.PredictRecordFilterEvent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.adapter.item_decoration.VerticalItemDivider
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentPredictRecordEntBinding
import com.mivetia.oksports.databinding.ViewholderPredictRecordEntBinding
import com.mivetia.oksports.model.PredictUserEntEntity
import kotlinx.android.synthetic.main.fragment_predict_record_ent.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PredictRecordEntFragment : ApiBaseFragment<FragmentPredictRecordEntBinding>() {
    /**
     * Assigned near the end of initView; being lateinit, requireAdapter throws if it is read
     * before that.
     */
    lateinit var mPredictRecordEntAdapter: PredictRecordEntAdapter
    lateinit var mPredictRecordEntViewModel: PredictRecordEntViewModel
    /**
     * Filter values kept by the fragment; null until a filter event sets them, and copied into the
     * view model before every request.
     */
    var endDate: String? = null
    var startDate: String? = null
    /**
     * True until the first onResume, so only that first resume passes true to requestData.
     */
    var loadOnResume = true

    override fun initView() {
        // Load-more is off on the refresh layout; further pages come from the adapter's load-more
        // listener instead.
        srl_content.setEnableLoadMore(false)
        mPredictRecordEntViewModel = ViewModelProviders.of(this).get(PredictRecordEntViewModel::class.java).apply {
            // The refresh layout is visible only in the SUCCESS state. Every other state hides it so
            // the status view is all that shows.
            pageStatusLiveData.observe(this@PredictRecordEntFragment, Observer {
                if (it != null) {
                    when (it) {
                        PageStatusView.PageState.LOADING -> {
                            view_page_status.showLoading()
                            srl_content.setVisibility(View.GONE)
                        }
                        PageStatusView.PageState.EMPTY -> {
                            view_page_status.showEmpty()
                            srl_content.setVisibility(View.GONE)
                        }
                        PageStatusView.PageState.SUCCESS -> {
                            view_page_status.showContent()
                            srl_content.setVisibility(View.VISIBLE)
                        }
                        PageStatusView.PageState.FAILURE -> {
                            view_page_status.showError()
                            srl_content.setVisibility(View.GONE)
                        }
                        // NO_LOGIN reuses the error view, so on screen it looks the same as
                        // FAILURE.
                        PageStatusView.PageState.NO_LOGIN -> {
                            view_page_status.showError()
                            srl_content.setVisibility(View.GONE)
                        }
                    }
                }
            })
            // Mirrors the view model's load-more state in the adapter footer, reaching the adapter
            // through requireAdapter.
            loadMoreStateLiveData.observe(this@PredictRecordEntFragment, Observer {
                if (it != null) {
                    when (it) {
                        BaseRecyclerViewAdapter.LoadState.LOADING -> {
                            requireAdapter().showLoading()
                        }
                        BaseRecyclerViewAdapter.LoadState.END -> {
                            requireAdapter().showLoadEnd()
                        }
                        BaseRecyclerViewAdapter.LoadState.ERROR -> {
                            requireAdapter().showLoadError()
                        }
                    }
                }
            })
            // Only an explicit false reaches srl_content.finishRefresh(). Null and true are ignored.
            loadingLiveData.observe(this@PredictRecordEntFragment, Observer {
                if (it == false) {
                    srl_content.finishRefresh()
                }
            })
            // moreDataLiveData is paired with a kind 0 DataObserver and dataLiveData with a kind 1
            // one.
            ToastUtils.observe(moreDataLiveData, this@PredictRecordEntFragment, DataObserver(0, this@PredictRecordEntFragment))
            ToastUtils.observe(dataLiveData, this@PredictRecordEntFragment, DataObserver(1, this@PredictRecordEntFragment))
        }
        mViewBinding.srlContent.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The spinner closes at once, before the request starts; the loadingLiveData
                // observer would also close it when loading turns false.
                mViewBinding.srlContent.finishRefresh()
                requestData(false)
            }
        })
        view_page_status.setCallback(object : PageStatusView.RetryCallback {
            // Retry passes true to requestData, the same value as the first resume;
            // pull-to-refresh and filter events pass false.
            override fun onRetry() {
                requestData(true)
            }
        })
        mViewBinding.rvContent.addItemDecoration(VerticalItemDivider(true, 10, 0))
        // The adapter gets the RecyclerView and a load-more listener; the listener copies the
        // dates as requestData does but calls loadData with false second and true third.
        mPredictRecordEntAdapter = PredictRecordEntAdapter(mActivity).apply {
            recyclerView = mViewBinding.rvContent
            loadMoreListener = object : BaseRecyclerViewAdapter.OnLoadMoreListener {
                override fun onLoadMore() {
                    mPredictRecordEntViewModel.apply {
                        this@PredictRecordEntFragment.startDate.also { startDate = it }
                        this@PredictRecordEntFragment.endDate.also { endDate = it }
                    }.loadData(mActivity, false, true)
                }
            }
        }
        mViewBinding.rvContent.adapter = mPredictRecordEntAdapter
        // Paired with the unregister in onDestroyView, so filter events are delivered while the
        // view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPredictRecordFilterEvent(event: PredictRecordFilterEvent) {
        // The event's order_status becomes startDate and settle_status becomes endDate;
        // requestData then copies both into the view model.
        startDate = event.order_status
        endDate = event.settle_status
        requestData(false)
    }

    override fun onResume() {
        super.onResume()
        // Every resume requests data; only the first passes true, later ones pass false.
        requestData(loadOnResume)
        if (loadOnResume) {
            loadOnResume = false
        }
    }

    /**
     * DataObserver and the load-state observer reach the adapter through here.
     */
    fun requireAdapter(): PredictRecordEntAdapter {
        return mPredictRecordEntAdapter
    }

    /**
     * Both branches copy the dates into the view model first, because getApiObservable reads them
     * from there; they differ only in passing b as loadData's second argument.
     */
    fun requestData(b: Boolean) {
        if (b) {
            mPredictRecordEntViewModel.apply {
                this@PredictRecordEntFragment.startDate.also { startDate = it }
                this@PredictRecordEntFragment.endDate.also { endDate = it }
            }.loadData(mActivity, true, false)
        } else {
            mPredictRecordEntViewModel.apply {
                this@PredictRecordEntFragment.startDate.also { startDate = it }
                this@PredictRecordEntFragment.endDate.also { endDate = it }
            }.loadData(mActivity, false, false)
        }
    }

    class PredictRecordEntAdapter(context: Context) :
        BaseRecyclerViewAdapter<PredictUserEntEntity.Data>(context) {
        init {
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the empty view fills its parent in
            // both directions.
            emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty, null).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }
        }

        override fun createItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<*, *> {
            val binding = ViewholderPredictRecordEntBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            return ItemViewHolder(binding)
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>, position: Int) {
            // Hands the holder the item at position together with the whole items list.
            holder.onBindPayloads(dataHolder.items.get(position), position, dataHolder.items as List<Any>)
        }

        inner class ItemViewHolder(binding: ViewholderPredictRecordEntBinding) :
            BaseViewHolder<Any, ViewBinding>(binding) {
            override fun onBindPayloads(item: Any, position: Int, list: MutableList<Any>?) {
                val data = item as? PredictUserEntEntity.Data
                val binding = mViewBinding as? ViewholderPredictRecordEntBinding
                // An item that is not PredictUserEntEntity.Data, or a binding of another type,
                // leaves the holder as it was.
                if (binding != null && data != null) {
                    binding.viewBg.setBackgroundResource(
                        when (data.settle_status) {
                            null -> 0
                            1 -> R.mipmap.bg_predict_user_win
                            2 -> R.mipmap.bg_predict_user_lose
                            3 -> R.mipmap.bg_predict_user_tie
                            // any other status uses the default background
                            else -> R.color.white
                        }
                    )

                    // order_status indexes the predict_user_order_status array only within 0..3,
                    // e.g. 2 shows the array's third entry; any other value shows empty text.
                    data.order_status.apply {
                        if (this < 0 || 3 < this) {
                            binding.tvOrderStatus.text = ""
                        } else {
                            context.resources.getStringArray(R.array.predict_user_order_status)
                                .apply { binding.tvOrderStatus.text = this[data.order_status] }
                        }
                    }
                    binding.tvQuestion.text = data.title
                    binding.tvTime.text = data.order_time
                    binding.tvOption.text = data.option.name + " "
                    binding.tvOptionValue.text = data.option.value
                    // A color without a leading # gets one added, so "333333" and "#333333" parse
                    // alike; any value parseColor rejects lands in the catch and becomes #333333.
                    binding.tvOptionValue.setTextColor(
                        try {
                            data.option.color.let {
                                if (it.isNullOrEmpty()) Color.parseColor(it) else if (!it.startsWith("#"))
                                    Color.parseColor("#$it") else Color.parseColor(it)
                            }
                        } catch (e: Exception) {
                            Color.parseColor("#333333")
                        }
                    )
                    binding.tvPrinciple.text = data.principal.name
                    binding.tvPrincipleValue.text = data.principal.value
                    // Same color handling as the option value, applied to principal.
                    binding.tvPrincipleValue.setTextColor(
                        try {
                            data.principal.color.let {
                                if (it.isNullOrEmpty()) Color.parseColor(it) else if (!it.startsWith("#"))
                                    Color.parseColor("#$it") else Color.parseColor(it)
                            }
                        } catch (e: Exception) {
                            Color.parseColor("#333333")
                        }
                    )
                    binding.tvWin.text = data.win.name
                    binding.tvWinValue.text = data.win.value
                    // Same color handling again, applied to win.
                    binding.tvWinValue.setTextColor(
                        try {
                            data.win.color.let {
                                if (it.isNullOrEmpty()) Color.parseColor(it) else if (!it.startsWith("#"))
                                    Color.parseColor("#$it") else Color.parseColor(it)
                            }
                        } catch (e: Exception) {
                            Color.parseColor("#333333")
                        }
                    )
                }
            }
        }
    }
}
