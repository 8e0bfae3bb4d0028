/*
 * Item click handler that passes the clicked option and its prediction's id to the adapter's
 * itemClickListener3, if set. Null items are ignored, and non-null items of another type fail the
 * cast.
 */
package app.predict

import android.view.View
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.model.PredictEntListEntity
import com.mivetia.oksports.model.PredictOptionEntity
import com.mivetia.oksports.predict.PredictEntFragment

/**
 * 选项点击
 */
class PredictOptionClickListener<DATA>(
    private val holder: PredictEntFragment.PredictListAdapter,
    private val predict: PredictEntListEntity.Predict
) : BaseRecyclerViewAdapter.OnItemClickListener<DATA> {
    override fun onItemClick(v: View, data: DATA, position: Int) {
        (data as PredictOptionEntity?)?.let {
            holder.itemClickListener3?.onOptionClick(predict.predict_id, it)
        }
    }
}
