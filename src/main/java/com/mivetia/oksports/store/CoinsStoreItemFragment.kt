/*
 * Shows one category of coin-store goods as a two-column grid with pull-to-refresh and load-more,
 * driven by CoinsStoreItemViewModel. initView reads the category from the "type" argument. It then
 * wires LiveData observers that switch between the status view and the list and feed whole or
 * appended pages into the adapter, and finally issues the first request. Later reloads go through
 * loadCategory from pull-to-refresh, load-more and onResume. An EventBus subscription, registered
 * at the end of initView and removed in onDestroy, updates the bought flag and stock of a listed
 * item when an order succeeds.
 */
package com.mivetia.oksports.store

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import e.a.a.event.OrderSuccessNotifyEvent
import com.app.frame.util.ext.observeNonNull
import gsonadapter.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentCoinsStoreItemBinding
import com.mivetia.oksports.databinding.ViewholderCoinsStoreItemBinding
import com.mivetia.oksports.model.GoodsListEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CoinsStoreItemFragment : ApiBaseFragment<FragmentCoinsStoreItemBinding>() {

    lateinit var mCoinsStoreItemAdapter: CoinsStoreItemAdapter
    lateinit var mViewModel: CoinsStoreItemViewModel
    /**
     * Category sent to the API and compared with incoming order events; newInstance stores it
     * under "type", and a missing argument leaves it at 1.
     */
    private var pageType = 1
    /**
     * Stays true until the first onResume, so the request made in initView is not repeated when
     * the fragment first becomes visible.
     */
    private var firstLoad = true

    override fun initView() {
        mViewBinding.srlContent.setEnableLoadMore(false)

        pageType = arguments?.getInt("type", 1) ?: 1

        // Retry from the error page repeats the initial loadData call, setting the view model's
        // category again first.
        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                mViewModel.category = pageType
                mViewModel.loadData(mActivity, true, false)
            }
        })

        mViewModel = ViewModelProviders.of(this).get(CoinsStoreItemViewModel::class.java)

        // Only an explicit false ends the refresh spinner; true and null are ignored.
        mViewModel.loadingLiveData.observe(this, Observer { finish ->
            //结束内容加载中状态
            if (finish == false) mViewBinding.srlContent.finishRefresh()
        })


        // Null states return early; any state other than these three leaves the adapter footer
        // unchanged.
        mViewModel.loadMoreStateLiveData.observe(this, Observer { loadState ->
            when (loadState ?: return@Observer) {
                BaseRecyclerViewAdapter.LoadState.LOADING -> mCoinsStoreItemAdapter.showLoading()
                BaseRecyclerViewAdapter.LoadState.END -> mCoinsStoreItemAdapter.showLoadEnd()
                BaseRecyclerViewAdapter.LoadState.ERROR -> mCoinsStoreItemAdapter.showLoadError()
                else -> Unit
            }
        })
        // The list container is hidden while loading or after a failure, so the status view is
        // shown alone.
        mViewModel.pageStatusLiveData.observe(this, Observer { pageState ->
            when (pageState ?: return@Observer) {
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
                else -> {}
            }
        })
        // Load-more page: the new rows are appended to the adapter's current list, and that same
        // list is passed back to setItems.
        mViewModel.moreDataLiveData.observeNonNull(this, Observer {
            mCoinsStoreItemAdapter.dataHolder.items.let { items ->
                items.addAll(it.data)
                mCoinsStoreItemAdapter.dataHolder.setItems(items)
            }

        })
        // A first or refreshed page replaces the whole list.
        mViewModel.dataLiveData.observeNonNull(this, Observer {

            mCoinsStoreItemAdapter.dataHolder.setItems(it.data)

        })

        mCoinsStoreItemAdapter = CoinsStoreItemAdapter(context).apply {
            // A null item still navigates, with a null id.
            itemClickListener = BaseRecyclerViewAdapter.OnItemClickListener { _, item, _ ->
                val data = item as GoodsListEntity.Data?
                ARouter.getInstance().build("/coins_store/detail")
                    .withString("id", data?.id)
                    .navigation()
            }
            recyclerView = mViewBinding.rvContent
            // Passes true as isRefresh, which onRequestError treats as a failed load-more: it
            // shows the footer error and steps pageIndex back.
            loadMoreListener = object : BaseRecyclerViewAdapter.OnLoadMoreListener {

                override fun onLoadMore() {
                    mViewModel.loadCategory(mActivity, true, pageType)
                }
            }
        }

        // Every cell gets 15dp of space below it and to its right; the pixel value is computed
        // once, when the decoration is created.
        mViewBinding.rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {

            private val spacing = ToastUtils.dp2px(requireContext(), 15)
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.bottom = spacing
                outRect.right = spacing
            }
        })
        mViewBinding.rvContent.layoutManager = GridLayoutManager(mActivity, 2)
        mViewBinding.rvContent.adapter = mCoinsStoreItemAdapter
        // Pull-to-refresh passes false as isRefresh, so a failure resets pageIndex to 1 in
        // onRequestError.
        mViewBinding.srlContent.setOnRefreshListener(OnRefreshListener {
            mViewModel.loadCategory(mActivity, false, pageType)
        })

        // 第一次加载需要调用loadData方法，否则调用loadCategory方法
        if (firstLoad) {
            // getApiObservable reads category when it builds the request, so category must be set
            // before loadData.
            mViewModel.category = pageType
            mViewModel.loadData(mActivity, true, false)
        }
        // Registered only after the adapter has been assigned, because onOrderSuccessNotifyEvent
        // reads its items.
        EventBus.getDefault().register(this)

    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Runs on the main thread and ignores events for other categories. Only the first item whose
     * id equals goods_id changes: is_buy becomes 1 and less_stock drops by one, for example from 5
     * to 4. The grid is redrawn even when no item matched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderSuccessNotifyEvent(event: OrderSuccessNotifyEvent) {
        if (event.goodsType == pageType) {
            val items = mCoinsStoreItemAdapter.dataHolder.items
            for (data in items) {
                if (event.goods_id == data.id) {
                    data.is_buy = 1
                    data.less_stock = data.less_stock - 1
                    break
                }
            }
            mCoinsStoreItemAdapter.notifyDataSetChanged()
        }
    }
    /**
     * The first resume only clears firstLoad; each later resume reloads the category as a
     * pull-to-refresh would.
     */
    override fun onResume() {
        super.onResume()
        if (firstLoad) {
            firstLoad = false
            return
        }
        mViewModel.loadCategory(mActivity, false, pageType)
    }

    /**
     * Binds GoodsListEntity.Data rows to one card layout and supplies a full-size empty view
     * inflated from view_empty.
     */
    class CoinsStoreItemAdapter(context: Context?) : BaseRecyclerViewAdapter<GoodsListEntity.Data>(context) {

        init {
            emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty, null).apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }

        override fun createItemViewHolder(group: ViewGroup?, viewType: Int): BaseViewHolder<*, *> {

            val viewBinding = ViewholderCoinsStoreItemBinding.inflate(LayoutInflater.from(group?.context), group, false)

            return ItemViewHolder(viewBinding)
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            // Hands the holder the item at position together with the whole item list, cast to
            // MutableList<Any> to fit the base holder's generic signature.
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as MutableList<Any>)
        }

        class ItemViewHolder(viewBinding: ViewholderCoinsStoreItemBinding) :
            BaseViewHolder<GoodsListEntity.Data, ViewholderCoinsStoreItemBinding>(viewBinding) {

            override fun onBindPayloads(data: GoodsListEntity.Data, position: Int, list: MutableList<GoodsListEntity.Data>) {
                mViewBinding.apply {
                    // The coin background image is shown both while the thumbnail loads and when
                    // loading fails.
                    Glide.with(itemView).load(data.pic_thumb).placeholder(R.drawable.shop_bg_coin)
                        .error(R.drawable.shop_bg_coin)
                        .into(ivGoods)

                    // The bought marker is visible only when is_buy is exactly 1.
                    ivDone.visibility =
                        if (data.is_buy == 1) View.VISIBLE else View.GONE

                    tvName.text = data.goods_name
                    tvDesc.apply {
                        // Sold-out items (less_stock 0) show the remaining count in gray and all
                        // others in red; the count is formatted into coins_store_remain_goods as a
                        // string.
                        if (data.less_stock == 0) {
                            setTextColor(itemView.resources.getColor(R.color.text_gray_night))
                        } else {
                            setTextColor(itemView.resources.getColor(R.color.secondary_red))
                        }
                        text =
                            itemView.resources.getString(R.string.coins_store_remain_goods, data.less_stock.toString())
                    }
                    cftvPrice.text = data.goods_coins
                }
            }


        }
    }

    companion object {
        /**
         * Stores type in the arguments Bundle, where initView reads it back as pageType.
         */
        fun newInstance(type: Int): CoinsStoreItemFragment {
            return CoinsStoreItemFragment().apply {
                arguments = Bundle().apply {
                    putInt(
                        "type",
                        type
                    )
                }
            }
        }
    }
}
