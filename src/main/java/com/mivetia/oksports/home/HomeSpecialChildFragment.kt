/*
 * Builds a single scrolling feed page from two view-model responses, a home response and a news
 * response, and feeds it into one RecyclerView adapter with a shared header view. initView wires
 * the views, the view model's LiveData observers and, when jumpCode is 1021, a timer that polls
 * the competition prize every minute. The three flags homeReady, newsReady and topReady gate
 * renderContent, which rebuilds the whole item list only once both responses have arrived and then
 * clears all three flags. ChildObserver handles the two news streams: type 1 carries the first
 * page and triggers a render, and type 0 appends later pages. While a restore is in progress, both
 * types instead swap matching news items in place and scroll back to the saved position. Loading
 * starts through loadIfVisible, and only once the fragment is both visible and has a view.
 */
package com.mivetia.oksports.home

import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentHomeSpecialChildBinding
import com.mivetia.oksports.model.CommonHomeEntity
import com.mivetia.oksports.model.CommonHomeNewsEntity
import com.mivetia.oksports.model.CompetitionPrize
import com.mivetia.oksports.model.InfoFlowAd
import com.mivetia.oksports.model.NewsItemEntity
import com.mivetia.oksports.model.local.HomeActivityGo
import com.mivetia.oksports.model.local.HomeNewsTag
import com.mivetia.oksports.model.local.HomeNewsTopicEntity
import com.mivetia.oksports.model.local.HomeNewsVideoEntity
import com.mivetia.oksports.model.local.HomeScheduleRank
import com.mivetia.oksports.view.header.HomeHeaderView
import com.mivetia.oksports.view.refresh.LottieRefreshHeader
import app.sports.util.AdConfigUtils
import e.a.a.event.GoodsRefreshEvent
import e.a.a.event.LoginStateEvent
import app.home.listeners.HomeChildDataCallback
import app.home.listeners.HomeSpecialChildAdapterListener
import app.home.listeners.NewsItemRouteListener
import app.home.listeners.HomeSpecialRefreshListener
import app.home.listeners.HomeSpecialBannerListener
import gsonadapter.ToastUtils
import app.net.request.RequestUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Timer
import java.util.TimerTask

/**
 * Most of the page state is held in public vars so that the companion functions and ChildObserver,
 * which receive the fragment as a parameter, can read and reset it.
 */
class HomeSpecialChildFragment : ApiBaseFragment<FragmentHomeSpecialChildBinding>() {

    /**
     * Set true together with restoring in onHiddenChanged. While it is true, the homeEntity and
     * errorMessage observers patch existing items instead of rendering, and they clear it when
     * they finish.
     */
    private var reloading = false

    /**
     * Positions of the first and last completely visible items, captured before a restore.
     * LinearLayoutManager reports -1 when no item is fully visible, so ChildObserver scrolls only
     * when firstVisibleItem is 0 or more.
     */
    private var firstVisibleItem = 0
    private var lastVisibleItem = 0

    private lateinit var mHomeHeaderView: HomeHeaderView
    /**
     * Has its pending callbacks cleared in onDestroy.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Stays -1 only until initView runs. initView reads the argument with a default of 1007. The
     * value 1021 switches the background, the header style and the prize timer, and 1019 or 1021
     * switches on live mode.
     */
    private var jumpCode = -1
    private var channelId = ""
    private lateinit var mHomeAdapter: HomeAdapter
    private lateinit var mViewModel: HomeViewModel
    /**
     * Never reassigned in this class, so the banner start and stop in onStart and onStop depend
     * only on isBannerPlaying.
     */
    private var headerAnimating: Boolean = true
    private var needRestorePosition: Boolean = false
    private var needReload = false
    /**
     * userVisible, viewCreated and dataLoaded together gate the first load in loadIfVisible.
     * dataLoaded makes sure that load happens once per fragment instance.
     */
    private var userVisible = false
    private var viewCreated = false
    private var dataLoaded = false
    /**
     * Created only for jumpCode 1021. It is cancelled before it is replaced and again in
     * onDestroy.
     */
    private var timer: Timer? = null

    private val tag: String = HomeSpecialChildFragment::class.java.simpleName

    override fun initView() {
        viewCreated = true
        // With no arguments bundle, jumpCode stays -1 and channelId stays empty.
        arguments?.let {
            jumpCode = it.getInt("jump_code", 1007)
            channelId = it.getString("channel_id", "")
            it.getString("go_url", "")
        }
        mViewBinding.rvContent.setShowBg(jumpCode == 1021)
        mViewBinding.clFakeView.background = if (jumpCode == 1021) resources.getDrawable(
            R.drawable.bg_special_header
        ) else ColorDrawable(resources.getColor(R.color.page_background))
        // The refresh header is built only while a context is attached. For 1021 its background is
        // transparent, so the special header drawable set on clFakeView shows through.
        context?.let {
            val headerview = LottieRefreshHeader(it).apply {
                setAnimationViewJson("data.json")
                setHeaderBackground(if (jumpCode == 1021) R.color.transparent else R.color.page_background)
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_content).setRefreshHeader(headerview)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_content)
            .setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_content).setEnableOverScrollBounce(false)

        // EventBus throws if the same subscriber registers twice, so the check keeps a repeat
        // initView on this instance from failing. onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        mViewBinding.viewPageStatus
            .setCallback(object : PageStatusView.RetryCallback {
                // Retry clears homeReady and newsReady, so renderContent waits for both fresh
                // responses before it shows content again.
                override fun onRetry() {
                    homeReady = false
                    newsReady = false
                    getHomeViewModel().reload(mActivity)
                }
            })

        // isLiveMode and matchId are set here, before loadIfVisible at the end of initView, so the
        // first reload already carries them.
        mViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        mViewModel.isLiveMode = jumpCode == 1019 || jumpCode == 1021
        mViewModel.matchId = channelId

        // The task first runs with no delay and then every 60 * 1000 = 60000 ms. It runs on the
        // Timer thread and hands the request result to a HomeChildDataCallback built on the view
        // model.
        if (jumpCode == 1021) {
            timer?.cancel()
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    val mh = getHomeViewModel()
                    RequestUtils.request(
                        AppApplication.getServiceInterface().getCompetitionPrize(channelId),
                        CompetitionPrize::class.java
                    ).subscribe(HomeChildDataCallback(mh))
                }
            }, 0, 60 * 1000)
        }

        // A false loading value ends the pull-to-refresh animation. A true or null value leaves it
        // running.
        mViewModel.loadingLiveData.observe(viewLifecycleOwner, Observer {
            if (it == false)
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_content).finishRefresh()

        })

        //加载更多状态
        mViewModel.loadMoreStateLiveData.observe(viewLifecycleOwner, Observer {
            // Maps the load-more state onto the adapter's footer. A null value is ignored.
            it?.let {
                when (it) {
                    BaseRecyclerViewAdapter.LoadState.LOADING -> getHomeAdapter().showLoading()
                    BaseRecyclerViewAdapter.LoadState.END -> getHomeAdapter().showLoadEnd()
                    BaseRecyclerViewAdapter.LoadState.ERROR -> getHomeAdapter().showLoadError()
                }
            }
        })
        //页面状态
        mViewModel.pageStatusLiveData.observe(viewLifecycleOwner, Observer {
            // LOADING, EMPTY and FAILURE each hide the list. Only renderContent makes it visible
            // again. EMPTY also clears newsReady, so a later home response alone cannot trigger a
            // render.
            it?.let { pageState ->
                when (pageState) {
                    PageStatusView.PageState.LOADING -> {
                        mViewBinding.viewPageStatus.showLoading()
                        requireView().findViewById<RecyclerView>(R.id.rv_content).setVisibility(View.GONE)
                    }
                    PageStatusView.PageState.EMPTY -> {
                        newsReady = false
                        mViewBinding.viewPageStatus.showEmpty()
                        requireView().findViewById<RecyclerView>(R.id.rv_content).setVisibility(View.GONE)
                    }
                    PageStatusView.PageState.FAILURE -> {
                        mViewBinding.viewPageStatus.showError()
                        requireView().findViewById<RecyclerView>(R.id.rv_content).setVisibility(View.GONE)
                    }
                    else -> {
                    }
                }
            }
        })
        // The first argument selects the ChildObserver branch: 0 for appended pages, 1 for the
        // first page of news.
        ToastUtils.observe(mViewModel.moreDataLiveData, viewLifecycleOwner, ChildObserver(0, this@HomeSpecialChildFragment))
        ToastUtils.observe(mViewModel.dataLiveData, viewLifecycleOwner, ChildObserver(1, this@HomeSpecialChildFragment))

        // This observer uses the fragment itself as the lifecycle owner, unlike the ones above,
        // which use viewLifecycleOwner. Outside a reload it stores the top news, and it keeps the
        // topics only when the list is non-empty. renderContent then does nothing until newsReady
        // is also true.
        ToastUtils.observe(mViewModel.homeEntity, this, Observer<CommonHomeEntity> {
            homeData = it
            if (!reloading) {
                topReady = true
                homeReady = true
                it?.let {
                    topNews = it.top_news
                    if (it.topics != null && it.topics.isNotEmpty()) {
                        this.topicEntity = HomeNewsTopicEntity(it.topics)
                    } else {
                        this.topicEntity = null
                    }
                }
                renderContent(this)
            } else {
                // Reload path: refreshed top news are indexed by news_id, and any adapter item
                // with the same id is replaced where it stands, so order and scroll position are
                // kept. For example, if the adapter holds ids 5 and 9 and the response holds 9,
                // only the item with id 9 changes.
                val sparseArray = SparseArray<NewsItemEntity>()
                it.top_news.forEach {
                    sparseArray.put(it.news_id, it)
                }
                var dirty = false
                for (i in 0 until getHomeAdapter().dataHolder.items.size) {
                    (getHomeAdapter().dataHolder.items[i] as HomeNewsTag).let {
                        if (it is NewsItemEntity) {
                            if (sparseArray.get(it.news_id) != null) {
                                getHomeAdapter().dataHolder.items[i] = sparseArray.get(it.news_id)
                                dirty = true
                            }
                        }
                    }
                }
                if (dirty) {
                    getHomeAdapter().notifyDataSetChanged()
                }
                reloading = false
            }

        })
        // A failed home request is treated as having no top news and no topics, so the page can
        // still render once the news response is ready.
        ToastUtils.observe(mViewModel.errorMessage, this, Observer<String> {
            if (!reloading) {
                homeReady = true
                topReady = true
                this.topNews = arrayListOf()
                this.topicEntity = null
                renderContent(this)
            } else {
                reloading = false
            }
        })

        // Stores the latest prize and copies its fields into any HomeActivityGo already in the
        // list. If there is none yet, the stored prize is picked up by the next renderContent.
        ToastUtils.observe(mViewModel.competitionPrize, this, Observer<CompetitionPrize> {
            competitionPrize = it
            val go_page = getHomeAdapter().dataHolder.items
            go_page.forEach {
                (it as? HomeActivityGo)?.run {
                    coverUrl = competitionPrize!!.prize_image
                    num = competitionPrize!!.prize_num
                    jumpData = competitionPrize!!.jump_data.toMutableList()
                    jumpCode = competitionPrize!!.jump_code
                }
            }
            getHomeAdapter().dataHolder.setItems(go_page)
        })
        requireView().findViewById<RecyclerView>(R.id.rv_content)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    Log.e(tag, "dy:" + dy)
                }
            })
        // The adapter and header are created once per fragment instance. A later initView only
        // attaches the existing adapter to the new RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.rv_content)
            .let {
                if (!::mHomeAdapter.isInitialized) {
                    mHomeAdapter = HomeAdapter(mContext)
                    mHomeAdapter.setCallBack(
                        HomeSpecialChildAdapterListener(
                            this,
                        )
                    )
                    val parent = requireView().findViewById<RecyclerView>(R.id.rv_content)
                    // the header is created once and shared with the adapter
                    if (!::mHomeHeaderView.isInitialized) {
                        mHomeHeaderView = HomeHeaderView(parent.context, jumpCode == 1021)
                        mHomeHeaderView.setCallback(HomeSpecialBannerListener(this))
                    }
                    mHomeAdapter.headerView = mHomeHeaderView
                    mHomeAdapter.itemClickListener = NewsItemRouteListener
                    mHomeAdapter.recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_content)
                    mHomeAdapter.loadMoreListener = HomeSpecialRefreshListener(
                            this
                        )
                }
                it.adapter = mHomeAdapter
            }
        // Pull-to-refresh goes through onPullRefresh to reloadData.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_content).setOnRefreshListener(
            OnRefreshListener { refreshLayout ->
                onPullRefresh(this)
            })

        // Runs last so that every observer is attached before any request is fired.
        loadIfVisible()
    }

    companion object {
        @JvmStatic
        fun renderContent(frag: HomeSpecialChildFragment) {
            if (frag.homeReady && frag.newsReady && frag.topReady) {
                frag.mViewBinding.viewPageStatus.showContent()
                frag.requireView().findViewById<RecyclerView>(
                    R.id.rv_content
                ).setVisibility(View.VISIBLE)
                // The second argument is false only for 1021.
                frag.mHomeHeaderView.bindEntity(frag.homeData, frag.jumpCode != 1021)
                val homeItems = arrayListOf<HomeNewsTag>()
                if (frag.jumpCode == 1019 || frag.jumpCode == 1021) {
                    frag.homeData?.let {
                        frag.scheduleRank = HomeScheduleRank(
                            it.competition_id.toString(),
                            frag.jumpCode == 1021
                        )
                        homeItems.add(
                            frag.scheduleRank!!
                        )
                    }
                    if (frag.competitionPrize != null && frag.jumpCode == 1021) {
                        frag.activityGo =
                            HomeActivityGo(
                                frag.competitionPrize!!.prize_image,
                                frag.competitionPrize!!.prize_num,
                                frag.competitionPrize!!.jump_code,
                                frag.competitionPrize!!.jump_data.toMutableList(),
                            )
                        homeItems.add(
                            frag.activityGo!!
                        )
                    }
                }
                frag.topNews?.let {
                    for (news in it) {
                        homeItems.add(news)
                    }
                }
                frag.topicEntity?.let {
                    homeItems.add(it)
                }
                var newsAndVideos = arrayListOf<HomeNewsTag>()
                frag.newsList?.let {
                    when {
                        it.size > 2 -> {
                            newsAndVideos.addAll(it.subList(0, 2))
                            frag.videoEntity?.let {
                                newsAndVideos.add(it)
                            }
                            val listEnd = it.subList(2, it.size)
                            newsAndVideos.addAll(listEnd)
                        }
                        else -> {
                            newsAndVideos.addAll(it)
                            frag.videoEntity?.let {
                                newsAndVideos.add(it)
                            }
                        }
                    }

                    if (newsAndVideos.size > 3) {
                        val ad: InfoFlowAd.CommonAd? =
                            AdConfigUtils.randomNews(frag.mContext)
                        ad?.let {
                            Log.e("AdData", it.toString())
                            newsAndVideos.add(3, it)
                        }
                    }

                    homeItems.addAll(newsAndVideos)
                } ?: frag.videoEntity?.let {
                    homeItems.add(it)
                }
                frag.mHomeAdapter.dataHolder.setItems(homeItems)
                // All three flags are cleared, so the next render needs fresh responses again.
                frag.homeReady = false
                frag.newsReady = false
                frag.topReady = false
            }
        }

        @JvmStatic
        fun onPullRefresh(frag: HomeSpecialChildFragment) {
            frag.reloadData()
        }
    }

    /**
     * Latest pieces from the home and news responses. renderContent reads them each time it
     * rebuilds the list.
     */
    var topNews: List<NewsItemEntity>? = null
    var topicEntity: HomeNewsTopicEntity? = null
    var newsList: List<NewsItemEntity>? = null
    var videoEntity: HomeNewsVideoEntity? = null
    var homeData: CommonHomeEntity? = null
    var scheduleRank: HomeScheduleRank? = null
    var activityGo: HomeActivityGo? = null
    /**
     * Null until the first prize response arrives.
     */
    private var competitionPrize: CompetitionPrize? = null
    var homeReady: Boolean = false
    var newsReady: Boolean = false
    var topReady: Boolean = false
    /**
     * True from onHiddenChanged until the next news response. In that window ChildObserver patches
     * items and restores the scroll position instead of appending or rendering.
     */
    var restoring: Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops the minute-by-minute prize requests once the fragment is
        // gone.
        timer?.cancel()
        mainHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * When the fragment is shown again and a position restore is pending, it saves the fully
     * visible range and requests the previous page. It returns early if a restore or reload is
     * already running. The casts require the list's layout manager to be a LinearLayoutManager.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (needRestorePosition && !hidden) {
            if (restoring || reloading)
                return
            needRestorePosition = false
            firstVisibleItem = (requireView().findViewById<RecyclerView>(R.id.rv_content)
                .layoutManager as LinearLayoutManager)
                .findFirstCompletelyVisibleItemPosition()
            lastVisibleItem = (requireView().findViewById<RecyclerView>(R.id.rv_content)
                .layoutManager as LinearLayoutManager)
                .findLastCompletelyVisibleItemPosition()
            restoring = true
            reloading = true
            getHomeViewModel().loadPreviousPage(mActivity)
        }
    }

    /**
     * type picks the branch, and values other than 0 and 1 do nothing. The cast of t throws if the
     * LiveData carries anything other than CommonHomeNewsEntity.
     */
    class ChildObserver(private val type: Int, private val fragment: HomeSpecialChildFragment) :
        Observer<Any?> {
        override fun onChanged(t: Any?) {
            when (type) {
                0 -> {
                    t as CommonHomeNewsEntity
                    // Append path: the ad is inserted at index 3 only when the page has at least 3
                    // items. For example, a page of exactly 3 news places the ad at the end as the
                    // fourth item, while a page of 2 gets no ad. This is looser than
                    // renderContent, which needs more than 3.
                    if (!fragment.restoring) {
                        val newsAndAd = mutableListOf<HomeNewsTag>()
                        newsAndAd.addAll(
                            t.news
                        )
                        val ad: InfoFlowAd.CommonAd? =
                            AdConfigUtils.randomNews(fragment.mContext)
                        ad?.let {
                            if (newsAndAd.size >= 3) {
                                Log.e("AdData", it.toString())
                                newsAndAd.add(3, it)
                            }
                        }
                        // Takes the adapter's current list, appends the new page to it and sets it
                        // back.
                        val dataTemp = fragment.getHomeAdapter().dataHolder.items
                        dataTemp.addAll(newsAndAd)
                        fragment.getHomeAdapter().dataHolder.setItems(dataTemp)
                    } else {
                        ///刷新页面
                        val sparseArray = SparseArray<NewsItemEntity>()
                        // Same in-place swap by news_id as the reload path in the homeEntity
                        // observer.
                        t.news.forEach {
                            sparseArray.put(it.news_id, it)
                        }
                        var dirty = false
                        for (i in 0 until fragment.getHomeAdapter().dataHolder.items.size) {
                            (fragment.getHomeAdapter().dataHolder.items[i] as HomeNewsTag).let {
                                if (it is NewsItemEntity) {
                                    if (sparseArray.get(it.news_id) != null) {
                                        fragment.getHomeAdapter().dataHolder.items[i] =
                                            sparseArray.get(it.news_id)
                                        dirty = true
                                    }
                                }
                            }
                        }
                        if (dirty) {
                            fragment.getHomeAdapter().notifyDataSetChanged()
                        }
                        // The restore ends here, before scrolling, so the next type 0 response
                        // appends normally again.
                        fragment.restoring = false //恢复完成
                        // Clamps the saved position to the last index. For example,
                        // firstVisibleItem 12 with 8 items scrolls to 7. If the saved last
                        // position is now past the end, for example 9 with 8 items, it also
                        // scrolls up by 40dp.
                        if (fragment.firstVisibleItem >= 0) {
                            var position =
                                fragment.getHomeAdapter().dataHolder.items.size - 1
                            if (fragment.firstVisibleItem <= position) position =
                                fragment.firstVisibleItem
                            fragment.firstVisibleItem = position
                            fragment.requireView().findViewById<RecyclerView>(R.id.rv_content)
                                .scrollToPosition(fragment.firstVisibleItem)
                            if (fragment.lastVisibleItem >= fragment.getHomeAdapter().dataHolder.items.size) {
                                fragment.requireView().findViewById<RecyclerView>(R.id.rv_content)
                                    .scrollBy(0, -ToastUtils.dp2px(fragment.getContext(), 40))
                            }
                        }
                    }
                }
                1 -> {
                    t as CommonHomeNewsEntity
                    // The filter is passed to the view model before either branch runs, and
                    // newsReady is set even during a restore.
                    fragment.getHomeViewModel()
                        .setFilter(t.group, t.live_news_ids, t.video_ids)
                    fragment.newsReady = true
                    if (!fragment.restoring) {
                        fragment.newsList = t.news
                        // A null or empty videos list clears any earlier video block, so a stale
                        // one is not rendered.
                        if (t.videos != null && t.videos.isNotEmpty()) {
                            fragment.videoEntity = HomeNewsVideoEntity(t.videos)
                        } else {
                            fragment.videoEntity = null
                        }
                        renderContent(fragment)
                    } else {
                        ///刷新页面
                        val sparseArray = SparseArray<NewsItemEntity>()
                        // The restore path matches the type 0 branch: swap by news_id, end the
                        // restore, then clamp the scroll position and nudge up by 40dp.
                        t.news.forEach {
                            sparseArray.put(it.news_id, it)
                        }
                        var dirty = false
                        for (i in 0 until fragment.getHomeAdapter().dataHolder.items.size) {
                            (fragment.getHomeAdapter().dataHolder.items[i] as HomeNewsTag).let {
                                if (it is NewsItemEntity) {
                                    if (sparseArray.get(it.news_id) != null) {
                                        fragment.getHomeAdapter().dataHolder.items[i] =
                                            sparseArray.get(it.news_id)
                                        dirty = true
                                    }
                                }
                            }
                        }
                        if (dirty) {
                            fragment.getHomeAdapter().notifyDataSetChanged()
                        }
                        fragment.restoring = false //恢复完成
                        if (fragment.firstVisibleItem >= 0) {
                            var position =
                                fragment.getHomeAdapter().dataHolder.items.size - 1
                            if (fragment.firstVisibleItem <= position) position =
                                fragment.firstVisibleItem
                            fragment.firstVisibleItem = position
                            fragment.requireView().findViewById<RecyclerView>(R.id.rv_content)
                                .scrollToPosition(fragment.firstVisibleItem)
                            if (fragment.lastVisibleItem >= fragment.getHomeAdapter().dataHolder.items.size) {
                                fragment.requireView().findViewById<RecyclerView>(R.id.rv_content)
                                    .scrollBy(0, -ToastUtils.dp2px(fragment.getContext(), 40))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both getters return lateinit fields and throw if they are called before initView has
     * assigned them. The prize timer thread also calls getHomeViewModel.
     */
    fun getHomeAdapter(): HomeAdapter {
        return mHomeAdapter
    }

    fun getHomeViewModel(): HomeViewModel {
        return mViewModel
    }

    /**
     * Both subscriptions are delivered on the main thread and ignore the event's contents, each
     * doing a full reloadData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: GoodsRefreshEvent) {
        reloadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LoginStateEvent) {
        reloadData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only the home response, so just homeReady is cleared.
        if (needReload) {
            needReload = false
            homeReady = false
            mViewModel.loadHome(mActivity)
        }
    }

    override fun onStart() {
        super.onStart()
        if (headerAnimating && mHomeHeaderView.isBannerPlaying()) {
            mHomeHeaderView.startBanner()
        }
    }

    override fun onStop() {
        super.onStop()
        if (headerAnimating && mHomeHeaderView.isBannerPlaying()) {
            mHomeHeaderView.stopBanner()
        }
    }

    /**
     * userVisible only ever becomes true. Because this can be called before the view exists,
     * loadIfVisible checks viewCreated before it touches the lateinit mViewModel.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) userVisible = true
        loadIfVisible()
    }

    /**
     * Example: the hint arrives first, so userVisible is true but viewCreated is false and nothing
     * happens. initView later sets viewCreated, and its own call then loads once.
     */
    private fun loadIfVisible() {
        if (userVisible && viewCreated && !dataLoaded) {
            // With no attached activity, dataLoaded stays false, so the next call tries again.
            activity?.let {
                mViewModel.reload(it)
                dataLoaded = true
            }
        }
    }

    /**
     * Clears the home and news flags so the refreshed responses must both arrive before
     * renderContent rebuilds the list.
     */
    fun reloadData() {
        homeReady = false
        newsReady = false
        mViewModel.refresh(mActivity, false)
    }


    fun onGetAdList() {
    }
}
