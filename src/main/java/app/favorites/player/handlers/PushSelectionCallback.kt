/*
 * Receives the push dialog's submitted choices, stores the selected items on the player detail
 * activity, then asks its view model to save the player's push settings with each flag.
 */
package app.favorites.player.handlers

import com.mivetia.oksports.dialog.PushDialog
import com.mivetia.oksports.favorites.player.PlayerDetailActivity
import com.mivetia.oksports.model.PushGetEntity

class PushSelectionCallback(val owner: PlayerDetailActivity) : PushDialog.SubmitCallback {
    override fun onSubmit(goal: Int, yellowCard: Int, redCard: Int, fullTime: Int, kickOff: Int, news: Int, selectedList: List<PushGetEntity.Item>) {
        owner.selectedItems = selectedList
        owner.viewModel.savePlayerPushSettings(owner, 2, owner.playerId, goal, yellowCard, redCard, fullTime, kickOff, news)
    }
}
