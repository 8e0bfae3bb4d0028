/*
 * Accepts every string and ignores it, so observing with it has no effect.
 */
package app.matches.observers

import androidx.lifecycle.Observer

object NoOpStringObserver : Observer<String> {
    override fun onChanged(message: String?) {}
}
