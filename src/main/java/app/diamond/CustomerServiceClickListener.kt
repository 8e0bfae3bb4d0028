/*
 * Click handler for the order screen. It turns on the view model's loading flag, then requests
 * customer-service data and hands the result to CustomerServiceRequestCallback along with that
 * view model.
 */
package app.diamond

import android.view.View
import app.net.request.RequestUtils
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.CustomerServiceGetEntity
import com.mivetia.oksports.more.OrderInfomationActivity

/**
 * 添加 客服点击
 */
class CustomerServiceClickListener(
    private val activity: OrderInfomationActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val viewModel = activity.viewModel // 获取View-Model
        // Set before the request is issued, so the flag is already on when the callback runs.
        viewModel.loadingFlag.value = true

        /**
         * 获取客服数据
         */
        val api = AppApplication.getServiceInterface()
        RequestUtils.request(api.getCustomerService(),
            CustomerServiceGetEntity::class.java
        ).subscribe(CustomerServiceRequestCallback(viewModel)

        )
    }
}
