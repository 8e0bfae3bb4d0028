/*
 * Handles the selectAddress response started by AddressSelectClickListener. addressLoading is
 * cleared either way, and success sets selectFinished to true. An error shows its message as a
 * toast.
 */
package app.diamond

import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils.showToast
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.more.MyAddressViewModel

class MyAddressCallback(val viewModel: MyAddressViewModel) : ApiObserver<ApiBaseResponse<*>>() {
    override fun onSuccess(t: ApiBaseResponse<*>?, processed: Boolean) {
        viewModel.addressLoading.value = false
        viewModel.selectFinished.value = true
    }

    override fun onApiError(e: ApiException?) {
        viewModel.addressLoading.value = false
        showToast(e?.message)
    }
}
