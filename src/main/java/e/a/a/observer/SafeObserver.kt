package e.a.a.observer

import androidx.lifecycle.Observer

/**
 * Forwards non-null values to the wrapped observer and swallows its exceptions.
 */
class SafeObserver<T>(private val observer: Observer<T>) : Observer<T> {

    override fun onChanged(t: T?) {
        // Null values are dropped, so the wrapped observer never receives null.
        if (t != null) {
            try {
                observer.onChanged(t)
            } catch (e: Exception) {
                // Only Exception is caught; an Error still propagates to the caller.
                e.printStackTrace()
            }
        }
    }
}
