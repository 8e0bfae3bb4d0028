/*
 * Handles the daily sign-in response for MoreViewModel. On success it clears the loading flag,
 * publishes the UserDailySignEntity and copies the returned coin total into the cached login
 * entity. An error clears loading and shows a toast only when its toast flag is 1.
 */
package app.diamond

import app.cache.UserDataCache
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils.showToast
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.model.UserDailySignEntity
import com.mivetia.oksports.more.MoreViewModel

class MoreSignCallback(val viewModel: MoreViewModel) : ApiObserver<ApiBaseResponse<*>>() {
    override fun onSuccess(t: ApiBaseResponse<*>?, processed: Boolean) {
        viewModel.loadingLiveData.value = false
        // A null response or entity publishes null, and the cache update below is then skipped.
        viewModel.dailySignLiveData.value = t?.entity as UserDailySignEntity?
        if (t != null) {
            val entity = t.entity as UserDailySignEntity?
            if (entity != null) {
                val userCoins = entity.user_coins
                val cachedUserInfo = UserDataCache.getLoginEntity()
                cachedUserInfo?.apply {
                    // user_coins is converted with toInt and replaces the cached coins; nothing is
                    // written when no login entity is cached.
                    coins = userCoins.toInt()
                }
            }
        }
    }

    override fun onApiError(e: ApiException?) {
        viewModel.loadingLiveData.value = false
        if (e != null && e.toast == 1) {
            showToast(e.message)
        }
    }
}
