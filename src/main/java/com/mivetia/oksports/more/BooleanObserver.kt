package com.mivetia.oksports.more

import androidx.lifecycle.Observer

/**
 * Takes any value and ignores it, so one instance can observe any LiveData.
 */
class BooleanObserver : Observer<Any> {
    override fun onChanged(t: Any?) {
        // the upload result is not used here
    }

    companion object {
        val instance = BooleanObserver()
    }
}
