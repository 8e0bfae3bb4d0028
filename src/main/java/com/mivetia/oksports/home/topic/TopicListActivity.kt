/*
 * Shows a paged list of topics with pull-to-refresh, a full-page status view and a load-more
 * footer. initView registers observers on the view model's LiveData, builds the adapter and then
 * starts the first load. Page state switches between the status view and the refresh layout,
 * loading state ends the pull-to-refresh, and load-more state drives the adapter footer. A first
 * page replaces the list and a load-more page is appended, both through TopicDataObserver, and
 * each load-more request uses the sort and topic_id of the last shown item as its cursor.
 */
package com.mivetia.oksports.home.topic

import android.annotation.SuppressLint
import android.content.Context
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
import gsonadapter.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityTopicListBinding
import com.mivetia.oksports.databinding.LayoutItemTopicListBinding
import com.mivetia.oksports.model.TopicListEntity
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.activity_topic_list.*

@Route(path = "/news/topicList")
class TopicListActivity : ApiBaseActivity<ActivityTopicListBinding, TopicListxViewModel>() {
    
    // Assigned in initView after the observers that use it are registered; those observers only
    // read it when a value arrives.
    lateinit var adapter: TopicListAdapter


    override fun initData(bundle: Bundle?) {
        bindBackButton()
        findViewById<TextView>(R.id.title).run {
            paint.isFakeBoldText = true
        }
        setToolbarTitle(getString(R.string.ui_home_reco_topic_list_title))
        rv_topic_list.layoutManager = LinearLayoutManager(this)
    }


    override fun initView() {
        // Paging is driven by the adapter's load-more listener, so the refresh layout only handles
        // pull-to-refresh.
        srl_content.setEnableLoadMore(false)
        view_page_status.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                // Retry reloads the first page with an empty cursor and the full-page loading
                // state.
                viewModel.refresh(this@TopicListActivity, "", "")
            }
        })
        viewModel.apply {
            loadingLiveData.observe(this@TopicListActivity, Observer {
                // Only a false value calls srl_content.finishRefresh(); true and null are ignored.
                if (it == false) srl_content.finishRefresh()
            })
            loadMoreStateLiveData.observe(this@TopicListActivity, Observer {
                it?.run {
                    when (it) {
                        BaseRecyclerViewAdapter.LoadState.LOADING -> {
                            adapter.showLoading()
                        }
                        BaseRecyclerViewAdapter.LoadState.ERROR -> {
                            adapter.showLoadError()
                        }
                        BaseRecyclerViewAdapter.LoadState.END -> {
                            adapter.showLoadEnd()
                        }
                        else -> {}
                    }
                }
            })

            pageStatusLiveData.observe(this@TopicListActivity, Observer {
                // Every state except SUCCESS hides the refresh layout, so the status view alone
                // fills the screen.
                it?.run {
                    when (it) {
                        PageStatusView.PageState.LOADING -> {
                            view_page_status.showLoading()
                            srl_content.visibility = View.GONE
                        }
                        PageStatusView.PageState.EMPTY -> {
                            view_page_status.showEmpty()
                            srl_content.visibility = View.GONE
                        }
                        PageStatusView.PageState.FAILURE -> {
                            view_page_status.showError()
                            srl_content.visibility = View.GONE
                        }
                        PageStatusView.PageState.SUCCESS -> {
                            view_page_status.showContent()
                            srl_content.visibility = View.VISIBLE
                        }
                        else -> {}
                    }
                }

            })
            // Index 0 appends load-more pages to the list; index 1 replaces the list with a first
            // page.
            ToastUtils.observe(moreDataLiveData, this@TopicListActivity, TopicDataObserver<Any?>(0, this@TopicListActivity))
            ToastUtils.observe(dataLiveData, this@TopicListActivity, TopicDataObserver<Any?>(1, this@TopicListActivity))
        }

        srl_content.setOnRefreshListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshListener {
            override fun onRefresh(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                // With loadMore false, this reloads page 1 with an empty cursor. It reports
                // progress through loadingLiveData instead of the page status view and delivers
                // through dataLiveData, so the list is replaced.
                viewModel.loadMore(mActivity, false, "", "")
            }
        })


        adapter = TopicListAdapter(this).apply {
            itemClickListener = TopicClickListener.instance
            recyclerView = rv_topic_list; loadMoreListener = (object : BaseRecyclerViewAdapter.OnLoadMoreListener {
                override fun onLoadMore() {
                    // The last shown item is the cursor, and its sort and topic_id go into the
                    // request. With an empty list the index would be -1, so this expects at least
                    // one item.
                    val index = adapter.dataHolder.items.size - 1
                    viewModel.loadMore(mActivity, true,
                            (adapter.dataHolder.items[index] as TopicListEntity.Data).sort.toString(),
                            (adapter.dataHolder.items[index] as TopicListEntity.Data).topic_id.toString())
                }

            })
        }
        // The count check keeps a repeated initView from adding a second decoration and doubling
        // the spacing.
        if (rv_topic_list.itemDecorationCount == 0) rv_topic_list.addItemDecoration(TopicItemDecoration())
        rv_topic_list.adapter = adapter
        // The first load starts only after the adapter is attached, so the first result has a list
        // to go into.
        viewModel.refresh(this, "", "")

    }

    /* adapter */
    class TopicListAdapter(context: Context) : BaseRecyclerViewAdapter<TopicListEntity.Data>(context) {

        /* 空布局 */
        init {
            // The view is inflated without a parent, so it has no layout params of its own; they
            // are set here so it fills the list.
            emptyView = (LayoutInflater.from(context).inflate(R.layout.view_empty, null).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            })
        }

        override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*, *>? {
            return TopicItemViewHolder(LayoutItemTopicListBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            // The whole item list is passed as the payloads argument, which the view holder does
            // not use.
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as MutableList<Any>)
        }

        /* viewholder */
        inner class TopicItemViewHolder constructor(viewBinding: LayoutItemTopicListBinding) : BaseViewHolder<Any, LayoutItemTopicListBinding>(viewBinding) {
            /**
             * Binds the title, comment and view counts, update time and image. A null item sets
             * nothing, so a recycled row keeps its previous content.
             */
            @SuppressLint("SetTextI18n")
            override fun onBindPayloads(datas: Any?, position: Int, payloads: MutableList<Any>?) {
                var entity = datas as TopicListEntity.Data?
                entity?.also {
                    mViewBinding.tvTopicTitle.text = it.topic_title
                    mViewBinding.tvCommentCount.text = it.comment_count_total.toString()
                    mViewBinding.tvViewCount.text = it.view_count_total.toString()
                    mViewBinding.tvPublishTime.text = it.update_time
                    Glide.with(context).load(it.image).into(mViewBinding.bgTopic)
                }
            }
        }
    }

    /* 分割线 */
    class TopicItemDecoration constructor() : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The first item gets 12 dp above and 20 dp below; every other item gets 20 dp below,
            // so rows are separated by 20 dp.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.set(0, ToastUtils.dp2px(parent.context, 12), 0, ToastUtils.dp2px(parent.context, 20))
            } else {
                outRect.set(0, 0, 0, ToastUtils.dp2px(parent.context, 20))
            }
        }
    }
}
