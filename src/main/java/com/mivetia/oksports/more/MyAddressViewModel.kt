/*
 * Holds the address screen's state as LiveData and loads the address list. loadAddressList reports
 * progress either through pageStatus or through addressLoading, depending on its flag. The
 * activity reads no data from selectFinished or deleteSuccess; it reloads on any value they emit.
 */
package com.mivetia.oksports.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.UserAddressListEntity
import app.net.request.RequestUtils

class MyAddressViewModel : ViewModel() {

    val addressLoading = MutableLiveData<Boolean>()

    val selectFinished = MutableLiveData<Boolean>()

    val deleteSuccess = MutableLiveData<Boolean>()

    public val pageStatus: MutableLiveData<PageStatusView.PageState> = MutableLiveData()

    public val addressList: MutableLiveData<UserAddressListEntity?> = MutableLiveData()

    /**
     * With true, pageStatus goes LOADING and then SUCCESS or FAILURE; with false, addressLoading
     * goes true and then false on either outcome. The observer captures the same flag, so a load
     * starts and ends on the same channel.
     */
    fun loadAddressList(showPageStatus: Boolean = false) {
        if (showPageStatus) pageStatus.value = PageStatusView.PageState.LOADING else addressLoading.value =
            true

        RequestUtils.request(AppApplication.getServiceInterface().getUserAddressList(), UserAddressListEntity::class.java)
            .subscribe(object : ApiObserver<ApiBaseResponse<UserAddressListEntity?>>() {
                public override fun onSuccess(element: ApiBaseResponse<UserAddressListEntity?>?, processed: Boolean) {
                    if (showPageStatus) pageStatus.value = PageStatusView.PageState.SUCCESS else addressLoading.value = false
                    addressList.value = element?.entity
                }

                public override fun onApiError(ex: ApiException?) {
                    if (showPageStatus) pageStatus.value = PageStatusView.PageState.FAILURE else addressLoading.value = false

                }
            })
    }


}
