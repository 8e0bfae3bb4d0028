/*
 * Passes a click on an option in a prediction item's inner list to the outer adapter's
 * clickListener. It pairs the tapped option with the enclosing prediction's predict_id. The click
 * is dropped when no listener is set or the option data is null. The option's position is not
 * passed on.
 */
package app.matchdetail

import android.view.View
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.matches.matchdetail.MatchesDetailPredictFragment
import com.mivetia.oksports.model.MatchesDetailPredictEntity
import com.mivetia.oksports.model.PredictOptionEntity

class PredictOptionClickListener(
    private val holder: MatchesDetailPredictFragment.MatchesDetailPredictAdapter.PredictItemViewHolder,
    private val predictBean: MatchesDetailPredictEntity.Predict
) : BaseRecyclerViewAdapter.OnItemClickListener<PredictOptionEntity> {
                override fun onItemClick(view: View, data: PredictOptionEntity?, position: Int) {
                    val clickListener = holder.adapter.clickListener
                    if (clickListener != null && data != null) {
                        clickListener.onPredictClick(
                            predictBean.predict_id, data
                        )
                    }
                }
}
