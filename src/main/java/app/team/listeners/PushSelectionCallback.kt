package app.team.listeners

import app.team.callbacks.TeamDetailSimpleCallback
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.dialog.PushDialog
import com.mivetia.oksports.favorites.team.TeamDetailActivity
import com.mivetia.oksports.model.PushGetEntity

class PushSelectionCallback(
    private val owner: TeamDetailActivity.PushClickListener
) : PushDialog.SubmitCallback {

    override fun onSubmit(
        matchId: Int,
        matchType: Int,
        leagueId: Int,
        goalReminder: Int,
        redCardReminder: Int,
        yellowCardReminder: Int,
        subscriptions: MutableList<PushGetEntity.Item>
    ) {
        // Subscriptions are stored on the activity before the request, so they are kept whatever
        // the save result.
        owner.activity.pushItemList = subscriptions
        val activity = owner.activity
        val viewModel = activity.viewModel
        val id = activity.teamId
        // Loading is set unconditionally here; TeamDetailSimpleCallback clears it on both success
        // and error. The leading 1 and the team id precede the dialog's values.
        viewModel.loading.value = true
        e.o.a.e.d.k.t.c.P(
            AppApplication.apiService().savePushSetting(
                1, id, matchId, matchType, leagueId, goalReminder,
                redCardReminder, yellowCardReminder
            ),
            String::class.java
        ).a(TeamDetailSimpleCallback(viewModel, activity, activity))
    }
}
