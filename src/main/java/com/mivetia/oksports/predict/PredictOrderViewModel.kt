/*
 * Backs the predict order flow with three server calls. loadInitCart fetches the cart for a chosen
 * option, placeOrder submits a coin stake, and loadOdds fetches odds. Each call publishes its
 * result through its own LiveData for the screen to observe. The first two calls also toggle
 * loading around the request and copy user_coins into the cached login entity. That copy is in
 * memory only; PredictFragment writes it to preferences after a UserCoinsNotifyEvent.
 */
package com.mivetia.oksports.predict

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cache.UserDataCache
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.PredictOddsEntity
import com.mivetia.oksports.model.PredictOrderEntity
import com.mivetia.oksports.model.PredictOrderInitCartEntity
import app.net.request.RequestUtils
import gsonadapter.ToastUtils

class PredictOrderViewModel : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    val initCartData = MutableLiveData<PredictOrderInitCartEntity>()
    val orderData = MutableLiveData<PredictOrderEntity>()
    val oddsData = MutableLiveData<PredictOddsEntity>()

    fun loadInitCart(activity: Activity, odds_type: Int, predict_id: String, option_key: String) {
        // loading is set to true before the request and back to false in both callbacks; setValue
        // must run on the main thread.
        loading.value = true
        RequestUtils.request(AppApplication.getServiceInterface().initPredictOrderCart(odds_type, predict_id, option_key), PredictOrderInitCartEntity::class.java)
            .subscribe(object : ApiObserver<ApiBaseResponse<PredictOrderInitCartEntity>>(activity) {
                override fun onApiError(apiException: ApiException?) {
                    loading.value = false

                    // An error shows a toast only when the exception's toast field is 1; otherwise
                    // the only visible result is loading turning false.
                    apiException?.let {
                        if (it.toast == 1) {

                            ToastUtils.showToast(it.message)
                        }
                    }
                }

                override fun onSuccess(response: ApiBaseResponse<PredictOrderInitCartEntity>, processed: Boolean) {
                    response as ApiBaseResponse<PredictOrderInitCartEntity>

                    loading.value = false

                    initCartData.value = response.entity

                    // Coins are updated only when a login entity is cached; with no logged-in user
                    // the new balance is dropped.
                    UserDataCache.getLoginEntity()?.coins = response.entity.user_coins

                }
            })
    }

    fun placeOrder(activity: Activity, odds_type: Int, predict_id: String, option_key: String, order_coins: String) {
        loading.value = true
        RequestUtils.request(AppApplication.getServiceInterface().placePredictOrder(odds_type, predict_id, option_key, order_coins), PredictOrderEntity::class.java)
            .subscribe(object : ApiObserver<ApiBaseResponse<PredictOrderEntity>>(activity) {
                override fun onApiError(apiException: ApiException?) {
                    loading.value = false

                    apiException?.let {
                        if (it.toast == 1) {

                            ToastUtils.showToast(it.message)
                        }
                    }
                }

                override fun onSuccess(response: ApiBaseResponse<PredictOrderEntity>, processed: Boolean) {
                    response as ApiBaseResponse<PredictOrderEntity>

                    loading.value = false

                    orderData.value = response.entity

                    UserDataCache.getLoginEntity()?.coins = response.entity.user_coins

                    // Unlike loadInitCart, a successful order also shows the server's msg as a
                    // toast.
                    ToastUtils.showToast(response.msg)
                }
            })
    }

    fun loadOdds(activity: Activity, odds_data: String) {
        RequestUtils.request(AppApplication.getServiceInterface().getPredictOdds(odds_data), PredictOddsEntity::class.java)
            .subscribe(object : ApiObserver<ApiBaseResponse<PredictOddsEntity>>(activity) {
                // Odds failures are ignored and loading is not touched, so oddsData keeps its last
                // value.
                override fun onApiError(apiException: ApiException?) {
                }

                override fun onSuccess(response: ApiBaseResponse<PredictOddsEntity>, processed: Boolean) {
                    response as ApiBaseResponse<PredictOddsEntity>

                    oddsData.value = response.entity
                }
            })
    }
}
