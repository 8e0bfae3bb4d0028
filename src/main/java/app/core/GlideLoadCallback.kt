package app.core

import android.graphics.drawable.Drawable
import app.sports.net.rx.util.isCoroutineActive
import e.f.a.n.a
import e.f.a.n.o.r_2
import e.f.a.r.e_2
import e.f.a.r.i.j
import kotlin.coroutines.Continuation

class GlideLoadCallback(val continuation: Continuation<Any?>) : e_2<Drawable> {
    override fun e(
        e: r_2?,
        model: Any?,
        target: j<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {

        continuation.let {
            // A continuation may be resumed only once. Checking the coroutine is active keeps a
            // cancelled caller from being resumed.
            if (it.context.isCoroutineActive()) {
                // The caller learns only failure: the exception carries an empty message, not the
                // load error.
                val fail = Result.failure<String>(Exception(""))
                it.resumeWith(fail)
            }
        }

        return true
    }

    override fun g(
        resource: Drawable?,
        model: Any?,
        target: j<Drawable>?,
        dataSource: a?,
        isFirstResource: Boolean
    ): Boolean {
        continuation.let {
            if (it.context.isCoroutineActive()) {
                // Resumes with an empty string; the drawable itself is not passed on.
                it.resumeWith(Result.success(""))
            }
        }

        return true
    }
}
