/*
 * Feeds a topic detail request into TopicDetailViewModel. On success, the response's entity goes
 * into _detail, which is null when the response is null. Errors leave _detail as it was.
 */
package app.topic.detail

import android.app.Activity
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.home.topic.TopicDetailViewModel
import com.mivetia.oksports.model.TopicDetailEntity
import app.net.rx.ApiException
import app.net.rx.ApiObserver

class TopicDetailCallback(val viewModel: TopicDetailViewModel,activity: Activity, itsActivity: Activity?) : ApiObserver<Any>(itsActivity) {
    override fun onSuccess(_data: Any?, processed: Boolean) {
        val response = _data as ApiBaseResponse<TopicDetailEntity>?
        viewModel._detail.value = response?.entity
    }

    override fun onApiError(error: ApiException?) {
    }
}
