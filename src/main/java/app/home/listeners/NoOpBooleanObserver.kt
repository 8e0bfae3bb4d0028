package app.home.listeners

import androidx.lifecycle.Observer

// No-op observer for Boolean values
val NoOpBooleanObserver = Observer<Any> {
    // Only casts: a non-Boolean value throws ClassCastException, null passes.
    it as Boolean?
}
