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
        holder.mViewBinding?.let {
            it.ivArrow.isSelected = !it.ivArrow.isSelected
        }
        holder.itemAdapter.run {
            // collapsed flips even without a binding. The label then shows collapse text when
            // expanded and expand text when collapsed.
            collapsed = !collapsed
            holder.mViewBinding?.let {
                it.tvExpand?.text = holder.itemAdapter.context.getString(
                    if (!collapsed) R.string.public_collapse else R.string.public_expand
                )
            }
            // A full refresh redraws the options with the new expanded state.
            notifyDataSetChanged()
        }
    }
}
