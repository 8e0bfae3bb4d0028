/*
 * Shows a bottom sheet that lists push notification types, each with an on/off state, and hands
 * the chosen states back to the caller. setItems fills the adapter with copies of the caller's
 * items. Each row shows an icon, a title and a selected mark, and passes a tap to
 * PushStatusToggleListener along with the row's holder and position. Tapping Done reduces the list
 * to six status values keyed by type code and sends them, with the list itself, to the
 * SubmitCallback. If setCallback was never called, Done only closes the dialog.
 */
package com.mivetia.oksports.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.dialog.BaseDialog
import gsonadapter.ToastUtils
import app.dialog.PushStatusToggleListener
import app.sports.util.misc.IconResMapper
import com.bumptech.glide.Glide
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.adapter.item_decoration.VerticalItemDivider
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.DialogPushBinding
import com.mivetia.oksports.databinding.ViewholderPushDialogBinding
import com.mivetia.oksports.model.PushGetEntity

class PushDialog(activity: Activity) : BaseDialog(activity, R.style.BottomDialog) {

    private lateinit var binding: DialogPushBinding
    private lateinit var pushAdapter: PushAdapter
    private var callback: SubmitCallback? = null

    init {
        binding = DialogPushBinding.inflate(LayoutInflater.from(activity))
        contentView = binding.root
        dialog.setContentView(contentView!!)
        setWidth(ToastUtils.getScreenWidth(this.activity))
        setGravity2(Gravity.BOTTOM)

        pushAdapter = PushAdapter(this.activity)
        binding.rvContent.addItemDecoration(VerticalItemDivider(true, 6, 0).also {
            it.setShowEdges(false, true)
        })
        binding.rvContent.adapter = pushAdapter

        binding.tvDone.setOnClickListener {
            callback?.let {
                // Collect the status of each push type before handing it to the callback
                var goal = 0
                var yellowCard = 0
                var redCard = 0
                var fullTime = 0
                var kickOff = 0
                var news = 0
                // Only the type codes 1, 3, 4, 10, 12 and 999 are read, and any other code is
                // ignored. A type with no item keeps 0. If two items share a code, the later one
                // wins. For example, items [type 1 status 1, type 999 status 0] give goal=1,
                // news=0 and zeros for the rest.
                pushAdapter.dataHolder.items.forEach {
                    when (it.type) {
                        1 -> {
                            goal = it.status
                        }
                        3 -> {
                            yellowCard = it.status
                        }
                        4 -> {
                            redCard = it.status
                        }
                        10 -> {
                            kickOff = it.status
                        }
                        12 -> {
                            fullTime = it.status
                        }
                        999 -> {
                            news = it.status
                        }
                    }
                }
                // The item list is sent as well as the six values, so the caller also gets the
                // types that were not folded into them.
                it.onSubmit(goal, yellowCard, redCard, fullTime, kickOff, news, pushAdapter.dataHolder.items)
            }
            // Runs after the callback, or alone when there is no callback, so Done always closes
            // the dialog.
            dismiss2()
        }
    }

    inner class PushAdapter(context: Context) :
        BaseRecyclerViewAdapter<PushGetEntity.Item>(context) {

        override fun createItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<*, *> {
            return PushViewHolder(
                ViewholderPushDialogBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            // The item and its whole list are passed through onBindPayloads, which does all of the
            // row binding.
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as MutableList<Any>)
        }

        inner class PushViewHolder(binding: ViewholderPushDialogBinding) :
            BaseViewHolder<Any, ViewholderPushDialogBinding>(binding) {
            /**
             * Public, so code that holds only this view holder can reach the enclosing adapter.
             */
            val adapter = this@PushAdapter

            override fun onBindPayloads(t: Any?, position: Int, items: MutableList<Any>?) {
                t as PushGetEntity.Item
                Glide.with(itemView).load(IconResMapper.iconResFor(t.type)).into(mViewBinding.ivIcon)
                mViewBinding.tvName.text = t.title
                // Only status 1 shows as selected, and any other value shows as unselected.
                mViewBinding.ivSelect.isSelected = t.status == 1
                // A new listener is set on every bind, so a recycled row always gets the position
                // of the item it now shows.
                itemView.setOnClickListener(PushStatusToggleListener(this, position))
            }
        }

    }

    fun setItems(list: List<PushGetEntity.Item>) {
        // Copies, so that toggling in the dialog leaves the caller's items untouched
        val newList = ArrayList<PushGetEntity.Item>()
        list.forEach {
            newList.add(it.copy())
        }
        this.pushAdapter.dataHolder.setItems(newList)
    }

    fun setCallback(callback: SubmitCallback) {
        this.callback = callback
    }

    /**
     * Each status is 0 when its type was not in the list.
     */
    interface SubmitCallback {
        fun onSubmit(
            goal: Int,
            yellowCard: Int,
            redCard: Int,
            fullTime: Int,
            kickOff: Int,
            news: Int,
            items: List<PushGetEntity.Item>
        )
    }
}
