/*
 * Shows a team's detail screen: a collapsing header, a tab pager of team fragments, and favorite
 * and push-notification toggles. initView fills teamId from the route, subscribes to the view
 * model's page-state, loading, push and detail LiveData, then starts the load. initData wires up
 * retry, the header scroll effects and the click handlers. When detail data arrives it fills the
 * header and builds the tabs and pager. ClickHandler reads and writes the same activity state as
 * the observers (pushEntity, pushChanged, pushItems, pushDialog), so push settings are fetched
 * once and then reused from memory.
 */
package com.mivetia.oksports.favorites.team

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.mivetia.frame.base.ApiBaseActivity
import gsonadapter.ToastUtils.checkLogin
import com.mivetia.frame.util.ext.dp
import com.mivetia.frame.util.ext.observeData
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.dialog.PushDialog
import com.mivetia.oksports.databinding.ActivityTeamDetailBinding
import e.a.a.event.MessageReadEvent
import com.mivetia.oksports.favorites.FavoriteFollowViewModel
import com.mivetia.oksports.favorites.team.viewmodel.TeamDetailViewModel
import com.mivetia.oksports.home.NewsListFragment
import com.mivetia.oksports.model.PushGetEntity
import com.mivetia.oksports.model.TeamDetailEntity
import kotlin.math.absoluteValue
import app.team.listeners.PushSelectionCallback
import jp.wasabeef.glide.transformations.BlurTransformation
import org.greenrobot.eventbus.EventBus

/**
 * Reached through the "/favorite/team/detail" route; the caller passes the team id as the "id"
 * extra.
 */
@Route(path = "/favorite/team/detail")
class TeamDetailActivity : ApiBaseActivity<ActivityTeamDetailBinding, TeamDetailViewModel>() {

    /**
     * Filled by the ARouter inject call in initView, so it is empty until then.
     */
    @Autowired(name = "id")
    @JvmField
    var teamId = ""

    private lateinit var favoriteFollowViewModel: FavoriteFollowViewModel

    private val tabTitles = mutableListOf<String>()
    lateinit var adapter: TeamDetailAdapter
    private var detail: TeamDetailEntity? = null
    lateinit var pushDialog: PushDialog

    private var pushEntity: PushGetEntity? = null
    /**
     * Set when a push update result arrives; the next push-icon tap then swaps pushItems into
     * pushEntity before showing the dialog.
     */
    private var pushChanged = false

    val pushItems = mutableListOf<PushGetEntity.Item>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // These flags are set before super.onCreate so the base class reads them during its own
        // setup.
        customStatusBar = false
        lightStatusBar = false
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // Must run before teamId is passed to the view model below; otherwise the request would go
        // out with an empty id.
        ARouter.getInstance()
            .inject(this)

        favoriteFollowViewModel = ViewModelProviders.of(this)[FavoriteFollowViewModel::class.java]

        viewModel.pageStatusLiveData.observe(this, Observer {
            when (it) {
                PageStatusView.PageState.LOADING -> {
                    mViewBinding.viewPageStatus.showLoading()
                    mViewBinding.clContent.visibility = View.GONE
                }

                PageStatusView.PageState.EMPTY -> {
                    mViewBinding.viewPageStatus.showEmpty()
                    mViewBinding.clContent.visibility = View.GONE
                }

                PageStatusView.PageState.FAILURE -> {
                    mViewBinding.viewPageStatus.showError()
                    mViewBinding.clContent.visibility = View.GONE
                }

                PageStatusView.PageState.SUCCESS -> {
                    mViewBinding.viewPageStatus.showContent()
                    mViewBinding.clContent.visibility = View.VISIBLE
                }

                else -> {
                }
            }
        })

        viewModel.loadingLiveData.observe(this, Observer {
            // Only an ApiBaseActivity can show or hide the loading indicator; any other host
            // ignores loading changes.
            when (mActivity) {
                is ApiBaseActivity<*, *> -> {
                    if (it) {
                        (mActivity as ApiBaseActivity<*, *>).showLoading()
                    } else {
                        (mActivity as ApiBaseActivity<*, *>).dismissLoading()
                    }
                }

                else -> {
                }
            }
        })

        viewModel.pushResult.observeData(this, Observer {
            pushChanged = true
            // The push icon stays lit while at least one item in pushItems has status 1.
            mViewBinding.ivPush.isSelected = pushItems.filter { it.status == 1 }.isNotEmpty()
        })

        viewModel.pushLiveData.observeData(this, Observer {
            pushEntity = it

            // The dialog is created on the first push response only; later responses and push-icon
            // taps reuse it.
            if (!this::pushDialog.isInitialized) {
                pushDialog = PushDialog(this)
                pushDialog.setCallback(PushSelectionCallback(this))
            }
            pushDialog.setItems(it.list)
            pushDialog.dialog.show()
        })

        viewModel.dataLiveData.observeData(this, Observer {
            it ?: return@Observer
            detail = it

            // A team counts as favorited when is_collect is 1, and the push icon is shown only for
            // favorited teams.
            mViewBinding.ivFavorites.isSelected = it.is_collect == 1

            if (mViewBinding.ivFavorites.isSelected) {
                mViewBinding.ivPush.isSelected = it.is_push == 1
                mViewBinding.ivPush.visibility = View.VISIBLE
            } else {
                mViewBinding.ivPush.visibility = View.GONE
            }

            mViewBinding.viewHeader.bind(it)

            // The nav values, in order, set both the tab count and which fragment each page gets
            // in TeamDetailAdapter.
            tabTitles.addAll(it.nav.map { it.value })
            // With this behavior only the visible page moves to the resumed state.
            adapter = TeamDetailAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
            mViewBinding.vpContent.adapter = adapter
            mViewBinding.tlTab.setupWithViewPager(findViewById(R.id.vp_content))
        })

        viewModel.teamId = teamId
        viewModel.loadData(mActivity, true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setStatusBarHeight(mViewBinding.statusBar.viewStatusBar)
        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                viewModel.teamId = teamId
                viewModel.loadData(mActivity, true)
            }
        })

        mViewBinding.ablContent.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                val margin = this@TeamDetailActivity.dp(60f)

                // Alpha falls linearly from 1 to 0 over the first margin pixels of collapse. For
                // example, with margin 180 an offset of -90 gives 1 - 90/180 = 0.5, and any offset
                // past 180 gives 0.
                val alpha = when {
                    verticalOffset.absoluteValue > margin -> {
                        0f
                    }

                    verticalOffset.absoluteValue == 0 -> {
                        1f
                    }

                    else -> {
                        1f - verticalOffset.absoluteValue / (1f * margin)
                    }
                }
                // The toolbar title appears only once the header has scrolled fully past the
                // margin.
                if (alpha == 0f) {
                    mViewBinding.tvTitle.visibility = View.VISIBLE
                    mViewBinding.tvTitle.text = detail?.name
                } else {
                    mViewBinding.tvTitle.visibility = View.INVISIBLE
                }

                // The header background is blurred once the header is mostly collapsed
                if (alpha < 0.5f) {
                    Glide.with(mViewBinding.viewHeader).load(R.drawable.bg_team)
                        .transform(BlurTransformation(25, 8))
                        .into(mViewBinding.viewHeader.mViewBinding.ivHeaderBg)
                    // Doubling the alpha makes the header content fade from full at alpha 0.5 to
                    // none at full collapse. For example, alpha 0.25 gives 0.5.
                    mViewBinding.viewHeader.mViewBinding.flContent.alpha = alpha * 2
                } else {
                    Glide.with(mViewBinding.viewHeader).load(R.drawable.bg_team).into(mViewBinding.viewHeader.mViewBinding.ivHeaderBg)
                    mViewBinding.viewHeader.mViewBinding.flContent.alpha = 1f
                }
            }
        })


        // Each button shares the ClickHandler class and uses the kind value to pick its action.
        mViewBinding.ivBack.setOnClickListener(ClickHandler(0, this@TeamDetailActivity))
        mViewBinding.ivFavorites.setOnClickListener(ClickHandler(1, this@TeamDetailActivity))
        mViewBinding.ivPush.setOnClickListener(ClickHandler(2, this@TeamDetailActivity))
    }

    inner class TeamDetailAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
        override fun getCount() = tabTitles.size

        // Tabs are matched by their localized titles
        override fun getItem(position: Int): Fragment {
            // Each page's fragment is chosen by comparing its title with the localized string
            // resources.
            val tabName = tabTitles[position]
            return when (tabName) {
                mActivity.resources.getString(R.string.fixtures) -> {
                    FixturesFragment.newInstance(teamId)
                }

                mActivity.resources.getString(R.string.player) -> {
                    PlayerFragment.newInstance(teamId)
                }

                mActivity.resources.getString(R.string.information) -> {
                    InformationFragment.newInstance(teamId)
                }

                mActivity.resources.getString(R.string.news) -> {
                    NewsListFragment.newInstance(teamId = teamId)
                }

                else -> {
                    // A title that matches none of the known strings falls back to the fixtures
                    // page.
                    FixturesFragment.newInstance(teamId)
                }
            }
        }

        override fun getPageTitle(position: Int) = tabTitles[position]
    }

    // kind: 0 = back, 1 = favorite toggle, 2 = push settings
    internal class ClickHandler(kind: Int, target: Any) : View.OnClickListener {
        /**
         * The constructor stores the kind and target; onClick casts the target to
         * TeamDetailActivity for every kind.
         */
        private val kind: Int
        private val target: Any

        init {
            this.kind = kind
            this.target = target
        }

        override fun onClick(v: View) {
            when (kind) {
                0 -> {
                    (target as TeamDetailActivity).finish()
                }

                1 -> {
                    // Nothing changes unless checkLogin returns true.
                    if (checkLogin()) {
                        (target as TeamDetailActivity).run {
                            mViewBinding.ivFavorites.isSelected = !mViewBinding.ivFavorites.isSelected
                            if (mViewBinding.ivFavorites.isSelected) {
                                // Favoriting a team also marks push as on, matching the cached
                                // item statuses set below.
                                mViewBinding.ivPush.isSelected = true
                                mViewBinding.ivPush.visibility = View.VISIBLE
                            } else {
                                mViewBinding.ivPush.visibility = View.GONE
                            }
                            favoriteFollowViewModel.follow(
                                this,
                                if (mViewBinding.ivFavorites.isSelected) 1 else 0,
                                teamId,
                                1
                            )
                            EventBus.getDefault().post(MessageReadEvent())


                            // Keeps the cached push settings in line with the new favorite state:
                            // every item is on after following and off after unfollowing.
                            if (pushEntity != null) {
                                pushEntity!!.list.forEach {
                                    it.status = if (mViewBinding.ivFavorites.isSelected) 1 else 0
                                }
                            }
                        }
                    }
                }

                2 -> {
                    (target as TeamDetailActivity).run {
                        // On the first tap no settings are cached yet, so they are requested; the
                        // pushLiveData observer then builds and shows the dialog.
                        if (pushEntity == null) {
                            viewModel.loadSubscription(this, teamId)
                        } else if (this::pushDialog.isInitialized) {
                            if (pushChanged) {
                                pushChanged = false
                                // After an update result, pushItems replaces the cached list so
                                // the dialog shows the latest choices.
                                pushEntity!!.list = pushItems
                            }
                            pushDialog.setItems(pushEntity!!.list)
                            pushDialog.dialog.show()
                        }
                    }
                }

                else -> throw NullPointerException()
            }
        }

    }

}
