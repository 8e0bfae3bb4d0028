/*
 * Shows a list of diamond goods to buy and runs each purchase through the Play Billing client.
 * initView observes the view model: the page status switches between the status view and the
 * refresh layout, and each goods emission rebuilds an adapter whose rows are an info row, a title,
 * the goods and the instructions. initData sets up the toolbar, creates payTipDialog, and builds
 * and connects the BillingClient. Its purchaseListener records every purchase in purchases and
 * consumes completed ones through handlePurchase. payTipDialog is shared with purchaseListener and
 * ViewStateObserver, so it must be assigned before either of them reads it.
 */
package com.mivetia.oksports.more

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityDiamondRechargeBinding
import com.mivetia.oksports.databinding.LayoutItemDiamondInfoBinding
import com.mivetia.oksports.databinding.LayoutItemDiamondRechargeBinding
import com.mivetia.oksports.databinding.LayoutItemInstructionBinding
import com.mivetia.oksports.databinding.LayoutItemSimpleTitleBinding
import com.mivetia.oksports.model.DiamondGoodEntity.DiamondGoods
import com.mivetia.oksports.model.DiamondGoodEntity.Instructions
import com.mivetia.oksports.model.local.DiamondInfoEntity
import com.mivetia.oksports.model.local.DiamondRechargeTag
import com.mivetia.oksports.model.local.DiamondTitleEntity
import app.dialog.PayTipDialog
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import app.diamond.ConnectionResultCallback
import app.diamond.ConsumeResponseHandler
import app.diamond.InstructionLinkSpan
import app.diamond.PurchaseClickListener
import com.bumptech.glide.Glide
import gsonadapter.ToastUtils
import org.greenrobot.eventbus.EventBus
import e.a.a.event.WalletRefreshEvent

@Route(path = "/more/diamond_recharge")
class DiamondRechargeActivity :
    ApiBaseActivity<ActivityDiamondRechargeBinding, DiamondRechargeViewModel>(),
    PayTipDialog.PayTipCallback {

    /**
     * Replaced by a new instance on every goods emission; it is lateinit, so reading it before the
     * first emission throws.
     */
    private lateinit var adapter: DiamondRechargeListAdapter
    /**
     * Assigned in initData and read by purchaseListener and by ViewStateObserver with kind 0; a
     * read before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var payTipDialog: PayTipDialog
    var selectedGoods: DiamondGoods? = null
    /**
     * Built in initData; handlePurchase dereferences it with !!, so a purchase can only be
     * consumed after initData has run.
     */
    var billingClient: BillingClient? = null
    // Consumes every completed purchase; a purchase that is not yet completed and any failure except a user cancellation show the pay state
    private val purchaseListener: PurchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchaseList ->
            when (billingResult.responseCode) {
                // 0 is BillingResponseCode.OK in the Play Billing library.
                0 -> {
                    if (purchaseList != null) {
                        val count = purchaseList.size
                        for (i in 0 until count) {
                            val purchase = purchaseList[i]
                            // Each purchase is stored by token before its state is checked, so a
                            // later purchase with the same token overwrites the earlier entry.
                            purchases[purchase.purchaseToken] = purchase
                            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                handlePurchase(purchase)
                            } else {
                                payTipDialog.showPayState()
                            }
                        }
                    } else {
                        payTipDialog.showPayState()
                    }
                }
                // 1 is BillingResponseCode.USER_CANCELED; the dialog is left as it is.
                1 -> {
                }
                else -> payTipDialog.showPayState()
            }
        }
    /**
     * Keyed by purchase token and filled only by purchaseListener; nothing in this class removes
     * entries.
     */
    val purchases = HashMap<String?, Purchase?>()
    /**
     * Bound to the main looper, so the delayed work in onTimeout runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Registers every observer with this activity as lifecycle owner, then starts the first goods
     * request; a retry from the status view repeats that request with the same false flag.
     */
    override fun initView() {
        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                viewModel.requestGoods(false)
            }
        })
        // EMPTY, LOADING and FAILURE show the status view and hide the list, and any other state
        // shows the list; a null value is ignored.
        viewModel.pageStatus.observe(this, Observer {

            it?.let { state ->
                when (state) {
                    PageStatusView.PageState.EMPTY -> {
                        mViewBinding.viewPageStatus.showEmpty()
                        mViewBinding.refreshLayout.visibility = View.GONE

                    }
                    PageStatusView.PageState.LOADING -> {
                        mViewBinding.viewPageStatus.showLoading()
                        mViewBinding.refreshLayout.visibility = View.GONE

                    }
                    PageStatusView.PageState.FAILURE -> {
                        mViewBinding.viewPageStatus.showError()
                        mViewBinding.refreshLayout.visibility = View.GONE

                    }
                    else -> {
                        mViewBinding.viewPageStatus.showContent()
                        mViewBinding.refreshLayout.visibility = View.VISIBLE

                    }
                }
            }

        })
        // finishRefresh runs before the null check, so the refresh spinner stops even when the
        // emitted value is null.
        viewModel.goodsLiveData.observe(this, Observer {
            if (mViewBinding.refreshLayout.isRefreshing) {
                mViewBinding.refreshLayout.finishRefresh()
            }
            // The row order fixes the positions DiamondRechangeItemDecoration relies on: with
            // three goods the list holds six rows, with info at 0, title at 1, goods at 2 to 4 and
            // instructions at 5.
            it?.let { entity ->
                val list = ArrayList<DiamondRechargeTag>()
                list.add(DiamondInfoEntity(entity.user_diamond))
                list.add(DiamondTitleEntity())
                list.addAll(entity.diamond_goods_list)
                list.add(entity.instructions)
                // A new adapter and layout manager are set on every emission, so every row is
                // bound again from scratch.
                adapter = DiamondRechargeListAdapter(this)
                adapter.dataHolder.setItems(list)
                mViewBinding.rvDiamondRecharge.layoutManager = LinearLayoutManager(this)
                mViewBinding.rvDiamondRecharge.adapter = adapter
                // The count check keeps repeated emissions from stacking a second decoration and
                // doubling the offsets.
                if (mViewBinding.rvDiamondRecharge.itemDecorationCount == 0) mViewBinding.rvDiamondRecharge.addItemDecoration(
                    DiamondRechangeItemDecoration()
                )
            }

        })
        // loadingState drives payTipDialog through kind 0 and refreshing drives the activity's
        // loading view through kind 1; both observers cast each value to Boolean.
        viewModel.loadingState.observe(this, ViewStateObserver(0, this))
        viewModel.refreshing.observe(this, ViewStateObserver(1, this))
        viewModel.requestGoods(false)
    }

    /**
     * Sets spacing by adapter position, each value passed through dp2px: 10 above the first row,
     * 30 above the second, 30 above and 33 below the last, and 5 above every other row; 5 is also
     * used when the adapter is null.
     */
    inner class DiamondRechangeItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                outRect.top = ToastUtils.dp2px(parent.context, 10)
            } else if (position == 1) {
                outRect.top = ToastUtils.dp2px(parent.context, 30)
            } else {
                val count = parent.adapter?.itemCount
                count?.let {
                    if (position == count - 1) {
                        outRect.top = ToastUtils.dp2px(parent.context, 30)
                        outRect.bottom = ToastUtils.dp2px(parent.context, 33)

                    } else {
                        outRect.top = ToastUtils.dp2px(parent.context, 5)
                    }
                } ?: apply {
                    outRect.top = ToastUtils.dp2px(parent.context, 5)

                }
            }
        }
    }

    /**
     * Maps each DiamondRechargeTag subtype to a view type and a holder; the numbers 0 to 3 must
     * agree between getDataItemViewType and createItemViewHolder.
     */
    inner class DiamondRechargeListAdapter(context: Context) :
        BaseRecyclerViewAdapter<DiamondRechargeTag>(context) {

        private val titleViewType = 1
        private val goodsViewType = 2
        private val instructionViewType = 3
        override fun createItemViewHolder(
            parent: ViewGroup?,
            viewType: Int,
        ): BaseViewHolder<*, *> {
            // A view type that matches none of the four falls back to a plain title holder instead
            // of failing.
            if (viewType == titleViewType) {
                val binding: LayoutItemSimpleTitleBinding =
                    LayoutItemSimpleTitleBinding.inflate(
                        LayoutInflater.from(parent?.context),
                        parent,
                        false)
                return SimpleTitleViewHolder(binding)
            } else if (viewType == goodsViewType) {
                val binding: LayoutItemDiamondRechargeBinding = LayoutItemDiamondRechargeBinding.inflate(
                        LayoutInflater.from(parent?.context), parent, false)
                return DiamondRechargeItemViewHolder(binding)
            } else if (viewType == 0) {
                val binding: LayoutItemDiamondInfoBinding = LayoutItemDiamondInfoBinding.inflate(
                        LayoutInflater.from(parent?.context), parent, false)
                return DiamondInfoViewHolder(binding)
            } else if (viewType == instructionViewType) {
                val binding: LayoutItemInstructionBinding = LayoutItemInstructionBinding.inflate(
                    LayoutInflater.from(parent?.context), parent, false)
                return DiamondInstructionViewHolder(binding)
            } else {
                val binding: LayoutItemSimpleTitleBinding =
                    LayoutItemSimpleTitleBinding.inflate(
                        LayoutInflater.from(parent?.context),
                        parent,
                        false)
                return SimpleTitleViewHolder(binding)

            }
        }

        /**
         * Any item that is none of the four known types also gets the instruction type, and the
         * instruction holder then binds nothing because the item is not Instructions.
         */
        override fun getDataItemViewType(position: Int): Int {
            val item = dataHolder.items[position]
            if (item is DiamondInfoEntity) return 0
            if (item is DiamondTitleEntity) return titleViewType
            if (item is DiamondGoods) return goodsViewType
            if (item is Instructions) return instructionViewType
            else
                return instructionViewType
        }

        override fun bindItemViewHolder(
            holder: BaseViewHolder<Any, ViewBinding>?,
            position: Int,
        ) {
            // The whole item list is passed in the payloads slot; the holders here read only data.
            // A null holder binds nothing.
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
        }

        inner class DiamondInfoViewHolder(viewBinding: LayoutItemDiamondInfoBinding) :
            BaseViewHolder<Any, ViewBinding>(viewBinding) {
            override fun onBindPayloads(data: Any?, position: Int, payloads: MutableList<Any>) {
                // A null data fails this cast and throws; any non-info item passes the cast and is
                // left unbound.
                val item = data as DiamondRechargeTag
                if (item is DiamondInfoEntity) (mViewBinding as LayoutItemDiamondInfoBinding).tvDiamondNum.text =
                    item.info
            }
        }

        /**
         * Binds nothing, so the row shows the inflated layout as it is.
         */
        inner class SimpleTitleViewHolder(viewBinding: LayoutItemSimpleTitleBinding) :
            BaseViewHolder<Any, ViewBinding>(viewBinding) {
            override fun onBindPayloads(data: Any?, position: Int, payloads: MutableList<Any>) {
                val item = data as DiamondRechargeTag
            }

        }

        inner class DiamondRechargeItemViewHolder(viewBinding: LayoutItemDiamondRechargeBinding) :
            BaseViewHolder<Any, ViewBinding>(viewBinding) {
            val activity = this@DiamondRechargeActivity
            var viewModel: DiamondRechargeViewModel? = null


            /**
             * ViewModelProviders.of returns the instance kept in the activity's ViewModelStore;
             * when context is not this activity, viewModel stays null.
             */
            init {
                if (context is DiamondRechargeActivity)
                    viewModel =
                        ViewModelProviders.of(context as DiamondRechargeActivity)
                            .get(DiamondRechargeViewModel::class.java)
            }

            /**
             * Each bind sets a new PurchaseClickListener for the bound item, so a recycled row
             * acts on the goods it now shows and not on the earlier ones.
             */
            override fun onBindPayloads(data: Any?, position: Int, payloads: MutableList<Any>) {
                val item = data as DiamondRechargeTag
                if (item is DiamondGoods) {
                    Glide.with(context).load(item.icon)
                        .into((mViewBinding as LayoutItemDiamondRechargeBinding).ivDiamond)
                    (mViewBinding as LayoutItemDiamondRechargeBinding).tvDiamondNum.text =
                        item.diamond_number
                    (mViewBinding as LayoutItemDiamondRechargeBinding).tvPurchase.text = item.price
                    (mViewBinding as LayoutItemDiamondRechargeBinding).root.setOnClickListener(
                        PurchaseClickListener(this, item))
                }
            }
        }

        inner class DiamondInstructionViewHolder(viewBinding: LayoutItemInstructionBinding) :
            BaseViewHolder<Any, ViewBinding>(viewBinding) {

            override fun onBindPayloads(data: Any?, position: Int, payloads: MutableList<Any>) {
                val item = data as DiamondRechargeTag
                if (item is Instructions) {
                    val fileName = item.file_name.toString()
                    // Example: content "Read {file} first" with file_name "Terms" becomes "Read
                    // Terms first", and indexOf finds 5, so the span covers 5 to 10. indexOf
                    // returns the first match, which may be earlier text equal to the name.
                    val content = item.content.replace("{file}", fileName)
                    val index = content.indexOf(fileName)
                    // When the name is not found, tvInstruction is not touched and keeps whatever
                    // text it already had.
                    if (index >= 0) {
                        val endindex = index + fileName.length
                        val spContent = SpannableString(content)
                        spContent.setSpan(InstructionLinkSpan(item),
                            index,
                            endindex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        (mViewBinding as LayoutItemInstructionBinding).tvInstruction.text =
                            spContent
                        (mViewBinding as LayoutItemInstructionBinding).tvInstruction.movementMethod =
                            LinkMovementMethod.getInstance()
                    }
                }
            }
        }

    }


    /**
     * Waits 500 ms on the main thread, then posts WalletRefreshEvent on the default EventBus
     * before finishing, so subscribers receive the event before this screen closes.
     */
    override fun onTimeout() {
        mainHandler.postDelayed(object : Runnable {
            override fun run() {
                EventBus.getDefault().post(WalletRefreshEvent())
                finish()
            }

        }, 500)
    }

    /**
     * Sets up the toolbar, the dialog, the refresh listener and then billing, in that order;
     * startConnection returns at once and reports its result to ConnectionResultCallback later.
     */
    override fun initData(savedInstanceState: Bundle?) {
        bindBackButton()
        setRightIcon2(R.drawable.shopping_cart, DetailListClickListener())
        // The !! throws if the layout has no view with the id iv_right2.
        val iv_right2 = findViewById<ImageView>(R.id.iv_right2)!!
        val layoutParams = iv_right2.layoutParams
        layoutParams.width = ToastUtils.dp2px(this, 24)
        layoutParams.height = ToastUtils.dp2px(this, 24)
        iv_right2.layoutParams = layoutParams
        // A View keeps only one click listener, so this replaces any listener set on iv_right2
        // before; both listeners open the same route.
        iv_right2.setOnClickListener (DetailListSingletonClickListener)
        findViewById<TextView>(R.id.title)!!.paint.isFakeBoldText = true
        setToolbarTitle(getString(R.string.kt_59))
        // The check keeps the existing dialog if initData runs again on the same instance.
        if (!this::payTipDialog.isInitialized) {
            payTipDialog = PayTipDialog(this, this)
        }
        // Pull gestures are turned off here; the listener still requests goods with true, unlike
        // the false used for the first load and for retries.
        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.refreshLayout.setOnRefreshListener (object :
            OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.requestGoods(true)

            }
        })
        // Set up the billing client
        billingClient = BillingClient.newBuilder(this)
            .setListener(purchaseListener)
            .enablePendingPurchases()
            .build()

        // Start setup.
        billingClient?.startConnection(ConnectionResultCallback())
    }

    /**
     * Consuming the token lets the same in-app product be bought again; the asynchronous result
     * goes to ConsumeResponseHandler. It needs billingClient from initData, or the !! throws.
     */
    private fun handlePurchase(purchase: Purchase) {
        billingClient!!.consumeAsync(
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build(),
            ConsumeResponseHandler(this)
        )
    }


}
