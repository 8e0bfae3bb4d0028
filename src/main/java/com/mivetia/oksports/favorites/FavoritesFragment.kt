/*
 * Shows the user's favorites as tabbed pages in a ViewPager, with pull-to-refresh, a page-status
 * view, and an edit mode for deleting entries across tabs. initView builds the tab adapter, binds
 * the buttons, observes the two view models, and starts the first load. FavoriteViewModel feeds
 * loading state, page status and tab data to observers that get this fragment. Deletion gathers
 * the selected ids from the cached tab fragments, sends them through FavoriteFollowViewModel, and
 * its removeMessage then resets the UI and reloads. EventBus events can reload the list, show the
 * logged-out state, or mark a reload for the next onResume.
 */
package com.mivetia.oksports.favorites

import android.content.Context
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.mivetia.frame.base.ApiBaseStatusBarFragment
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentFavoritesBinding
import app.favorites.listeners.FavoriteFollowCallback
import app.favorites.listeners.FavoriteTabsObserver
import app.favorites.listeners.PageStatusObserver
import app.favorites.listeners.RefreshFinishObserver
import e.a.a.event.GoodsRefreshEvent
import e.a.a.event.LoginStateEvent
import e.a.a.event.MessageReadEvent
import gsonadapter.ToastUtils
import app.net.request.RequestUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavoritesFragment : ApiBaseStatusBarFragment<FragmentFavoritesBinding>() {
    /**
     * Assigned late in initView; the earlier listeners and observers only call it when they fire,
     * which needs this assignment to have run.
     */
    lateinit var mViewModel: FavoriteViewModel


    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun getStatusBarView(): View {
        // The double-bang throws unless the inflated layout has view_status_bar and the view
        // already exists.
        return requireView().findViewById<View>(R.id.view_status_bar)!!
    }

    override fun getBackgroundColor(): Int {
        // Throws if the fragment is not attached to a context.
        return ContextCompat.getColor(context!!, R.color.white)
    }



    var isInited = true
    /**
     * Set by MessageReadEvent and cleared in onResume, so any number of events before a resume
     * cause a single reload.
     */
    private var shouldRefresh = false


    /**
     * Pager adapter that keeps a position-keyed cache of its item fragments, so the edit and
     * delete actions can reach them by index.
     */
    class FavoriteHomeTab(
        ctx: Context?,
        fm: FragmentManager,
        behavior: Int
    ) : FragmentPagerAdapter(fm, behavior) {
        /**
         * A null context gives an empty array, so getCount is zero and no page is built.
         */
        val titles = ctx?.resources?.getStringArray(R.array.my_attention) ?: arrayOf()
        var mFragments = SparseArray<FavoriteItemFragment>()

        override fun getCount() = titles.size

        /**
         * Each position gets one FavoriteItemFragment, created on first request and cached.
         */
        override fun getItem(position: Int): Fragment {
            return if (mFragments.get(position) == null) {
                FavoriteItemFragment().also { mFragments.put(position, it) }
            } else {
                mFragments.get(position)
            }
        }

        /**
         * The FragmentManager may hand back an existing fragment without calling getItem, for
         * example after recreation; caching the result keeps mFragments pointing at the attached
         * page.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            if (fragment is FavoriteItemFragment) mFragments.put(position, fragment)
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }

    lateinit var mFavoriteHomeTab: FavoriteHomeTab
    lateinit var mFavoriteFollowViewModel: FavoriteFollowViewModel
    override fun initView() {
        super.initView()
        // Only pull-to-refresh is used; load-more stays off.
        mViewBinding.srlContent
            .setEnableLoadMore(false)

        mFavoriteFollowViewModel = ViewModelProviders.of(this).get(FavoriteFollowViewModel::class.java)
        // On a removeMessage emission, edit mode ends: the delete bar hides, the delete and add
        // icons return, selections are cleared, and the list reloads with false, the same flag the
        // pull-to-refresh path uses.
        mFavoriteFollowViewModel.removeMessage.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                mViewBinding.llDel.visibility = View.GONE
                mViewBinding.ivDelete.visibility = View.VISIBLE
                mViewBinding.ivAdd.visibility = View.VISIBLE
                refreshAllTabs(this@FavoritesFragment)
                mViewModel.loadData(mActivity, false)
            }

        })
        isInited = true
        EventBus.getDefault().register(this)
        // Retry reloads with true, as the first load does.
        mViewBinding.viewPageStatus.setCallback{mViewModel.loadData(mActivity,true)}
        // "Log in to see this page" retries too: the answer without a login opens the login page.
        mViewBinding.viewPageStatus.binding.flNoLogin.setOnClickListener { mViewBinding.viewPageStatus.callback.onRetry() }
        // With this behavior only the visible page reaches RESUMED; the other pages stop at
        // STARTED.
        mFavoriteHomeTab = FavoriteHomeTab(
            context,
            childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )
        // The kind numbers pick the action in ActionClickListener.onClick: 0 enters edit mode, 1
        // cancels, 2 deletes, 3 opens the add screen.
        mViewBinding.ivDelete.setOnClickListener(ActionClickListener(0,this))
        mViewBinding.tvCancel.setOnClickListener(ActionClickListener(1,this))
        mViewBinding.tvDel.setOnClickListener(ActionClickListener(2,this))
        mViewBinding.ivAdd.setOnClickListener(ActionClickListener(3,this))
        // While the pager is being dragged, pull-to-refresh is switched off
        mViewBinding.vpContent.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_MOVE -> {
                        mViewBinding.srlContent.isEnabled =
                            false
                    }
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> mViewBinding.srlContent.isEnabled =
                        true
                }
                // Returning false lets the ViewPager still take the event, so swiping works while
                // refresh is switched off.
                return false
            }
        })
        mViewBinding.srlContent
            .setOnRefreshListener(OnRefreshListener {
                mViewModel.loadData(mActivity, false)
            })
        // The same ViewModelProviders owner gives back the same instance while the fragment lives.
        mViewModel = ViewModelProviders.of(this).get(FavoriteViewModel::class.java)
        mViewModel.loadingLiveData.observe(this, RefreshFinishObserver(this))
        mViewModel.pageStatusLiveData.observe(this, PageStatusObserver(this))
        ToastUtils.observe(mViewModel.dataLiveData, this, FavoriteTabsObserver(this))
        // First load, with true as on retry and on GoodsRefreshEvent.
        mViewModel.loadData(mActivity, true)

    }

    companion object {
        /**
         * A SparseArray get gives null for a position whose page was never built, so each of tabs
         * 0 to 2 is checked before its selection is cleared.
         */
        fun refreshAllTabs(fragment:FavoritesFragment) {
            fragment.apply {
                if (mFavoriteHomeTab.mFragments.get(0) != null) {
                    mFavoriteHomeTab.mFragments.get(0).clearSelection()
                }
                if (mFavoriteHomeTab.mFragments.get(1) != null) {
                    mFavoriteHomeTab.mFragments.get(1).clearSelection()
                }
                if (mFavoriteHomeTab.mFragments.get(2) != null) {
                    mFavoriteHomeTab.mFragments.get(2).clearSelection()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register call in initView, so the handlers, which use mViewBinding, stop
        // with the view.
        EventBus.getDefault().unregister(this)
    }


    /**
     * Only sets a flag here; the reload happens in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteRefreshNotifyEvent(event: MessageReadEvent) {
        shouldRefresh = true
    }

    /**
     * Despite the method name, this runs on GoodsRefreshEvent and does a full reload with true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: GoodsRefreshEvent) {
        mViewModel.loadData(mActivity, true)
    }

    /**
     * Shows the not-logged-in state and hides the content; nothing is loaded here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LoginStateEvent) {
        mViewBinding.viewPageStatus
            .showNotLoggedIn()
        mViewBinding.llContent.visibility = View.GONE
    }

    /**
     * Example: two MessageReadEvents arrive while another screen covers this one; on return,
     * shouldRefresh is true once, so loadData runs once and the flag resets.
     */
    override fun onResume() {
        super.onResume()
        if (shouldRefresh) {
            shouldRefresh = false
            mViewModel.loadData(mActivity, false)
        }
    }

    /**
     * Holds the fragment and runs one of four actions picked by kind; it works through the
     * fragment's binding, adapter cache and view models.
     */
    class ActionClickListener(private val kind:Int, private val context:FavoritesFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            when(kind) {
                // Switches to edit mode: the delete bar shows, the delete and add icons hide, and
                // every tab page built so far enters edit mode.
                0 ->   {
                    context.mViewBinding.llDel.visibility =
                        View.VISIBLE
                    context.mViewBinding.ivDelete.visibility =
                        View.GONE
                    context.mViewBinding.ivAdd.visibility = View.GONE
                    if (context.mFavoriteHomeTab.mFragments.get(0) != null) {
                        context.mFavoriteHomeTab.mFragments.get(0).enterEditMode()
                    }
                    if (context.mFavoriteHomeTab.mFragments.get(1) != null) {
                        context.mFavoriteHomeTab.mFragments.get(1).enterEditMode()
                    }
                    if (context.mFavoriteHomeTab.mFragments.get(2) != null) {
                        context.mFavoriteHomeTab.mFragments.get(2).enterEditMode()
                    }
                }
                // Leaves edit mode without a request and reuses refreshAllTabs to clear the
                // selections.
                1 ->{
                    context.mViewBinding.llDel.visibility = View.GONE
                    context.mViewBinding.ivDelete.visibility =
                        View.VISIBLE
                    context.mViewBinding.ivAdd.visibility =
                        View.VISIBLE
                    refreshAllTabs(context)
                }
                2 -> {
                    val fragments = context.mFavoriteHomeTab.mFragments
                    // Tabs 0, 1 and 2 give league, match and team ids in that order; a page not
                    // yet built yields null, which orEmpty below turns into empty.
                    val leagueIds =
                        if (context.mFavoriteHomeTab.mFragments.get(0) != null) context.mFavoriteHomeTab.mFragments.get(0).getSelectedIds()
                        else null
                    val matchIds =
                        if (context.mFavoriteHomeTab.mFragments.get(1) != null) context.mFavoriteHomeTab.mFragments.get(1).getSelectedIds()
                        else null
                    val teamIds =
                        if (context.mFavoriteHomeTab.mFragments.get(2) != null) context.mFavoriteHomeTab.mFragments.get(2).getSelectedIds()
                        else null
                    val activity = context.mActivity
                    // Loading is set on before the request; resetting it and emitting
                    // removeMessage are left to the FavoriteFollowCallback built from the same
                    // view model.
                    context.mFavoriteFollowViewModel.loading.value = true
                    RequestUtils.request(
                        AppApplication.getServiceInterface()
                            .deleteFavorites(leagueIds.orEmpty(), matchIds.orEmpty(), teamIds.orEmpty()), String::class.java
                    )
                        .subscribe(
                            FavoriteFollowCallback(
                                context.mFavoriteFollowViewModel,
                                activity,
                                activity
                            )
                        )

                }
                // Passes the index of the currently selected tab as "leftPosition" to the
                // "/favorite/add" route.
                3 ->   ARouter.getInstance().build("/favorite/add").withInt(
                    "leftPosition",
                    context.mViewBinding.tlTab.selectedTabPosition
                ).navigation()
                else ->       throw NullPointerException()

            }

        }

    }


}
