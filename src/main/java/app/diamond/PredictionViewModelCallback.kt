/*
 * Response observer that writes each non-null response's entity into the prediction view model's
 * header data, and sets its loading flag to true on an API error.
 */
package app.diamond

import androidx.lifecycle.MutableLiveData
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.more.OkPredictionViewModel

@Suppress("UNCHECKED_CAST")
class PredictionViewModelCallback (
    private val viewModel: OkPredictionViewModel
) : ApiObserver<ApiBaseResponse<*>>() {
    override fun onApiError(e: ApiException?) {
        viewModel.loading.value = true
    }

    override fun onSuccess(response: ApiBaseResponse<*>?, processed: Boolean) {
        // The unchecked cast to MutableLiveData<Any?> is why the warning is suppressed.
        response?.let {
            (viewModel.headerData as MutableLiveData<Any?>).value =
                response.entity // 添加数据
        }

    }

}
