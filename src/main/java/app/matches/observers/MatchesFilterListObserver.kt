/*
 * Loads the list from each emitted filter entity into the filter fragment's adapter.
 */
package app.matches.observers

import androidx.lifecycle.Observer
import com.mivetia.oksports.matches.MatchesFilterFragment
import com.mivetia.oksports.model.FootballMatchesFilterEntity

class MatchesFilterListObserver(
    val fragment: MatchesFilterFragment
) : Observer<FootballMatchesFilterEntity?> {
    override fun onChanged(entity: FootballMatchesFilterEntity?) {
        // A null entity throws here, so the source must never emit null.
        fragment.mFilterAdapter.dataHolder.setItems(entity!!.list)
    }
}
