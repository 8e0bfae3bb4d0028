/*
 * OkHttp interceptor that logs the current country and language on every request. For POST
 * requests only, it adds bearer token, device, platform, channel, version, time zone, locale and
 * country headers before passing the request on, and other methods go through unchanged.
 */
package app.net.api

import android.util.Log
import app.cache.TokenCache
import app.cache.UserDataCache
import app.lib.core.locale.LocaleUtils
import com.mivetia.frame.utils.log.LogUtil
import com.mivetia.oksports.AppApplication
import okhttp3.Interceptor
import okhttp3.Response
import java.util.TimeZone

/**
 * description:  添加额外请求头 拦截器
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        LogUtil.log(Log.ERROR, "language country=${LocaleUtils.getCountry(AppApplication.getContext())} " +
                "language=${getLanguage()}"
        )

        if ("POST" == request.method()) {
            // addHeader appends, so a header already present on the request is sent twice rather
            // than replaced.
            request = request.newBuilder()
                .addHeader("Authorization", "Bearer ${TokenCache.token}")
                .addHeader("oks-deviceid", UserDataCache.deviceName)
                .addHeader("oks-platform", "1")
                .addHeader("oks-channel", "oks-channel")
                .addHeader("oks-version", UserDataCache.versionName)
                .addHeader("oks-versioncode", UserDataCache.systemVersionCode.toString())
                .addHeader("oks-timezone", TimeZone.getDefault().id)
                .addHeader("oks-locale", getLanguage())
                .addHeader("oks-country-code", LocaleUtils.getCountry(AppApplication.getContext()))
                .build()
        }
        return chain.proceed(request)
    }

    fun getLanguage(): String {
        val lan = LocaleUtils.getLanguage()

        // Maps the language code "my" to "mm"; every other code is returned unchanged.
        return if (lan == "my") "mm" else lan
    }

}
