/*
 * After a purchase is consumed, reports its original JSON to the server, marks the view model
 * refreshing, and lets PurchaseReportRequestCallback handle the reply with the selected goods'
 * price.
 */
package app.diamond

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.mivetia.oksports.AppApplication
import app.net.request.RequestUtils
import com.mivetia.oksports.more.DiamondRechargeActivity

class ConsumeResponseHandler(private val activity: DiamondRechargeActivity) : ConsumeResponseListener {
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        // A token missing from the activity's purchases map is skipped silently, even when the
        // consume succeeded.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
            && (activity.purchases[purchaseToken] != null)) {
            /**
             * 通知服务端处理
             */
            val viewModel = activity.viewModel
            val reportData = activity.purchases[purchaseToken]?.originalJson!!
            // With no selected goods the price is an empty string, which is still passed on.
            val price = activity.selectedGoods?.price ?: ""
            if (viewModel == null) {
                throw NullPointerException()
            }
            viewModel.refreshing.value = true
            RequestUtils.request(AppApplication.getServiceInterface().reportPurchase(reportData), String::class.java).subscribe(
                PurchaseReportRequestCallback(viewModel, price)
            )

        }
    }

}
