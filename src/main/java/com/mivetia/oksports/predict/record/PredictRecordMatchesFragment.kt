/*
 * Shows the user's prediction records as a pull-to-refresh list of matches, filtered by order
 * status and settle status. The fragment connects the view model's LiveData to the page status
 * view, the refresh layout and the adapter's load-more footer. A fresh result replaces the adapter
 * items, while results from moreDataLiveData are added to the end. Filter values arrive as
 * EventBus events, are kept in the fragment, and are copied onto the view model before every
 * request, including load-more. The nested adapter binds each record: a result background, order
 * status text, the teams and three name/value rows with colors from the server.
 */
package com.mivetia.oksports.predict.record

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import app.image.ImageOptions
import com.bumptech.glide.Glide
import com.mivetia.frame.util.ext.observeData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import e.a.a.event.PredictRecordFilterEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.adapter.item_decoration.VerticalItemDivider
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentPredictRecordMatchesBinding
import com.mivetia.oksports.databinding.ViewholderPredictRecordMatchBinding
import com.mivetia.oksports.model.PredictUserMatchEntity
import kotlinx.android.synthetic.main.fragment_predict_record_matches.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PredictRecordMatchesFragment : ApiBaseFragment<FragmentPredictRecordMatchesBinding>() {
    lateinit var mPredictRecordMatchesViewModel: PredictRecordMatchesViewModel
    lateinit var mPredictRecordMatchesAdapter: PredictRecordMatchesAdapter

    /**
     * The filter from the last PredictRecordFilterEvent; while these are null, the view model
     * sends empty strings in their place.
     */
    var filterKey: String? = null
    var filterValue: String? = null
    /**
     * Stays true until the first onResume, so only that first load shows the full-page loading
     * view.
     */
    var initialLoad = true

    override fun initView() {
        // Paging is driven by the adapter's loadMoreListener below, so the refresh layout only
        // handles pull-to-refresh.
        srl_content.setEnableLoadMore(false)
        mPredictRecordMatchesViewModel = ViewModelProviders.of(this).get(PredictRecordMatchesViewModel::class.java)
        // Every state except SUCCESS hides the list and lets the status view show loading, error
        // or empty; NO_LOGIN uses the same error view as FAILURE.
        mPredictRecordMatchesViewModel.pageStatusLiveData.observe(viewLifecycleOwner, Observer { status ->
            when (status) {
                PageStatusView.PageState.LOADING -> {
                    view_page_status.showLoading()
                    srl_content.visibility = View.GONE
                }
                PageStatusView.PageState.NO_LOGIN -> {
                    view_page_status.showError()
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
                PageStatusView.PageState.EMPTY -> {
                    view_page_status.showEmpty()
                    srl_content.visibility = View.GONE
                }
            }
        })
        // Switches the adapter's footer to match the state of the current load-more request.
        mPredictRecordMatchesViewModel.loadMoreStateLiveData.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                BaseRecyclerViewAdapter.LoadState.LOADING -> mPredictRecordMatchesAdapter.showLoading()
                BaseRecyclerViewAdapter.LoadState.END -> mPredictRecordMatchesAdapter.showLoadEnd()
                BaseRecyclerViewAdapter.LoadState.ERROR -> mPredictRecordMatchesAdapter.showLoadError()
            }
        })
        mPredictRecordMatchesViewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading == false) {
                srl_content.finishRefresh()
            }
        })
        // Takes the adapter's current list, adds the new page to it and sets it back; a null
        // result is ignored.
        mPredictRecordMatchesViewModel.moreDataLiveData.observeData(viewLifecycleOwner, Observer { matches ->
            matches ?: return@Observer
            val items = mPredictRecordMatchesAdapter.dataHolder.items
            items.addAll(matches.data)
            mPredictRecordMatchesAdapter.dataHolder.setItems(items)
        })
        // Any result that is not a load-more replaces the whole list; a null entity passes null
        // items.
        mPredictRecordMatchesViewModel.dataLiveData.observeData(viewLifecycleOwner, Observer {
            mPredictRecordMatchesAdapter.dataHolder.setItems(it?.data)
        })
        srl_content.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The spinner is closed at once, and the reload runs without the full-page loading
                // view.
                srl_content.finishRefresh()
                loadData(false)
            }
        })
        view_page_status.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                // A retry from the error or empty view goes back through the full-page loading
                // state.
                loadData(true)
            }
        })
        rv_content.addItemDecoration(VerticalItemDivider(true, 10, 0))
        mPredictRecordMatchesAdapter = PredictRecordMatchesAdapter(mActivity)
        // Opens the match detail route with the match id passed as a string and a fixed "index" of
        // 6.
        mPredictRecordMatchesAdapter.itemClickListener = object : BaseRecyclerViewAdapter.OnItemClickListener<PredictUserMatchEntity.Data> {
            override fun onItemClick(view: View?, itemData: PredictUserMatchEntity.Data?, position: Int) {
                val data = itemData as PredictUserMatchEntity.Data?
                ARouter.getInstance().build("/matches/detail")
                        .withString("match_id", data?.match_id.toString())
                        .withInt("index", 6)
                        .navigation()
            }
        }
        mPredictRecordMatchesAdapter.recyclerView = rv_content
        mPredictRecordMatchesAdapter.loadMoreListener = object : BaseRecyclerViewAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                // The filter is copied first because the view model reads these fields when it
                // builds the request; true as the third flag separates this call from the ones in
                // loadData.
                mPredictRecordMatchesViewModel.orderStatus = filterKey
                mPredictRecordMatchesViewModel.settleStatus = filterValue
                mPredictRecordMatchesViewModel.loadData(mActivity, false, true)
            }
        }
        rv_content.adapter = mPredictRecordMatchesAdapter
        // Registered here and unregistered in onDestroyView, so the subscription lasts only as
        // long as the view.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; the new filter is stored, so load-more and later resumes reuse
     * it, and the list reloads without the full-page loading view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPredictRecordFilterEvent(event: PredictRecordFilterEvent) {
        filterKey = event.order_status
        filterValue = event.settle_status
        loadData(false)
    }

    /**
     * Reloads on every resume, so the list is refreshed after returning from the detail screen.
     */
    override fun onResume() {
        super.onResume()
        loadData(initialLoad)
        if (initialLoad) {
            initialLoad = false
        }
    }

    /**
     * Both branches copy the filter and then request a first load; they differ only in the second
     * argument, which controls the full-page loading view.
     */
    private fun loadData(showLoadingView: Boolean) {
        if (showLoadingView) {
            mPredictRecordMatchesViewModel.orderStatus = filterKey
            mPredictRecordMatchesViewModel.settleStatus = filterValue
            mPredictRecordMatchesViewModel.loadData(mActivity, true, false)
        } else {
            mPredictRecordMatchesViewModel.orderStatus = filterKey
            mPredictRecordMatchesViewModel.settleStatus = filterValue
            mPredictRecordMatchesViewModel.loadData(mActivity, false, false)
        }
    }

    /**
     * Binds PredictUserMatchEntity.Data items and shows a full-size empty view when the list has
     * no items.
     */
    class PredictRecordMatchesAdapter(context: Context) : BaseRecyclerViewAdapter<PredictUserMatchEntity.Data>(context) {

        init {
            // Inflating with a null parent drops the root's XML layout params, so MATCH_PARENT is
            // set by hand to make the empty view fill the list.
            val emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty, null)
            emptyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            this.emptyView = emptyView
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
            val binding = ViewholderPredictRecordMatchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding)
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>, position: Int) {
            val data = dataHolder.items[position]
            // The holder gets the item along with the whole item list as its payload list.
            holder.onBindPayloads(data, position, dataHolder.items as MutableList<Any>)
        }


        inner class ItemViewHolder(binding: ViewholderPredictRecordMatchBinding) : BaseViewHolder<Any, ViewBinding>(binding) {

            override fun onBindPayloads(data: Any?, position: Int, list: MutableList<Any>) {
                // If either the binding or the item is null, nothing is set and the recycled view
                // keeps what it showed before.
                val bindData = data as PredictUserMatchEntity.Data?
                val bind = mViewBinding as ViewholderPredictRecordMatchBinding?
                if (bind != null && bindData != null) {
                    // 背景
                    val bgDrawable = when (bindData.settle_status) {
                        // A null status gives resource 0, which clears the background; codes other
                        // than 1 to 3 use the transparent color.
                        null -> 0
                        1 -> R.drawable.mask_match_win
                        2 -> R.drawable.mask_match_lose
                        3 -> R.drawable.mask_match_tie
                        else -> R.color.transparent
                    }
                    bind.viewBg.setBackgroundResource(bgDrawable)

                    // The status code is used as an index into the string array, so the array
                    // needs at least four entries; codes outside 0..3 show empty text.
                    val orderStatusText = if (bindData.order_status in 0..3) {
                        context.resources.getStringArray(R.array.predict_order_status)[bindData.order_status]
                    } else {
                        ""
                    }
                    bind.tvOrderStatus.text = orderStatusText
                    bind.tvName.text = bindData.play_type_name
                    bind.tvTime.text = bindData.order_time
                    bind.tvHome.text = bindData.home_team_name
                    bind.tvAway.text = bindData.away_team_name
                    // Both logos load through Glide with the shared team image options.
                    val homeLogoRequest = Glide.with(context).load(bindData.home_team_logo)
                    homeLogoRequest.apply(ImageOptions.teamOptions)
                    homeLogoRequest.into(bind.civHome)
                    val awayLogoRequest = Glide.with(context).load(bindData.away_team_logo)
                    awayLogoRequest.apply(ImageOptions.teamOptions)
                    awayLogoRequest.into(bind.civAway)

                    bind.tvOption.text = bindData.option.name
                    bind.tvOptionValue.text = bindData.option.value
                    bind.tvOptionValue.setTextColor(
                        bindData.option.color.getMatchesColor()
                    )

                    bind.tvPrinciple.text = bindData.principal.name
                    bind.tvPrincipleValue.text = bindData.principal.value
                    bind.tvPrincipleValue.setTextColor(
                        bindData.principal.color.getMatchesColor()
                    )

                    bind.tvWin.text = bindData.win.name
                    bind.tvWinValue.text = bindData.win.value
                    bind.tvWinValue.setTextColor(
                        bindData.win.color.getMatchesColor()
                    )
                }
            }

            /**
             * Adds a missing '#' before parsing, so "ff0000" becomes "#ff0000"; a null, empty or
             * unparseable value falls back to #333333.
             */
            private fun String?.getMatchesColor(): Int {
                return try {
                    val color = this
                    if (color != null && color.isNotEmpty()) {
                        if (!color.startsWith("#")) {
                            Color.parseColor("#$color")
                        } else {
                            Color.parseColor(color)
                        }
                    } else {
                        Color.parseColor("#333333") // 错误默认颜色
                    }
                } catch (e: Exception) {
                    Color.parseColor("#333333") // 错误默认颜色
                }
            }
        }
    }


}
