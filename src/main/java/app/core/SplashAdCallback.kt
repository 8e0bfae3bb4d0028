/*
 * Turns the splash ad API reply into a result for a suspended coroutine. On success the ad is
 * cached in UserDataCache, saved as JSON through AdConfigUtils and announced with a ChatroomEvent,
 * then Glide preloads the first image of the first home_open_page entry. Once that preload starts,
 * SplashAdImageListener resumes the continuation later; every other path resumes it at once with
 * an exception.
 */
package app.core

import android.text.TextUtils
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import app.sports.util.AdConfigUtils
import app.cache.UserDataCache
import e.a.a.event.ChatroomEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.SplashActivity
import com.mivetia.oksports.model.InfoFlowAd
import gsonadapter.ToastUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import org.greenrobot.eventbus.EventBus

/**
 * SplashAdImageListener reads both properties to set commonAd on the activity and to resume the
 * waiting coroutine.
 */
internal class SplashAdCallback(
    val splashActivity: SplashActivity,
    val continuation: Continuation<Any?>
) : ApiObserver<Any?>() {

    override fun onSuccess(o: Any?, processed: Boolean) {
        val response: ApiBaseResponse<InfoFlowAd>? =
            o as ApiBaseResponse<InfoFlowAd>?
        val ad = response?.entity
        if (ad != null) {
            UserDataCache.infoFlowAd = ad
            // A failed save is only printed, so the event and the preload still run.
            try {
                AdConfigUtils.saveAdConfig(AppApplication.getContext(), ToastUtils.getGson().toJson(ad))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            EventBus.getDefault().post(ChatroomEvent())
            // Needs a first entry whose first image URL is non-empty; otherwise control falls
            // through to the exception below.
            if (ad.home_open_page != null && ad.home_open_page.isNotEmpty() && ad.home_open_page[0].image != null && ad.home_open_page[0].image?.size?:0 > 0 && !TextUtils.isEmpty(
                    ad.home_open_page[0].image?.get(0)
                )
            ) {
                Glide.with(splashActivity.applicationContext).load(ad.home_open_page[0].image?.get(0))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .listener(SplashAdImageListener(ad, this))
                    .preload()
                return
            }
            continuation.resumeWithException(Exception(""))
        } else {
            continuation.resumeWithException(Exception(""))
        }
    }

    override fun onApiError(f: ApiException?) {
        val conf = AdConfigUtils.loadAdConfig(splashActivity)
        // A config saved by an earlier success still triggers the event, but the continuation
        // fails either way.
        if (conf != null) {
            EventBus.getDefault().post(ChatroomEvent())
        }
        if (f != null) {
            continuation.resumeWithException(f)
        } else {
            continuation.resumeWithException(Exception(""))
        }
    }
}
