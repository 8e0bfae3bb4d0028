/*
 * Starts the customer-service request when the submit view is tapped, turning loading on first.
 * CustomerServiceCallback turns it off and passes the result to the same view model.
 */
package app.diamond

import android.view.View
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.CustomerServiceGetEntity
import com.mivetia.oksports.more.ExchangeSuccessActivity
import app.net.request.RequestUtils

class ExchangeSubmitClickListener(val activity: ExchangeSuccessActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = activity.viewModel
        viewModel.loading.value = true
        // CustomerServiceGetEntity is given as the response type, the same type the callback casts
        // the entity to.
        RequestUtils.request(AppApplication.getServiceInterface().getCustomerService(), CustomerServiceGetEntity::class.java)

                .subscribe(CustomerServiceCallback(viewModel))
    }
}
