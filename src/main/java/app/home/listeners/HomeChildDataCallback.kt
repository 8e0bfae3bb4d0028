/*
 * Observer that copies the entity of a successful response into the view model's competitionPrize
 * LiveData; API errors leave it unchanged.
 */
package app.home.listeners

import androidx.lifecycle.MutableLiveData
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.home.HomeViewModel

/** 主页子列表数据加载回调. */
class HomeChildDataCallback(private val viewModel: HomeViewModel) : ApiObserver<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(t: Any?, processed: Boolean) {
        val response = t as ApiBaseResponse<*>?
        if (response != null) {
            (viewModel.competitionPrize as MutableLiveData<Any?>).value = response.entity
        }
    }

    override fun onApiError(exception: ApiException?) {
    }
}
