/*
 * Receives the coins store result and posts its entity to the view model's dataLiveData, and
 * postValue lets this run off the main thread. Errors post nothing.
 */
package app.store

import androidx.lifecycle.MutableLiveData
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.store.CoinsStoreViewModel

class CoinsStoreCallback(private val viewModel: CoinsStoreViewModel) : ApiObserver<ApiBaseResponse<*>>() {
    override fun onSuccess(data: ApiBaseResponse<*>?, processed: Boolean) {
        (viewModel.dataLiveData as MutableLiveData<Any?>).postValue(data?.entity)
    }

    override fun onApiError(ex: ApiException?) {
    }
}
