/*
 * Shows a filter panel with two multi-select grids, one for order statuses and one for settlement
 * results, each filled from a string array and paired with an ItemAdapter and a SelectionManager.
 * Tapping a cell toggles that cell's view in its grid's manager. The confirm button joins the
 * selected indexes into comma-separated strings, with statuses 0-based and results shifted to
 * 1-based, and reports them through FilterCallback only when either string differs from the last
 * applied pair. Whenever the window becomes visible, both managers are cleared and refilled from
 * that stored pair, so selections made without confirming are dropped.
 */
package com.mivetia.oksports.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.adapter.item_decoration.GridItemDivider
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ViewPredictRecordFilterBinding
import com.mivetia.oksports.databinding.ViewholderPredictRecordFilterBinding
import common.core.base.selection.SelectionManager

/**
 * 竞猜记录过滤器
 */
class PredictRecordFilterView : FrameLayout {
    lateinit var mViewBinding: ViewPredictRecordFilterBinding
    lateinit var mStatusItemAdapter: ItemAdapter
    lateinit var mResultItemAdapter: ItemAdapter
    /**
     * Both managers allow several cells at once, and their indexes follow the order of the views
     * passed to setViews.
     */
    var mStatusSelectionManage = SelectionManager().apply {
        this.mode = SelectionManager.Mode.MULTI
    }
    var mResultSelectionManage = SelectionManager().apply {
        this.mode = SelectionManager.Mode.MULTI
    }
    /**
     * These hold the last applied filter strings, which are compared on confirm and reread when
     * the window becomes visible. Both start empty, so confirming with nothing selected on first
     * use only dismisses.
     */
    var mStatusSelected = ""
    var mResultSelected = ""
    /**
     * When this is null, confirming still updates the stored strings but nobody is notified.
     */
    var mCallback: FilterCallback? = null

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context)
    }

    fun initViews(context: Context) {
        // The root is inflated without attaching so that it can be added explicitly on the next
        // line as this layout's child.
        mViewBinding =
            ViewPredictRecordFilterBinding.inflate(LayoutInflater.from(context), this, false)
        addView(mViewBinding.root)
        // Tapping the empty area or cancel closes the panel and leaves the stored filter as it
        // was.
        mViewBinding.viewEmpty.setOnClickListener {
            mCallback?.dismiss()
        }
        mViewBinding.tvCancel.setOnClickListener {
            mCallback?.dismiss()
        }
        mViewBinding.tvSelect.setOnClickListener {
            // For example, with status cells 0 and 2 and result cells 0 and 1 selected, this
            // builds "0,2" and "1,2".
            val status = mStatusSelectionManage.selectedIndexes.joinToString(",")
            val result =
                mResultSelectionManage.selectedIndexes.map {
                    it + 1
                }.joinToString(",")
            // A change is only passed to onFilterChanged, and the view does not dismiss itself in
            // that branch. An unchanged pair just calls dismiss.
            if (mStatusSelected != status || mResultSelected != result) {
                mStatusSelected = status
                mResultSelected = result
                mCallback?.onFilterChanged(mStatusSelected, mResultSelected)
            } else {
                mCallback?.dismiss()
            }
        }
        mStatusItemAdapter = ItemAdapter(context)
        mResultItemAdapter = ItemAdapter(context)
        // The index toggled is the clicked view's position in the manager's view list, not the
        // adapter position argument.
        mStatusItemAdapter.itemClickListener =
            BaseRecyclerViewAdapter.OnItemClickListener<String> { view, item, position ->
                mStatusSelectionManage.toggle(mStatusSelectionManage.views.indexOf(view))
            }
        mResultItemAdapter.itemClickListener =
            BaseRecyclerViewAdapter.OnItemClickListener<String> { view, item, position ->
                mResultSelectionManage.toggle(mResultSelectionManage.views.indexOf(view))
            }
        mViewBinding.rvStatus.addItemDecoration(
            GridItemDivider(true, 9, 0).apply {
                setShowEdges(true, true)
            }
        )
        mViewBinding.rvResult.addItemDecoration(
            GridItemDivider(true, 9, 0).apply {
                setShowEdges(true, true)
            }
        )
        mViewBinding.rvStatus.adapter = mStatusItemAdapter
        mViewBinding.rvResult.adapter = mResultItemAdapter
        // Cell order follows the string arrays, so index 0 is the first entry of each array.
        mStatusItemAdapter.dataHolder.setItems(ArrayList<String>().apply {
            addAll(context.resources.getStringArray(R.array.predict_order_status))
        })
        mResultItemAdapter.dataHolder.setItems(ArrayList<String>().apply {
            addAll(context.resources.getStringArray(R.array.predict_settle))
        })
        // The selection managers track the item views once the lists have been laid out
        mViewBinding.rvStatus.post {
            // Only the children that exist when the posted block runs are registered with the
            // manager.
            mStatusSelectionManage.setViews(*mutableListOf<View>().apply {
                (0 until mViewBinding.rvStatus.childCount).forEach {
                    val childView = mViewBinding.rvStatus.getChildAt(it)
                    add(childView)
                }
            }.toTypedArray())
        }
        mViewBinding.rvResult.post {
            mResultSelectionManage.setViews(*mutableListOf<View>().apply {
                (0 until mViewBinding.rvResult.childCount).forEach {
                    val childView = mViewBinding.rvResult.getChildAt(it)
                    add(childView)
                }
            }.toTypedArray())
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) {
            // Restore the selections from the last applied filter; result values are stored 1-based
            val status = if (mStatusSelected.isNotEmpty()) {
                mStatusSelected.split(",")
            } else {
                null
            }
            val result = if (mResultSelected.isNotEmpty()) {
                mResultSelected.split(",")
            } else {
                null
            }
            // Clearing first drops any toggles made since the last confirm.
            mStatusSelectionManage.clear()
            mResultSelectionManage.clear()
            status?.forEach {
                if (!TextUtils.isEmpty(it)) {
                    mStatusSelectionManage.toggle(it.toInt())
                }
            }
            // Stored result values are shifted back to 0-based before toggling, so "1,2" toggles
            // views 0 and 1.
            result?.map {
                (it.toInt() - 1).toString()
            }?.forEach {
                if (!TextUtils.isEmpty(it)) {
                    mResultSelectionManage.toggle(it.toInt())
                }
            }
        }
    }

    /**
     * Each string is bound to a grid cell by forwarding the item to its holder's onBindPayloads.
     */
    class ItemAdapter(context: Context) : BaseRecyclerViewAdapter<String>(context) {
        override fun createItemViewHolder(
            parent: ViewGroup?,
            viewType: Int
        ): BaseViewHolder<*, *> {
            val itemViewBinding = ViewholderPredictRecordFilterBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return ItemViewHolder(itemViewBinding)
        }

        override fun bindItemViewHolder(
            holder: BaseViewHolder<Any, ViewBinding>?,
            position: Int
        ) {
            if (holder != null) {
                // The whole item list is passed along as the data list, although the holder reads
                // only the item.
                val item = dataHolder.items[position]
                holder.onBindPayloads(
                    item,
                    position,
                    dataHolder.items as List<Any>
                )
            }
        }

        inner class ItemViewHolder(
            viewBinding: ViewholderPredictRecordFilterBinding
        ) : BaseViewHolder<Any, ViewBinding>(viewBinding) {
            override fun onBindPayloads(item: Any?, position: Int, dataList: List<Any>?) {
                val text = item as String?
                text?.apply {
                    // The holder's binding is cast to the cell binding so the label can be set. A
                    // null item leaves the cell text unchanged.
                    val itemViewBinding = mViewBinding as ViewholderPredictRecordFilterBinding
                    itemViewBinding.tvName.setText(this)
                }
            }
        }
    }

    /**
     * status and result carry the comma-joined strings built on confirm, and each is empty when
     * nothing in that grid is selected.
     */
    interface FilterCallback {
        fun onFilterChanged(status: String, result: String)
        fun dismiss()
    }
}
