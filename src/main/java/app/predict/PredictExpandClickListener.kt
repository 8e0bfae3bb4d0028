package app.predict

import android.view.View
import com.mivetia.oksports.R
import com.mivetia.oksports.model.PredictEntListEntity
import com.mivetia.oksports.predict.PredictEntFragment

/**
 * 展开点击
 */
class PredictExpandClickListener(
    private val holder: PredictEntFragment.PredictListAdapter.ItemViewHolder,
    predict: PredictEntListEntity.Predict
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The arrow flips only when a binding is returned.
        PredictEntFragment.PredictListAdapter.ItemViewHolder.getBinding(holder)?.let {
            it.ivArrow.isSelected = !it.ivArrow.isSelected
        }
        holder.optionAdapter.run {
            // expanded flips even without a binding. The label then shows collapse text when
            // expanded and expand text when collapsed.
            expanded = !expanded
            holder.viewBinding?.let {
                it.tvExpand?.text = holder.itemAdapter.context.getString(
                    if (expanded) R.string.public_collapse else R.string.public_expand
                )
            }
            // A full refresh redraws the options with the new expanded state.
            notifyDataSetChanged()
        }
    }
}
