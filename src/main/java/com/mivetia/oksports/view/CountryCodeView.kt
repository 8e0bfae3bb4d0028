/*
 * Shows the chosen dialing prefix with its flag and opens a CountryCodeDialog to change it. The
 * dialog is built in initView, and its listener writes the picked item's flag and "+code" into
 * this view. updateSelection stores the country list, selects the entry matching a given code or
 * else the first one, and hands the list to the dialog's adapter. A click opens the dialog when it
 * has items; otherwise mCallback is called. getZone reads the shown prefix back as a number.
 */
package com.mivetia.oksports.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ViewCountryCodeBinding
import com.mivetia.oksports.dialog.CountryCodeDialog
import com.mivetia.oksports.model.GetCountryCodeEntity

import com.bumptech.glide.Glide

class CountryCodeView : FrameLayout, View.OnClickListener {
    var mCountryCodeDialog: CountryCodeDialog? = null

    interface CountryCodeCallback {
        fun onCountryCodeClick()
    }

    var mCallback: CountryCodeCallback? = null
    var mData: GetCountryCodeEntity? = null
    var mViewBinding: ViewCountryCodeBinding = ViewCountryCodeBinding.inflate(LayoutInflater.from(context), this, false)

    fun initView() {
        addView(mViewBinding.root)
        this.setOnClickListener(this)
        // The cast requires the view to be created with an Activity context; any other context
        // throws ClassCastException.
        mCountryCodeDialog = CountryCodeDialog(context as Activity)
        mCountryCodeDialog?.listener = object : CountryCodeDialog.OnCountryCodeSelectedListener {
            override fun onCountryCodeSelected(item: GetCountryCodeEntity.Item?) {
                item?.let {
                    Glide.with(this@CountryCodeView).load(item.flag_icon).into(mViewBinding.ivCountry)

                    findViewById<TextView>(R.id.tv_zone)?.apply {
                        text = "+${item.global_roaming}"
                    }
                }
            }
        }
        // Starting display before any list arrives; getZone falls back to the same 66.
        mViewBinding.ivCountry.setImageResource(R.drawable.ic_flag_default)
        mViewBinding.tvZone.setText("+66")
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    fun getData(): GetCountryCodeEntity? {
        return mData
    }

    fun updateSelection(entity: GetCountryCodeEntity, tele: String?) {
        mData = entity
        var isFind = false
        entity.list.forEach { item ->
            item.selected = tele.equals(item.global_roaming)
            if (tele.equals(item.global_roaming)) {
                isFind = true
                Glide.with(this@CountryCodeView)
                    .load(item.flag_icon)
                    .into(mViewBinding.ivCountry)
                mViewBinding.tvZone.text = "+${item.global_roaming}"
                // This ends only the current item's lambda, so later items are still visited and
                // their selected flag is cleared.
                return@forEach
            }
        }
        // With no match, the first entry becomes the selection; with an empty list the previous
        // flag and prefix stay.
        if (!isFind && entity.list.isNotEmpty()) {
            entity.list[0].selected = true
            Glide.with(this@CountryCodeView)
                .load(entity.list[0].flag_icon)
                .into(mViewBinding.ivCountry)
            mViewBinding.tvZone.text = "+${entity.list[0].global_roaming}"
        }

        mCountryCodeDialog?.let {
            it.mCountryCodeAdapter.dataHolder.setItems(entity.list)
        }
    }

    /**
     * 获取zone
     */
    fun getZone(): Int {
        return try {
            // Parses the shown prefix, e.g. "+855" gives 855; text that is not a number yields 66.
            mViewBinding.tvZone.text.toString().replace("+", "").toInt()
        } catch (e: Exception) {
            66
        }
    }

    override fun onClick(v: View?) {
        mCountryCodeDialog?.let {
            var countryCodeAdapter = it.mCountryCodeAdapter
            // Reset the items so only selectedPosition is flagged and pendingPosition equals it,
            // dropping any pending choice before the dialog opens.
            if (countryCodeAdapter.selectedPosition != countryCodeAdapter.pendingPosition) {
                for (item in countryCodeAdapter.dataHolder.items) {
                    item.selected = (countryCodeAdapter.dataHolder.items.indexOf(item) == countryCodeAdapter.selectedPosition)
                }
                countryCodeAdapter.pendingPosition = countryCodeAdapter.selectedPosition
                countryCodeAdapter.notifyDataSetChanged()
            }
            if (it.mCountryCodeAdapter.dataHolder.items.size > 0) {
                it.dialog.show()
                return
            }
        }

        // Reached when the dialog is null or holds no items.
        mCallback?.onCountryCodeClick()
    }
}
