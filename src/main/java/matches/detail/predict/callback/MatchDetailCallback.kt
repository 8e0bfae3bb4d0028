/*
 * API observer for match detail loads. A success posts the response entity to the view model's
 * loopDetail, and an API error sets refreshing to true.
 */
package matches.detail.predict.callback

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.matches.matchdetail.viewmodel.MatchDetailViewModel

class MatchDetailCallback(val viewModel: MatchDetailViewModel, activity: Activity, context: Activity) : ApiObserver<ApiBaseResponse<*>>(context) {

    override fun onSuccess(response: ApiBaseResponse<*>, processed: Boolean) {
        (viewModel.loopDetail as MutableLiveData<Any?>).postValue(response.entity)
    }

    override fun onApiError(exception: ApiException) {
        // LiveData setValue requires the main thread, whereas the success path uses postValue,
        // which may be called from any thread.
        viewModel.refreshing.setValue(true)
    }

}
