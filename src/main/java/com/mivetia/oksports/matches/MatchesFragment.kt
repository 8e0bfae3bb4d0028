package com.mivetia.oksports.matches

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.mivetia.frame.base.ApiBaseStatusBarFragment
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentMatchesBinding
import gsonadapter.ToastUtils
import app.sports.util.misc.MatchFilter
import app.sports.util.misc.IconResMapper.parseIntOrZero
import ui.tab.PlainLineTab
import e.a.a.event.SocketEvent
import e.a.a.event.UnReadChangeEvent
import e.a.a.event.UnReadEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class MatchesFragment :
    ApiBaseStatusBarFragment<FragmentMatchesBinding>(),
    View.OnClickListener {

    override fun getStatusBarView(): View {
        return requireView().findViewById(R.id.view_status_bar)
    }

    private var tabHelper: PlainLineTab = PlainLineTab()
    private var mainHandler = Handler(Looper.getMainLooper())

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSocketState(event: SocketEvent) {
        if (event.isPublic) {
            mViewBinding.publicSocketState!!.isSelected = event.connected
        } else {
            mViewBinding.userSocketState!!.isSelected = event.connected
        }
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }

    override fun getBackgroundColor(): Int {
        return ContextCompat.getColor(context!!, R.color.color_custom_bg)
    }

    override fun initView() {
        super.initView()

        mViewBinding.tvName.setOnClickListener {
        }

        mViewBinding.publicSocketState!!.visibility = View.GONE
        mViewBinding.userSocketState!!.visibility = View.GONE

        val titles = this.activity?.resources?.getStringArray(R.array.matches_date)


        requireView().findViewById<ViewPager>(R.id.vp_content).offscreenPageLimit = 5
        requireView().findViewById<ViewPager>(R.id.vp_content).adapter = object :
            FragmentPagerAdapter(
                childFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> MatchesListFragment.newInstance(MatchFilter.ALL, "")
                    1 -> MatchesListFragment.newInstance(MatchFilter.Ongoing, "")
                    2 -> MatchesDateFragment.newInstance(MatchFilter.Bytime)
                    3 -> MatchesDateFragment.newInstance(MatchFilter.Result)
                    4 -> MatchesListFragment.newInstance(MatchFilter.Follow, "")
                    else -> MatchesListFragment.newInstance(MatchFilter.ALL, "")
                }
            }

            override fun getCount(): Int = titles?.size ?: 0
        }

        // Fade the header out while the app bar collapses
        mViewBinding.ablContent.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalDistance = ToastUtils.getStatusBarHeight(context)
            val alpha = if (abs(verticalOffset) > totalDistance) 0f else {
                if (abs(verticalOffset) == 0) 1f else 1 - (abs(verticalOffset) / (1f * totalDistance))
            }
            mViewBinding.clHead.alpha = alpha
        })

        val layoutParams =
            requireView().findViewById<Toolbar>(R.id.toolbar).layoutParams as CollapsingToolbarLayout.LayoutParams
        layoutParams.height = ToastUtils.getStatusBarHeight(context)
        val tabTitles = titles?.toList()
        tabHelper.bind(requireView().findViewById<ViewPager>(R.id.vp_content),
            requireView().findViewById<TabLayout>(R.id.tl_tab),
            tabTitles,
            0)



        requireView().findViewById<ImageView>(R.id.iv_filter)
            .setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_setting)
            .setOnClickListener(this)


        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }

    override fun onClick(v: View?) {
        if (v == requireView().findViewById<ImageView>(R.id.iv_filter)) {
            if (ToastUtils.canClick()) {
                ARouter.getInstance().build("/matches/filter").navigation()
            }
        } else if (v == requireView().findViewById<ImageView>(R.id.iv_setting)) {
            if (ToastUtils.canClick()) {
                ARouter.getInstance().build("/news/settings").navigation()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnReadChangeEvent(event: UnReadChangeEvent) {
        val tab = requireView().findViewById<TabLayout>(R.id.tl_tab)
            .getTabAt(4)
        if (tab?.customView == null) {
            tab?.setCustomView(R.layout.view_tab_message)
        }
        val tvBadge = tab?.customView?.findViewById<TextView>(R.id.tv_unread)
        val count = if (tvBadge != null) parseIntOrZero(tvBadge.text.toString()) else 0
        updateUnreadBadge(if (event.addOrReduce) count + 1 else count - 1)
    }

    private fun updateUnreadBadge(count: Int) {
        val tab = requireView().findViewById<TabLayout>(R.id.tl_tab)
            .getTabAt(4)
        if (tab != null) {
            if (tab.customView == null) {
                tab.setCustomView(R.layout.view_tab_message)
            }
            val badgeView = tab.customView
            if (badgeView != null) {
                val tvUnRead = badgeView.findViewById<TextView>(R.id.tv_unread)
                if (count > 0) {
                    tvUnRead.visibility = View.VISIBLE
                } else {
                    tvUnRead.visibility = View.INVISIBLE
                }
                tvUnRead.text = count.toString()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnReadEvent(event: UnReadEvent) {
        updateUnreadBadge(event.count)
    }


}
