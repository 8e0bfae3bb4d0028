/*
 * Handles the push dialog's submit. It stores the chosen subscriptions on the activity, raises the
 * loading flag, and sends the six toggle values for the team to setPushSettings.
 * TeamDetailSimpleCallback then clears the flag and publishes the result.
 */
package app.team.listeners

import app.net.request.RequestUtils
import app.team.callbacks.TeamDetailSimpleCallback
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.dialog.PushDialog
import com.mivetia.oksports.favorites.team.TeamDetailActivity
import com.mivetia.oksports.model.PushGetEntity

class PushSelectionCallback(
    private val activity: TeamDetailActivity
) : PushDialog.SubmitCallback {

    override fun onSubmit(
        goal: Int,
        yellowCard: Int,
        redCard: Int,
        fullTime: Int,
        kickOff: Int,
        news: Int,
        subscriptions: List<PushGetEntity.Item>
    ) {
        // Clearing first means the new selection replaces the previous one rather than merging
        // with it. An empty list leaves pushItems empty.
        activity.pushItems.clear()
        activity.pushItems.addAll(subscriptions)
        val viewModel = activity.viewModel
        val id = activity.teamId
        // The flag is set before the request starts, so the callback's reset to false always
        // follows it.
        viewModel.loadingLiveData.value = true
        RequestUtils.request(
            AppApplication.getServiceInterface().setPushSettings(
                1, id, goal, yellowCard, redCard, fullTime,
                kickOff, news
            ),
            String::class.java
        ).subscribe(TeamDetailSimpleCallback(viewModel, activity, activity))
    }
}
