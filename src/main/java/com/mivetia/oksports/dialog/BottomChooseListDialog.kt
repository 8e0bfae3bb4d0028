/*
 * Bottom dialog that shows a title and a vertical list of strings. It spans the full width at a
 * fixed 281dp height, so longer lists scroll inside rvChooseList. Callers use setTitle, setData
 * and setSelectListener. A tap hands the item's position and text to the listener, or does nothing
 * if none is set. The dialog installs its content itself, assigning contentView and calling
 * dialog.setContentView, and sets the size and bottom gravity only after that.
 */
package com.mivetia.oksports.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.dialog.BaseDialog
import gsonadapter.ToastUtils
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.databinding.DialogBottomChooseListBinding
import com.mivetia.oksports.databinding.LayoutItemChooseBinding

class BottomChooseListDialog(act: Activity): BaseDialog(act) {
    /**
     * Assigned once in init and used later by setTitle to update the header.
     */
    private var binding: DialogBottomChooseListBinding
    private lateinit var adapter: ChooseListAdapter
    private var selectListener: ItemSelectListener? = null

    init {
        binding = DialogBottomChooseListBinding.inflate(LayoutInflater.from(act))
        val root: ConstraintLayout = binding.root
        binding.rvChooseList.layoutManager = LinearLayoutManager(act)
        adapter = ChooseListAdapter(act)
        // The listener is read at tap time, so setSelectListener may be called after construction.
        // A null item makes the !! throw a NullPointerException.
        adapter.itemClickListener = object : BaseRecyclerViewAdapter.OnItemClickListener<String> {
            override fun onItemClick(view: View?, data: String?, position: Int) {
                val dataVal = data as String?
                selectListener?.onItemSelected(position, dataVal!!)
            }
        }
        binding.rvChooseList.adapter = adapter
        binding.rvChooseList.addItemDecoration(ChooseListItemDecoration())
        contentView = root
        dialog.setContentView(root)
        setWidth(act.resources.displayMetrics.widthPixels)
        // The height is fixed in dp and does not depend on how many items there are.
        setHeight(ToastUtils.dp2px(act, 281))
        setGravity2(Gravity.BOTTOM)
    }

    fun setTitle(title: String) {
        binding.chooseTitle.text = title
    }

    fun setData(data: MutableList<String>) {
        // Replaces the shown items through the adapter's dataHolder.
        adapter.dataHolder.setItems(data)
    }

    fun setSelectListener(callback: ItemSelectListener) {
        this.selectListener = callback
    }

    class ChooseListItemDecoration: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The super call clears outRect, and each branch below then sets all four sides.
            super.getItemOffsets(outRect, view, parent, state)
            // Vertical spacing: the first item gets 27dp above it, the last gets 32dp above and
            // 27dp below, and the others get 32dp above. With four items the top gaps are 27, 32,
            // 32, 32, and only the fourth has the bottom gap. A single item matches the first
            // branch, so it gets no bottom gap.
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                outRect.set(0, ToastUtils.dp2px(parent.context, 27), 0, 0)
            } else if (position == parent.adapter?.itemCount?.minus(1)){
                outRect.set(0, ToastUtils.dp2px(parent.context, 32), 0, ToastUtils.dp2px(parent.context, 27))
            } else {
                outRect.set(0, ToastUtils.dp2px(parent.context, 32), 0, 0)
            }
        }
    }


    /**
     * Inner class, so it can reach the dialog; its items are the strings given to setData.
     */
    inner class ChooseListAdapter(context: Context) : BaseRecyclerViewAdapter<String>(context) {

        override fun createItemViewHolder(
            group: ViewGroup?,
            i: Int
        ): BaseViewHolder<out Any, out ViewBinding> {
            val chooseItemBinding =
                LayoutItemChooseBinding.inflate(LayoutInflater.from(group?.context), group, false)
            return ChooseItemViewHolder(chooseItemBinding)
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, i: Int) {
            // Reads the string at the bound position and passes the full list, erased to
            // List<Any>, to the holder.
            val data = dataHolder.items[i]
            holder?.onBindPayloads(data, i, dataHolder.items as List<Any>)
        }

        inner class ChooseItemViewHolder(
            viewBinding: LayoutItemChooseBinding
        ) : BaseViewHolder<Any, LayoutItemChooseBinding>(viewBinding) {
            /**
             * Items are expected to be strings from setData; any other type would make this cast
             * throw a ClassCastException.
             */
            override fun onBindPayloads(data: Any?, i: Int, items: MutableList<Any>?) {
                val dataVal = data as String?
                mViewBinding.tvItemVal.text = dataVal
            }
        }

    }

    /**
     * Receives the tapped row's position and the string shown in it.
     */
    interface ItemSelectListener {
        fun onItemSelected(position: Int, value: String)
    }
}
