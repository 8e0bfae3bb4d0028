/*
 * Swallows every Throwable handed to it; IGNORE is one shared instance for use as an RxJava error
 * consumer.
 */
package app.core

import io.reactivex.functions.Consumer

class ErrorIgnoringConsumer<T : Any?> : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(t: Throwable?) {
    }

    companion object {
        val IGNORE: ErrorIgnoringConsumer<Any?> = ErrorIgnoringConsumer()
    }
}
