/*
 * Completes a suspended config request. On success it writes the theme start and end times and two
 * server addresses into shared preferences, passes the entity and data to UserDataCache, then
 * resumes the continuation with an empty string. On API error it resumes with the given exception,
 * or with a plain one when none is supplied.
 */
package app.core

import app.cache.UserDataCache
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import app.prefs.PrefsManager
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.model.CommonConfigEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class ThemeConfigCallback(private val continuation: Continuation<Any?>) : ApiObserver<Any?>() {

    override fun onSuccess(o: Any?, processed: Boolean) {
        val response: ApiBaseResponse<CommonConfigEntity> =
            o as ApiBaseResponse<CommonConfigEntity>

        // Each preference uses its own editor and apply(), so the four writes commit separately
        // and asynchronously.
        PrefsManager.getInstance().prefs.edit().putLong("theme_start_time", response.entity.theme_start).apply()
        PrefsManager.getInstance().prefs.edit().putLong("theme_end_time", response.entity.theme_end).apply()
        PrefsManager.getInstance().prefs.edit().putString("im_anonymous_server", response.entity.im_anonymous_server).apply()
        PrefsManager.getInstance().prefs.edit().putString("ws_user_server", response.entity.ws_user_server).apply()
        UserDataCache.setCommonConfigEntity(response.entity, response.data)
        continuation.resumeWith(Result.success(""))
    }

    override fun onApiError(f: ApiException?) {
        if (f != null) {
            continuation.resumeWithException(f)
        } else {
            continuation.resumeWithException(Exception(""))
        }
    }
}
