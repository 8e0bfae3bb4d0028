/*
 * Edits a shopping address and submits it to the server. When the intent carries a NormalAddress
 * under address_info, its fields prefill the form and its id is kept in addressId. On save, an
 * empty addressId sends saveUserAddress and any other value sends updateUserAddress. The view
 * model's three Boolean LiveData drive the screen: isLoading shows or dismisses the loading
 * indicator, while saveSuccess and updateSuccess post an OrderCancelEvent and close the activity.
 * Region, city and township choice dialogs are created once and filled with generated lists.
 */
package com.mivetia.oksports.more

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityMyShopAddressBinding
import com.mivetia.oksports.dialog.BottomChooseListDialog
import com.mivetia.oksports.model.AddUserAddressEntity
import com.mivetia.oksports.model.local.NormalAddress
import app.diamond.AddressAddCallback
import app.diamond.AddressUpdateCallback
import app.diamond.CityChooseCallback
import app.diamond.RegionChooseCallback
import app.diamond.TownshipChooseCallback
import e.a.a.event.OrderCancelEvent
import app.net.request.RequestUtils

@Route(path = "/more/shopping_address")
class ShoppingAddressActivity : ApiBaseActivity<ActivityMyShopAddressBinding, ShoppingAddressViewModel>() {

    /**
     * Each dialog is created only while null and then kept, so a repeated initData only replaces
     * its list.
     */
    private var regionDialog: BottomChooseListDialog? = null

    private var cityDialog: BottomChooseListDialog? = null

    private var townshipDialog: BottomChooseListDialog? = null

    /**
     * Empty until an existing address is passed in; whether it is empty picks between the add and
     * update requests on save.
     */
    var addressId: String = ""

    /**
     * One observer class serves all three flags: type 0 toggles loading, types 1 and 2 react to
     * save and update success, and any other type throws. owner must be a ShoppingAddressActivity
     * and each value a non-null Boolean, because every branch casts them.
     */
    internal class ShoppingAddressObserver<T>(private val type: Int, val owner: Any) :
        Observer<T> {
        override fun onChanged(t: T) {
            when (type) {
                0 -> {
                    if (t as Boolean) (owner as ShoppingAddressActivity).showLoading()
                    else (owner as ShoppingAddressActivity).dismissLoading()
                }

                1 -> {
                    // A false value does nothing; true posts OrderCancelEvent on the default
                    // EventBus and then finishes the activity.
                    if (t as Boolean) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(OrderCancelEvent())
                        (owner as ShoppingAddressActivity).finish()
                    }
                }
                2 -> {
                    // Same handling as type 1, here for the update result.
                    if (t as Boolean) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(OrderCancelEvent())
                        (owner as ShoppingAddressActivity).finish()
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    override fun initView() {
        with(viewModel) {
            // Observers are bound to this activity's lifecycle, so no callbacks arrive once it is
            // destroyed.
            isLoading.observe(this@ShoppingAddressActivity, ShoppingAddressObserver(0, this@ShoppingAddressActivity))
            saveSuccess.observe(this@ShoppingAddressActivity, ShoppingAddressObserver(1, this@ShoppingAddressActivity))
            updateSuccess.observe(this@ShoppingAddressActivity, ShoppingAddressObserver(2, this@ShoppingAddressActivity))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without the extra the form stays blank and addressId stays empty, which makes the save
        // button add a new address.
        intent.getSerializableExtra("address_info")?.let {
            (it as NormalAddress).apply {
                mViewBinding.etEnterFullName.setText(full_name)
                mViewBinding.etPhoneNumber.setText(mobile)
                mViewBinding.etEnterFullAddress.setText(address)
                mViewBinding.etEnterFullCity.setText(city)
                mViewBinding.etEnterFullRegion.setText(region)
                mViewBinding.etEnterFullTownship.setText(township)
                addressId = address_id.toString()
            }
        }

        bindBackButton()
        findViewById<TextView>(R.id.title)!!.apply {
            paint.isFakeBoldText = true
        }

        setToolbarTitle(getString(R.string.settings_shopping_address))

        val mRegions = mutableListOf<String>()
        // The range 0..10 is inclusive, so each of the three lists gets 11 entries, for example
        // Region0 through Region10.
        for (i in 0..10)
            mRegions.add("Region$i")
        if (null == regionDialog) {
            regionDialog = BottomChooseListDialog(this@ShoppingAddressActivity)
            regionDialog!!.apply {
                setTitle(getString(R.string.Choose_your_region))
                setSelectListener(RegionChooseCallback())
            }
        }
        regionDialog!!.setData(mRegions)

        val mCities = mutableListOf<String>().apply {
            for (i in 0..10) {
                add("City$i")
            }
        }
        if (null == cityDialog) {
            cityDialog = BottomChooseListDialog(this@ShoppingAddressActivity)
            cityDialog!!.apply {
                setTitle(getString(R.string.Choose_your_City))
                setSelectListener(CityChooseCallback())
            }
        }
        cityDialog!!.setData(mCities)

        val mTownship = mutableListOf<String>().apply {
            for (i in 0..10) {
                add("townShip$i")
            }
        }
        if (null == townshipDialog) {
            townshipDialog = BottomChooseListDialog(this@ShoppingAddressActivity)
            townshipDialog!!.apply {
                setTitle(getString(R.string.Choose_your_TownShip))
                setSelectListener(TownshipChooseCallback())
            }
        }
        townshipDialog!!.setData(mTownship)

        // Each click reads the six fields afresh and trims surrounding whitespace before sending
        // them.
        binding@ mViewBinding.btnSaveAddressInfo.setOnClickListener {
            val userName = mViewBinding.etEnterFullName.text.toString().trim()
            val phoneNumber = mViewBinding.etPhoneNumber.text.toString().trim()
            val region = mViewBinding.etEnterFullRegion.text.toString().trim()
            val city = mViewBinding.etEnterFullCity.text.toString().trim()
            val township = mViewBinding.etEnterFullTownship.text.toString().trim()
            val addressInfo = mViewBinding.etEnterFullAddress.text.toString().trim()

                // No address id means a new address, otherwise the existing one is updated
                if (TextUtils.isEmpty(addressId)) {
                    with(viewModel) {
                        // Loading is switched on before subscribing; the callback is given this
                        // view model, whose LiveData the observers set up in initView watch.
                        isLoading.value = true
                        // Add responses are parsed as AddUserAddressEntity.
                        RequestUtils.request(AppApplication.getServiceInterface().saveUserAddress(
                            fullname = userName,
                            mobile = phoneNumber,
                            region = region,
                            city = city,
                            township = township,
                            address = addressInfo
                        ), AddUserAddressEntity::class.java).subscribe(AddressAddCallback(this))
                    }
                } else {
                    with(viewModel) {
                        isLoading.value = true
                        // The update also sends addressId and parses its response as a plain
                        // String.
                        RequestUtils.request(AppApplication.getServiceInterface().updateUserAddress(
                            fullname = userName,
                            mobile = phoneNumber,
                            region = region,
                            city = city,
                            township = township,
                            address = addressInfo,
                            addressId = addressId
                        ), String::class.java).subscribe(AddressUpdateCallback(this))
                    }

                }
        }
    }

    // Hides the soft keyboard when the screen is touched
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Only ACTION_DOWN hides the keyboard, and only when some view has focus and its window
        // token is non-null; the event is always passed on to the superclass afterwards.
        if (event.action === MotionEvent.ACTION_DOWN) {
            if (currentFocus != null) {
                if (currentFocus!!.windowToken != null) {
                    imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        }
        return super.onTouchEvent(event)
    }

}
