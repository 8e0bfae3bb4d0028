/*
 * initView wires the message icon, points the retry button at loadTabs and starts the first tab
 * load. bindTabs then turns the returned list into pager pages and tab strip entries, or shows the
 * empty or error state when there is nothing to show. createChannelFragment makes each page from
 * its tab's jump code and passes the channel data as arguments. On every resume, a logged-in
 * user's unread counts are fetched and summed into the badge. Permission results are passed on to
 * all child fragments.
 */
package com.mivetia.oksports.home

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.cache.UserDataCache
import app.net.request.RequestUtils
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.databinding.FragmentHomePageBinding
import com.mivetia.oksports.model.HomeCommonTab
import com.mivetia.oksports.model.UnReadMessage

/**
 * The Home tab: channel tabs from /api/common/tab, each a feed, special, web or video page.
 */
class HomePageFragment : ApiBaseFragment<FragmentHomePageBinding>() {

    override fun initView() {
        mViewBinding.ivNews.setOnClickListener { ARouter.getInstance().build("/home/message").navigation() }
        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                loadTabs()
            }
        })
        loadTabs()
    }

    override fun onResume() {
        super.onResume()
        // Without a login, no request is made and the badge keeps whatever it showed.
        if (UserDataCache.getLoginEntity() == null) return
        RequestUtils.request(AppApplication.getServiceInterface().getUnreadMessage(), UnReadMessage::class.java)
            .subscribe(object : ApiObserver<ApiBaseResponse<UnReadMessage>>() {
                override fun onSuccess(response: ApiBaseResponse<UnReadMessage>, processed: Boolean) {
                    // Counts arrive as strings, and a missing or non-numeric one counts as 0, so
                    // "3" and "x" give 3.
                    val count = (response.entity?.notice_unread?.toIntOrNull() ?: 0) + (response.entity?.predict_unread?.toIntOrNull() ?: 0)
                    mViewBinding?.tvUnread?.text = count.toString()
                    mViewBinding?.tvUnread?.visibility = if (count > 0) View.VISIBLE else View.GONE
                }

                // A failed count request leaves the badge unchanged.
                override fun onApiError(e: ApiException?) {}
            })
    }

    fun loadTabs() {
        mViewBinding.viewPageStatus.showLoading()
        RequestUtils.request(AppApplication.getServiceInterface().getCommonTab(), HomeCommonTab::class.java)
            .subscribe(object : ApiObserver<ApiBaseResponse<HomeCommonTab>>(mActivity) {
                override fun onSuccess(response: ApiBaseResponse<HomeCommonTab>, processed: Boolean) {
                    // A missing entity or tab list becomes empty, which bindTabs shows as the
                    // empty state.
                    bindTabs(response.entity?.tab ?: emptyList())
                }

                override fun onApiError(e: ApiException?) {
                    mViewBinding?.viewPageStatus?.showError()
                }
            })
    }

    private fun bindTabs(tabs: List<HomeCommonTab.Tab>) {
        // The response can land after the view is gone; in that case nothing is bound.
        if (mViewBinding == null) return
        if (tabs.isEmpty()) {
            mViewBinding.viewPageStatus.showEmpty()
            return
        }
        mViewBinding.viewPageStatus.showContent()
        // every channel keeps its page: a recreated view would register its events again
        mViewBinding.vp.offscreenPageLimit = tabs.size
        mViewBinding.vp.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int) = createChannelFragment(tabs[position])
            override fun getCount() = tabs.size
            override fun getPageTitle(position: Int) = tabs[position].title
        }
        mViewBinding.scaleSlidingTablayout.setViewPager(mViewBinding.vp)
        // indexOfFirst gives -1 when no tab has is_default 1, and coerceAtLeast(0) then opens the
        // first tab.
        mViewBinding.scaleSlidingTablayout.setCurrentTab(tabs.indexOfFirst { it.is_default == 1 }.coerceAtLeast(0))
    }

    /** jump_code 1019 (live) and 1021 (special) get the special feed, web codes a web page, 1017 the videos. */
    private fun createChannelFragment(tab: HomeCommonTab.Tab): Fragment {
        // Only the first jump_data entry is used; an empty list gives no url.
        val url = tab.jump_data.firstOrNull() ?: ""
        // Any code not listed, including unknown ones, falls back to HomeChildFragment.
        val fragment = when (tab.jump_code) {
            1019, 1021 -> HomeSpecialChildFragment()
            1015, 1024, 1025 -> HomeWebViewFragment()
            1017 -> HomeVideoListFragment()
            else -> HomeChildFragment()
        }
        fragment.arguments = Bundle().apply {
            putInt("jump_code", tab.jump_code)
            putString("channel_id", tab.channel_id.toString())
            // The same url is stored under both go_url and url, so a child reading either key
            // finds it.
            putString("go_url", url)
            putString("url", url)
        }
        return fragment
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every child gets the same result whichever one asked, so each must check requestCode
        // itself.
        for (fragment in childFragmentManager.fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
