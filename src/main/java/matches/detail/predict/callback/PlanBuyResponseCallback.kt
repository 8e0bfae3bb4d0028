/*
 * API observer for a plan purchase request. Both outcomes clear the view model's loading flag, and
 * only a success publishes the response entity to planBuy.
 */
package matches.detail.predict.callback

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.matches.matchdetail.viewmodel.MatchesDetailOKPredictViewModel

class PlanBuyResponseCallback(val viewModel: MatchesDetailOKPredictViewModel,
                              activity: Activity,
                              context: Activity) : ApiObserver<ApiBaseResponse<*>>(context) {

    override fun onSuccess(response: ApiBaseResponse<*>, processed: Boolean) {
        // Loading is cleared before planBuy is set, so planBuy observers already see loading off.
        // Both calls use setValue, which must run on the main thread.
        viewModel.loadingState.setValue(false)
        (viewModel.planBuy as MutableLiveData<Any?>).setValue(response.entity)
    }

    override fun onApiError(exception: ApiException) {
        viewModel.loadingState.setValue(false)
    }

}
