/*
 * Shows the user's paged order list and keeps it in step with MyOrderViewModel. initData wires the
 * toolbar, the retry button, the adapter and pull-to-refresh to loadOrders with action 1, 2 or 3,
 * and registers on EventBus. initView observes the view model's LiveData and starts the first
 * load. Order pages arrive through two OrderDataObserver instances, one replacing the list and one
 * appending to it, while pageStatus switches between the status view and the refresh layout. An
 * order status event from elsewhere updates one row in place, and each row maps its numeric
 * order_status to a label and a coloured background.
 */
package com.mivetia.oksports.more

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import e.a.a.event.RefreshOrderStatusEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityMyOrdersBinding
import com.mivetia.oksports.databinding.LayoutItemMyOrderBinding
import com.mivetia.oksports.model.OrderListEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/more/my_orders")
class MyOrderActivity : ApiBaseActivity<ActivityMyOrdersBinding, MyOrderViewModel>() {
    var adapter: OrderListAdapter? = null


    override fun initData(savedInstanceState: Bundle?) {
        // Registration here is paired with the unregister in onDestroy; while registered,
        // onRefreshOrderStatus receives events on the main thread.
        EventBus.getDefault().register(this)
        bindBackButton()
        findViewById<TextView>(R.id.title)!!.paint.isFakeBoldText = true
        setToolbarTitle(getString(R.string.order))
        // The refresh layout only handles pull-to-refresh; paging comes from the adapter's own
        // load-more listener set below.
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        // Retry uses action 1, which puts the page back into LOADING before the request is sent.
        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                viewModel.loadOrders(1)
            }
        })

        // Only the adapter instance is created here; OrderDataObserver attaches it to rvOrders
        // when the first replacing page arrives.
        mViewBinding.rvOrders.run {
            layoutManager = LinearLayoutManager(this@MyOrderActivity)
            this@MyOrderActivity.adapter = OrderListAdapter(this@MyOrderActivity).apply {
                itemClickListener = OrderClickListener
            }
        }.also {
            // Reaching the end of the list asks for the next page (action 2), and that page comes
            // back through moreOrderList to be appended.
            adapter!!.loadMoreListener = BaseRecyclerViewAdapter.OnLoadMoreListener {
                viewModel.loadOrders(2)
            }
        }

        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Only onRefresh reloads. It uses action 3: back to page 1 without switching the
            // page to its loading state, so the current list stays visible.
            override fun onRefresh(refreshLayout: RefreshLayout) = viewModel.loadOrders(3)
            override fun onLoadMore(refreshLayout: RefreshLayout) = Unit
        })
    }

    override fun initView() {
        // Every state except SUCCESS hides the refresh layout, so the list shows only in SUCCESS.
        viewModel.pageStatus.observe(this, {
            when (it) {
                PageStatusView.PageState.FAILURE -> {
                    mViewBinding.viewPageStatus.showError()
                    mViewBinding.refreshLayout.visibility = View.GONE
                }
                PageStatusView.PageState.LOADING -> {
                    mViewBinding.viewPageStatus.showLoading()
                    mViewBinding.refreshLayout.visibility = View.GONE
                }
                PageStatusView.PageState.EMPTY -> {
                    mViewBinding.viewPageStatus.showEmpty()
                    mViewBinding.refreshLayout.visibility = View.GONE
                }
                PageStatusView.PageState.SUCCESS -> {
                    mViewBinding.viewPageStatus.showContent()
                    mViewBinding.refreshLayout.visibility = View.VISIBLE
                }
                else -> {}
            }
        })

        // Mode 0 receives first loads and refreshes and replaces the items, while mode 1 receives
        // each further page and appends it.
        viewModel.orderList.observe(this, OrderDataObserver(0, this))
        viewModel.moreOrderList.observe(this, OrderDataObserver(1, this))

        // Null values are skipped, and each remaining state sets the matching adapter footer: end,
        // error or loading.
        viewModel.loadMoreState.observe(this, {
            it?.run {
                when (it) {
                    BaseRecyclerViewAdapter.LoadState.END -> adapter!!.showLoadEnd()
                    BaseRecyclerViewAdapter.LoadState.ERROR -> adapter!!.showLoadError()
                    BaseRecyclerViewAdapter.LoadState.LOADING -> adapter!!.showLoading()
                }
            }
        })

        viewModel.loadOrders(1)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // Marks the matching order as received (status 2) and refreshes its row
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshOrderStatus(event: RefreshOrderStatusEvent) {
        // Works on the adapter's current item list, so there is nothing to update when that list
        // is empty.
        adapter?.dataHolder?.items!!.run {
            var index = -1
            if (isNullOrEmpty()) {
                return
            }

            // Order ids are compared as strings against event.orderId. The break means only the
            // first match changes, and index stays -1 when nothing matches, so no row is redrawn.
            for (i in 0 until size) {
                if (this[i].order_id.toString().equals(event.orderId)) {
                    index = i
                    this[i].order_status = 2
                    break
                }
            }

            if (index >= 0 && index <= size - 1) {
                adapter?.notifyItemChanged(index)
            }
        }
    }


    class OrderListAdapter(context: Context) : BaseRecyclerViewAdapter<OrderListEntity.Data>(context) {

        init {
            // The empty view is inflated without a parent, so it is given MATCH_PARENT layout
            // params to fill the list area.
            emptyView = LayoutInflater.from(context).inflate(R.layout.order_empty, null).apply {
                setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }

        override fun createItemViewHolder(viewGroup: ViewGroup?, pos: Int): BaseViewHolder<*, *> {
            return OrderItemViewHolder(context, LayoutItemMyOrderBinding.inflate(LayoutInflater.from(viewGroup?.context), viewGroup, false))
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            // The whole item list is passed as the payloads argument; the holder itself reads only
            // the item for this position.
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
        }
    }

    class OrderItemViewHolder(context: Context, viewBinding: LayoutItemMyOrderBinding) : BaseRecyclerViewAdapter.BaseViewHolder<Any, ViewBinding>(viewBinding) {
        /**
         * The context is kept to resolve the status label strings.
         */
        lateinit var mContext: Context

        init {
            mContext = context
        }

        override fun onBindPayloads(item: Any?, pos: Int, payloads: List<Any>?) {
            (item as OrderListEntity.Data?)?.run {
                val binding = mViewBinding as LayoutItemMyOrderBinding
                // Glide ties the cover image request to the row view.
                Glide.with(itemView).load(this.goods_thumb).into(binding.goodCover)
                binding.tvGoodTitle.text = this.goods_name
                binding.tvDeliveryDatetime.text = this.created_at
                binding.tvDeliveryState.run {
                    // Background and label come from the same order_status value. For example, 2
                    // gives the green background with RECEIPTED and 3 gives blue with CANCEL,
                    // while 0 and any unknown value fall to the gray background and the ON_STORE
                    // label.
                    setBackgroundResource(when (order_status) {
                        3 -> R.drawable.shape_check_history_blue
                        1 -> R.drawable.shape_check_history_red
                        2 -> R.drawable.shape_check_history_green
                        else -> R.drawable.shape_check_history_gray
                    })
                    text = when (order_status) {
                        0 -> mContext.getString(R.string.ON_STORE)
                        1 -> mContext.getString(R.string.DELIVERED)
                        2 -> mContext.getString(R.string.RECEIPTED)
                        3 -> mContext.getString(R.string.CANCEL)
                        else -> mContext.getString(R.string.ON_STORE)
                    }
                }
            }
        }
    }
}
