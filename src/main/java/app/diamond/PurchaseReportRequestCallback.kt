/*
 * Handles the server's reply to a reported purchase: both paths clear refreshing, success logs an
 * AppsFlyer PURCHASE event with the price and sets loadingState true, and an error sets
 * loadingState false.
 */
package app.diamond

import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.more.DiamondRechargeViewModel
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import java.util.HashMap

class PurchaseReportRequestCallback(private val viewModel: DiamondRechargeViewModel, private val price: String) : ApiObserver<ApiBaseResponse<*>>() {
    override fun onApiError(exception: ApiException?) {
        viewModel.refreshing.value = false
        viewModel.loadingState.value = false
    }

    override fun onSuccess(response: ApiBaseResponse<*>?, processed: Boolean) {
        val eventValue = HashMap<String, Any>()
        // The price is the selected goods' price passed in by ConsumeResponseHandler, possibly
        // empty, and is sent as a string without a currency.
        eventValue[AFInAppEventParameterName.PRICE] = "$price"
        AppsFlyerLib.getInstance().logEvent(
            AppApplication.getContext(),
            AFInAppEventType.PURCHASE,
            eventValue
        )
        viewModel.refreshing.value = false
        viewModel.loadingState.value = true
    }

}
