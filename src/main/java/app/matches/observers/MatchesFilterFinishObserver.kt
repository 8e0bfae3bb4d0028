/*
 * Finishes the filter fragment's host activity on any change, whatever the message holds.
 */
package app.matches.observers

import androidx.lifecycle.Observer
import com.mivetia.oksports.matches.MatchesFilterFragment

class MatchesFilterFinishObserver(
    val fragment: MatchesFilterFragment
) : Observer<String> {
    override fun onChanged(message: String?) {
        // Does nothing when the fragment is not attached to an activity.
        fragment.activity?.finish()
    }
}
