/*
 * Shows the user's shipping addresses and, when opened with isClickSelect set, returns the tapped
 * address to the caller. initData injects route extras, registers with EventBus, and builds the
 * adapter, list spacing and delete dialog; initView wires observers on MyAddressViewModel and
 * starts the first load. Each list delivered by the view model is rebuilt as the addresses plus
 * one trailing create-new row, which the adapter draws with its own view type. Deletions,
 * selection changes and ShareEvent posts all end in a reload through loadAddressList.
 */
package com.mivetia.oksports.more

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.media.R
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.diamond.AddressSelectClickListener
import app.diamond.ShoppingAddressNavClickListener
import app.diamond.MyAddressDefaultCallback
import app.diamond.AddressEditClickListener
import app.diamond.AddressDetailClickListener
import app.dialog.ShopAddressDeleteDialog
import e.a.a.event.OrderCancelEvent
import e.a.a.event.ShareEvent
import gsonadapter.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.databinding.ActivityMyAddressListBinding
import com.mivetia.oksports.databinding.LayoutItemCreateNewAddressBinding
import com.mivetia.oksports.databinding.LayoutItemMyAddressBinding
import com.mivetia.oksports.model.UserAddressListEntity
import com.mivetia.oksports.model.local.CreateNewAddress
import com.mivetia.oksports.model.local.MyAddressTag
import com.mivetia.oksports.model.local.NormalAddress
import app.net.request.RequestUtils
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Reached through ARouter at this path; callers pass isClickSelect as an extra.
 */
@Route(path = "/more/address")
class MyAddressActivity : ApiBaseActivity<ActivityMyAddressListBinding, MyAddressViewModel>() {

    /**
     * Filled by ARouter injection in initData. When true, a tap on an address returns it as the
     * result; when false, the tap does nothing here.
     */
    @JvmField
    @Autowired(name = "isClickSelect")
    public var isClickSelect = false

    private var addressAdapter: MyAddressListAdapter? = null

    var pendingRequestCode = 0
    var pendingResultCode = 0

    /** 删除地址的确认对话框 */
    lateinit var addressDialog: ShopAddressDeleteDialog

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before isClickSelect is read, because this call copies the intent extra into
        // that field.
        ARouter.getInstance().inject(this)
        // Paired with unregister in onDestroy; without it, onRefreshList never receives
        // ShareEvent.
        EventBus.getDefault().register(this)
        bindBackButton()
        val tv = findViewById<TextView>(R.id.title)!!
        val tp: TextPaint = tv.getPaint()
        tp.setFakeBoldText(true)

        setToolbarTitle(getString(com.mivetia.oksports.R.string.str_my_address))
        addressAdapter = MyAddressListAdapter(this)
        addressAdapter?.itemClickListener = object : BaseRecyclerViewAdapter.OnItemClickListener<MyAddressTag> {
            override fun onItemClick(
                view: View?,
                target: MyAddressTag?,
                position: Int
            ) {
                // Outside selection mode, taps on rows do nothing here. In selection mode only
                // NormalAddress rows respond, so the trailing create-new row is ignored.
                val clickFromOrder = isClickSelect
                val myAddressTag = target as MyAddressTag?
                if (clickFromOrder && myAddressTag != null && myAddressTag is NormalAddress) {
                    val intent = Intent()
                    val normalAddress: NormalAddress = myAddressTag as NormalAddress
                    intent.putExtra("id", normalAddress.address_id)
                    // Joins four parts with commas. For example, address "12 Main St", township
                    // "Old Town", city "Springfield" and region "North" give "12 Main St,Old
                    // Town,Springfield,North". A null part is written as the text null.
                    intent.putExtra(
                        "address",
                        normalAddress.address.toString() + "," + normalAddress.township + "," + normalAddress.city + "," + normalAddress.region
                    )
                    // Returns result code 100 with the extras id and address, then closes the
                    // screen.
                    setResult(100, intent)
                    finish()
                }

            }
        }
        mViewBinding.rvAddressList.setLayoutManager(LinearLayoutManager(this))
        mViewBinding.rvAddressList.adapter = addressAdapter
        mViewBinding.rvAddressList.addItemDecoration(MyAddressItemDecoration())
        addressDialog = ShopAddressDeleteDialog(this).also {
            it.listener = object : ShopAddressDeleteDialog.OnAddressDeleteListener {
                // Dismisses the dialog, then shows loading through addressLoading before sending
                // the delete request; the response goes to MyAddressDefaultCallback, which is
                // handed the view model.
                override fun onConfirm(addressId: String) {
                    addressDialog.dismiss2()
                    val addressViewModel: MyAddressViewModel = viewModel
                    addressViewModel.addressLoading.setValue(true)
                    RequestUtils.request(AppApplication.getServiceInterface().deleteUserAddress(
                        addressId
                    ), String::class.java)
                        .subscribe(MyAddressDefaultCallback(addressViewModel))
                }

                override fun onCancel() {
                    addressDialog.dismiss2()
                }
            }
        }


    }

    override fun initView() {
        // Drives the base activity's showLoading/dismissLoading, which refreshes and deletes use,
        // separately from the full-page status view below.
        viewModel.addressLoading.observe(this, Observer<Boolean> { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                dismissLoading()
            }
        })
        // Any value reloads the list. When the screen was opened for selection, it also posts
        // OrderCancelEvent on the event bus.
        viewModel.selectFinished.observe(this, Observer<Boolean> {
            viewModel.loadAddressList()
            val clickFromOrder = isClickSelect
            if (clickFromOrder) {
                EventBus.getDefault().post(OrderCancelEvent())
            }
        })
        // Only the initial load, loadAddressList(true), sets this. The list is hidden in every
        // state except SUCCESS, and any other state leaves the views as they are.
        viewModel.pageStatus.observe(this, Observer { state ->
            when (state) {
                PageStatusView.PageState.LOADING -> {
                    mViewBinding.viewPageStatus.showLoading()
                    mViewBinding.rvAddressList.setVisibility(View.GONE)
                }
                PageStatusView.PageState.EMPTY -> {
                    mViewBinding.viewPageStatus.showEmpty()
                    mViewBinding.rvAddressList.setVisibility(View.GONE)
                }
                PageStatusView.PageState.FAILURE -> {
                    mViewBinding.viewPageStatus.showError()
                    mViewBinding.rvAddressList.setVisibility(View.GONE)
                }
                PageStatusView.PageState.SUCCESS -> {
                    mViewBinding.viewPageStatus.showContent()
                    mViewBinding.rvAddressList.setVisibility(View.VISIBLE)
                }
                else -> {}
            }
        })
        viewModel.deleteSuccess.observe(this, Observer<Boolean> {
            viewModel.loadAddressList()
        })
        // A null entity leaves the current rows in place. Otherwise the rows are replaced by the
        // returned addresses followed by one CreateNewAddress, so the create row is always last.
        // For example, two addresses give three rows, and no addresses give only the create row.
        viewModel.addressList.observe(this, Observer<UserAddressListEntity?> { dataInfo ->
            if (dataInfo != null) {
                val datas = ArrayList<MyAddressTag>()
                datas.addAll(dataInfo.address)
                datas.add(CreateNewAddress(0))
                addressAdapter?.dataHolder?.setItems(datas)
            }
        })

        // The first load uses the full-page status view; later reloads pass no argument and use
        // the loading overlay instead.
        viewModel.loadAddressList(true)

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the LiveData writes in loadAddressList happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onRefreshList(event: ShareEvent) {
        viewModel.loadAddressList()
    }

    /**
     * Renders two view types: 0 for NormalAddress rows, and newAddressViewType (1) for everything
     * else, which is the create-new row.
     */
    inner class MyAddressListAdapter(context: Context) :
        BaseRecyclerViewAdapter<MyAddressTag>(
            context
        ) {
        val activity = this@MyAddressActivity
        private val newAddressViewType = 1

        /**
         * Any unknown view type falls back to the create-new layout, so this method always returns
         * a holder.
         */
        override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*, *> {
            return when (viewType) {
                0 -> {
                    val normalAddressViewBinding =
                        LayoutItemMyAddressBinding.inflate(
                            LayoutInflater.from(parent?.context),
                            parent,
                            false
                        )
                    NormalAddressViewHolder(normalAddressViewBinding)
                }
                newAddressViewType -> {
                    val createNewAddressViewBinding =
                        LayoutItemCreateNewAddressBinding.inflate(
                            LayoutInflater.from(parent?.context),
                            parent,
                            false
                        )
                    CreateNewAddressViewHolder(createNewAddressViewBinding)
                }
                else -> {
                    val createNewAddressViewBinding =
                        LayoutItemCreateNewAddressBinding.inflate(
                            LayoutInflater.from(parent?.context),
                            parent,
                            false
                        )
                    CreateNewAddressViewHolder(createNewAddressViewBinding)
                }
            }
        }

        /**
         * A null item, or any MyAddressTag other than NormalAddress, maps to the create-new type.
         */
        override fun getDataItemViewType(position: Int): Int {
            val model = dataHolder.items[position] as MyAddressTag?
            return if (model != null && model is NormalAddress) {
                0
            } else {
                newAddressViewType
            }
        }

        /**
         * Every bind goes through onBindPayloads with the item, its position and the whole list; a
         * null holder is skipped.
         */
        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            if (holder != null) {
                holder.onBindPayloads(
                    dataHolder.items[position],
                    position,
                    dataHolder.items as List<Any>
                )
            }
        }

        inner class NormalAddressViewHolder constructor(viewBinding: LayoutItemMyAddressBinding) :
            BaseViewHolder<Any, LayoutItemMyAddressBinding>(viewBinding) {
            val adapter = this@MyAddressListAdapter

            /**
             * Assumes the item is a non-null NormalAddress; the casts throw otherwise.
             * getDataItemViewType sends only NormalAddress items to this holder.
             */
            override fun onBindPayloads(model: Any?, position: Int, payloads: List<Any?>?) {
                val model = model as MyAddressTag?
                mViewBinding.tvEdit.setOnClickListener(
                    AddressDetailClickListener(
                        this,
                        model!!
                    )

                )
                // The select and tvDel listeners share this one Ref box, so both see the same
                // address object for this row.
                val addressItem = Ref.ObjectRef<NormalAddress>()
                addressItem.element = model as NormalAddress
                mViewBinding.llCheckAddress.setOnClickListener(
                    AddressSelectClickListener(
                        this,
                        position,
                        addressItem,
                        model
                    )
                )
                mViewBinding.tvDel.setOnClickListener(
                    AddressEditClickListener(
                        this,
                        position,
                        addressItem,
                        model
                    )
                )

                // Default state comes only from is_default == 1. In that case the check icon and
                // the card are selected and the first text color is used; any other value uses the
                // second color.
                mViewBinding.run {
                    tvFullName.text = addressItem.element.full_name
                    tvPhoneNumber.text = addressItem.element.mobile
                    tvAddress.text = addressItem.element.full_address
                    ivCheck.isSelected = addressItem.element.is_default == 1
                    if (addressItem.element.is_default == 1) {
                        tvSetAsDefault.setTextColor(Color.parseColor("#00C763"))
                    } else {
                        tvSetAsDefault.setTextColor(Color.parseColor("#B3B3B3"))
                    }
                    cl.isSelected = addressItem.element.is_default == 1
                }

            }
        }

        private inner class CreateNewAddressViewHolder constructor(viewBinding: LayoutItemCreateNewAddressBinding) :
            BaseViewHolder<Any, LayoutItemCreateNewAddressBinding>(viewBinding) {

            /**
             * Every create-new row gets the same shared ShoppingAddressNavClickListener; the model
             * is not used.
             */
            override fun onBindPayloads(model: Any?, position: Int, payloads: List<Any?>?) {
                val model = model as MyAddressTag?
                itemView.setOnClickListener(ShoppingAddressNavClickListener)

            }
        }


    }

    private inner class MyAddressItemDecoration : RecyclerView.ItemDecoration() {

        /**
         * The first adapter position gets 10 on top and bottom, and every other row gets only 10
         * at the bottom, each passed through ToastUtils.dp2px. A view with no adapter position
         * (-1) falls into the else branch.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = ToastUtils.dp2px(parent.context, 10)
                outRect.bottom = ToastUtils.dp2px(parent.context, 10)
            } else {
                outRect.bottom = ToastUtils.dp2px(parent.context, 10)
            }
        }
    }
}
