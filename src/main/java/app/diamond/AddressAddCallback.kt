/*
 * Handles the response to an address save request by writing the outcome into the
 * ShoppingAddressViewModel's LiveData fields. Both outcomes clear isLoading first. Only success
 * posts an event.
 */
package app.diamond

import e.a.a.event.ShareEvent
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils.showToast
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.more.ShoppingAddressViewModel

class AddressAddCallback(val viewModel: ShoppingAddressViewModel) : ApiObserver<ApiBaseResponse<*>>() {
    override fun onSuccess(t: ApiBaseResponse<*>?, processed: Boolean) {
        viewModel.run {
            isLoading.value = false
            saveSuccess.value = true
            // After the flags are set, a ShareEvent is posted on the default EventBus, and every
            // subscriber registered for it receives it.
            org.greenrobot.eventbus.EventBus.getDefault().post(ShareEvent())
        }
    }

    override fun onApiError(e: ApiException?) {
        viewModel.run {
            isLoading.value = false
            saveSuccess.value = false
        }
        showToast(e?.message)
    }
}
