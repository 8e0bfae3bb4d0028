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
import app.common.frame.net.ext.dp2px
import app.common.frame.net.ext.observeData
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
import kotlinx.android.synthetic.main.fragment_coins_store_item.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CoinsStoreItemFragment : ApiBaseFragment<FragmentCoinsStoreItemBinding>() {

    lateinit var mCoinsStoreItemAdapter: CoinsStoreItemAdapter
    lateinit var mViewModel: CoinsStoreItemViewModel
    private var pageType = 1
    private var firstLoad = true

    override fun initView() {
        srl_content.t(false)

        // Without arguments the page falls back to type 1, the same default as the view model's
        // category.
        pageType = arguments?.getInt("type", 1) ?: 1

        view_page_status.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                // Retry repeats the initial first-page request for this page type.
                mViewModel.category = pageType
                mViewModel.loadData(mActivity, true, false)
            }
        })

        mViewModel = ViewModelProviders.of(this).get(CoinsStoreItemViewModel::class.java)

        mViewModel.loadingLiveData.observe(this, Observer { finish ->
            //结束内容加载中状态
            if (finish == false) srl_content.j()
        })


        mViewModel.loadMoreStateLiveData.observe(this, Observer { loadState ->
            when (loadState ?: return@Observer) {
                BaseRecyclerViewAdapter.LoadState.LOADING -> mCoinsStoreItemAdapter.showLoading()
                BaseRecyclerViewAdapter.LoadState.COMPLETE -> mCoinsStoreItemAdapter.showLoadEnd()
                BaseRecyclerViewAdapter.LoadState.ERROR -> mCoinsStoreItemAdapter.showLoadError()
                else -> Unit
            }
        })
        mViewModel.pageStatusLiveData.observe(this, Observer { pageState ->
            when (pageState ?: return@Observer) {
                PageStatusView.PageState.LOADING -> {
                    view_page_status.showLoading()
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
            }
        })
        mViewModel.moreDataLiveData.observeData(this, Observer {
            // A later page is appended to the current items and set back on the adapter;
            // dataLiveData below replaces the list instead.
            mCoinsStoreItemAdapter.dataHolder.items.let { items ->
                items.addAll(it.data)
                mCoinsStoreItemAdapter.dataHolder.setItems(items)
            }

        })
        mViewModel.dataLiveData.observeData(this, Observer {

            mCoinsStoreItemAdapter.dataHolder.setItems(it.data)

        })

        // The observers above use this lateinit adapter, so none of them may deliver a value
        // before this assignment runs.
        mCoinsStoreItemAdapter = CoinsStoreItemAdapter(context).apply {
            setOnItemClickListener { _, item, _ ->
                val data = item as GoodsListEntity.Data?
                ARouter.getInstance().build("/coins_store/detail")
                    .withString("id", data?.id)
                    .navigation()
            }
            setRecyclerView(rv_content)
            setOnLoadMoreListener(object : BaseRecyclerViewAdapter.OnLoadMoreListener {

                override fun onLoadMore() {
                    mViewModel.loadCategory(mActivity, true, pageType)
                }
            })
        }

        rv_content.addItemDecoration(object : RecyclerView.ItemDecoration() {

            // Every cell gets 15dp below and to its right and nothing on the left or top.
            private val spacing = context.dp2px(15)
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.bottom = spacing
                outRect.right = spacing
            }
        })
        rv_content.layoutManager = GridLayoutManager(mActivity, 2)
        rv_content.adapter = mCoinsStoreItemAdapter
        srl_content.f0 = OnRefreshListener {
            mViewModel.loadCategory(mActivity, false, pageType)
        }

        // 第一次加载需要调用loadData方法，否则调用loadCategory方法
        if (firstLoad) {
            mViewModel.category = pageType
            mViewModel.loadData(mActivity, true, false)
        }
        EventBus.getDefault().j(this)

    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().l(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderSuccessNotifyEvent(event: OrderSuccessNotifyEvent) {
        // Only events for this page's goods type apply. The first item with a matching id is
        // marked bought and its stock lowered locally without a reload, e.g. less_stock 3 becomes
        // 2. The list is redrawn even when no id matches.
        if (event.goodsType == pageType) {
            val items = mCoinsStoreItemAdapter.dataHolder.items
            for (data in items) {
                if (event.goodsId == data.id) {
                    data.is_buy = 1
                    data.less_stock = data.less_stock - 1
                    break
                }
            }
            mCoinsStoreItemAdapter.notifyDataSetChanged()
        }
    }
    override fun onResume() {
        super.onResume()
        // The first resume comes right after initView has already requested data, so it is
        // skipped; later resumes reload this category with isRefresh false.
        if (firstLoad) {
            firstLoad = false
            return
        }
        mViewModel.loadCategory(mActivity, false, pageType)
    }

    class CoinsStoreItemAdapter(context: Context?) : BaseRecyclerViewAdapter<GoodsListEntity.Data>(context) {

        init {
            setEmptyView(LayoutInflater.from(context).inflate(R.layout.view_empty, null).apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            })
        }

        override fun createItemViewHolder(group: ViewGroup?, viewType: Int): BaseViewHolder<*, *> {

            val viewBinding = ViewholderCoinsStoreItemBinding.inflate(LayoutInflater.from(group?.context), group, false)

            return ItemViewHolder(viewBinding)
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            // The item list is cast to MutableList<Any> to fit the holder's generic bind
            // signature.
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as MutableList<Any>)
        }

        class ItemViewHolder(viewBinding: ViewholderCoinsStoreItemBinding) :
            BaseViewHolder<GoodsListEntity.Data, ViewholderCoinsStoreItemBinding>(viewBinding) {

            override fun onBindPayloads(data: GoodsListEntity.Data, position: Int, list: MutableList<GoodsListEntity.Data>) {
                binding.apply {
                    Glide.with(itemView).load(data.pic_thumb).q(R.drawable.shop_bg_coin)
                        .i(R.drawable.shop_bg_coin)
                        .into(ivGoods)

                    // The bought marker shows only when is_buy is exactly 1.
                    ivDone.visibility =
                        if (data.is_buy == 1) View.VISIBLE else View.GONE

                    tvName.text = data.goods_name
                    tvDesc.apply {
                        // Sold-out goods (stock 0) show their remaining count in gray, any other
                        // count in red.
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
        fun newInstance(type: Int): CoinsStoreItemFragment {
            return CoinsStoreItemFragment().apply {
                // The key "type" must match the one read in initView.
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
