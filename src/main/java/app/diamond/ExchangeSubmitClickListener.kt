package app.diamond

import android.view.View
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.CustomerServiceGetEntity
import com.mivetia.oksports.more.ExchangeSuccessActivity
import common.net.request

class ExchangeSubmitClickListener(val activity: ExchangeSuccessActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The loading flag is set before the request starts. CustomerServiceCallback clears it on
        // both success and error.
        val viewModel = ExchangeSuccessActivity.getViewModelRef(activity)
        viewModel.loading.value = true
        AppApplication.MessagePusher.serviceInterface.customerService
                .request(CustomerServiceGetEntity::class.java)
                .subscribe(CustomerServiceCallback(viewModel))
    }
}
