/*
 * Builds a two-pane screen for picking teams, players and leagues to follow, with category tabs on
 * the left and one combined row list on the right. initData injects route extras, wires clicks,
 * the scroll listener and the adapters, and registers for EventBus. initView attaches observers
 * and then triggers the first load. Each data result is flattened into left tabs (LeftData) and
 * right rows (RightDataLeaf, RightDataAllLeagues) and kept in favourEntity. The done button reads
 * is_collect flags from favourEntity to submit ids. A successful add posts MessageReadEvent, which
 * this screen also subscribes to, and then closes.
 */
package com.mivetia.oksports.favorites

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter.BaseViewHolder
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.util.ext.observeData
import com.mivetia.frame.util.ext.toast
import com.mivetia.frame.view.LeftRightRecyclerView
import com.mivetia.frame.view.LeftRightRecyclerView.LeftHolderFactory
import com.mivetia.frame.view.LeftRightRecyclerView.LeftItem
import com.mivetia.frame.view.LeftRightRecyclerView.LeftViewHolder
import com.mivetia.frame.view.LeftRightRecyclerView.RightHolderFactory
import com.mivetia.frame.view.LeftRightRecyclerView.RightItem
import com.mivetia.frame.view.LeftRightRecyclerView.RightViewHolder
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityFavoriteAddBinding
import com.mivetia.oksports.databinding.ViewholderFavoriteSearchLeftBinding
import com.mivetia.oksports.databinding.ViewholderFavoriteSearchRightAllBinding
import com.mivetia.oksports.databinding.ViewholderFavoriteSearchRightBinding
import com.mivetia.oksports.databinding.ViewholderFavoriteSearchRightHotBinding
import e.a.a.event.MessageReadEvent
import com.mivetia.oksports.model.FavourHotFollowListEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Route path for this screen; callers may pass leftPosition as an extra, which inject copies into
 * the field below.
 */
@Route(path = "/favorite/add")
class FavoriteAddActivity : ApiBaseActivity<ActivityFavoriteAddBinding, FavoriteAddViewModel>() {

    /**
     * Index of the left tab to select after data arrives; 0 keeps the teams tab, which is created
     * selected. Only set once inject in initData has run.
     */
    @Autowired(name = "leftPosition")
    @JvmField var leftPosition:Int = 0

    /**
     * Assigned in initView; the done click listener calls it, so it must exist before that button
     * can be used.
     */
    lateinit var mFavoriteFollowViewModel: FavoriteFollowViewModel

    /**
     * 左侧视图持有者创建
     */
    private var leftViewHolderFactory: LeftHolderFactory<LeftData> = LeftViewHolderFactory()

    /**
     * 右侧视图持有者创建
     */
    private var rightViewHolderFactory: RightHolderFactory<RightItem> =
        object : RightHolderFactory<RightItem> {
            // Each right row is a RightViewHolderGenerator built with a binding not attached to
            // parent; RightScrollListener updates the header only for holders of this type.
            override fun create(parent: ViewGroup): RightViewHolder<RightItem> =
                RightViewHolderGenerator(this@FavoriteAddActivity, ViewholderFavoriteSearchRightBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    /**
     * Latest payload from dataLiveData. It stays null until the first load, and while it is null
     * the done button sends null for all three id lists.
     */
    var favourEntity: FavourHotFollowListEntity? = null

    override fun initData(savedInstanceState: Bundle?) {
        // Must run first so leftPosition holds the routed value before any data observer reads it.
        ARouter.getInstance().inject(this)

        //再次搜索
        mViewBinding.viewPageStatus
            .setCallback(app.favorites.listeners.RetryClickListener(this))

        // Adds bottom space under the last right row only; see RightItemDecoration.
        mViewBinding.lrrvContent.rvRight.addItemDecoration(RightItemDecoration())

        mViewBinding.lrrvContent.rvLeft.setBackgroundColor(Color.WHITE)

        mViewBinding.lrrvContent.setCallback(object : LeftRightRecyclerView.Callback {

        })

        //右侧列表滚动监听
        mViewBinding.lrrvContent.rvRight.addOnScrollListener(RightScrollListener(this))
        // The factories decide which view holder each pane creates; they are plain fields, so they
        // already exist at this point.
        mViewBinding.lrrvContent.setAdapters(
            leftViewHolderFactory,
            rightViewHolderFactory
        )

        // Click type codes: 0 closes the screen, 1 submits the selected follows, 2 opens search.
        mViewBinding.ivClose.setOnClickListener(FavoriteAddClickListener(0, this))
        mViewBinding.tvDone.setOnClickListener(FavoriteAddClickListener(1, this))
        mViewBinding.tvSearch.setOnClickListener(FavoriteAddClickListener(2, this))

        // Paired with unregister in onDestroy; onFavoriteRefreshNotifyEvent receives nothing
        // without this call.
        EventBus.getDefault().register(this)
    }

    /**
     * Attaches every observer first and calls loadData as its last step.
     */
    override fun initView() {

        //收藏结果
        mFavoriteFollowViewModel = ViewModelProviders.of(this).get(FavoriteFollowViewModel::class.java)

        // Type 0 shows or dismisses the blocking loader while an add request runs.
        mFavoriteFollowViewModel.loading.observe(this, ActivityObserver(0, this))
        // On a successful add: show the returned message, broadcast MessageReadEvent, then close
        // the screen.
        mFavoriteFollowViewModel.addMessage.observeData(this, Observer {
            it.toast()
            EventBus.getDefault().post(MessageReadEvent())
            mActivity?.finish()
        })

        //加载状态
        viewModel.loadingLiveData.observe(this, ActivityObserver(1, this))
        //页面状态监听
        viewModel.pageStatusLiveData.observe(this, Observer {
            // Null states are ignored. Failure, empty and loading all hide the content block and
            // the done button so only the status view shows; only success reveals them.
            it?.apply {
                when (this) {
                    PageStatusView.PageState.FAILURE -> {
                        //加载失败
                        mViewBinding.viewPageStatus.showError()
                        findViewById<LinearLayout>(R.id.ll_content).isVisible = false
                        findViewById<TextView>(R.id.tv_done).isVisible = false
                    }
                    PageStatusView.PageState.EMPTY -> {
                        //没数据
                        mViewBinding.viewPageStatus.showEmpty()
                        findViewById<LinearLayout>(R.id.ll_content).isVisible = false
                        findViewById<TextView>(R.id.tv_done).isVisible = false
                    }
                    PageStatusView.PageState.LOADING -> {
                        //加载中
                        mViewBinding.viewPageStatus.showLoading()
                        findViewById<LinearLayout>(R.id.ll_content).isVisible = false
                        findViewById<TextView>(R.id.tv_done).isVisible = false
                    }
                    PageStatusView.PageState.SUCCESS -> {
                        //加载成功
                        mViewBinding.viewPageStatus.showContent()
                        findViewById<LinearLayout>(R.id.ll_content).isVisible = true
                        findViewById<TextView>(R.id.tv_done).isVisible = true
                    }
                    else -> {}
                }
            }
        })

        //数据加载
        viewModel.dataLiveData.observeData(this, Observer {
            // Kept for the done button, which reads the collect flags from this object rather than
            // from the rows.
            favourEntity = it
            val showLefts = ArrayList<LeftData>()
            val showRights = ArrayList<RightItem>()

            //球队
            val team = it!!.team_nav
            // key_tab labels the left tab; key is the section name stored as categoryTitle on
            // every row so the scroll listener can show it.
            val teamTab = team.key_tab
            val teamKey = team.key

            // One leaf row per team. topTitle starts null, so no row shows a header until the step
            // below sets it.
            val teams = team.list.map {
                RightDataLeaf(
                    teamTab,
                    it,
                    null,
                    teamKey
                )
            }

            // Only the first item of a section gets topTitle, so only that row shows a header. The
            // top title comes from the first non-empty section. For example, if teams and players
            // are non-empty and hot leagues are empty, the team key is shown.
            if (team.list.isNotEmpty()) {
                teams[0].topTitle = teamKey
                mViewBinding.tvTopTitle.text = teamKey
            }

            // Right rows are appended in the same order as the left tabs: teams, players, then hot
            // leagues followed by the grouped leagues.
            showRights.addAll(teams)
            // The teams tab is created selected, and the other two are not.
            showLefts.add(
                LeftData(
                    teamTab,
                    true,
                    teams
                )
            )

            //球员
            val player = it.player_nav
            val playerTab = player.key_tab
            val playerKey = player.key
            val players = player.list.map {
                RightDataLeaf(
                    playerTab,
                    it,
                    null,
                    playerKey
                )
            }

            if (player.list.isNotEmpty()) {
                players[0].topTitle = playerKey
                if (team.list.isEmpty()) {
                    mViewBinding.tvTopTitle.text = playerKey
                }
            }

            // Player rows always follow all team rows.
            showRights.addAll(players)
            showLefts.add(
                LeftData(
                    playerTab,
                    false,
                    players
                )
            )

            //联赛
            val league = it.leagues_nav
            // Hot leagues and every grouped league share the single league tab.
            val leagueList = ArrayList<RightItem>()

            // Hot rows use the league tab label as their tag but the hot-league key as topTitle
            // and category.
            val hots = league.list.hot_leagues.list
            val hotTab = league.key_tab
            val hotKey = league.list.hot_leagues.key
            val hotLeaguesList = hots.map {
                RightDataLeaf(
                    hotTab,
                    it,
                    null,
                    hotKey
                )
            }
            if (hotLeaguesList.isNotEmpty()) {
                hotLeaguesList[0].topTitle = hotKey
                // Only sets the header when both earlier sections are empty, continuing the
                // first-non-empty rule.
                if (team.list.isEmpty() && player.list.isEmpty()) {
                    mViewBinding.tvTopTitle.text = hotKey
                }
            }

            leagueList.addAll(hotLeaguesList)

            // One row per branch in each group. Only the first branch carries the group key as
            // title, which makes showTitle true there; a group keyed K with three branches yields
            // titles K, "", "". All three still get K as categoryTitle.
            league.list.all_leagues.forEach { leaves ->
                for (i in leaves.list.indices) {
                    val rightDataBranch = RightDataAllLeagues(
                        league.key_tab,
                        if (i == 0) leaves.key else "",
                        leaves.list[i],
                        false,
                        leaves.key
                    )
                    leagueList.add(rightDataBranch)
                }
            }

            showRights.addAll(leagueList)

            // LeftViewHolderSearch hides the tab label when this list is null or empty.
            showLefts.add(
                LeftData(
                    league.key_tab,
                    false,
                    leagueList
                )
            )

            // Left tabs are pushed before right rows; both replace earlier contents, so the teams
            // tab is selected again after each reload.
            mViewBinding.lrrvContent.updateLeftData(showLefts)
            mViewBinding.lrrvContent.updateRightData(showRights)

            // Only positive indices are applied. This runs on every data update, including
            // event-driven reloads, so the routed tab is selected again each time.
            if (leftPosition > 0) {
                mViewBinding.lrrvContent.setLeftSelectedPosition(leftPosition)
            }
        })

        // First load passes true, as the retry button does; the event-driven reload passes false.
        viewModel.loadData(this, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops delivery of MessageReadEvent once the screen is destroyed.
        EventBus.getDefault().unregister(this)
    }

    //关注更新通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteRefreshNotifyEvent(event: MessageReadEvent) {
        //刷新页面
        viewModel.loadData(this, false)
    }

    /**
     * 底部间距
     */
    class RightItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Adds 70 dp of bottom space under the last adapter item only; at density 3.0 that is 210
         * px. Every other row keeps outRect unchanged.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.apply {
                val position = parent.getChildAdapterPosition(view)
                if (position == state.itemCount - 1) {
                    bottom = (70 * view.resources.displayMetrics.density).toInt()
                }
            }
        }
    }


    /**
     * 视图持有者创建工厂
     */
    class LeftViewHolderFactory : LeftHolderFactory<LeftData> {
        /**
         * Inflated with attachToParent false, as RecyclerView attaches the view itself.
         */
        override fun create(parent: ViewGroup): LeftViewHolder<LeftData> {
            return LeftViewHolderSearch(ViewholderFavoriteSearchLeftBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * 右侧列表滚动时更新顶部标题
     */
    inner class RightScrollListener(private val activity: FavoriteAddActivity) :
        RecyclerView.OnScrollListener() {
        /**
         * Runs on every scroll. It gives up when the adapter is not a BaseRecyclerViewAdapter or
         * has no items list.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val items = (recyclerView.adapter as? BaseRecyclerViewAdapter<*>)?.dataHolder?.items ?: return
            //已经最后的子项可见了
            if (((recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                        == items.size - 1)
            ) {
                // The header shows the section title of the last item.
                activity.mViewBinding.tvTopTitle.text =
                    categoryOf(items.lastOrNull()) ?: ""
                // Skips the topmost-row lookup so the last section's title wins once the list end
                // is fully visible.
                return
            }

            // Child 0 is the topmost laid-out row, which may be partly scrolled off. The header
            // shows the section title of that row.
            val child = recyclerView.getChildAt(0) ?: return
            // Holders of other types leave the header text unchanged.
            val holder = recyclerView.getChildViewHolder(child)
            if (holder is RightViewHolderGenerator) {
                activity.mViewBinding.tvTopTitle.text =
                    categoryOf(items.getOrNull(holder.adapterPosition)) ?: ""
            }
        }

        /**
         * Maps each right-row type to its section key; null or unknown items give null, which
         * callers turn into an empty header.
         */
        private fun categoryOf(item: Any?): String? = when (item) {
            is RightDataLeaf -> item.categoryTitle
            is RightDataAllLeagues -> item.categoryTitle
            is RightDataBranch -> item.categoryTitle
            else -> null
        }
    }

    /**
     * 再次搜索
     */
    class RetryClickListener(private val activity: FavoriteAddActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Reloads with the same flag as the first load in initView.
            activity.viewModel.loadData(activity, true)
        }
    }

    /**
     * 页面点击
     */
    class FavoriteAddClickListener(type:Int, private val activity: FavoriteAddActivity) : View.OnClickListener {
        /**
         * Type code chosen at construction; values other than 0, 1 and 2 make clicks do nothing.
         */
        private var t = type

        override fun onClick(v: View?) {
            if (t == 0) {
                //页面关闭
                activity.finish()
            } else if (t == 1) {
                //全部添加确认
                val leagues = activity.favourEntity?.let {
                    // League leaves come from the hot list plus a two-level flatten of
                    // all_leagues: groups to branches, then branches to leaves.
                    it.leagues_nav.list.hot_leagues.list + it.leagues_nav.list.all_leagues.flatMap { it.list }.flatMap { it.list }
                }

                val players = activity.favourEntity?.player_nav?.list

                val teams = activity.favourEntity?.team_nav?.list

                // Each argument is a comma-joined id string of collected entries, e.g. teams 3 and
                // 7 give "3,7", and no matches give "". League ids are deduplicated because the
                // same id may occur both in the hot list and under a group.
                activity.mFavoriteFollowViewModel.addFavorite(
                    activity,
                    teams?.filter { it.is_collect == 1 }?.joinToString(",") { "${it.id}" },
                    players?.filter { it.is_collect == 1 }?.joinToString(",") { "${it.id}" },
                    leagues?.filter { it.is_collect == 1 }?.distinctBy { it.id }?.joinToString(",") { "${it.id}" },
                )
            } else if (t == 2) {
                JumpUtil.toSearch(activity)
            }
        }
    }

    /**
     * 左侧视图持有者
     */
    class LeftViewHolderSearch(
        private val binding: ViewholderFavoriteSearchLeftBinding
    ) : LeftViewHolder<LeftData>(binding) {

        override fun onBindData(data: LeftData, position: Int) {
            // Shows the tab label; the selected flag on the root view lets the layout style the
            // active tab.
            binding.tvCompany.text = data.tag

            binding.root.isSelected = data.isSelect()

            // The label is hidden when the tab has no rows, for example a players tab with an
            // empty player list.
            binding.tvCompany.isVisible = !data.list.isNullOrEmpty()
        }
    }

    /**
     * 右侧常用支持列表
     */
    class RightHotAdapter(context: Context) :
        BaseRecyclerViewAdapter<FavourHotFollowListEntity.Leaf>(context) {

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            // Passes the item at position plus the whole item list to the holder's bind method.
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
        }

        override fun createItemViewHolder(
            parent: ViewGroup?,
            viewType: Int
        ): BaseViewHolder<*, *> = RightHotViewHolder(
            ViewholderFavoriteSearchRightHotBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        )

        /**
         * 右侧常用支持维护
         */
        inner class RightHotViewHolder(binding: ViewholderFavoriteSearchRightHotBinding) :
            BaseViewHolder<FavourHotFollowListEntity.Leaf, ViewholderFavoriteSearchRightHotBinding>(binding) {

            // Glide is scoped to itemView; the favourite icon shows as selected only when
            // is_collect equals 1.
            public override fun onBindPayloads(
                data: FavourHotFollowListEntity.Leaf,
                position: Int,
                list: List<FavourHotFollowListEntity.Leaf>
            ) {
                mViewBinding.apply {
                    Glide.with(itemView)
                        .load(data.logo)
                        .into(civIcon)

                    tvTitle.text = data.name

                    ivFavorites.isSelected = data.is_collect == 1
                }
            }
        }
    }
    /**
     * 全部联赛
     */
    class RightAllAdapter(context: Context) :
        BaseRecyclerViewAdapter<FavourHotFollowListEntity.Leaf>(context) {

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            // Binds exactly as RightHotAdapter does, passing the item at position and the full
            // list.
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
        }

        override fun createItemViewHolder(
            parent: ViewGroup?,
            viewType: Int
        ): BaseViewHolder<*, *> = RightBranchViewHolder(
            ViewholderFavoriteSearchRightAllBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        )

        /**
         * 全部联赛维护
         */
        inner class RightBranchViewHolder(binding: ViewholderFavoriteSearchRightAllBinding) :
            BaseViewHolder<FavourHotFollowListEntity.Leaf, ViewholderFavoriteSearchRightAllBinding>(binding) {

            // Binds the same fields as the hot-league holder: logo, name, and selected state when
            // is_collect is 1.
            public override fun onBindPayloads(
                data: FavourHotFollowListEntity.Leaf,
                position: Int,
                list: List<FavourHotFollowListEntity.Leaf>
            ) {
                mViewBinding.apply {
                    Glide.with(itemView)
                        .load(data.logo)
                        .into(civIcon)

                    tvTitle.text = data.name

                    ivFavorites.isSelected = data.is_collect == 1
                }
            }
        }
    }

    /**
     * 数据源
     */
    data class LeftData(
        val tag: String,
        private var select: Boolean,
        var list: List<RightItem>?
    ) :
        LeftItem {
        /**
         * Mutable so the left pane can move selection between tabs without rebuilding the data.
         */
        override fun select(selected: Boolean) {
            select = selected
        }

        override fun isSelect(): Boolean = select

        override fun tag(): String = tag

    }

    /**
     * 数据源
     */
    data class RightDataLeaf(
        val tag: String,
        val leaf: FavourHotFollowListEntity.Leaf,
        var topTitle: String? = null,
        val categoryTitle: String? = null
    ) : RightItem {
        /**
         * True only for the first row of each section, the only row given a topTitle.
         */
        override fun showTitle(): Boolean = !TextUtils.isEmpty(topTitle)

        override fun tag(): String = tag

    }

    /**
     * 数据源
     */
    data class RightDataBranch(
        val tag: String? = null,
        val leaf: FavourHotFollowListEntity.Branch? = null,
        val categoryTitle: String? = null
    ) : RightItem {
        /**
         * Rows of this type never show a header.
         */
        override fun showTitle(): Boolean = false

        override fun tag(): String? = tag
    }

    /**
     * 数据源
     */
    data class RightDataAllLeagues(
        val tag: String,
        val title:String,
        val leaf: FavourHotFollowListEntity.Branch,
        var expand: Boolean,
        val categoryTitle: String? = null
    ) : RightItem {
        /**
         * True only for the first branch of each league group, the only one given a non-empty
         * title.
         */
        override fun showTitle(): Boolean = !TextUtils.isEmpty(title)

        override fun tag(): String = tag

    }

    /**
     * 加载状态观察
     */
    class ActivityObserver(private var type:Int, private val activity: FavoriteAddActivity) : Observer<Boolean> {
        /**
         * Both type codes handle the value the same way: true shows the loader, false dismisses
         * it, and null is ignored.
         */
        override fun onChanged(showLoading: Boolean?) {
            when (type) {
                0 -> showLoading?.also { loading ->
                    if (loading) {
                        activity.showLoading()
                    } else {
                        activity.dismissLoading()
                    }
                }
                1 -> showLoading?.also { loading ->
                    if (loading) {
                        activity.showLoading()
                    } else {
                        activity.dismissLoading()
                    }
                }
            }
        }
    }
}
