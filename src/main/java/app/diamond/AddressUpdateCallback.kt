/*
 * Handles the response to an address update request. Success clears isLoading, sets updateSuccess
 * and posts a ShareEvent on the default EventBus. An error clears isLoading and shows its message
 * as a toast.
 */
package app.diamond

import e.a.a.event.ShareEvent
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils.showToast
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.more.ShoppingAddressViewModel

class AddressUpdateCallback(val viewModel: ShoppingAddressViewModel) :
    ApiObserver<ApiBaseResponse<*>>() {
    override fun onSuccess(t: ApiBaseResponse<*>?, processed: Boolean) {
        viewModel.run {
            isLoading.value = false
            updateSuccess.value = true
            org.greenrobot.eventbus.EventBus.getDefault().post(ShareEvent())
        }
    }

    /**
     * Unlike the save callback, an error leaves updateSuccess unchanged.
     */
    override fun onApiError(e: ApiException?) {
        viewModel.isLoading.value = false
        showToast(e?.message)
    }
}
