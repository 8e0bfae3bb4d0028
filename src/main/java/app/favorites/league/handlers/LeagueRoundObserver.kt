/*
 * Replaces the fragment's round picker with one built from each new round entity. It moves the
 * fragment's round selection listener from the old picker to the new one, so the discarded picker
 * no longer holds it.
 */
package app.favorites.league.handlers

import androidx.lifecycle.Observer
import app.league.fixtures.network.LeagueRoundInfo
import com.mivetia.oksports.favorites.league.player.LeagueFixturesFragment
import com.mivetia.oksports.model.LeagueRoundEntity

/**
 * 联赛轮次监听 Observer
 */
class LeagueRoundObserver(val fragment: LeagueFixturesFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val entity = t as LeagueRoundEntity
        if (fragment.roundPicker != null) {
            if (fragment.roundSelectListener != null) {
                // Detaching first stops the old picker from still calling the listener.
                fragment.roundPicker!!.listeners.remove(fragment.roundSelectListener)
            }
            fragment.roundPicker = null
        }

        fragment.roundPicker = LeagueRoundInfo(entity)
        // Registers the same listener on the fresh picker.
        fragment.roundPicker!!.listeners.add(fragment.roundSelectListener)
    }
}
