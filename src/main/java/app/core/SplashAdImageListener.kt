/*
 * Receives the result of the Glide preload started by SplashAdCallback and resumes that callback's
 * continuation. It reports success when the image is ready, after storing the first home_open_page
 * entry on the splash activity, and failure otherwise.
 */
package app.core

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.mivetia.oksports.model.InfoFlowAd
import gsonadapter.ToastUtils
import kotlin.coroutines.resumeWithException

class SplashAdImageListener internal constructor(
    private val ad: InfoFlowAd,
    private val callback: SplashAdCallback
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Resumes only when ToastUtils.isJobActive reports true for the continuation's context.
        if (ToastUtils.isJobActive(callback.continuation.context)) {
            callback.continuation.resumeWithException(Exception(""))
        }
        // Returning true tells Glide the event was handled, so no target callbacks follow.
        return true
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        callback.splashActivity.commonAd = ad.home_open_page[0]
        if (ToastUtils.isJobActive(callback.continuation.context)) {
            callback.continuation.resumeWith(Result.success(""))
        }
        return true
    }
}
