/*
 * Bridges a Glide image request to a suspended coroutine: the given continuation is resumed with a
 * failure when loading fails and with success when the drawable is ready.
 */
package app.core

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import gsonadapter.ToastUtils
import kotlin.coroutines.Continuation

class GlideLoadCallback(val continuation: Continuation<Any?>) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {

        continuation.let {
            // Resumes only while ToastUtils.isJobActive reports the continuation's context as
            // active, so a cancelled caller is not resumed.
            if (ToastUtils.isJobActive(it.context)) {
                val fail = Result.failure<String>(Exception(""))
                it.resumeWith(fail)
            }
        }

        // Returning true tells Glide the event is handled, so the target's own failure handling
        // does not run.
        return true
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        continuation.let {
            if (ToastUtils.isJobActive(it.context)) {
                it.resumeWith(Result.success(""))
            }
        }

        return true
    }
}
