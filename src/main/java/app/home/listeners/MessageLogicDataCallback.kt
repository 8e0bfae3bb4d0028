/*
 * Observer that publishes the entity of a successful response to the view model's unread message
 * LiveData; API errors are ignored.
 */
package app.home.listeners

import androidx.lifecycle.MutableLiveData
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.home.MessageLogicViewModel

/** 未读消息数数据加载回调. */
class MessageLogicDataCallback(private val viewModel: MessageLogicViewModel) : ApiObserver<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(t: Any?, processed: Boolean) {
        // A null value passes this cast and is skipped; a non-null value of another type throws
        // ClassCastException.
        val response = t as ApiBaseResponse<*>?
        if (response != null) {
            (viewModel.unReadMessageLiveData as MutableLiveData<Any?>).value = response.entity
        }
    }

    override fun onApiError(exception: ApiException?) {
    }
}
