/*
 * Hosts one publisher's news list and connects its view model to the screen. initView reads the
 * author id from the arguments set by setTransfer, observes loading, page status, load-more and
 * data LiveData, builds the adapter and starts the first load. Retry, pull-to-refresh and
 * load-more each copy publisherId into the view model and then call loadData, differing only in
 * the showStatus and isLoadMore flags. First-page results replace the adapter items and later
 * pages are appended. Tapping a news row routes to its detail page.
 */
package com.mivetia.oksports.home.video

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.mivetia.frame.util.ext.observeData
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.databinding.FragmentPublisherNewsListBinding
import com.mivetia.oksports.model.local.HomeNewsTag
import com.mivetia.oksports.model.NewsItemEntity
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import android.view.View

class PublisherNewsListFragment : ApiBaseFragment<FragmentPublisherNewsListBinding>() {
    /**
     * Stays empty when no "id" argument is present, and that empty id is then sent with every
     * request.
     */
    private var publisherId = ""
    lateinit var mPublisherNewsAdapter: PublisherNewsAdapter
    lateinit var mViewModel: PublisherNewsListViewModel

    /** Hands the author id to this page as its "id" argument. */
    fun setTransfer(id: String): androidx.fragment.app.Fragment {
        arguments = android.os.Bundle().apply { putString("id", id) }
        return this
    }

    override fun initView() {
        // The refresh layout's own load-more is turned off; paging goes through the adapter's
        // loadMoreListener instead.
        mViewBinding.srlContent.setEnableLoadMore(false)
        publisherId = arguments?.getString("id", "") ?: ""
        // The callback reads mViewModel only when the user taps retry, after the assignment below
        // has run.
        mViewBinding.viewPageStatus.setCallback(object :
            PageStatusView.RetryCallback {
            override fun onRetry() {
                mViewModel.publisherId = publisherId
                // Retry shows the full-page status while loading and requests the first page.
                mViewModel.loadData(mActivity, true, false)
            }
        })
        mViewModel = ViewModelProviders.of(this).get(PublisherNewsListViewModel::class.java)
        mViewModel.loadingLiveData.observe(this, Observer {
            // Only a false value ends the refresh animation; true is ignored.
            if (it == false) {
                mViewBinding.srlContent.finishRefresh()
            }
        })
        mViewModel.loadMoreStateLiveData.observe(this, Observer {
            it ?: return@Observer
            when (it) {
                BaseRecyclerViewAdapter.LoadState.LOADING -> mPublisherNewsAdapter.showLoading()
                BaseRecyclerViewAdapter.LoadState.END -> mPublisherNewsAdapter.showLoadEnd()
                BaseRecyclerViewAdapter.LoadState.ERROR -> mPublisherNewsAdapter.showLoadError()
            }
        })
        mViewModel.pageStatusLiveData.observe(this, Observer {
            it ?: return@Observer
            // The list container is visible only in the SUCCESS state; the loading, failure and
            // empty states hide it behind the status view.
            when (it) {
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
        })
        mViewModel.moreDataLiveData.observeData(this) {
            it ?: return@observeData
            // Appends the new page to the current items and sets the same list back. For example,
            // 20 shown items plus 20 new ones give 40.
            val list = mPublisherNewsAdapter.dataHolder.items
            list.addAll(it.data)
            mPublisherNewsAdapter.dataHolder.setItems(list)
        }
        mViewModel.dataLiveData.observeData(this) {
            it ?: return@observeData
            // A first-page result replaces every item, which covers both the initial load and
            // pull-to-refresh.
            mPublisherNewsAdapter.dataHolder.setItems(it.data)
        }
        mPublisherNewsAdapter = PublisherNewsAdapter(mContext).apply {
            itemClickListener = NewsItemClickListener
        }
        mViewBinding.rvContent.apply {
            // Load-more asks for the next page without the full-page status.
            mPublisherNewsAdapter.loadMoreListener = BaseRecyclerViewAdapter.OnLoadMoreListener {
                mViewModel.publisherId = publisherId
                mViewModel.loadData(mActivity, false, true)
            }
            mPublisherNewsAdapter.recyclerView = this
            adapter = mPublisherNewsAdapter
        }
        mViewBinding.srlContent.setOnRefreshListener(
                OnRefreshListener {
                    // The id is copied on every request so the view model always queries this
                    // fragment's publisher.
                    mViewModel.publisherId = publisherId
                    mViewModel.loadData(
                        mActivity,
                        showStatus = false,
                        isLoadMore = false
                    )
                })

        mViewModel.publisherId = publisherId
        // The initial load uses the full-page status view rather than the refresh spinner.
        mViewModel.loadData(mActivity, showStatus = true, isLoadMore = false)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stateless singleton shared by the adapter; it holds no reference to the fragment.
     */
    object NewsItemClickListener : BaseRecyclerViewAdapter.OnItemClickListener<HomeNewsTag> {
        override fun onItemClick(view: View, data: HomeNewsTag, position: Int) {
            data as? HomeNewsTag ?: return
            // Only NewsItemEntity rows navigate. news_id is passed as a string under "news_id" to
            // the "/news/detail" route.
            if (data is NewsItemEntity) {
                ARouter.getInstance().build("/news/detail")
                    .withString("news_id", data.news_id.toString()).navigation()
            }
        }
    }
}
