/*
 * Listens for the billing client's connection setup and logs the result only when the response
 * code is OK; a disconnect is ignored, so nothing here reconnects.
 */
package app.diamond

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.mivetia.frame.utils.log.LogUtil

class ConnectionResultCallback : BillingClientStateListener {
    override fun onBillingServiceDisconnected() {
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            LogUtil.log(Log.ERROR, billingResult.toString())
        }
    }

}
