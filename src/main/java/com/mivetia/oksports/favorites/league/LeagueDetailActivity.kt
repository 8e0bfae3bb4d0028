/*
 * Shows one league's detail screen, reached through a router path that carries the league id and
 * the starting tab. After the view model loads the league, an observer fills the header, a
 * four-cell info grid and a five-tab pager. A season picker on the season label lets the user
 * switch seasons. Choosing a season swaps in a fresh pager adapter, so every tab fragment is
 * rebuilt from the updated seasonId. The inner adapter reads the activity's shared fields
 * (seasonId, tabTitles, tabArrays, leagueId) only when it creates a page, so they must be set
 * before the adapter is attached.
 */
package com.mivetia.oksports.favorites.league

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityLeagueDetailBinding
import com.mivetia.oksports.databinding.ViewholderPlayerInfoPairBinding
import com.mivetia.oksports.favorites.FavoriteFollowViewModel
import com.mivetia.oksports.favorites.league.player.LeagueFixturesFragment
import com.mivetia.oksports.favorites.league.player.LeaguePlayerOrTeamFragment
import com.mivetia.oksports.favorites.league.player.LeagueRankFragment
import com.mivetia.oksports.home.NewsListFragment
import com.mivetia.oksports.model.LeagueDetailEntity
import app.common.sports.dialog.season.SeasonPicker
import ui.tab.PlainLineTab
import e.a.a.event.MessageReadEvent
import gsonadapter.ToastUtils
import jp.wasabeef.glide.transformations.BlurTransformation
import org.greenrobot.eventbus.EventBus

@Route(path = "/favorite/competition/detail")
class LeagueDetailActivity :
    ApiBaseActivity<ActivityLeagueDetailBinding, LeagueDetailViewModel>() {
    /**
     * Latest league loaded by the view model; stays null until the first result arrives, and the
     * season label ignores taps until then.
     */
    var entity: LeagueDetailEntity? = null
    lateinit var leagueDetailAdapter: LeagueDetailAdapter
    lateinit var favoriteFollowViewModel: FavoriteFollowViewModel

    /**
     * Built lazily on the first season tap and reused afterwards, keeping its wheel view and
     * selected index between openings.
     */
    var seasonPicker: SeasonPicker? = null
    lateinit var tabLayoutHelper: PlainLineTab

    /**
     * Last page reported by the pager listener; after a season change the rebuilt pager returns to
     * this page.
     */
    var currentTabPosition = 0

    @JvmField
    @Autowired(name = "mid")
    var leagueId: String = ""

    /**
     * Page shown first; stays 2 when the caller passes no "tabIndex" extra.
     */
    @JvmField
    @Autowired(name = "tabIndex")
    var tabIndex: Int = 2

    /**
     * Season whose data the tab fragments request; -1 until a loaded season matches the current
     * season id, and that -1 is what the fragments receive.
     */
    var seasonId = -1
    var seasonYear: String = ""

    /**
     * Localized tab titles; getItem compares each title against these entries to decide which
     * fragment to build.
     */
    lateinit var tabArrays: Array<String>
    /**
     * Titles actually shown, copied in order from tabArrays once data arrives; its size sets the
     * page count.
     */
    var tabTitles: MutableList<String> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Both flags are set before super.onCreate, so they are in place when the base class's
        // onCreate runs.
        customStatusBar = false
        lightStatusBar = false
        super.onCreate(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setStatusBarHeight(mViewBinding.statusBar.viewStatusBar)
        // Injection has to come before initView passes leagueId to the view model; otherwise the
        // empty default would be sent.
        ARouter.getInstance().inject(this)
        tabArrays = resources.getStringArray(R.array.league_detail_tab)
        mViewBinding.ivFavorites.setOnClickListener {
            // The star only toggles when the login check passes.
            if (ToastUtils.checkLogin()) {
                mViewBinding.ivFavorites.isSelected =
                    !mViewBinding.ivFavorites.isSelected
                // The flag comes from the state after the toggle, so selecting the star sends 1
                // and clearing it sends 0.
                val flag =
                    if (mViewBinding.ivFavorites.isSelected) 1 else 0
                favoriteFollowViewModel.follow(
                    this,
                    flag,
                    leagueId,
                    3
                )
                EventBus.getDefault().post(MessageReadEvent())
            }
        }
        // The blurred background is applied as the collapsing toolbar's scrim, not as a plain view
        // background.
        Glide.with(this).load(R.drawable.img_bg_league_detail)
            .transform(BlurTransformation(25, 8)).into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    mViewBinding.ctlContent.contentScrim = resource
                }
            })
        mViewBinding.ablContent.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // alpha drives only the title's visibility. With a range of 180px, an offset of
                // -90 gives 0.5 and the title stays hidden. An offset of -180 gives exactly 0 and
                // -200 takes the first branch, so both show it. The 1.0f factor keeps the division
                // from truncating to an integer.
                val offsetRange = ToastUtils.dp2px(this@LeagueDetailActivity, 60f)
                val alpha = when {
                    Math.abs(verticalOffset) > offsetRange -> 0f
                    Math.abs(verticalOffset) == 0 -> 1f
                    else -> 1f - Math.abs(verticalOffset) / (offsetRange * 1.0f)
                }
                if (alpha == 0f) {
                    mViewBinding.tvTitle.visibility = View.VISIBLE
                } else {
                    mViewBinding.tvTitle.visibility = View.INVISIBLE
                }
            }
        })
        mViewBinding.ivBack.setOnClickListener { finish() }
        mViewBinding.tvSeason.setOnClickListener {
            // Without loaded data the tap does nothing, which also guarantees that the entity!!
            // calls below cannot hit null.
            entity?.let {
                if (seasonPicker == null) {
                    seasonPicker = SeasonPicker(mActivity)
                    seasonPicker?.let {
                        val seasonList = entity!!.season.season_list
                        // This local seasonId hides the field, so building the picker leaves the
                        // activity's current season untouched.
                        val seasonId = entity!!.season.cur_season_id
                        it.seasonList = seasonList
                        // Preselects the wheel at the current season; if no entry matches,
                        // selectedIndex keeps the picker's own default.
                        for (i in seasonList.indices) {
                            if (seasonList[i].season_id == seasonId) {
                                it.selectedIndex = i
                                break
                            }
                        }
                    }
                    seasonPicker?.listener = object : SeasonPicker.OnSeasonSelectedListener {
                        override fun onSelected(position: Int, valid: Boolean) {
                            if (valid) {
                                // position indexes the same season_list that was handed to the
                                // picker, so the id and the year come from one entry.
                                seasonId = entity!!
                                    .season.season_list[position].season_id
                                seasonYear =
                                    entity!!.season.season_list[position].year
                                mViewBinding.tvSeason.text = seasonYear
                                // Attaching a new adapter makes the pager call getItem again, and
                                // each rebuilt fragment then reads the updated seasonId.
                                leagueDetailAdapter =
                                    LeagueDetailAdapter(supportFragmentManager, 1)
                                // The new adapter refills the strip with plain tabs; the old
                                // helper's listener must not style them (bind below adds its own).
                                mViewBinding.tlTab.clearOnTabSelectedListeners()
                                mViewBinding.vpContent.adapter = leagueDetailAdapter
                                //选择完成之后刷新
                                mViewBinding.vpContent.currentItem = currentTabPosition
                                // The tab selection is taken from the old helper before it is
                                // replaced, so the new binding highlights the same tab.
                                val selectedIndex = tabLayoutHelper.selectedIndex
                                tabLayoutHelper = PlainLineTab()
                                tabLayoutHelper.bind(
                                    mViewBinding.vpContent,
                                    mViewBinding.tlTab,
                                    tabTitles,
                                    selectedIndex
                                )
                            }

                        }
                    }
                }
                // The wheel is only built and shown when there is at least one season to choose
                // from.
                seasonPicker?.let { picker ->
                    if (!picker.seasonList.isNullOrEmpty()) {
                        // The wheel view is built once per picker; later taps only reset its
                        // selection and show it again.
                        if (picker.pickerView == null) {
                            val options = PickerOptions(1)
                            options.context = picker.activity
                            // Forwards the wheel choice to the picker object, which owns the
                            // season listener set above.
                            options.optionsSelectListener =
                                OnOptionsSelectListener { options1, options2, options3, v ->
                                    picker.onOptionsSelect(options1, options2, options3, v)
                                }
                            options.textContentCancel = picker.activity.resources.getString(R.string.picker_cancel)
                            options.textContentConfirm = picker.activity.resources.getString(R.string.done)
                            options.textContentTitle = ""
                            options.textSizeTitle = 18
                            options.textColorTitle = -12333696
                            options.textColorConfirm = -16726173
                            options.textColorCancel = -13421773
                            options.bgColorTitle = -1
                            options.bgColorWheel = -1
                            options.dividerColor = 0
                            options.textColorCenter = -13421773
                            options.textSizeContent = 18
                            options.lineSpacingMultiplier = 2.0f
                            val pickerView = OptionsPickerView<LeagueDetailEntity.Season.SeasonItem>(options)
                            picker.pickerView = pickerView
                            // the picker's top bar is not exposed, so its background is set via reflection
                            try {
                                // A missing field or a failed cast is caught and only printed,
                                // leaving the top bar's default background.
                                val declaredField = pickerView.javaClass.getDeclaredField("rv_top_bar")
                                declaredField.isAccessible = true
                                (declaredField.get(picker.pickerView) as RelativeLayout)
                                    .setBackgroundResource(R.drawable.bg_picker_top_bar)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Passing only the first list gives a single-column wheel of seasons.
                            picker.pickerView!!.setPicker(picker.seasonList, null, null)
                        }
                        // Set on every opening, so the wheel starts at the picker's stored index.
                        picker.pickerView!!.setSelectOptions(picker.selectedIndex)
                        picker.pickerView!!.show()
                    }
                }
            }
        }
    }

    override fun initView() {
        // The follow view model is scoped to this activity and is what the star's click handler
        // calls.
        favoriteFollowViewModel = ViewModelProviders.of(this)
            .get(FavoriteFollowViewModel::class.java)
        // A null result is ignored, leaving any earlier data on screen.
        ToastUtils.observe(viewModel.dataLiveData, this) { data ->
            data ?: return@observe
            entity = data
            mViewBinding.tvName.text = entity?.name
            mViewBinding.tvTitle.text = entity?.name
            mViewBinding.tvCountry.text = entity?.country
            Glide.with(mActivity).load(data.logo)
                .into(mViewBinding.ivIcon)
            val leagueAdapter = LeagueInfoAdapter(mActivity)
            // The order is fixed (market, goals, teams, players), and the cell holders use each
            // item's position modulo 4.
            val list = mutableListOf<LeagueDetailEntity.InfoPair>()
            list.add(data.market)
            list.add(data.goals)
            list.add(data.teams)
            list.add(data.players)
            leagueAdapter.dataHolder.setItems(list)
            mViewBinding.recyclerBasicInfo.adapter = leagueAdapter

            // There is no break, so if several entries share the current id the last one sets the
            // year.
            data.season.season_list.forEach {
                if (data.season.cur_season_id == it.season_id) {
                    seasonYear = it.year
                    seasonId = data.season.cur_season_id
                }
            }
            mViewBinding.tvSeason.text = seasonYear
            mViewBinding.ivFavorites.isSelected = data.is_favour == 1
            // tabArrays must hold at least five entries, or these lookups throw.
            tabTitles.add(tabArrays[0])
            tabTitles.add(tabArrays[1])
            tabTitles.add(tabArrays[2])
            tabTitles.add(tabArrays[3])
            tabTitles.add(tabArrays[4])
            leagueDetailAdapter =
                LeagueDetailAdapter(supportFragmentManager, 1)
            mViewBinding.vpContent.adapter = leagueDetailAdapter
            // A limit equal to the page count keeps all five fragments alive instead of recreating
            // them on swipes.
            mViewBinding.vpContent.offscreenPageLimit = tabTitles.size
            mViewBinding.tlTab.setupWithViewPager(mViewBinding.vpContent)
            // setOnPageChangeListener replaces only the pager's single legacy listener; the
            // listener added by setupWithViewPager stays in place.
            mViewBinding.vpContent.setOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    override fun onPageSelected(position: Int) {
                        currentTabPosition = position
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                }
            )
            // The helper binds after the adapter and tab strip are connected, and the page at
            // tabIndex is selected right after.
            tabLayoutHelper = PlainLineTab()
            tabLayoutHelper.bind(
                mViewBinding.vpContent,
                mViewBinding.tlTab,
                tabTitles,
                tabIndex
            )
            mViewBinding.vpContent.currentItem = tabIndex

        }
        // The observer is registered before loading begins, so the first result is delivered to
        // it.
        viewModel.leagueId = leagueId
        viewModel.loadData(mActivity, true)
    }

    /**
     * Builds the five league pages on demand for the ViewPager, reading the activity's current
     * fields at creation time.
     */
    inner class LeagueDetailAdapter(fm: FragmentManager, behavior: Int) :
        FragmentStatePagerAdapter(
            fm, behavior
        ) {
        /**
         * The page type is chosen by the title text rather than the index. With the default
         * titles, i = 1 matches tabArrays[1] and gives the player list; a title that matches no
         * entry gets an empty Fragment.
         */
        override fun getItem(i: Int): Fragment {
            val fragment: Fragment
            // This string hides the field; the player and team branches read the field explicitly,
            // and both give the same value.
            val seasonId: String = seasonId.toString()
            val title = tabTitles[i]
            val bundle = Bundle()
            fragment = when (title) {
                tabArrays[0] -> {
                    bundle.putString("season_id", seasonId)
                    LeagueRankFragment().apply { arguments = bundle }
                }
                tabArrays[1] -> {
                    LeaguePlayerOrTeamFragment.newInstance(this@LeagueDetailActivity.seasonId.toString(), "player")
                }
                tabArrays[2] -> {
                    LeaguePlayerOrTeamFragment.newInstance(this@LeagueDetailActivity.seasonId.toString(), "team")
                }
                tabArrays[3] -> {
                    bundle.putString("season_id", seasonId)
                    LeagueFixturesFragment().apply { arguments = bundle }
                }
                tabArrays[4] -> {
                    // The news page depends only on the league, not on the selected season.
                    NewsListFragment.newInstance(leagueId)

                }
                else -> {
                    Fragment()
                }

            }
            return fragment
        }

        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

    }

    /**
     * Renders the league's label/value pairs in the basic-info RecyclerView.
     */
    class LeagueInfoAdapter(context: Context?) :
        BaseRecyclerViewAdapter<LeagueDetailEntity.InfoPair>(context) {

        override fun createItemViewHolder(
            parent: ViewGroup?,
            viewType: Int
        ): BaseRecyclerViewAdapter.BaseViewHolder<*, *> {
            // The holder is inflated against the parent without attaching it, since the
            // RecyclerView adds the view itself.
            val binding = ViewholderPlayerInfoPairBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            return PlayerInfoPairViewHolder(binding)
        }


        override fun bindItemViewHolder(
            holder: BaseRecyclerViewAdapter.BaseViewHolder<Any, ViewBinding>?,
            position: Int
        ) {
            // Hands the holder the item, its position and the whole item list in the payloads
            // slot.
            holder?.onBindPayloads(
                dataHolder.items[position],
                position,
                dataHolder.items as MutableList<Any>
            )

        }

        /**
         * Binds one info pair into a name/value cell.
         */
        class PlayerInfoPairViewHolder(binding: ViewholderPlayerInfoPairBinding) :
            BaseRecyclerViewAdapter.BaseViewHolder<Any, ViewBinding>(binding) {
            override fun onBindPayloads(item: Any?, position: Int, payloads: MutableList<Any>?) {
                val pair = item as LeagueDetailEntity.InfoPair?
                when (position % 4) {
                    0 -> {
                        (mViewBinding as ViewholderPlayerInfoPairBinding).root.gravity =
                            Gravity.CENTER
                    }
                    1 -> {
                        (mViewBinding as ViewholderPlayerInfoPairBinding).root.gravity =
                            Gravity.CENTER
                    }
                    2 -> {
                        (mViewBinding as ViewholderPlayerInfoPairBinding).root.gravity =
                            Gravity.CENTER
                    }
                    3 -> {
                        (mViewBinding as ViewholderPlayerInfoPairBinding).root.gravity =
                            Gravity.CENTER
                    }
                }

                (mViewBinding as ViewholderPlayerInfoPairBinding).tvValues.text = "${pair?.value}"
                (mViewBinding as ViewholderPlayerInfoPairBinding).tvName.text = "${pair?.name}"
            }
        }
    }

}
