package app.core

import r.b.s.b

/**
 * Accepts every Throwable and drops it; no state, so IGNORE is shared.
 */
class ErrorIgnoringConsumer<T : Any?> : b<Throwable> {
    @Throws(Exception::class)
    override fun accept(t: Throwable?) {
    }

    companion object {
        val IGNORE: ErrorIgnoringConsumer<Any?> = ErrorIgnoringConsumer()
    }
}
