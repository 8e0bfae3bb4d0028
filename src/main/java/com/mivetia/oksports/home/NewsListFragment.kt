/*
 * Shows a news list for an optional competition, team or topic id, loading pages through
 * NewsListViewModel and rendering them with HomeAdapter. The ids come in through the fragment
 * arguments. They are copied into the view model before every load: the first load, a retry, a
 * pull-to-refresh and each load-more. LiveData observers drive the page status view, end the
 * refresh animation and feed the adapter. A first page replaces the adapter items, while a later
 * page is appended to them. Tapping a news item opens "/news/detail" with its id, and the
 * adapter's own click callback reports the id through reportAdClick.
 */
package com.mivetia.oksports.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.databinding.FragmentNewsListBinding
import com.mivetia.oksports.model.NewsItemEntity
import com.mivetia.oksports.model.NewsListEntity
import com.mivetia.oksports.model.local.HomeNewsTag
import com.alibaba.android.arouter.launcher.ARouter
import app.net.request.RequestUtils
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.home.listeners.EmptyRequestCallback
import com.mivetia.frame.util.ext.observeData
import kotlinx.android.synthetic.main.fragment_news_list.*

class NewsListFragment : ApiBaseFragment<FragmentNewsListBinding>() {

    companion object Factory {
        /**
         * Each id is stored under the key that initView reads back; a null id is stored as null,
         * so the matching field stays null.
         */
        fun newInstance(
            competitionId: String? = null,
            teamId: String? = null,
            topicId: String? = null
        ): NewsListFragment {
            val fragment = NewsListFragment()
            return fragment.apply {
                arguments = Bundle().apply {
                    putString("competition_id", competitionId)
                    putString("team_id", teamId)
                    putString("topic_id", topicId)
                }
            }
        }
    }

    // These ids come from the arguments in initView; getApiObservable reads their copies in the
    // view model and sends null as an empty string.
    var competitionId: String? = null
    var teamId: String? = null
    var topicId: String? = null
    lateinit var mViewModel: NewsListViewModel
    lateinit var mHomeAdapter: HomeAdapter

    override fun initView() {
        // The refresh layout's own load-more is turned off; paging is started only by the
        // adapter's loadMoreListener further down.
        srl_content.setEnableLoadMore(false)

        competitionId = arguments?.getString("competition_id")
        teamId = arguments?.getString("team_id")
        topicId = arguments?.getString("topic_id")

        // A retry repeats the first load's call, with the same (true, false) arguments as the end
        // of initView.
        view_page_status.setCallback(object : PageStatusView.RetryCallback{
            override fun onRetry() {
                mViewModel.competitionId = competitionId
                mViewModel.teamId = teamId
                mViewModel.topicId = topicId
                mViewModel.loadData(mActivity, true, false)
            }
        })

        mViewModel = ViewModelProviders.of(this).get(NewsListViewModel::class.java)
        // These observers use mHomeAdapter, which is only assigned further down, so they must not
        // run before that assignment.
        mViewModel.loadingLiveData.observe(this, Observer {
            if (it == false) { //加载==false，刷新也有可能false，需要关注
                srl_content.finishRefresh()
            }
        })
        mViewModel.loadMoreStateLiveData.observe(this, Observer {
            // A null or any other state is ignored here, so the adapter footer stays as it was.
            when (it) {
                BaseRecyclerViewAdapter.LoadState.LOADING -> mHomeAdapter.showLoading()
                BaseRecyclerViewAdapter.LoadState.ERROR -> mHomeAdapter.showLoadError()
                BaseRecyclerViewAdapter.LoadState.END -> mHomeAdapter.showLoadEnd()
            }
        })

        // Only SUCCESS shows the list; LOADING, FAILURE and EMPTY hide it behind the status view,
        // and any other value changes nothing.
        mViewModel.pageStatusLiveData.observe(this, Observer {
            when (it) {
                PageStatusView.PageState.LOADING -> {
                    view_page_status.showLoading()
                    srl_content.visibility = View.GONE
                }
                PageStatusView.PageState.FAILURE -> {
                    view_page_status.showError()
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
                else -> {}
            }
        })

        mViewModel.moreDataLiveData.observeData(this) {
            // A null page is skipped, so the list keeps its current items.
            it ?: return@observeData
            // Appends to the existing list in place, then hands it back to the holder
            val items = mHomeAdapter.dataHolder.items
            items.addAll(it.data)
            mHomeAdapter.dataHolder.setItems(items)
        }

        // A first or refreshed page replaces all items, unlike the append done by the
        // moreDataLiveData observer above.
        mViewModel.dataLiveData.observeData(this){
            it ?: return@observeData
            mHomeAdapter.dataHolder.setItems(it.data)
        }

        mHomeAdapter = HomeAdapter(mContext).apply {
            setCallBack(object : HomeAdapter.ItemClickListener {
                override fun onItemClick(newsId: Int) {
                    // The request result is dropped through EmptyRequestCallback, so a failed
                    // report changes nothing on screen.
                    RequestUtils.request(AppApplication.getServiceInterface().reportAdClick(newsId), String::class.java)
                            .subscribe(EmptyRequestCallback())
                }
            })
        }

        // Only NewsItemEntity rows navigate; any other HomeNewsTag row ignores the tap. The Int id
        // is passed as a String extra.
        mHomeAdapter.itemClickListener = BaseRecyclerViewAdapter.OnItemClickListener<HomeNewsTag> { _, item, _ ->
            if (item is NewsItemEntity) {
                ARouter.getInstance()
                    .build("/news/detail")
                    .withString("news_id", item.news_id.toString())
                    .navigation()
            }
        }

        mHomeAdapter.recyclerView = rv_content
        mHomeAdapter.loadMoreListener = BaseRecyclerViewAdapter.OnLoadMoreListener {
            mViewModel.competitionId = competitionId
            mViewModel.teamId = teamId
            mViewModel.topicId = topicId
            // This is the only call that passes true as the third argument; the view model then
            // fetches the next page rather than the first one.
            mViewModel.loadData(mActivity, false, true)
        }
        rv_content.adapter = mHomeAdapter

        srl_content.setOnRefreshListener(OnRefreshListener {
            mViewModel.competitionId = competitionId
            mViewModel.teamId = teamId
            mViewModel.topicId = topicId
            // A pull-to-refresh passes (false, false); the refresh animation ends when
            // loadingLiveData later emits false.
            mViewModel.loadData(mActivity, false, false)
        })


        mViewModel.competitionId = competitionId
        mViewModel.teamId = teamId
        mViewModel.topicId = topicId
        mViewModel.loadData(mActivity, true, false)
    }

}
