/*
 * Shows the details of one order. initData fills orderId through ARouter injection, sets up the
 * toolbar, the retry callback, the photo list and the confirm-receipt dialog. initView attaches
 * observers to the view model's LiveData and then starts loadOrderDetail. The pageStatus observer
 * switches between the status view and the main content, and the orderDetail observer builds rows
 * for goods_type 1, 2 or 3. Confirming receipt calls orderConfirm, and the actionDone observer
 * then hides the confirm button and posts a refresh event. orderId, confirmDialog and
 * coinsStoreAdapter are shared between these steps.
 */
package com.mivetia.oksports.more

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityOrderInformationBinding
import com.mivetia.oksports.databinding.ViewholderCoinsStoreDetailImageBinding
import com.mivetia.oksports.model.OrderDetailEntity
import com.mivetia.oksports.view.CustomFontTextView
import app.dialog.ConfirmReceiptDialog
import e.a.a.event.RefreshOrderStatusEvent
import app.diamond.CustomerServiceClickListener
import app.diamond.GoodsCopyClickListener
import app.image.ImageOptions
import gsonadapter.ToastUtils

/**
 * Registered under this ARouter path. Callers pass the order id as the "order_id" extra, and the
 * injection in initData copies it into orderId.
 */
@Route(path = "/more/order_information")
class OrderInfomationActivity : ApiBaseActivity<ActivityOrderInformationBinding, OrderInfomationViewModel>() {

    /**
     * Stays empty until ARouter injection runs in initData. A missing extra also leaves it empty,
     * and that empty id is then passed to loadOrderDetail and to the dialog.
     */
    @Autowired(name = "order_id")
    @JvmField
    var orderId: String = ""

    /**
     * Created on the first confirm tap and reused afterwards, so its callback is attached only
     * once.
     */
    @JvmField
    var confirmDialog: ConfirmReceiptDialog? = null
    /**
     * Created in initData and given the express photo strings from the goods_type 1 branch.
     */
    @JvmField
    var coinsStoreAdapter: CoinsStoreDetailImageAdapter? = null

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before anything else here because it fills orderId, which the retry callback,
        // the confirm dialog and the first load in initView all read.
        ARouter.getInstance().inject(this)
        bindBackButton()

        // The close view is resized to 24dp square, given the back icon and wired to
        // CustomerServiceClickListener. The !! makes a layout without close or btn_divide throw
        // here.
        val btnBack = findViewById<ImageView>(R.id.close)!!
        val divider = findViewById<View>(R.id.btn_divide)!!

        val titleParams = btnBack.layoutParams
        titleParams.width = ToastUtils.dp2px(this, 24)
        titleParams.height = ToastUtils.dp2px(this, 24)
        btnBack.layoutParams = titleParams
        btnBack.setOnClickListener(CustomerServiceClickListener(this))
        btnBack.setImageResource(R.drawable.ic_back)
        divider.visibility = View.VISIBLE

        val titleTextView = findViewById<TextView>(R.id.title)!!
        // Bold is faked on the title's paint instead of setting a bold typeface.
        val paint = titleTextView.paint
        paint.isFakeBoldText = true

        setToolbarTitle(getString(R.string.order_details_title))

        // A retry repeats the same load with the current orderId.
        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                viewModel.loadOrderDetail(orderId)
            }
        })

        mViewBinding.rvPhotoList.layoutManager = LinearLayoutManager(this)
        // With nested scrolling off, the photo list does not take part in nested scroll dispatch
        // with its parent.
        mViewBinding.rvPhotoList.isNestedScrollingEnabled = false
        coinsStoreAdapter = CoinsStoreDetailImageAdapter(this)
        mViewBinding.rvPhotoList.adapter = coinsStoreAdapter

        // Clicks on the return-to-store button do nothing
        mViewBinding.btnReturnStore.setOnClickListener(NoOpClickListener)

        mViewBinding.btnSure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The dialog is built once. Later taps only refresh receiptId and show it again.
                if (confirmDialog == null) {
                    confirmDialog = ConfirmReceiptDialog(this@OrderInfomationActivity)
                    confirmDialog!!.callBack = object : ConfirmReceiptDialog.ReceiptCallback {
                        // Confirming closes the dialog and passes the id the dialog returns to
                        // orderConfirm. The result comes back through actionDone.
                        override fun onConfirm(rid: String) {
                            confirmDialog!!.dismiss2()
                            viewModel.orderConfirm(rid)
                        }

                        override fun onCancel() {
                            confirmDialog!!.dismiss2()
                        }
                    }
                }
                // Set on every tap so the dialog always carries the current orderId.
                confirmDialog!!.receiptId = orderId
                confirmDialog!!.dialog.show()
            }
        })
    }

    override fun initView() {
        // Only SUCCESS shows llMainContent. LOADING, FAILURE and EMPTY hide it behind the status
        // view, and any other state changes nothing.
        viewModel.pageStatus.observe(this, object : Observer<PageStatusView.PageState> {
            override fun onChanged(pageState: PageStatusView.PageState) {
                when (pageState) {
                    PageStatusView.PageState.LOADING -> {
                        mViewBinding.viewPageStatus.showLoading()
                        mViewBinding.llMainContent.visibility = View.GONE
                    }
                    PageStatusView.PageState.SUCCESS -> {
                        mViewBinding.viewPageStatus.showContent()
                        mViewBinding.llMainContent.visibility = View.VISIBLE
                    }
                    PageStatusView.PageState.FAILURE -> {
                        mViewBinding.viewPageStatus.showError()
                        mViewBinding.llMainContent.visibility = View.GONE
                    }
                    PageStatusView.PageState.EMPTY -> {
                        mViewBinding.viewPageStatus.showEmpty()
                        mViewBinding.llMainContent.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        })

        // Builds the page from the loaded entity by goods_type: 1 and 3 use the delivery-state
        // layout and 2 uses the virtual-goods layout. A null entity or any other type changes
        // nothing. Rows are appended to their containers, which this code never clears.
        viewModel.orderDetail.observe(this, object : Observer<OrderDetailEntity> {
            override fun onChanged(entity: OrderDetailEntity?) {
                if (entity != null) {
                    if (entity.goods_type == 1) {
                        mViewBinding.llVirtualGoodsDetailInfo.visibility = View.GONE
                        mViewBinding.llActualGoodDelieverState.visibility = View.VISIBLE
                        Glide.with(this@OrderInfomationActivity).load(entity.goods_thumb).into(mViewBinding.coverActualGoods)
                        mViewBinding.tvDeliveryState.text = entity.order_status_text

                        val notice = entity.notice
                        // TextUtils.isEmpty treats null and "" the same way, so either one hides
                        // the notice block.
                        if (TextUtils.isEmpty(notice)) {
                            mViewBinding.llGoodNotice.visibility = View.GONE
                        } else {
                            mViewBinding.llGoodNotice.visibility = View.VISIBLE
                            mViewBinding.tvDeliveryTip.text = notice
                        }

                        val imageList = entity.express_image
                        // For example, an empty express_image list hides the photo section while
                        // the adapter still receives the empty list.
                        mViewBinding.layoutGoodsPhotos.visibility = if (imageList.isNotEmpty()) View.VISIBLE else View.GONE
                        coinsStoreAdapter?.dataHolder?.setItems(imageList)

                        addOrderDetails(entity.order_detail)
                        onOrderStatusChanged(entity.order_status)
                    } else if (entity.goods_type == 2) {
                        mViewBinding.llVirtualGoodsDetailInfo.visibility = View.VISIBLE
                        mViewBinding.llActualGoodDelieverState.visibility = View.GONE
                        Glide.with(this@OrderInfomationActivity).load(entity.goods_thumb).into(mViewBinding.coverVirtualGoods)

                        addOrderDetails(entity.order_detail)

                        // Each goods_detail entry becomes a row. A row is copyable, and gets the
                        // copy icon at its end, only when is_copy is 1 and its text is non-empty.
                        val goodsDetail = entity.goods_detail
                        for (detail in goodsDetail) {
                            val linearLayout = LayoutInflater.from(this@OrderInfomationActivity).inflate(R.layout.item_goods_detail, null)
                            val itemTitle = linearLayout.findViewById<TextView>(R.id.tv_order_detail_item_title)!!
                            val itemContent = linearLayout.findViewById<CustomFontTextView>(R.id.tv_order_detail_item_content)!!
                            itemTitle.text = detail.title
                            itemContent.text = detail.text
                            if (detail.is_copy == 1 && !TextUtils.isEmpty(detail.text)) {
                                linearLayout.setOnClickListener(GoodsCopyClickListener(this@OrderInfomationActivity, detail))
                                itemContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_copy, 0)
                            }
                            mViewBinding.llVirtualGoodsDetailInfo.addView(linearLayout)
                        }

                        onOrderStatusChanged(entity.order_status)

                        val buyInfoTitle = entity.buy_info_title
                        val buyInfoDetail = entity.buy_info_detail
                        mViewBinding.tvBuyInfoTitle.text = buyInfoTitle

                        // Each buy-info entry adds a row whose title and content are each hidden
                        // when empty, so an entry with only content shows a single line.
                        for (detail in buyInfoDetail) {
                            val linearLayout = LayoutInflater.from(this@OrderInfomationActivity).inflate(R.layout.view_good_special_illustration_item, null)
                            val itemTitle = linearLayout.findViewById<TextView>(R.id.flashsale_rules_content)!!
                            val itemContent = linearLayout.findViewById<TextView>(R.id.flashsale_lought_rules_content)!!
                            itemTitle.text = detail.f_title
                            itemContent.text = detail.content
                            itemTitle.visibility = if (TextUtils.isEmpty(detail.f_title)) View.GONE else View.VISIBLE
                            itemContent.visibility = if (TextUtils.isEmpty(detail.content)) View.GONE else View.VISIBLE
                            mViewBinding.llGoodSpecialIllustration.addView(linearLayout)
                        }

                        // The title view is only ever hidden here. This branch never makes it
                        // visible again.
                        if (TextUtils.isEmpty(buyInfoTitle)) {
                            mViewBinding.tvBuyInfoTitle.visibility = View.GONE
                        }
                        if (buyInfoDetail.isEmpty()) {
                            mViewBinding.llGoodSpecialIllustration.visibility = View.GONE
                        } else {
                            mViewBinding.llGoodSpecialIllustration.visibility = View.VISIBLE
                        }
                    } else if (entity.goods_type == 3) {
                        mViewBinding.llVirtualGoodsDetailInfo.visibility = View.GONE
                        mViewBinding.llActualGoodDelieverState.visibility = View.VISIBLE
                        Glide.with(this@OrderInfomationActivity).load(entity.goods_thumb).into(mViewBinding.coverActualGoods)
                        mViewBinding.tvDeliveryState.text = entity.order_status_text

                        // Status 3 gets one text colour and every other status gets another.
                        if (entity.order_status == 3) {
                            mViewBinding.tvDeliveryState.setTextColor(Color.parseColor("#FFB3B3B3"))
                        } else {
                            mViewBinding.tvDeliveryState.setTextColor(Color.parseColor("#FF333333"))
                        }

                        val orderCancelReason = entity.order_cancel_reason
                        mViewBinding.tvCancelReason.text = orderCancelReason
                        // The cancel reason is shown only when it is non-empty.
                        mViewBinding.tvCancelReason.visibility = if (!TextUtils.isEmpty(orderCancelReason)) View.VISIBLE else View.GONE

                        addOrderDetails(entity.order_detail)
                        onOrderStatusChanged(entity.order_status)
                    }
                }
            }
        })

        // Fires after orderConfirm. Only a true value hides the confirm button, replaces the
        // status text with the confirmed-receipt string and posts RefreshOrderStatusEvent with
        // this orderId on the default EventBus.
        viewModel.actionDone.observe(this, object : Observer<Boolean> {
            override fun onChanged(done: Boolean) {
                if (done) {
                    refreshActionButtons()
                    mViewBinding.tvDeliveryState.text = getString(R.string.user_already_confirmed_receipt)
                    org.greenrobot.eventbus.EventBus.getDefault().post(RefreshOrderStatusEvent(orderId))
                }
            }
        })

        // Customer-service data goes to ServiceJumpObserver, which navigates by its jump code.
        viewModel.customerService.observe(this, ServiceJumpObserver)

        // The load starts only after every observer above is attached.
        viewModel.loadOrderDetail(orderId)
    }

    /**
     * Appends one row per entry to llOrderDetails: is_br 1 uses item_order_detail and any other
     * value uses the gray layout. For example, is_br 0 with is_copy 1 and empty text gives a gray
     * row with no listener and no copy icon.
     */
    fun addOrderDetails(orderDetail: List<OrderDetailEntity.OrderDetail>) {
        for (detail in orderDetail) {
            if (detail.is_br == 1) {
                val linearLayout = LayoutInflater.from(this).inflate(R.layout.item_order_detail, null)
                val itemTitle = linearLayout.findViewById<TextView>(R.id.tv_order_detail_item_title)!!
                val itemContent = linearLayout.findViewById<TextView>(R.id.tv_order_detail_item_content)!!
                itemTitle.text = detail.title
                itemContent.text = detail.text
                if (detail.is_copy == 1 && !TextUtils.isEmpty(detail.text)) {
                    // Type 0 here and type 1 below copy the same way in CopyClickListener.
                    linearLayout.setOnClickListener(CopyClickListener(0, this, detail))
                    itemContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_copy, 0)
                }
                mViewBinding.llOrderDetails.addView(linearLayout)
            } else {
                val linearLayout = LayoutInflater.from(this).inflate(R.layout.item_order_detail_gray, null)
                val itemTitle = linearLayout.findViewById<TextView>(R.id.tv_order_detail_item_title)!!
                val itemContent = linearLayout.findViewById<TextView>(R.id.tv_order_detail_item_content)!!
                itemTitle.text = detail.title
                itemContent.text = detail.text
                if (detail.is_copy == 1 && !TextUtils.isEmpty(detail.text)) {
                    linearLayout.setOnClickListener(CopyClickListener(1, this, detail))
                    itemContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_copy, 0)
                }
                mViewBinding.llOrderDetails.addView(linearLayout)
            }
        }
    }

    /**
     * Statuses 0, 2 and 3 hide the confirm button. Any other status, such as 1, leaves the buttons
     * as the layout set them.
     */
    fun onOrderStatusChanged(status: Int) {
        if (status == 2 || status == 0 || status == 3) {
            refreshActionButtons()
        }
    }

    /**
     * Used both by the status check and by the actionDone observer. -0x1 is 0xFFFFFFFF as an ARGB
     * int, which is opaque white text.
     */
    fun refreshActionButtons() {
        mViewBinding.btnSure.visibility = View.GONE
        mViewBinding.btnReturnStore.setTextColor(-0x1)
        mViewBinding.btnReturnStore.background = resources.getDrawable(R.drawable.shape_fff5483a_radius_22)
    }

    /**
     * Gets the clipboard from the passed context but the toast string from this activity. The
     * reserve_success toast is shown after the clip is set.
     */
    fun copyToClipboard(str: String?, context: Context) {
        val systemService = context.getSystemService(Context.CLIPBOARD_SERVICE)
        val clipboardManager = systemService as ClipboardManager
        val newPlainText = ClipData.newPlainText("Label", str)
        clipboardManager.setPrimaryClip(newPlainText)
        ToastUtils.showToast(getString(R.string.reserve_success))
    }

    /**
     * Binds image strings to ItemViewHolder. When it has no items it shows the view_empty layout,
     * sized -1 (match parent) in both directions.
     */
    open class CoinsStoreDetailImageAdapter(context: Context) : BaseRecyclerViewAdapter<String>(context) {
        init {
            val view = LayoutInflater.from(context).inflate(R.layout.view_empty, null)
            view.layoutParams = ViewGroup.LayoutParams(-1, -1)
            emptyView = view
        }

        override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseRecyclerViewAdapter.BaseViewHolder<*, *> {
            return ItemViewHolder(
                ViewholderCoinsStoreDetailImageBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            )
        }

        /**
         * Passes the item at position, together with the whole item list, to the holder. A null
         * holder is skipped.
         */
        override fun bindItemViewHolder(holder: BaseRecyclerViewAdapter.BaseViewHolder<Any, ViewBinding>?, position: Int) {
            if (holder != null) {
                holder.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
            }
        }

        class ItemViewHolder(binding: ViewholderCoinsStoreDetailImageBinding) :
            BaseRecyclerViewAdapter.BaseViewHolder<String, ViewholderCoinsStoreDetailImageBinding>(binding) {

            /**
             * Each bind starts a new Glide request for data, so a reused view is loaded with the
             * image for its current position.
             */
            override fun onBindPayloads(data: String, position: Int, list: List<String>) {
                val itemBinding = mViewBinding
                // Each item loads its string as an image into iv with ImageOptions.loadingOptions.
                val requestBuilder = Glide.with(itemView).asDrawable()
                requestBuilder.load(data)
                val request = requestBuilder
                request.apply(ImageOptions.loadingOptions)
                request.into(itemBinding.iv)
            }
        }
    }

}
