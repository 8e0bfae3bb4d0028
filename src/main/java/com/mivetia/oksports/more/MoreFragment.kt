/*
 * Runs the "more" tab: a user header (avatar, nickname, coins, diamonds, join days), a daily
 * check-in dialog, a follow-us dialog, and rows that route through ARouter. Logged-out users are
 * sent to "/auth/login" instead. Clicks either navigate, start ViewModel loads, or fire the
 * check-in request, and the results come back through the LiveData observers set up in initView.
 * onResume, onHiddenChanged and four EventBus events each reload user info when a login entity is
 * cached. initView must run before any of these paths, because they all read the lateinit
 * moreViewModel.
 */
package com.mivetia.oksports.more

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import app.prefs.PrefsManager
import com.app.frame.util.ext.highlightKeyword
import com.app.frame.util.ext.observeNonNull
import gsonadapter.ToastUtils.canClick
import gsonadapter.ToastUtils.setStatusBarLightMode
import gsonadapter.ToastUtils.showToast
import app.diamond.CheckInCallback
import app.diamond.MoreSignCallback
import app.dialog.CheckInDialog
import app.dialog.FollowUsDialog
import e.a.a.event.GoodsRefreshEvent
import e.a.a.event.LoginStateEvent
import e.a.a.event.TabSwitchEvent
import e.a.a.event.WalletRefreshEvent
import app.cache.UserDataCache
import com.bumptech.glide.Glide
import xyz.doikki.videoplayer.util.L
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.base.ApiBaseStatusBarFragment
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentMoreBinding
import com.mivetia.oksports.model.FollowUSEntity
import com.mivetia.oksports.model.UserDailySignEntity
import com.mivetia.oksports.view.CustomFontTextView
import de.hdodenhof.circleimageview.CircleImageView
import app.net.request.RequestUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MoreFragment : ApiBaseStatusBarFragment<FragmentMoreBinding>(), View.OnClickListener {

    /**
     * Assigned in initView. onResume, onHiddenChanged, the event handlers and ActionClickListener
     * all read it, and any of them reaching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var moreViewModel: MoreViewModel

    /**
     * Stays null until the first dataLiveData emission. Once set, the follow-us row reopens the
     * dialog from this value without a new load.
     */
    private var followUsEntity: FollowUSEntity? = null
    /**
     * Created lazily, in both the data observer and onClick, guarded by ::isInitialized, so one
     * instance is reused for the fragment's lifetime.
     */
    lateinit var followUsDialog: FollowUsDialog
    /**
     * Built on the first dailySignLiveData emission with a CheckInCallback holding this fragment.
     * Later emissions refill the same instance.
     */
    lateinit var checkInDialog: CheckInDialog

    override fun getStatusBarView(): View {
        // requireView throws if there is no view, so this is only valid while the view exists.
        return requireView().findViewById<View>(R.id.view_status_bar)!!
    }

    override fun isLightStatusBar() = true

    override fun getBackgroundColor() = 0

    override fun initView() {
        super.initView()

        // Scoped to this fragment, so the same ViewModel and its LiveData survive configuration
        // changes.
        moreViewModel = ViewModelProviders.of(this).get(MoreViewModel::class.java)
        // The loading flag reaches the host only when it is an ApiBaseActivity. For any other
        // host, true and false are both ignored.
        moreViewModel.loadingLiveData.observe(this, Observer { t: Boolean ->
            if (mActivity is ApiBaseActivity<*, *>) {
                if (t) {
                    (mActivity as ApiBaseActivity<*, *>).showLoading()
                } else {
                    (mActivity as ApiBaseActivity<*, *>).dismissLoading()
                }
            }
        })

        // Every emission overwrites the cache and opens the dialog. A follow-us click that had to
        // call loadFollowUs therefore ends with the dialog shown.
        moreViewModel.dataLiveData.observeNonNull(this, Observer<FollowUSEntity> { entity: FollowUSEntity ->
            followUsEntity = entity
            if (!::followUsDialog.isInitialized) {
                followUsDialog = FollowUsDialog(activity)
            }
            followUsDialog.entity = followUsEntity!!
            followUsDialog.dialog.show()
        })

        // Fed after the check-in request from ActionClickListener index 1. The observer fills the
        // dialog's grid of day cells from sign_map and shows it.
        moreViewModel.dailySignLiveData.observeNonNull(this, Observer { data ->
            if (!::checkInDialog.isInitialized) {
                checkInDialog = CheckInDialog(context as Activity)
                checkInDialog.callBack = CheckInCallback(this)
            }
            // The success toast depends only on sign_suc being 1. It fires even when the dialog is
            // already open.
            if (1 == data.sign_suc) {
                showToast(getString(R.string.more_checkin_tip))
            }
            // With the dialog already visible, the coin count and grid are not rewritten under it.
            if (checkInDialog.isShowing()) {
                return@Observer
            }

            mViewBinding.tvTotalCoins.text = data.user_coins.toInt().toString()
            checkInDialog.signInEntity = data
            checkInDialog.binding.tvHasCheckedInDays.text = data.sign_combo_text
            // running index over all day cells of all rows
            var itemIndex = -1
            // Every child of every ViewGroup row advances itemIndex, including children that are
            // not ViewGroups, while rows that are not ViewGroups add nothing. With two rows of
            // four cells, the cells map to sign_map[0] through sign_map[7]. sign_map needs an
            // entry for each index reached.
            for (index in 0 until checkInDialog.binding.layoutCheckInMainContent.childCount) {
                val rowLayoutView = checkInDialog.binding.layoutCheckInMainContent.getChildAt(index)
                if (rowLayoutView is ViewGroup) {
                    for (childIndex in 0 until rowLayoutView.childCount) {
                        itemIndex++
                        val childView = rowLayoutView.getChildAt(childIndex)
                        L.e("数据Index:$itemIndex")
                        if (childView is ViewGroup) {
                            val linearLayout = childView
                            // A selected value of 1 sets the cell's selected state. That state
                            // picks the text colours below and any state-based background.
                            if (1 == data.sign_map[itemIndex].selected) {
                                linearLayout.isSelected = true
                            } else {
                                linearLayout.isSelected = false
                            }
                            for (grandChildIndex in 0 until linearLayout.childCount) {
                                val view = linearLayout.getChildAt(grandChildIndex)
                                if (view is TextView) {
                                    // A child's position decides its role. The TextView at
                                    // position 0 shows the day, and any other TextView shows the
                                    // reward with spaces removed, so "+ 10" becomes "+10".
                                    when (grandChildIndex) {
                                        0 -> {
                                            view.text = data.sign_map[itemIndex].day
                                            if (linearLayout.isSelected) {
                                                view.setTextColor(Color.WHITE)
                                            } else {
                                                view.setTextColor(Color.parseColor("#B3B3B3"))
                                            }
                                        }
                                        else -> {
                                            view.text =
                                                data.sign_map[itemIndex].reward.replace(" ", "")
                                            if (linearLayout.isSelected) {
                                                view.setTextColor(Color.WHITE)
                                                view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                                            } else {
                                                view.setTextColor(Color.parseColor("#666666"))
                                                view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                                            }
                                        }
                                    }
                                } else if (view is ImageView) {
                                    // The ImageView in the cell at the last sign_map index gets a
                                    // fixed image, then the dialog is shown and the observer
                                    // returns. With 7 entries that is cell 6, and no child after
                                    // it is touched.
                                    if (data.sign_map.size - 1 == itemIndex) {
                                        view.setImageResource(R.drawable.icon_checkin_tad)
                                        checkInDialog.dialog.show()
                                        return@Observer
                                    } else {
                                        // Every earlier cell's image follows its selected flag
                                        // instead.
                                        if (1 == data.sign_map[itemIndex].selected) {
                                            view.setImageResource(R.drawable.sprite_img_checkin)
                                        } else {
                                            view.setImageResource(R.drawable.svg_ic_gift)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when no ImageView sat at the last sign_map index, for example when the
            // grid has fewer cells than sign_map has entries.
            checkInDialog.dialog.show()
        })

        moreViewModel.userInfoLiveData.observeNonNull(this, Observer { userInfo ->
            if (null == UserDataCache.getLoginEntity()) return@Observer
            mViewBinding.tvTotalCoins.text = userInfo.coins.toString()
            mViewBinding.tvDiamondsNum.text = userInfo.diamonds
            // A join_day of "0" is shown as "1". The same value is passed as the keyword to
            // highlight inside the formatted string.
            val joinDays = if ("0" == userInfo.join_day) "1" else userInfo.join_day
            val submitDays = getString(R.string.more_user_join_days, joinDays)
            mViewBinding.tvPhoneOrJoinInfo.text = submitDays.highlightKeyword(
                keyWord = joinDays,
                color = Color.parseColor("#00C763")
            )
            mViewBinding.tvPhoneOrJoinInfo.visibility = View.VISIBLE
            mViewBinding.tvSignIn.text = userInfo.nickname
            Glide.with(this)
                .load(userInfo.avatar)
                .placeholder(R.drawable.ic_user)
                .error(R.drawable.ic_user)
                .into(mViewBinding.ivFace)
        })

        // The first user-info load happens only when logged in. Logged-out users keep the defaults
        // set by updateLoginState(false) below.
        if (null != UserDataCache.getLoginEntity()) {
            moreViewModel.loadUserInfo()
        }

        // These four listeners are shared companion instances that hold nothing but an index, so
        // reusing them across views or fragments keeps no stale state.
        mViewBinding.llAvatarInfo.setOnClickListener(NavClickListener.personalInfoAction)
        mViewBinding.llCoins.setOnClickListener(NavClickListener.myTaskShortcut)
        mViewBinding.clDiamond.setOnClickListener(NavClickListener.diamondRechargeAction)
        // Index 1 starts the daily check-in request through this fragment's ViewModel.
        mViewBinding.layoutBtnCheckIn.setOnClickListener(ActionClickListener(1, this))
        mViewBinding.layoutBtnMyTask.setOnClickListener(NavClickListener.myTaskButton)

        // The "new" tag stays visible until a logged-in click on the prediction row stores true
        // under "has_enter_okprediction".
        val hasCheckedEntry = PrefsManager.getInstance().prefs.getBoolean("has_enter_okprediction", false)
        mViewBinding.tagNewOkprediction.visibility = if (hasCheckedEntry) View.INVISIBLE else View.VISIBLE
        mViewBinding.llOkPrediction.setOnClickListener(ActionClickListener(0, this))

        mViewBinding.llSettings.setOnClickListener(this)
        mViewBinding.llFollowUs.setOnClickListener(this)
        mViewBinding.llAbout.setOnClickListener(this)
        mViewBinding.llFeedback.setOnClickListener(this)

        // Fills the header from the cached login entity straight away, before any user-info
        // response arrives.
        updateLoginState(null != UserDataCache.getLoginEntity())
        // Paired with EventBus.getDefault().unregister(this) in onDestroyView, so the @Subscribe handlers follow the
        // view's lifecycle, not the fragment's.
        EventBus.getDefault().register(this)

    }

    /**
     * The index selects the destination. Login is checked at click time, so the same instance
     * works before and after logging in. Indexes 1 and 3 both open "/more/my_task", and any index
     * outside 0 to 3 does nothing.
     */
    private class NavClickListener(private val index: Int) : View.OnClickListener {
        companion object {
            val personalInfoAction = NavClickListener(0)
            val myTaskShortcut = NavClickListener(1)
            val diamondRechargeAction = NavClickListener(2)
            val myTaskButton = NavClickListener(3)
        }
        override fun onClick(view: View?) {
            when(index) {
                0 -> if (null != UserDataCache.getLoginEntity()) {
                    ARouter.getInstance().build("/more/personal_information").navigation()
                } else {
                    ARouter.getInstance().build("/auth/login").navigation()
                }
                1 -> if (null != UserDataCache.getLoginEntity()) {
                    ARouter.getInstance().build("/more/my_task").navigation()
                } else {
                    ARouter.getInstance().build("/auth/login").navigation()
                }
                2 -> if (null != UserDataCache.getLoginEntity()) {
                    ARouter.getInstance().build("/more/diamond_recharge").navigation()
                } else {
                    ARouter.getInstance().build("/auth/login").navigation()
                }
                3 -> if (null != UserDataCache.getLoginEntity()) {
                    ARouter.getInstance().build("/more/my_task").navigation()
                } else {
                    ARouter.getInstance().build("/auth/login").navigation()
                }
            }
        }
    }

    /**
     * Holds the fragment so that it can reach the binding and the ViewModel. Index 0 opens the
     * prediction page and clears its "new" tag; index 1 runs the daily check-in.
     */
    private class ActionClickListener(
        private val index: Int,
        private val fragment: MoreFragment
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            when(index) {
                0 -> if (null != UserDataCache.getLoginEntity()) {
                    val binding = fragment.mViewBinding
                    binding.tagNewOkprediction.visibility = View.INVISIBLE
                    // The flag is written with apply(), asynchronously. The tag is hidden directly
                    // on the binding, so the change shows at once.
                    PrefsManager.getInstance().prefs.edit().putBoolean("has_enter_okprediction", true).apply()
                    ARouter.getInstance().build("/more/ok_prediction").navigation()
                } else {
                    ARouter.getInstance().build("/auth/login").navigation()
                }
                1 -> if (null != UserDataCache.getLoginEntity()) {
                    val viewModel = fragment.moreViewModel
                    // Setting the value directly requires the main thread, which click callbacks
                    // run on. The loading observer then shows the host's loading indicator.
                    viewModel.loadingLiveData.value = true
                    // The response goes to a MoreSignCallback built with the ViewModel, not with
                    // the fragment.
                    RequestUtils.request(AppApplication.getServiceInterface().requestDailySign(), UserDailySignEntity::class.java)
                        .subscribe(MoreSignCallback(viewModel))
                } else {
                    ARouter.getInstance().build("/auth/login").navigation()
                }
            }
        }
    }

    /**
     * Show and hide transactions do not call onResume. Becoming visible here therefore reapplies
     * the light status bar and reloads user info when logged in.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setStatusBarLightMode(activity, true)
            if (null != UserDataCache.getLoginEntity()) {
                moreViewModel.loadUserInfo()
            }
        }
    }

    override fun onClick(view: View?) {
        // Matches the clicked view against the binding's views.
        when (view) {
            mViewBinding.llSettings -> ARouter.getInstance().build("/more/settings").navigation()
            mViewBinding.llFeedback -> {
                // Navigation to feedback happens only when canClick() returns true.
                if (canClick()) {
                    ARouter.getInstance().build("/more/feed_back").navigation()
                }
            }
            mViewBinding.llFollowUs -> {
                // With cached data the dialog reopens at once. Otherwise loadFollowUs is called,
                // and the dataLiveData observer opens the dialog when the data arrives.
                if (followUsEntity != null) {
                    if (!::followUsDialog.isInitialized) {
                        followUsDialog = FollowUsDialog(activity)
                    }
                    followUsDialog.entity = followUsEntity!!
                    followUsDialog.dialog.show()
                } else {
                    moreViewModel.loadFollowUs(mActivity)

                }
            }
            mViewBinding.llAbout -> {
                ARouter.getInstance().build("/more/about").navigation()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * With true, the header is filled from the cached login entity, and a null entity changes only
     * the info text and the info tag's visibility. With false, it shows the sign-in text, zero
     * coins and diamonds, and the default avatar, and hides the badge, the info text and the info
     * tag.
     */
    fun updateLoginState(loggedIn: Boolean) {
        if (loggedIn) {
            mViewBinding.tvPhoneOrJoinInfo.visibility = View.VISIBLE
            UserDataCache.getLoginEntity()?.run {
                Glide.with(this@MoreFragment)
                    .load(avatar)
                    .placeholder(R.drawable.ic_user)
                    .error(R.drawable.ic_user)
                    .into(mViewBinding.ivFace)
                mViewBinding.tvSignIn.text = nickname
                mViewBinding.ivTeamBadge.visibility = View.VISIBLE
                Glide.with(this@MoreFragment)
                    .load(team_badge_url)
                    .into(mViewBinding.ivTeamBadge)
            }
            mViewBinding.ivInfoTag.visibility = View.VISIBLE
        } else {
            mViewBinding.tvSignIn.text = getString(R.string.more_sign_in)
            mViewBinding.ivTeamBadge.visibility = View.GONE
            mViewBinding.tvPhoneOrJoinInfo.visibility = View.GONE
            mViewBinding.tvTotalCoins.text = "0"
            mViewBinding.tvDiamondsNum.text = "0"
            Glide.with(this@MoreFragment)
                .load(R.drawable.ic_user)
                .into(mViewBinding.ivFace)
            mViewBinding.ivInfoTag.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: GoodsRefreshEvent) {
        if (null != UserDataCache.getLoginEntity()) {
            updateLoginState(true)
            moreViewModel.loadUserInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LoginStateEvent) {
        updateLoginState(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateDiamond(event: WalletRefreshEvent) {
        if (null != UserDataCache.getLoginEntity()) {
            moreViewModel.loadUserInfo()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUserInfo(event: TabSwitchEvent) {
        if (null != UserDataCache.getLoginEntity()) {
            moreViewModel.loadUserInfo()
        }
    }

    override fun onResume() {
        // Each resume reloads user info while logged in. Together with initView, a first display
        // can request it twice.
        super.onResume()
        if (null != UserDataCache.getLoginEntity()) {
            moreViewModel.loadUserInfo()
        }
    }
}
