/*
 * Sends the switches chosen in PushDialog to setPushSettings for the activity's selected item. It
 * first records in requestPending whether any switch is on and turns loadingState on. It then
 * subscribes PushSettingsSaveCallback, which clears loadingState and publishes the response.
 * PushSettingsUpdateObserver reads requestPending to set has_push.
 */
package app.diamond

import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.dialog.PushDialog
import com.mivetia.oksports.model.PushGetEntity
import app.net.request.RequestUtils

class PushDialogListener(val listener: PushGetObserver) : PushDialog.SubmitCallback {
    override fun onSubmit(
        goal: Int,
        yellowCard: Int,
        redCard: Int,
        fullTime: Int,
        kickOff: Int,
        news: Int,
        list: List<PushGetEntity.Item>
    ) {
        listener.run {
            activity.run {
                // push counts as enabled when any of the switches is on
                requestPending =
                        arrayOf(goal, yellowCard, redCard, fullTime, kickOff, news)
                                .toList().filter { it == 1 }.isNotEmpty()

                val viewModel = mPushSettingsSetGetViewModel
                val listType = this.listType
                // With no selected item, toString turns the null id into the string "null".
                val id = selectedData?.id.toString()
                // Turned on before the request; PushSettingsSaveCallback turns it off on both
                // outcomes.
                viewModel.loadingState.value = true

                RequestUtils.request(AppApplication.getServiceInterface().setPushSettings(
                    listType,
                    id,
                    goal,
                    yellowCard,
                    redCard,
                    fullTime,
                    kickOff,
                    news
                ), String::class.java)

                    .subscribe(PushSettingsSaveCallback(viewModel, this, this))
            }
        }
    }
}
