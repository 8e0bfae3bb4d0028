package app.favorites.player.handlers

import com.mivetia.oksports.dialog.PushDialog
import com.mivetia.oksports.favorites.player.PlayerDetailActivity
import com.mivetia.oksports.model.PushGetEntity

class PushSelectionCallback(val owner: PlayerDetailActivity.PushOwner) : PushDialog.SubmitCallback {
    override fun onSubmit(lt: Int, fdct: Int, cdct: Int, st: Int, et: Int, sst: Int, selectedList: MutableList<PushGetEntity.Item>) {
        owner.activity.selectedItems = selectedList
        // The action code is always 2; the six dialog values are forwarded in the order received.
        owner.activity.viewModel.requestPlayerAction(owner.activity, 2, owner.activity.playerId, lt, fdct, cdct, st, et, sst)
    }
}
