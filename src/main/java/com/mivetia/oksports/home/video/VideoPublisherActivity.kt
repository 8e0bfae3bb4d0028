/*
 * Shows a publisher's profile page. The top has the avatar, name, description, like and fan counts
 * and a follow button, and below it is a tabbed pager of the publisher's videos and news. The
 * publisher id comes in as the route extra "id" and is injected in initView. It is then passed to
 * the view model's author request and to each page fragment. Page-state LiveData switches between
 * the status view and the content, and the author data fills the header and the follow button.
 * Tapping follow shows a spinner and disables the button until followResult reports true. Two
 * EventBus subscriptions keep the button in step with follow changes made elsewhere.
 */
package com.mivetia.oksports.home.video

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityVideoPublisherBinding
import app.activity.helper.Theme
import app.image.ImageOptions
import ui.tab.PlainTextTab
import e.a.a.event.FollowEvent
import e.a.a.event.PublisherFollowNotifyEvent
import gsonadapter.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/video/videoPublisher")
class VideoPublisherActivity: ApiBaseActivity<ActivityVideoPublisherBinding, VideoPublisherViewModel>() {

    /**
     * The ARouter inject call in initView fills this from the route extra "id". It stays an empty
     * string when the extra is absent.
     */
    @Autowired(name = "id")
    @JvmField
    var publisherId = ""


    private val tabHelper: PlainTextTab by lazy {
        PlainTextTab()
    }

    private lateinit var mVideoPublisherAdapter: VideoPublisherAdapter

    private var handler = Handler(Looper.getMainLooper())
    /**
     * Tab titles from a string array resource. They also decide which fragment each page gets, so
     * this must be set before the adapter is attached.
     */
    private lateinit var tabArrays: Array<String>

    override fun initData(savedInstanceState: Bundle?) {
        //设置假的状态栏
        val statusView = findViewById<View>(R.id.view_status_bar)
        setStatusBarHeight(statusView)

        tabArrays = getResources().getStringArray(R.array.video_publisher_tab)
        bindBackButton()
        setToolbarTheme(Theme.LIGHT)
        val toolbarLayout = findViewById<View>(com.mivetia.frame.R.id.toolbar_layout)
        toolbarLayout?.setBackgroundColor(Color.TRANSPARENT)
        // Retry reloads the author info with the same publisher id.
        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                viewModel.loadAuthorInfo(this@VideoPublisherActivity, true, publisherId)
            }
        })
        mViewBinding.buttonFollow.setOnClickListener {
            if (ToastUtils.canClick()) {
                // Selected means the publisher is already followed, so the spinner is tinted dark
                // on the selected style and white otherwise. The label is hidden while the request
                // runs.
                mViewBinding.buttonFollow.run {
                    // The button stays disabled until followResult delivers true, so repeat taps
                    // are ignored meanwhile.
                    isEnabled = false
                    progressBar.indeterminateTintList = ColorStateList.valueOf(Color.parseColor(if (isSelected) "#333333" else "#FFFFFF"))
                    progressBar.visibility = View.VISIBLE
                    tvTip.visibility = View.GONE
                }
                // Not selected sends 1 to follow, and selected sends 0 to unfollow.
                val postResult = if (!mViewBinding.buttonFollow.isSelected) 1 else 0
                viewModel.doFollow(mActivity, postResult, publisherId)
            }
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is moved to resumed,
        // and the other created pages stay at started.
        mVideoPublisherAdapter = VideoPublisherAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        mViewBinding.vpContent.adapter = mVideoPublisherAdapter
        tabHelper.bind(mViewBinding.vpContent, mViewBinding.tlTab, tabArrays.toList(), 0)//绑T定ViewPager&&Tab
        EventBus.getDefault().register(this)
    }


    inner class VideoPublisherAdapter(fm: androidx.fragment.app.FragmentManager, behavior: Int)
        : androidx.fragment.app.FragmentPagerAdapter(fm, behavior) {
        override fun getItem(position: Int): androidx.fragment.app.Fragment {
            // Pages are chosen by comparing the title at the position with the first two titles.
            // Position 0 gives the video list, position 1 the news list, and any later position
            // also the news list. If the first two titles were equal, position 1 would match the
            // first branch and get a video list.
            return when (tabArrays[position]) {
                tabArrays[0] -> PublisherVideoListFragment().setTransfer(publisherId)
                tabArrays[1] -> PublisherNewsListFragment().setTransfer(publisherId)
                else -> PublisherNewsListFragment().setTransfer(publisherId)
            }
        }

        override fun getCount(): Int {
            return tabArrays.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabArrays[position]
        }
    }

    override fun initView() {
        // Copies the route extras into the @Autowired fields, here publisherId, before the first
        // load below and the page fragments use it.
        ARouter.getInstance().inject(this)
        // Only SUCCESS shows the content layout. Loading, empty and failure states hide it behind
        // the status view.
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
                else -> {}
            }
        })
        // The same observer class serves two sources: kind 0 handles the follow result and kind 1
        // the loading flag.
        viewModel.followResult.observe(this, StateObserver(0, this))
        viewModel.loadingLiveData.observe(this, StateObserver(1, this))
        ToastUtils.observe(viewModel.dataLiveData, this, Observer {
            // A null author payload is ignored, leaving the header as it was.
            it ?: return@Observer
            val request = Glide.with(this)
                .load(it.avatar)
            request.apply(ImageOptions.avatarOptions)
            request.into(mViewBinding.ivHead)
            mViewBinding.tvName.text = it.nickname
            mViewBinding.tvDesc.text = it.desc
            mViewBinding.cftvLike.text = it.like_count
            mViewBinding.cftvFollowers.text = it.fans_count
            // An is_follow of 1 means already followed, so the button offers unfollow and is
            // selected. Any other value offers follow. The selected state then decides what the
            // next tap sends.
            val tips = if (it.is_follow == 1)
                this@VideoPublisherActivity.mActivity.getString(R.string.un_follow)
            else
                this@VideoPublisherActivity.mActivity.getString(R.string.follow)
            mViewBinding.buttonFollow.run {
                showTip(tips, it.is_follow == 1)
                isSelected = it.is_follow == 1
            }
        })
        // Initial load, passing true as the change flag just as the retry callback does.
        viewModel.loadAuthorInfo(mActivity, true, publisherId)

    }

    /**
     * Observer shared by two LiveData sources and switched on kind. Any other kind value does
     * nothing.
     */
    class StateObserver(kind: Int, activity: VideoPublisherActivity) : Observer<Any> {

        private val kind = kind
        private val activity = activity

        override fun onChanged(t: Any?) {
            when (kind) {
                0 -> {
                    // Only a true result restores the button: it is enabled again, the spinner is
                    // hidden and the label is shown.
                    if (t as Boolean) {
                        activity.mViewBinding.buttonFollow.run {
                            isEnabled = true
                            progressBar.visibility = View.GONE
                            tvTip.visibility = View.VISIBLE
                        }
                    }
                }
                1 -> {
                    // Shows or hides the base activity's loading indicator to follow the Boolean
                    // flag, but only when mActivity is an ApiBaseActivity.
                    if (activity.mActivity is ApiBaseActivity<*, *>) {
                        if (t as Boolean) (activity.mActivity as ApiBaseActivity<*, *>).showLoading()
                        else (activity.mActivity as ApiBaseActivity<*, *>).dismissLoading()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base onCreate sees them. The page sizes its own status
        // bar spacer in initData.
        customStatusBar = false
        lightStatusBar = false
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        // Matches the register call in initData, so the destroyed activity no longer receives
        // follow events.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Follow changes made elsewhere update this button only when the event's author id equals this
     * page's publisher id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishFollowChange(event: FollowEvent) {
        if (publisherId == event.authorId) {
            val tips = if (event.isFollow)
                this.mActivity.getString(R.string.un_follow)
            else
                this.mActivity.getString(R.string.follow)
            mViewBinding.buttonFollow.run {
                showTip(tips, event.isFollow)
                isSelected = event.isFollow
            }
        }
    }

    /**
     * Unlike FollowEvent, this event has no id check, so it sets the button for whichever
     * publisher is shown. A follow value of 1 means followed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublisherFollowNotifyEvent(event: PublisherFollowNotifyEvent) {
        val tips = if (event.follow == 1)
            this.mActivity.getString(R.string.un_follow)
        else
            this.mActivity.getString(R.string.follow)
        mViewBinding.buttonFollow.run {
            showTip(tips, event.follow == 1)
            isSelected = event.follow == 1
        }
    }
}
