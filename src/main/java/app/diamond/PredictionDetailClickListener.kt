/*
 * Click handler for a purchase-history row that opens the matches detail route with index 8 and
 * the row data's match_id converted to a string.
 */
package app.diamond

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.oksports.model.PredictionPurchaseListEntity
import com.mivetia.oksports.more.PurchaseHistoryActivity

class PredictionDetailClickListener(
    holder: PurchaseHistoryActivity.PurchaseHistoryDetailListAdapter.PurchaseHistoryItemViewHolder,
    private val data: PredictionPurchaseListEntity.Data
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/matches/detail")
            .withInt("index", 8)
            .withString("match_id", data.match_id.toString())
            .navigation()
    }

}
