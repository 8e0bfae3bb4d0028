/*
 * initView builds MessageListViewModel with the tab's message_type. It ties the page status view,
 * pull to refresh and the adapter's load more footer to that view model's live data. A first page
 * or a refresh arrives on dataLiveData and replaces the rows, while a further page arrives on
 * moreDataLiveData and is appended. The view model picks the endpoint from messageType and uses
 * the page counts to decide whether another page exists.
 */
package com.mivetia.oksports.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.listeners.MessageItemClickListener
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageLoadMoreViewModel
import com.mivetia.oksports.databinding.FragmentMessageBinding
import com.mivetia.oksports.databinding.ViewholderMessageBinding
import com.mivetia.oksports.model.UserMessageIndexEntity
import io.reactivex.Observable

/** One message centre tab: message_type 0 replies, 1 notices, 2 predictions. */
class MessageFragment : ApiBaseFragment<FragmentMessageBinding>() {
    lateinit var viewModel: MessageListViewModel
    lateinit var messageAdapter: MessageAdapter

    override fun initView() {
        viewModel = ViewModelProviders.of(this).get(MessageListViewModel::class.java)
        // A missing argument gives 0, and any value other than 1 or 2 also loads replies.
        viewModel.messageType = arguments?.getInt("message_type", 0) ?: 0
        messageAdapter = MessageAdapter(mContext)
        messageAdapter.recyclerView = mViewBinding.rvContent
        // The flag pair differs by caller: the first load and retry pass (true, false), pull to
        // refresh passes (false, false) and load more passes (false, true).
        messageAdapter.loadMoreListener = BaseRecyclerViewAdapter.OnLoadMoreListener { viewModel.loadData(mActivity, false, true) }
        mViewBinding.rvContent.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.rvContent.adapter = messageAdapter
        // Paging comes from the adapter's load more listener, so the refresh layout only
        // refreshes.
        mViewBinding.srlContent.setEnableLoadMore(false)
        mViewBinding.srlContent.setOnRefreshListener { viewModel.loadData(mActivity, false, false) }
        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                viewModel.loadData(mActivity, true, false)
            }
        })
        // Only a false loading value ends the refresh animation; true or null leave it running.
        viewModel.loadingLiveData.observe(this, Observer { if (it == false) mViewBinding.srlContent.finishRefresh() })
        viewModel.pageStatusLiveData.observe(this, Observer {
            when (it) {
                PageStatusView.PageState.LOADING -> mViewBinding.viewPageStatus.showLoading()
                PageStatusView.PageState.FAILURE -> mViewBinding.viewPageStatus.showError()
                else -> mViewBinding.viewPageStatus.showContent()
            }
        })
        viewModel.loadMoreStateLiveData.observe(this, Observer {
            when (it) {
                BaseRecyclerViewAdapter.LoadState.LOADING -> messageAdapter.showLoading()
                BaseRecyclerViewAdapter.LoadState.ERROR -> messageAdapter.showLoadError()
                else -> messageAdapter.showLoadEnd()
            }
        })
        viewModel.dataLiveData.observe(this, Observer {
            // An empty page shows the empty state but is still set, so older rows are cleared.
            if (it?.data.isNullOrEmpty()) mViewBinding.viewPageStatus.showEmpty()
            messageAdapter.dataHolder.setItems(it?.data?.toMutableList())
        })
        viewModel.moreDataLiveData.observe(this, Observer {
            // The page is added straight onto the adapter's list, then every row is redrawn.
            messageAdapter.dataHolder.items.addAll(it?.data ?: emptyList())
            messageAdapter.notifyDataSetChanged()
        })
        viewModel.loadData(mActivity, true, false)
    }

    class MessageListViewModel : BasePageLoadMoreViewModel<UserMessageIndexEntity>() {
        var messageType = 0

        override fun getApiObservable(): Observable<ApiBaseResponse<UserMessageIndexEntity>> = when (messageType) {
            1 -> AppApplication.getServiceInterface().getUserMessageNotice(pageIndex)
            2 -> AppApplication.getServiceInterface().getUserMessagePredict(pageIndex)
            else -> AppApplication.getServiceInterface().getUserMessageReply(pageIndex)
        }

        override fun getApiClass() = UserMessageIndexEntity::class.java

        /**
         * Another page exists while the total exceeds the rows covered up to the current page.
         * With total 45 and per_page 20, page 2 covers 40 and says yes, while page 3 covers 60 and
         * says no. Null data says no.
         */
        override fun hasMoreData(data: UserMessageIndexEntity?) = data != null && data.total > data.current_page * data.per_page

        override fun isEmptyData(data: UserMessageIndexEntity?) = data?.data.isNullOrEmpty()
    }

    class MessageAdapter(context: Context) : BaseRecyclerViewAdapter<UserMessageIndexEntity.Data>(context) {
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int) =
            ItemViewHolder(ViewholderMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun bindItemViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
            val data = dataHolder.items[position]
            // The cast holds because createItemViewHolder only makes ItemViewHolder.
            val mViewBinding = (holder as ItemViewHolder).mViewBinding
            mViewBinding.tvName.text = data.title
            mViewBinding.tvContent.text = data.content
            mViewBinding.tvTime.text = data.time
            // A new listener on each bind keeps a recycled row's click tied to its current
            // message.
            holder.itemView.setOnClickListener(MessageItemClickListener(holder, data))
        }

        class ItemViewHolder(binding: ViewholderMessageBinding) : BaseViewHolder<UserMessageIndexEntity.Data, ViewholderMessageBinding>(binding)
    }
}
