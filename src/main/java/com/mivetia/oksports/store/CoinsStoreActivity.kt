/*
 * Shows the coins store screen: a header with the user's coin balance, a scrolling text banner,
 * and a tab bar over a view pager of item fragments. initData sets up the click handlers, pager
 * and tabs, and registers with EventBus; onDestroy removes that registration. initView then
 * connects the view model's loading and data LiveData to the views before asking it to load. Each
 * loaded GoodsIndexEntity is kept so the help button can open its tips URL later. When an
 * order-success event arrives, the goods index is requested again and the result is handed to
 * CoinsStoreCallback with this view model.
 */
package com.mivetia.oksports.store

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityCoinsStoreBinding
import com.mivetia.oksports.model.GoodsIndexEntity
import app.net.request.RequestUtils
import e.a.a.event.OrderSuccessNotifyEvent
import app.cache.UserDataCache
import app.store.CoinsStoreCallback
import ui.tab.IconTitleTab
import com.app.frame.util.ext.observeNonNull
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/coins_store/list")
class CoinsStoreActivity : ApiBaseActivity<ActivityCoinsStoreBinding, CoinsStoreViewModel>(), View.OnClickListener {
    /**
     * Null until the first data load arrives, so the help button does nothing before then.
     */
    private var goodsIndexEntity: GoodsIndexEntity? = null
    private lateinit var tabArrays: Array<String>
    private lateinit var mCoinsStoreAdapter: CoinsStoreAdapter
    private lateinit var mCoinsStoreTabLayoutHelper: IconTitleTab

    override fun getStatusBarColor(): Int = mActivity.resources.getColor(R.color.primary_color_ff5500)

    override fun initData(savedInstanceState: Bundle?) {
        tabArrays = resources.getStringArray(R.array.coins_store_tab)
        mViewBinding.tvTotalCoin.text =
            (if (UserDataCache.getLoginEntity() != null) UserDataCache.getLoginEntity()?.coins else 0).toString()
        mViewBinding.ivBack.setOnClickListener(this)
        mViewBinding.ivAddress.setOnClickListener(this)
        mViewBinding.ivIssue.setOnClickListener(this)
        mViewBinding.tvMyOrders.setOnClickListener(this)

        // With this behavior only the visible page's fragment is resumed, while off-screen pages
        // stay at most started.
        mCoinsStoreAdapter = CoinsStoreAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        mViewBinding.vpContent.adapter = mCoinsStoreAdapter
        mCoinsStoreTabLayoutHelper = IconTitleTab()
        mCoinsStoreTabLayoutHelper.bind(mViewBinding.vpContent, mViewBinding.tlTab, tabArrays.toMutableList(), 0)
        // This registration is paired with unregistering in onDestroy, so events stop reaching a
        // destroyed activity.
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        viewModel.loadingLiveData.observe(this, Observer {
            if (mActivity is ApiBaseActivity<*, *>) {
                if (it)
                    (mActivity as ApiBaseActivity<*, *>).showLoading()
                else
                    (mActivity as ApiBaseActivity<*, *>).dismissLoading()
            }
        })
        viewModel.dataLiveData.observeNonNull(this, Observer {
            this@CoinsStoreActivity.goodsIndexEntity = it
            mViewBinding.tvTotalCoin.text = it.user_coins
            // A null or empty list hides the banner and stops its text switching. Otherwise the
            // list is loaded and switching restarts, and this check is why the !! below cannot
            // fail.
            if (it.walk_lantern.isNullOrEmpty()) {
                mViewBinding.flText.visibility = View.GONE
                //禁止自动切换
                mViewBinding.mtsText.setBoolean(false)
                mViewBinding.mtsText.stop()
            } else {
                mViewBinding.flText.visibility = View.VISIBLE
                mViewBinding.mtsText.setTextList(it.walk_lantern!!)
                mViewBinding.mtsText.setBoolean(true)
                mViewBinding.mtsText.start()
            }
        })
        // The observers are attached before this call so the first result and loading state reach
        // them.
        viewModel.loadData(mActivity, true)
    }

    override fun onClick(v: View?) {
        when (v) {
            mViewBinding.ivBack -> finish()
            mViewBinding.ivAddress -> ARouter.getInstance().build("/more/address").navigation()
            mViewBinding.ivIssue -> goodsIndexEntity?.let {
                ARouter.getInstance().build("/common/webview").withBoolean("showTitle", false).withString("url", it.tips).withBoolean("softwareType", true).navigation();
            }
            mViewBinding.tvMyOrders -> ARouter.getInstance().build("/more/my_orders").navigation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivers the event on the UI thread, whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderSuccessNotifyEvent(event: OrderSuccessNotifyEvent) {
        RequestUtils.request(
            AppApplication.getServiceInterface()
                .getGoodsIndex(), GoodsIndexEntity::class.java
        )
            .subscribe(CoinsStoreCallback(viewModel))
    }

    private inner class CoinsStoreAdapter(fm: FragmentManager, behavior: Int) :
        FragmentPagerAdapter(fm, behavior) {
        override fun getCount(): Int {
            return tabArrays.size
        }

        override fun getItem(position: Int): Fragment {
            val text = tabArrays[position]
            // Tabs are matched by title, not by position. The first title gives type 2 and every
            // other title gives type 1, but if the second title equals the first, it also gets
            // type 2.
            return when (text) {
                tabArrays[0] -> CoinsStoreItemFragment.newInstance(2)
                tabArrays[1] -> CoinsStoreItemFragment.newInstance(1)
                else -> CoinsStoreItemFragment.newInstance(1)
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabArrays[position]
        }
    }
}
