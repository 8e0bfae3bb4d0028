package app.favorites.league.handlers

import androidx.lifecycle.Observer

object NoOpBooleanObserver : Observer<Any?> {
    /**
     * A non-Boolean value throws ClassCastException; null passes the cast.
     */
    override fun onChanged(it: Any?) {
        // The value is only cast; nothing else is done with it.
        it as Boolean?
    }
}
