/*
 * Starts an in-app purchase for the tapped recharge item: it records the item as the activity's
 * selected goods, queries SKU details for its iap_id, then launches the billing flow with the
 * first result. ConsumeResponseHandler later reads that selection for the reported price.
 */
package app.diamond

import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetailsParams
import com.mivetia.oksports.model.DiamondGoodEntity
import com.mivetia.oksports.model.local.DiamondRechargeTag
import com.mivetia.oksports.more.DiamondRechargeActivity
import java.util.ArrayList

class PurchaseClickListener(private val holder: DiamondRechargeActivity.DiamondRechargeListAdapter.DiamondRechargeItemViewHolder, private val tag: DiamondRechargeTag) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = holder.activity
        // Set before the async query so the price is there once the purchase completes; a tag that
        // is not DiamondGoods throws here.
        activity.selectedGoods = tag as DiamondGoodEntity.DiamondGoods
        val skuList = ArrayList<String>()
        skuList.add((tag as DiamondGoodEntity.DiamondGoods).iap_id)
        val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.INAPP).build()
        holder.viewModel?.refreshing?.setValue(true)
        activity.billingClient!!.querySkuDetailsAsync(params) { _, skuDetailsList ->
            holder.viewModel?.refreshing?.setValue(false)
            // The billing result is not checked; a null or empty list ends with loadingState false
            // and no billing flow.
            if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList[0])
                    .build()
                activity.billingClient!!.launchBillingFlow(activity, billingFlowParams)
            } else {
                holder.viewModel?.loadingState?.setValue(false)
            }
        }
    }
}
