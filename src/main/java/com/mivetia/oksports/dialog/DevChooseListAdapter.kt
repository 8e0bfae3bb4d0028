/*
 * A RecyclerView adapter that shows DevEntity titles in rows with a checkbox. Only the row at
 * position 0 is shown checked. Rows are inflated from the adapter's context, and binding passes
 * each item, its position and the whole list to the holder.
 */
package com.mivetia.oksports.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.databinding.LayoutItemDevChooseBinding
import com.mivetia.oksports.model.DevEntity

class DevChooseListAdapter protected constructor() :
    BaseRecyclerViewAdapter<DevEntity>(null) {
    override fun createItemViewHolder(parent: ViewGroup?, i: Int): BaseViewHolder<*, *> {
        val binding = LayoutItemDevChooseBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, i: Int) {
        holder?.onBindPayloads(this.dataHolder.items[i], i, this.dataHolder.items as MutableList<Any>)
    }

    inner class ItemViewHolder(viewBinding: LayoutItemDevChooseBinding): BaseViewHolder<Any,ViewBinding>(viewBinding) {
        override fun onBindPayloads(data: Any?, i: Int, list: List<Any?>?) {
            val entity = data as DevEntity?
            if (entity != null) {
                val binding = mViewBinding as LayoutItemDevChooseBinding
                binding.tvTitle.text = entity.title
                // The checked state depends on position alone, not on the entity: only index 0 is
                // ticked.
                binding.checkbox.isChecked = 0==i
            }
        }
    }

}
