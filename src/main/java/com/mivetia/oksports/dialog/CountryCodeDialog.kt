/*
 * A bottom-anchored, screen-wide dialog that lists countries with flag, name and dialling code,
 * and lets the user pick one. CountryCodeAdapter keeps two indexes: pendingPosition is the row
 * that Done will report, and selectedPosition is set from it when Done confirms. onDataUpdated
 * sets both from the first item flagged selected, or flags the first row when none is. Row taps
 * are handled by CountryCodeClickListener, which is built from the holder and its position.
 */
package com.mivetia.oksports.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.adapter.item_decoration.VerticalItemDivider
import app.ui.dialog.BaseDialog
import gsonadapter.ToastUtils
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.DialogCountryCodeBinding
import com.mivetia.oksports.databinding.ViewholderCountryCodeBinding
import com.mivetia.oksports.model.GetCountryCodeEntity
import app.dialog.CountryCodeClickListener

class CountryCodeDialog(activity: Activity) : BaseDialog(activity, R.style.BottomDialogTheme) {
    private lateinit var mBinding: DialogCountryCodeBinding
    lateinit var mCountryCodeAdapter: CountryCodeAdapter
    var listener: OnCountryCodeSelectedListener? = null

    inner class CountryCodeAdapter(context: Context?) :
        BaseRecyclerViewAdapter<GetCountryCodeEntity.Item>(context) {
        /**
         * Changed by onDataUpdated and by Done, which copies pendingPosition here only after a
         * valid row has been reported.
         */
        var selectedPosition: Int = 0
        /**
         * Index that Done reports; it is checked against the list size before use.
         */
        var pendingPosition: Int = 0
        val dialog = this@CountryCodeDialog
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
            return CountryCodeViewHolder(
                ViewholderCountryCodeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, i: Int) {
            holder?.onBindPayloads(this.dataHolder.items[i], i, this.dataHolder.items as MutableList<Any>)
        }

        /**
         * Only the first flagged item counts; later flagged items keep their flag. For example,
         * [A, B(selected), C] sets both indexes to 1, and with no flags A is flagged and both
         * become 0. An empty list leaves both indexes unchanged.
         */
        public override fun onDataUpdated() {
            if (dataHolder.items.size > 0) {
                var found = false
                for (item in dataHolder.items) {
                    if (item.selected) {
                        pendingPosition = dataHolder.items.indexOf(item)
                        selectedPosition = pendingPosition
                        found = true
                        break
                    } //end if
                } //end for
                if (!found) {
                    // Sets the flag on the item itself, so the row's ivSelect shows the default
                    // once it is bound.
                    dataHolder.items[0].selected = true
                    selectedPosition = 0
                    pendingPosition = 0
                } //end if
            } //end if
        } //end fun onDataUpdated

        inner class CountryCodeViewHolder(binding: ViewholderCountryCodeBinding) :
            BaseViewHolder<Any?, ViewBinding?>(binding) {
            val adapter = this@CountryCodeAdapter

            override fun onBindPayloads(data: Any?, position: Int, list: MutableList<Any?>) {
                val item = data as GetCountryCodeEntity.Item
                val binding = mViewBinding as ViewholderCountryCodeBinding
                Glide.with(itemView).load(item.flag_icon).into(binding.ivIcon)
                binding.tvName.text = item.country
                // The binding field is nullable, so the code is only shown when the layout has
                // this view; for example, global_roaming 44 shows "+44".
                binding.tvAreaCode?.let {
                    it.text = "+${item.global_roaming}"
                }
                binding.ivSelect.isSelected = item.selected
                // Captures this bind's position, replacing any listener left from an earlier bind
                // of the recycled view.
                itemView.setOnClickListener(CountryCodeClickListener(this, position))
            }
        }
    }

    interface OnCountryCodeSelectedListener {
        fun onCountryCodeSelected(item: GetCountryCodeEntity.Item?)
    }

    init {
        mBinding = DialogCountryCodeBinding.inflate(LayoutInflater.from(activity))
        // The inflated root becomes the dialog's content, stretched to screen width and pinned to
        // the bottom.
        contentView = mBinding.getRoot()
        dialog.setContentView(mBinding.getRoot())
        setWidth(ToastUtils.getScreenWidth(activity))
        setGravity2(Gravity.BOTTOM)
        mCountryCodeAdapter = CountryCodeAdapter(activity)
        binding@ run {}
        mBinding.rvContent.addItemDecoration(
            VerticalItemDivider(true, 6, 0).apply { setShowEdges(false, true) }
        )
        mBinding.rvContent.setAdapter(mCountryCodeAdapter)
        mBinding.tvDone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With no listener, or with pendingPosition out of range (such as 3 in a list of
                // 3, or any index in an empty list), Done only dismisses.
                if (listener != null) {
                    val itemSize = mCountryCodeAdapter.dataHolder.items.size
                    if (mCountryCodeAdapter.pendingPosition >= 0 && itemSize > mCountryCodeAdapter.pendingPosition) {
                        listener!!.onCountryCodeSelected(mCountryCodeAdapter.dataHolder.items[mCountryCodeAdapter.pendingPosition])
                        // selectedPosition changes only after the listener has been told.
                        mCountryCodeAdapter.selectedPosition = mCountryCodeAdapter.pendingPosition
                    } //end if
                } //end if
                // Dismisses on every Done tap, whether or not an item was reported.
                dismiss2()
            } //end fun onClick
        })
    } //end init
} //end of dialog
