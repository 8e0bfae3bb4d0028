/*
 * Item click handler for match prediction options. It forwards the clicked option, with its
 * prediction's id, to the adapter's selectListener when one is set.
 */
package app.predict

import android.view.View
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.model.PredictMatchListEntity
import com.mivetia.oksports.model.PredictOptionEntity
import com.mivetia.oksports.predict.PredictMatchesFragment

/**
 * 选择选项
 */
internal class PredictMatchOptionClickListener <DATA>(
    private val holder: PredictMatchesFragment.PredictListAdapter,
    private val predict: PredictMatchListEntity.Predict,
): BaseRecyclerViewAdapter.OnItemClickListener<DATA> {

    /**
     * A null item does nothing; a non-null item that is not a PredictOptionEntity fails the cast.
     */
    override fun onItemClick(v: View, data: DATA, position: Int) {
        (data as PredictOptionEntity?)?.let {
            holder.selectListener?.onPredictSelect(predict.predict_id, it)
        }
    }
}
