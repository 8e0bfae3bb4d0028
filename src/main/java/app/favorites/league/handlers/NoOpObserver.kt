/*
 * Observer that accepts any value, including null, and does nothing.
 */
package app.favorites.league.handlers

import androidx.lifecycle.Observer

/**
 * 空操作观察者
 */
object NoOpObserver : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // No operation
    }
}
