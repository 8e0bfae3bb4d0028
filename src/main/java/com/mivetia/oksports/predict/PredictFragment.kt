/*
 * Hosts the predict screen: a collapsing header with the coin balance and shortcut icons, above a
 * tab strip and a ViewPager of PredictMatchesFragment and PredictEntFragment pages. initView wires
 * the pager, tab helper and click listeners, registers with EventBus, and then asks
 * PredictViewModel for the index. The index result fills the two tab counts, the tips link and the
 * rank icon. Later EventBus events reset or update the balance and counts; a coin event sets
 * coinsChanged, so onDestroyView writes the cached login entity back to preferences.
 */
package com.mivetia.oksports.predict

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.mivetia.frame.base.ApiBaseStatusBarFragment
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentPredictBinding
import com.mivetia.oksports.model.local.PredictTabData
import app.cache.UserDataCache
import e.a.a.event.LoginStateEvent
import e.a.a.event.QueryParams
import e.a.a.event.UserCoinsNotifyEvent
import app.prefs.PrefsManager
import gsonadapter.ToastUtils
import ui.tab.PredictCountTab
import ui.util.NumberUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PredictFragment : ApiBaseStatusBarFragment<FragmentPredictBinding>(), View.OnClickListener {

    private lateinit var predictViewModel: PredictViewModel

    private var tips: String? = null
    private var coinsChanged = false

    override fun getStatusBarView(): View {
        return requireView().findViewById<View>(R.id.view_status_bar)!!
    }

    override fun getBackgroundColor(): Int {
        return Color.WHITE
    }


    override fun initView() {

        super.initView()

        predictViewModel = ViewModelProviders.of(this).get(PredictViewModel::class.java)

        predictViewModel = ViewModelProviders.of(this).get(PredictViewModel::class.java)
        // Null emissions are skipped. Counts are written into the existing PredictTabData objects
        // and tabHelper.refresh() then redraws them, so the list itself is not replaced here.
        predictViewModel.dataLiveData.observe(viewLifecycleOwner, Observer { t ->
            t ?: return@Observer

            this.tabData?.let {
                if (it.size == 2) {
                    it[0].count = t.match_predict_num
                    it[1].count = t.ent_predict_num

                    this.tabHelper.refresh()
                }
            }

            this.tips = t.tips
            // The rank icon shows only when board_status is 1; any other value hides it.
            mViewBinding.viewTab.ivPredictRank.visibility = if (t.board_status == 1) View.VISIBLE else View.GONE
        })

        val toolbar = mViewBinding.toolbar
        val laps = toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams

        // The toolbar inside the collapsing layout is sized to the height returned by
        // ToastUtils.getStatusBarHeight, so it spans the status bar area.
        laps.height = ToastUtils.getStatusBarHeight(context)

        val abl = mViewBinding.ablContent
        abl.outlineProvider = null

        val ctl = mViewBinding.collapsingToolbar
        // The app bar draws no outline of its own, while the collapsing layout uses its bounds as
        // the outline.
        ctl.outlineProvider = ViewOutlineProvider.BOUNDS

        // 禁止滚动
        val ablChild = abl.getChildAt(0)
        val lp = ablChild.layoutParams as AppBarLayout.LayoutParams
        lp.scrollFlags = 0

        val stringArray = activity?.resources?.getStringArray(R.array.predict_category)

        val vpContent = mViewBinding.vpContent

        // Up to five pages on each side stay attached, so switching tabs does not destroy the
        // other pages.
        vpContent.offscreenPageLimit = 5

        // Only the visible page reaches RESUMED; the other pages are held at STARTED.
        vpContent.adapter = object : androidx.fragment.app.FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                // The page count follows the predict_category string array; with no attached
                // activity it is 0 and the pager stays empty.
                return stringArray?.size ?: 0
            }

            override fun getItem(position: Int): Fragment {
                // Position 0 is the match list; position 1 and any later position get a
                // PredictEntFragment.
                return when (position) {
                    0 -> {
                        PredictMatchesFragment().apply {
                            arguments = Bundle()
                        }
                    }
                    1 -> {
                        PredictEntFragment().apply {
                            arguments = Bundle()
                        }
                    }
                    else -> {
                        PredictEntFragment().apply {
                            arguments = Bundle()
                        }
                    }
                }
            }
        }


        val toolbar2 = mViewBinding.toolbar

        //动态设置头部高度等于状态栏的高度
        val laps2 = toolbar2.layoutParams as CollapsingToolbarLayout.LayoutParams
        laps2.height = ToastUtils.getStatusBarHeight(context)


        // One tab per category title, each with an empty count string until the index or a count
        // event fills it.
        this.tabData = stringArray?.asIterable()?.map {
            PredictTabData(it, "")
        }

        this.tabHelper.bind(mViewBinding.vpContent, mViewBinding.tlTab, this.tabData, 0)

        mViewBinding.viewTab.viewBalance.setOnClickListener(this)
        mViewBinding.viewTab.ivPredictRank.setOnClickListener(this)
        mViewBinding.viewTab.ivPredictRecord.setOnClickListener(this)

        // Shows the cached coins, or 0 when no user is logged in.
        mViewBinding.viewTab.tvBalance.text = (UserDataCache.getLoginEntity()?.coins ?: 0).toString()

        mViewBinding.ivTips.setOnClickListener(this)

        // Registered after the views are bound, because every handler writes to mViewBinding. It is
        // unregistered in onDestroyView.
        EventBus.getDefault().register(this)

        // The index request starts last, after the observer and tabs exist, so its result can
        // reach the tabs and tips.
        predictViewModel.refresh(mActivity)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Every target except the tips link requires ToastUtils.checkLogin. The tips link opens
        // the web view only once the index has supplied tips.
        if (id == mViewBinding.ivTips.id) {
            this.tips?.let {
                ARouter.getInstance().build("/common/webview").withString("url", it).navigation()
            }
        } else if (id == mViewBinding.viewTab.viewBalance.id) {
            if (ToastUtils.checkLogin()) {
                ARouter.getInstance().build("/more/my_task").navigation()
            }
        } else if (id == mViewBinding.viewTab.ivPredictRank.id) {
            if (ToastUtils.checkLogin()) {
                val post = ARouter.getInstance().build("/predict/leaderboard")
                post.navigation()
            }
        } else if (id == mViewBinding.viewTab.ivPredictRecord.id) {
            if (ToastUtils.checkLogin()) {
                val post = ARouter.getInstance().build("/predict/record")
                post.navigation()
            }
        }
    }

    private val tabHelper = PredictCountTab()
    private var tabData: List<PredictTabData>? = ArrayList()

    override fun onDestroyView() {
        super.onDestroyView()

        EventBus.getDefault().unregister(this)
        // The cached login entity is serialized with Gson and stored under KEY_LOGIN_ENTITY only
        // if a UserCoinsNotifyEvent arrived while this view existed.
        if (coinsChanged && UserDataCache.getLoginEntity() != null) {
            val prefsManager = PrefsManager.getInstance()
            val json = ToastUtils.getGson().toJson(UserDataCache.getLoginEntity())
            prefsManager.prefs.edit().putString("KEY_LOGIN_ENTITY", json).apply()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LoginStateEvent) {
        // Any login state event sets the balance text to 0, whatever the new state is.
        mViewBinding.viewTab.tvBalance.text = 0.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPredictTabCountNotifyEvent(event: QueryParams) {

        tabData?.let {
            var needRefresh = false
            if (it.size == 2) {
                // event.page carries the first tab's count and event.size the second's; -1 leaves
                // that tab unchanged. Example: a first count of "3" with page 5 gives 3 != 5, so
                // the count becomes "5" and the tabs redraw. A page of 3 stores "3" again without
                // a redraw.
                if (event.page != -1) {
                    if (NumberUtils.toInt(it[0].count) != event.page) {
                        needRefresh = true
                    }
                    it[0].count = event.page.toString()
                }

                if (event.size != -1) {
                    if (NumberUtils.toInt(it[1].count) != event.size) {
                        needRefresh = true
                    }
                    it[1].count = event.size.toString()
                }

                if (needRefresh) {
                    tabHelper.refresh()
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserCoinsNotifyEvent(event: UserCoinsNotifyEvent) {
        // This only flags the change; writing to preferences waits for onDestroyView.
        coinsChanged = true

        mViewBinding.viewTab.tvBalance.text = event.coins.toString()
    }
}
