/*
 * Shows a coin-store item's detail page and runs its exchange flow. The view model's goods detail
 * fills a square image banner, the name and price, the detail images and the purchase notes. The
 * scroll listener turns the transparent top bar opaque once the content passes a threshold set by
 * the banner. Tapping exchange requests an order confirmation, which fills and shows a lazily
 * created exchange dialog; confirming there sends a buy request. A successful buy posts an event,
 * reloads the detail and opens the success page, while address picks return through
 * onActivityResult and an order-cancel event restarts the exchange tap.
 */
package com.mivetia.oksports.store

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bumptech.glide.Glide
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityCoinsDetailBinding
import com.mivetia.oksports.model.GoodsDetailEntity

import app.dialog.CoinsExchangeDialog
import e.a.a.event.OrderCancelEvent
import e.a.a.event.OrderSuccessNotifyEvent
import app.store.BannerPageChangeListener
import app.store.CoinsStoreImageTarget
import app.store.TabClickListener
import gsonadapter.ToastUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Reached by route path. The id extra is copied into goodsId by the ARouter.inject call at the
 * start of initData, so every detail load made after that uses it.
 */
@Route(path = "/coins_store/detail")
class CoinsStoreDetailActivity : ApiBaseActivity<ActivityCoinsDetailBinding, CoinsStoreDetailViewModel>(), View.OnClickListener {

    /**
     * Stays at its initial value until initData's injection runs, and is passed to every
     * goods-detail load.
     */
    @Autowired(name = "id") @JvmField var goodsId = ""

    /**
     * Created on the first exchange tap and reused afterwards. The confirm, buy, address-result
     * and cancel handlers act on it only when it exists.
     */
    private var exchangeDialog: CoinsExchangeDialog? = null
    /**
     * Scroll offset in pixels past which the top bar turns opaque. It starts from the screen
     * height, and each detail result resets it. With banner images it becomes screen width minus
     * 1dp minus the status bar, e.g. 1080 - 3 - 72 = 1005 at density 3; without them it becomes
     * 90dp.
     */
    private var scrollThreshold = 0
    /**
     * Latest detail from the view model. Until it arrives, the help button does nothing and no
     * success event can be posted.
     */
    private var goodsDetail : GoodsDetailEntity ? =null
    private var imageAdapter: CoinsStoreDetailImageAdapter? = null

    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)

        scrollThreshold = ToastUtils.getScreenHeight(mActivity)- ToastUtils.dp2px(mActivity, 1) -ToastUtils.getStatusBarHeight(mActivity)

        // Before any data arrives, the banner is sized as a square of screen width and the info
        // panel starts 45dp above the banner's bottom edge.
        setStatusBarHeight(mViewBinding.statusView.viewStatusBar)
        (mViewBinding.slInfo.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                resources.displayMetrics.widthPixels - ToastUtils.dp2px(this, 45)
        mViewBinding.cbContent.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                resources.displayMetrics.widthPixels)

        mViewBinding.ivBack.setOnClickListener(this)
        mViewBinding.ivIssue.setOnClickListener(this)
        mViewBinding.tvExchange.setOnClickListener(this)

        // Only pull-to-refresh is used. It reloads the detail with the false flag, and the loading
        // observer ends the refresh animation.
        mViewBinding.srlContent.setEnableLoadMore(false)
        mViewBinding.srlContent.setOnRefreshListener { viewModel.loadGoodsDetail(this, false, goodsId) }
        // Past the threshold, the nav shadow is hidden, slContent is shown, and the bar and status
        // strip turn white; otherwise they revert to transparent. The comparison is strict, so a
        // scrollY equal to the threshold still counts as below it.
        mViewBinding.nsvContent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if(scrollY> scrollThreshold){
                mViewBinding.ivNavShadow.visibility = View.GONE
                mViewBinding.slContent.visibility = View.VISIBLE
                mViewBinding.statusView.viewStatusBar.setBackgroundColor(Color.WHITE)
                mViewBinding.llNav.setBackgroundColor(Color.WHITE)
            }else{
                mViewBinding.ivNavShadow.visibility = View.VISIBLE
                mViewBinding.statusView.viewStatusBar.setBackgroundColor(Color.TRANSPARENT)
                mViewBinding.llNav.setBackgroundColor(Color.TRANSPARENT)
                mViewBinding.slContent.visibility = View.GONE
            }
        })
        // Registered here and unregistered in onDestroy, so cancel events reach
        // onAddressRefreshNotifyEvent only while the activity is alive.
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        // Retry from the error page repeats the initial load with the true flag.
        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback{
            override fun onRetry() {
                viewModel.loadGoodsDetail(mActivity, true, goodsId)
            }
        })
        // A null or true value is ignored; only false ends the pull-to-refresh animation.
        viewModel.loadingLiveData.observe(this, Observer<Boolean> { loading ->
            if(loading == false) {
                mViewBinding.srlContent.finishRefresh()
            }
        })
        // The content frame is visible only on success and hidden while loading or failed. Any
        // other state leaves the views unchanged.
        viewModel.pageStatusLiveData.observe(this, Observer<PageStatusView.PageState> { pageState ->
            pageState?.run {
                when(pageState){
                    PageStatusView.PageState.SUCCESS -> {
                        mViewBinding.viewPageStatus.showContent()
                        mViewBinding.flContent.visibility = View.VISIBLE
                    }
                    PageStatusView.PageState.LOADING -> {
                        mViewBinding.viewPageStatus.showLoading()
                        mViewBinding.flContent.visibility = View.GONE
                    }
                    PageStatusView.PageState.SUCCESS -> {
                        mViewBinding.viewPageStatus.showContent()
                        mViewBinding.flContent.visibility = View.VISIBLE
                    }
                    PageStatusView.PageState.FAILURE -> {
                        mViewBinding.viewPageStatus.showError()
                        mViewBinding.flContent.visibility = View.GONE
                    }
                    else -> {
                    }
                }
            }
        })
        // Null entities are dropped. Each result rebuilds the whole page, so a reload after a buy
        // replaces the banner, texts, images and notes.
        viewModel.dataLiveData.observe(this, Observer { entity ->
            entity ?: return@Observer
            goodsDetail = entity
            // A null or empty banner list hides the banner, places the panel below the status bar
            // plus 44dp, and uses a fixed 90dp scroll threshold.
            if (entity.pic_banner != null && entity.pic_banner.size > 0) {
                loadBanner(mViewBinding.cbContent as ConvenientBanner<String>, entity.pic_banner)
                mViewBinding.cbContent.visibility = View.VISIBLE
                // the panel overlaps the square banner's foot by 45dp (the screen's height put it off screen)
                (mViewBinding.slInfo.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                        ToastUtils.getScreenWidth(this) - ToastUtils.dp2px(this, 45)
                scrollThreshold = ToastUtils.getScreenWidth(mActivity)- ToastUtils.dp2px(mActivity, 1) -ToastUtils.getStatusBarHeight(mActivity)
            } else {
                mViewBinding.cbContent.visibility = View.GONE
                (mViewBinding.slInfo.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                        ToastUtils.getStatusBarHeight(this) + ToastUtils.dp2px(this, 44)
                scrollThreshold = ToastUtils.dp2px(mActivity,90)
            }
            mViewBinding.tvNavName.text = entity.goods_name
            mViewBinding.sftvNavPrice.setText(entity.goods_coins)
            mViewBinding.tvName.text = entity.goods_name
            mViewBinding.sftvPrice.setText(entity.goods_coins)

            // The adapter is built once, and its refresh clears the container first, so repeated
            // results do not stack images.
            if(imageAdapter==null){
                imageAdapter = CoinsStoreDetailImageAdapter(mActivity, mViewBinding.llImage)
            }
            imageAdapter!!.refreshImages(entity.pic_detail)
            mViewBinding.tvInfoTitle.text = entity.buy_info_title
            // Each note adds its f_title line when non-empty, then its content line, each ending
            // in a newline; the final newline is cut afterwards. For example, ("Rules", "a") and
            // (null, "b") give "Rules\na\nb".
            val builder = StringBuilder()
            for(buyInfoEntity in entity.buy_info_detail){
                if(buyInfoEntity.f_title!=null&&buyInfoEntity.f_title.isNotEmpty()) {
                    builder.append(buyInfoEntity.f_title).append("\n")
                }
                builder.append(buyInfoEntity.content).append("\n")
            }
            var buffer = builder.toString()
            if(buffer.isNotEmpty()){
               buffer = buffer.substring(0, buffer.length-1)
            }
            mViewBinding.tvInfoContent.text = buffer
            // The exchange button is selected only when can_buy is 1.
            mViewBinding.tvExchange.isSelected = entity.can_buy == 1
        })
        // Fires after each exchange tap's confirm request. When buying is allowed and the dialog
        // exists, the dialog gets the order entity, address id, coin title and tips, and is then
        // shown. When buying is not allowed, the reason is toasted and the button is deselected.
        viewModel.orderConfirmLiveData.observe(this, Observer { entity ->
            if(entity.can_buy==1) {
                //可兑换
                mViewBinding.tvExchange.isSelected = true
                if (exchangeDialog != null) {
                    exchangeDialog!!.orderEntity = entity
                    exchangeDialog!!.addressId = entity.address_id
                    val exchangeCoin = entity.order_coins
                    exchangeDialog!!.binding.tvTitle.text = Html.fromHtml(exchangeDialog!!.activity.getString(R.string.coins, exchangeCoin))
                    exchangeDialog!!.binding.tvAttention.text = entity.tips

                    // Type 1 hides and disables the note field and uses the address section. An
                    // address_id of 0 means no saved address, so the create-address link shows and
                    // OK is hidden. Any other type shows an editable note with the server's hint
                    // and no address parts.
                    if(entity.goods_type == 1){
                        exchangeDialog!!.binding.llNote.visibility = View.GONE
                        exchangeDialog!!.binding.etNote.isEnabled = false
                        exchangeDialog!!.binding.etNote.isFocusable = false
                        exchangeDialog!!.binding.etNote.isFocusableInTouchMode = false
                        if(entity.address_id!=0){
                            exchangeDialog!!.binding.llAddress.visibility = View.VISIBLE
                            exchangeDialog!!.binding.tvCreateAddress.visibility = View.GONE
                            exchangeDialog!!.binding.tvShowAddress.text = entity.address_full
                            exchangeDialog!!.binding.tvOk.visibility = View.VISIBLE
                        }else{
                            exchangeDialog!!.binding.llAddress.visibility = View.GONE
                            exchangeDialog!!.binding.tvCreateAddress.visibility = View.VISIBLE
                            exchangeDialog!!.binding.tvShowAddress.text = ""
                            exchangeDialog!!.binding.tvOk.visibility = View.GONE
                        }
                    }else{
                        exchangeDialog!!.binding.llNote.visibility = View.VISIBLE
                        exchangeDialog!!.binding.llAddress.visibility = View.GONE
                        exchangeDialog!!.binding.tvCreateAddress.visibility = View.GONE
                        exchangeDialog!!.binding.etNote.hint = entity.note_placeholder
                        exchangeDialog!!.binding.etNote.isEnabled = true
                        exchangeDialog!!.binding.etNote.isFocusable = true
                        exchangeDialog!!.binding.etNote.isFocusableInTouchMode = true
                        exchangeDialog!!.binding.tvOk.visibility = View.VISIBLE
                    }
                    exchangeDialog!!.dialog.show()
                }
            }else{
                ToastUtils.showToast(entity.reason)
                mViewBinding.tvExchange.isSelected = false
            }
        })
        // The dialog is dismissed whatever the outcome of the buy.
        viewModel.orderBuyLiveData.observe(this, Observer { entity ->
            if(exchangeDialog!=null) {
                exchangeDialog!!.dismiss2()
            }
            if(entity.can_buy==1) {
                mViewBinding.tvExchange.isSelected = true
                //兑换成功
                if(goodsDetail!=null){
                    // The event carries the goods id, with 1 for type-1 goods and 2 for all other
                    // types.
                    val isReal = goodsDetail!!.type == 1
                    EventBus.getDefault()
                            .post(OrderSuccessNotifyEvent(goodsDetail!!.id,
                                    if(isReal)1
                                    else 2))
                }
                // The detail is reloaded with the same false flag as pull-to-refresh. The success
                // page then opens with the result's thumb, title, description and order id as a
                // string.
                viewModel.loadGoodsDetail(mActivity, false, goodsId)
               ARouter.getInstance().build("/more/exchange_succ")
                        .withString("goods_thumb", entity.goods_thumb)
                        .withString("suc_title", entity.suc_title)
                        .withString("suc_desc", entity.suc_desc)
                        .withString("order_id", entity.order_id.toString())
                        .navigation()
            }else{
                ToastUtils.showToast(entity.reason)
                mViewBinding.tvExchange.isSelected = false
            }
        })
        viewModel.loadGoodsDetail(mActivity, true, goodsId)
    }

    /**
     * Called only with a non-empty list. One image neither loops nor turns and keeps the default
     * indicator. Two or more images loop, use the normal and selected dot drawables, and start
     * auto-turning at the banner's own interval.
     */
    private fun loadBanner(cbContent: ConvenientBanner<String>, list: List<String>) {
        // lift the page indicator above the overlapping info panel
        val indicator = cbContent.findViewById<View>(R.id.loPageTurningPoint) as LinearLayout
        (indicator.layoutParams as RelativeLayout.LayoutParams).bottomMargin = ToastUtils.dp2px(this, 55)
        cbContent.setPages(CoinsStoreBannerHolderCreator(), list)
        cbContent.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
        cbContent.setOnItemClickListener(BannerPageChangeListener(this, list, cbContent))
        if (list.size == 1) {
            cbContent.setCanLoop(false)
        } else if (list.size > 1) {
            cbContent.setCanLoop(true)
            cbContent.setPageIndicator(intArrayOf(R.drawable.ic_banner_indicator_normal, R.drawable.ic_banner_indicator_selected))
            cbContent.startTurning(cbContent.autoTurningTime)
        }
    }

    /**
     * Applies an address picked on the screen that onAddressSelected opens with request code 100.
     * Only result code 100 carrying both the id and address extras counts. The id, defaulting to
     * 0, and the text go into the dialog if it exists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode==100&&resultCode==100&&data!=null&&data.hasExtra("id")&&data.hasExtra("address")){
            if(exchangeDialog!=null){
                val addressId = data.getIntExtra("id", 0)
                val address = data.getStringExtra("address")?:""
                exchangeDialog!!.addressId = addressId
                exchangeDialog!!.binding.tvShowAddress.text = address
            }
        }
    }

    /**
     * An order-cancel event closes the dialog and simulates an exchange tap. That tap requests a
     * fresh confirmation, which reopens the dialog if buying is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressRefreshNotifyEvent(event: OrderCancelEvent) {
        if(exchangeDialog!=null) {
            exchangeDialog!!.dismiss2()
        }
        mViewBinding.tvExchange.performClick()
    }

    override fun onClick(v: View) {
        if(v == mViewBinding.ivBack){
            finish()
        }else if(v ==mViewBinding.ivIssue){
            // Opens the detail's tips value as the webview url. Does nothing before the detail has
            // loaded.
            if(goodsDetail!=null) {
                ARouter.getInstance()
                        .build("/common/webview")
                        .withBoolean("showTitle", false)
                        .withString("url", goodsDetail!!.tips)
                        .withBoolean("softwareType", true)
                        .navigation()
            }

        }else if(v == mViewBinding.tvExchange){
            // The dialog and its callbacks are created only once. Every tap, first or later, then
            // requests an order confirmation, whose observer shows the dialog.
            if(exchangeDialog==null){
                exchangeDialog = CoinsExchangeDialog(mActivity)
                exchangeDialog!!.callBack = object : CoinsExchangeDialog.ExchangeCallback{
                    override fun onExchangeSubmitted() {
                        // Submitting opens the shipping-address screen without expecting a result.
                        // Selecting an address opens the address list for a result handled in
                        // onActivityResult.
                        ARouter.getInstance().build("/more/shopping_address").navigation()
                    }

                    override fun onAddressSelected(id: Int) {
                        ARouter.getInstance().build("/more/address").withBoolean("isClickSelect", true).navigation(mActivity, 100)
                    }

                    override fun onExchangeConfirmed(id: String, count: Int, addressId: Int?, note: String?) {
                        // Confirming passes the goods id, count, optional address id and note to
                        // the buy request, whose result reaches the orderBuyLiveData observer.
                        viewModel.loadGoodsBuy(mActivity, id, count, addressId, note)
                    }
                }
            }
           viewModel.loadOrderConfirm(mActivity, goodsDetail?.id?:"")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        customStatusBar = false
        super.onCreate(savedInstanceState)
    }

    /**
     * The banner calls here are mirrored in onStop; onStart restarts turning that onStop stopped.
     */
    override fun onStart() {
        super.onStart()
        if(mViewBinding.cbContent.isCanTurn){
            mViewBinding.cbContent.startTurning(mViewBinding.cbContent.autoTurningTime)
        }
    }

    override fun onStop() {
        super.onStop()
        // Only a banner that is turning gets stopped, so a single-image banner that never started
        // is left alone.
        if(mViewBinding.cbContent.isTurning){
            mViewBinding.cbContent.stopTurning()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Fills the detail-images container with one full-width, wrap-height ImageView per path, in
     * list order.
     */
    class CoinsStoreDetailImageAdapter(var activity: Activity, var container: LinearLayout){

        /**
         * Screen width minus 30dp, fixed when the adapter is built.
         */
        val imageWidth = activity.resources.displayMetrics.widthPixels - ToastUtils.dp2px(activity, 30)

        fun refreshImages(paths: List<String>){
            // Old images are removed first, so an empty list leaves the container empty.
            container.removeAllViews()
            for (i in 0 until paths.size) {
                var view: ImageView
                view = ImageView(container.context)
                view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                view.scaleType = ImageView.ScaleType.FIT_XY
                // Each image's click listener receives the whole path list, not just its own path.
                view.setOnClickListener(TabClickListener(this, paths))
                container.addView(view)
                // Glide shows the vertical placeholder, then delivers the loaded image to a
                // CoinsStoreImageTarget built with this adapter and the view.
                Glide.with(activity)
                    .load(paths.get(i))
                    .placeholder(R.mipmap.app_default_image_vertical)
                    .into(CoinsStoreImageTarget(this, view))
            }
        }
    }

}
