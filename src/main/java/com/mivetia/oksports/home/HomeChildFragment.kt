/*
 * Builds a scrolling news list from two separate HomeViewModel streams: home data supplies the
 * header, top news and topics, and news data supplies the feed and a video block. initView wires
 * the LiveData observers, the pull-to-refresh layout and the adapter, then loadIfVisible starts
 * the first load once the fragment is both created and visible. Each stream sets readiness flags,
 * and bindContentIfReady assembles the list only when all three flags are set, then clears them. A
 * second path, driven by updatingInPlace and refreshing, swaps matching items by news_id instead
 * of rebuilding the list and restores the scroll position afterwards.
 */
package com.mivetia.oksports.home

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import gsonadapter.ToastUtils
import app.sports.util.AdConfigUtils
import e.a.a.event.GoodsRefreshEvent
import e.a.a.event.LoginStateEvent
import app.home.listeners.HomeChildAdapterListener
import app.home.listeners.HomeChildBannerListener
import app.home.listeners.HomeChildRefreshListener
import app.home.listeners.NewsItemClickListener
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentHomeChildBinding
import com.mivetia.oksports.model.CommonHomeEntity
import com.mivetia.oksports.model.CommonHomeNewsEntity
import com.mivetia.oksports.model.NewsItemEntity
import com.mivetia.oksports.model.local.HomeNewsTag
import com.mivetia.oksports.model.local.HomeNewsTopicEntity
import com.mivetia.oksports.model.local.HomeNewsVideoEntity
import com.mivetia.oksports.model.local.HomeScheduleRank
import com.mivetia.oksports.view.header.HomeHeaderView
import com.mivetia.oksports.view.refresh.LottieRefreshHeader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeChildFragment : ApiBaseFragment<FragmentHomeChildBinding>() {
    lateinit var viewModel: HomeViewModel
    lateinit var homeAdapter: HomeAdapter
    /**
     * Gates the banner start and stop calls in onStart and onStop.
     */
    private var headerEnabled = true
    private var needsHiddenRefresh = false
    private var needsResumeRefresh = false
    /**
     * userVisible, created and dataLoaded together decide in loadIfVisible whether the first load
     * runs; in this class userVisible is only ever set to true.
     */
    private var userVisible = false
    private var created = false
    private var dataLoaded = false
    /**
     * Pieces of the list combined in bindContentIfReady: topNews and topicEntity come from
     * homeEntity, while newsList and videoEntity come from the first-page news stream.
     */
    private var topNews: List<NewsItemEntity>? = null
    private var topicEntity: HomeNewsTopicEntity? = null
    private var newsList: List<NewsItemEntity>? = null
    private var videoEntity: HomeNewsVideoEntity? = null
    private var homeEntity: CommonHomeEntity? = null
    private var scheduleRank: HomeScheduleRank? = null
    /**
     * bindContentIfReady binds only when all three flags are true and then resets them to false,
     * so each bind needs a fresh arrival of both home and news data.
     */
    private var homeDataReady = false
    private var newsDataReady = false
    private var topNewsReady = false
    /**
     * refreshing sends incoming news to refreshInPlace instead of a rebuild, and updatingInPlace
     * does the same for home data; onHiddenChanged sets both together.
     */
    private var refreshing = false
    private var updatingInPlace = false
    /**
     * Completely visible positions saved before an in-place reload and used by refreshInPlace to
     * restore scrolling; they are -1 when no item was completely visible.
     */
    private var firstVisiblePosition = 0
    private var lastVisiblePosition = 0
    private lateinit var headerView: HomeHeaderView
    /**
     * Used only to drop pending callbacks and messages in onDestroy.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Read from the arguments with a default of 1007. The value 1019 turns on the view model's
     * live mode and adds a schedule rank row, and 1021 is passed as showTitle to the header.
     */
    private var jumpCode = -1
    private var channelId: String = ""

    override fun initView() {
        created = true
        // jump_code and channel_id configure the view model below, so they must be read first.
        if (arguments != null) {
            jumpCode = arguments!!.getInt("jump_code", 1007)
            channelId = arguments!!.getString("channel_id", "")
            arguments!!.getString("go_url", "")
        }
        val header = context?.let { LottieRefreshHeader(it) }
        if (header != null) {
            // assets文件夹中data.json
            header.setAnimationViewJson("data.json")
            header.setHeaderBackground(R.color.page_background)
            mViewBinding.srlContent.setRefreshHeader(header)
        }
        // Only pull-to-refresh is enabled on this layout; paging goes through the adapter's
        // loadMoreListener.
        mViewBinding.srlContent.setEnableLoadMore(false)
        mViewBinding.srlContent.setEnableOverScrollBounce(false)
        // The guard avoids a second registration, which EventBus rejects with an exception, if
        // initView runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Retry clears both readiness flags, so the reloaded home and news data must both arrive
        // before the list is rebuilt.
        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                homeDataReady = false
                newsDataReady = false
                viewModel.reload(mActivity)
            }
        })
        viewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        viewModel.isLiveMode = jumpCode == 1019
        viewModel.matchId = channelId
        // Ends the pull-to-refresh animation once loading reports false; any other value is
        // ignored.
        viewModel.loadingLiveData.observe(this, object : Observer<Any> {
            override fun onChanged(aBoolean: Any?) {
                if (aBoolean == false) {
                    mViewBinding.srlContent.finishRefresh()
                }
            }
        })
        // Mirrors the view model's paging state onto the adapter's footer.
        viewModel.loadMoreStateLiveData.observe(this, object : Observer<Any> {
            override fun onChanged(loadState: Any?) {
                when (loadState as BaseRecyclerViewAdapter.LoadState?) {
                    BaseRecyclerViewAdapter.LoadState.END -> homeAdapter.showLoadEnd()
                    BaseRecyclerViewAdapter.LoadState.LOADING -> homeAdapter.showLoading()
                    BaseRecyclerViewAdapter.LoadState.ERROR -> homeAdapter.showLoadError()
                    else -> {}
                }
            }
        })
        // Switches between the status view and the refresh layout. EMPTY also clears
        // newsDataReady, so a stale news flag cannot complete a later bind.
        viewModel.pageStatusLiveData.observe(this, object : Observer<Any> {
            override fun onChanged(pageState: Any?) {
                when (pageState as PageStatusView.PageState?) {
                    PageStatusView.PageState.LOADING -> {
                        mViewBinding.viewPageStatus.showLoading()
                        mViewBinding.srlContent.visibility = View.GONE
                    }
                    PageStatusView.PageState.EMPTY -> {
                        newsDataReady = false
                        mViewBinding.viewPageStatus.showEmpty()
                        mViewBinding.srlContent.visibility = View.GONE
                    }
                    PageStatusView.PageState.SUCCESS -> {
                        mViewBinding.viewPageStatus.visibility = View.GONE
                        mViewBinding.srlContent.visibility = View.VISIBLE
                    }
                    PageStatusView.PageState.FAILURE -> {
                        mViewBinding.viewPageStatus.showError()
                        mViewBinding.srlContent.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        })
        // Kind 0 handles paged news appended to the list, and kind 1 handles the first page that
        // feeds bindContentIfReady; both are tied to the view lifecycle.
        ToastUtils.observe(viewModel.moreDataLiveData, viewLifecycleOwner, NewsObserver(0, this))
        ToastUtils.observe(viewModel.dataLiveData, viewLifecycleOwner, NewsObserver(1, this))
        ToastUtils.observe(viewModel.homeEntity, this, object : Observer<Any> {
            override fun onChanged(s: Any?) {
                // In the normal case this marks home data and top news ready, stores top news, and
                // builds a topic row only from a non-empty topic list. A null entity keeps the
                // previous topNews and topicEntity.
                homeEntity = s as CommonHomeEntity?
                if (!updatingInPlace) {
                    topNewsReady = true
                    homeDataReady = true
                    if (s != null) {
                        topNews = homeEntity!!.top_news
                        if (homeEntity!!.topics != null && !homeEntity!!.topics.isEmpty()) {
                            topicEntity = HomeNewsTopicEntity(homeEntity!!.topics)
                        } else {
                            topicEntity = null
                        }
                    }
                    bindContentIfReady()
                } else {
                    // In-place case: indexes the new top news by news_id and replaces each
                    // matching NewsItemEntity in the adapter, keeping list length and order. For
                    // example, if the adapter holds ids 5, 8 and 9 and the update has 8 and 12,
                    // only id 8 is swapped and 12 is not added.
                    val pairList = SparseArray<NewsItemEntity>()
                    for (entity in s!!.top_news) {
                        pairList.put(entity.news_id, entity)
                    }
                    var needNotify = false
                    for (i in homeAdapter.dataHolder.items.indices) {
                        val `object` = homeAdapter.dataHolder.items[i]
                        if (`object` is NewsItemEntity) {
                            if (pairList[`object`.news_id] != null) {
                                homeAdapter.dataHolder.items[i] = pairList[`object`.news_id]
                                needNotify = true
                            }
                        }
                    }
                    if (needNotify) {
                        homeAdapter.notifyDataSetChanged()
                    }
                    // Clears the flag so the next home data takes the normal path again.
                    updatingInPlace = false
                }
            }
        })
        ToastUtils.observe(viewModel.errorMessage, this, object : Observer<Any> {
            override fun onChanged(value: Any?) {
                // A home load error still counts as home data: top news becomes empty and topics
                // absent, so the feed can still be shown.
                if (!updatingInPlace) {
                    homeDataReady = true
                    topNewsReady = true
                    topNews = ArrayList()
                    topicEntity = null
                    bindContentIfReady()
                } else {
                    updatingInPlace = false
                }
            }
        })
        // The adapter and header are created once per fragment instance; if initView runs again,
        // the existing adapter keeps its items and is set on the new RecyclerView below.
        if (!::homeAdapter.isInitialized) {
            homeAdapter = HomeAdapter(mContext)
            homeAdapter.setCallBack(HomeChildAdapterListener(this))
            val showTitle = jumpCode == 1021
            if (!::headerView.isInitialized) {
                headerView = HomeHeaderView(mViewBinding.rvContent.context, showTitle)
                headerView.setPadding(0, 0, 0, ToastUtils.dp2px(context, 5))
                headerView.setCallback(HomeChildBannerListener(this))
            }
            homeAdapter.headerView = headerView
            homeAdapter.itemClickListener = NewsItemClickListener
            homeAdapter.recyclerView = mViewBinding.rvContent
            homeAdapter.loadMoreListener = HomeChildRefreshListener(this)
        }
        mViewBinding.rvContent.adapter = homeAdapter
        mViewBinding.srlContent.setOnRefreshListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshListener {
            override fun onRefresh(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                reloadData()
            }
        })

        // Covers a visible hint that arrived before the view was created.
        loadIfVisible()
    }

    /**
     * Clears both data flags and asks the view model for a refresh; pull-to-refresh and both
     * EventBus events use it.
     */
    private fun reloadData() {
        homeDataReady = false
        newsDataReady = false
        viewModel.refresh(mActivity, false)
    }

    /**
     * 头部与新闻数据都就绪后才绑定列表
     */
    private fun bindContentIfReady() {
        // Row order is schedule rank (only when jumpCode is 1019 and home data exists), then top
        // news, then the topic block, then the feed.
        if (homeDataReady && newsDataReady && topNewsReady) {
            mViewBinding.viewPageStatus.showContent()
            mViewBinding.rvContent.visibility = View.VISIBLE
            val entity = homeEntity
            headerView.bindEntity(entity, jumpCode != 1021)
            val newsList: MutableList<HomeNewsTag> = ArrayList()
            if (jumpCode == 1019 && homeEntity != null) {
                scheduleRank = HomeScheduleRank(homeEntity!!.competition_id.toString())
                newsList.add(scheduleRank!!)
            }
            if (topNews != null) {
                for (i in topNews!!) {
                    newsList.add(i)
                }
            }
            if (topicEntity != null) {
                newsList.add(topicEntity!!)
            }
            // The video block goes after the second news item, or at the end when there are at
            // most two. If the feed then has more than three rows, an ad from
            // AdConfigUtils.randomNews, when one is returned, is inserted at index 3. For example,
            // five news and a video give n0, n1, video, ad, n2, n3, n4.
            val allList: MutableList<HomeNewsTag> = ArrayList()
            if (this.newsList != null) {
                if (this.newsList!!.size > 2) {
                    allList.addAll(this.newsList!!.subList(0, 2))
                    if (videoEntity != null) {
                        allList.add(videoEntity!!)
                    }
                    allList.addAll(this.newsList!!.subList(2, this.newsList!!.size))
                } else {
                    allList.addAll(this.newsList!!)
                    if (videoEntity != null) {
                        allList.add(videoEntity!!)
                    }
                }
                if (allList.size > 3) {
                    val bannerEntity = AdConfigUtils.randomNews(mContext)
                    if (bannerEntity != null) {
                        Log.e("AdData", bannerEntity.toString())
                        allList.add(3, bannerEntity)
                    }
                }
                newsList.addAll(allList)
            } else if (videoEntity != null) {
                newsList.add(videoEntity!!)
            }
            // Replaces the adapter contents and resets all three flags, so a later bind waits for
            // both streams again.
            homeAdapter.dataHolder.setItems(newsList)
            homeDataReady = false
            newsDataReady = false
            topNewsReady = false
        }
    }

    /**
     * Unregisters from EventBus to match the registration in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * When the fragment is shown with a pending refresh and no update running, this records the
     * completely visible range. It then loads the previous page with both in-place flags set, so
     * results update existing items instead of rebuilding.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (needsHiddenRefresh && !hidden && !refreshing && !updatingInPlace) {
            needsHiddenRefresh = false
            firstVisiblePosition = (mViewBinding.rvContent.layoutManager as LinearLayoutManager?)!!.findFirstCompletelyVisibleItemPosition()
            lastVisiblePosition = (mViewBinding.rvContent.layoutManager as LinearLayoutManager?)!!.findLastCompletelyVisibleItemPosition()
            refreshing = true
            updatingInPlace = true
            viewModel.loadPreviousPage(mActivity)
        }
    }

    /**
     * Both subscriptions run on the main thread and reload home and news data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: GoodsRefreshEvent) {
        reloadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LoginStateEvent) {
        reloadData()
    }

    fun onGetAdList() {}
    /**
     * Reloads only home data; clearing homeDataReady makes a bind wait for the new response.
     */
    override fun onResume() {
        super.onResume()
        if (needsResumeRefresh) {
            needsResumeRefresh = false
            homeDataReady = false
            viewModel.loadHome(mActivity)
        }
    }

    /**
     * Starts the header banner only when isBannerPlaying reports true; onStop stops it under the
     * same check.
     */
    override fun onStart() {
        super.onStart()
        if (headerEnabled) {
            if (headerView.isBannerPlaying()) headerView.startBanner()
        }
    }

    override fun onStop() {
        super.onStop()
        if (headerEnabled) {
            if (headerView.isBannerPlaying()) headerView.stopBanner()
        }
    }

    /**
     * Visibility is latched, so a false hint does not clear userVisible; each call retries the
     * first load.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            userVisible = true
        }
        loadIfVisible()
    }

    /**
     * Runs the first load at most once, after initView and a visible hint. The viewModel check
     * covers a hint that arrives before initView, and without an activity dataLoaded stays false,
     * so a later call retries.
     */
    private fun loadIfVisible() {
        if (userVisible && created && !dataLoaded) {
            activity?.let {
                if (::viewModel.isInitialized) {
                    viewModel.reload(it)
                    dataLoaded = true
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * One observer type serves both news streams, chosen by kind: 0 for paged news and 1 for the
     * first page, while any other kind throws. owner must be the HomeChildFragment.
     */
    internal class NewsObserver(private val kind: Int, private val owner: Any) : Observer<Any?> {
        override fun onChanged(s: Any?) {
            when (kind) {
                0 -> {
                    // Outside an in-place refresh, the new page is appended to the adapter's
                    // current items. An ad goes at index 3 of the page when the page has at least
                    // three items; for example, a page of exactly three items gets the ad as its
                    // fourth row.
                    val entity = s as CommonHomeNewsEntity?
                    val context = owner as HomeChildFragment
                    if (!context.refreshing) {
                        val homeNewsList = context.homeAdapter.dataHolder.items
                        val newsList: MutableList<HomeNewsTag> = ArrayList()
                        newsList.addAll(entity!!.news)
                        val bannerEntity = AdConfigUtils.randomNews(context.mContext)
                        if (bannerEntity != null && newsList.size >= 3) {
                            Log.e("AdData", bannerEntity.toString())
                            newsList.add(3, bannerEntity)
                        }
                        homeNewsList.addAll(newsList)
                        // The appended list is the adapter's own list, passed back through
                        // setItems.
                        context.homeAdapter.dataHolder.setItems(homeNewsList)
                    } else {
                        refreshInPlace(context, entity!!.news)
                    }
                }
                1 -> {
                    val news = s as CommonHomeNewsEntity?
                    val target = owner as HomeChildFragment//新闻列表数据
                    // Every first-page response updates the view model's filter with the group and
                    // id lists before either branch runs.
                    target.viewModel.setFilter(news!!.group, news.live_news_ids, news.video_ids)
                    target.newsDataReady = true
                    if (!target.refreshing) {
                        // Stores the feed, plus a video block only when videos are present, then
                        // tries to bind.
                        target.newsList = news.news
                        if (news.videos != null && !news.videos.isEmpty()) {
                            target.videoEntity = HomeNewsVideoEntity(news.videos)
                        } else {
                            target.videoEntity = null
                        }
                        target.bindContentIfReady()
                    } else {
                        refreshInPlace(target, news.news)
                    }
                }
                else -> throw NullPointerException()
            }
        }

        /**
         * Replaces adapter items whose news_id matches an entry in data (for duplicate ids the
         * last one wins), notifies once if anything changed, and clears refreshing. It then
         * scrolls to the saved first position, clamped to the last index, and scrolls up 40dp more
         * if the saved last position is at or past the new item count. For example, a saved first
         * position of 12 with 10 items scrolls to 9, and a saved -1 skips scrolling.
         */
        private fun refreshInPlace(context: HomeChildFragment?, data: List<NewsItemEntity?>) {
            val pairList = SparseArray<NewsItemEntity?>()
            for (entity in data) {
                pairList.put(entity!!.news_id, entity)
            }
            var needNotify = false
            for (i in 0 until context!!.homeAdapter.dataHolder.items.size) {
                val `object` = context.homeAdapter.dataHolder.items[i]
                if (`object` is NewsItemEntity) {
                    if (pairList[`object`.news_id] != null) {
                        context.homeAdapter.dataHolder.items[i] = pairList[`object`.news_id]
                        needNotify = true
                    }
                }
            }
            if (needNotify) {
                context.homeAdapter.notifyDataSetChanged()
            }
            context.refreshing = false
            if (context.firstVisiblePosition >= 0) {
                val last = context.homeAdapter.dataHolder.items.size - 1
                context.firstVisiblePosition = if (context.firstVisiblePosition > last) last else context.firstVisiblePosition
                context.mViewBinding.rvContent.scrollToPosition(context.firstVisiblePosition)
                if (context.lastVisiblePosition >= context.homeAdapter.dataHolder.items.size) {
                    context.mViewBinding.rvContent.scrollBy(0, -ToastUtils.dp2px(context.context, 40))
                }
            }
        }

    }
}
