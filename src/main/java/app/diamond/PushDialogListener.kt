package app.diamond

import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.dialog.PushDialog
import com.mivetia.oksports.model.PushGetEntity
import app.net.request.RequestUtils

class PushDialogListener(val listener: PushGetObserver) : PushDialog.SubmitCallback {
    override fun onSubmit(
        match_score: Int,
        match_begin_spare: Int,
        match_begin: Int,
        match_end_spare: Int,
        match_goal: Int,
        match_foul: Int,
        list: List<PushGetEntity.Item>
    ) {
        // Only switch values equal to 1 count. For example, (1,0,0,0,0,0) gives true and all zeros
        // gives false.
        listener.run {
            activity.run {
                // push counts as enabled when any of the switches is on
                requestPending =
                        arrayOf(match_score, match_begin_spare, match_begin, match_end_spare, match_goal, match_foul)
                                .toList().filter { it == 1 }.isNotEmpty()

                val viewModel = mPushSettingsSetGetViewModel
                val listType = this.listType
                // When selectedData is null, id becomes the string "null" rather than an empty
                // value.
                val id = selectedData?.id.toString()
                // PushSettingsSaveCallback clears this loading flag on both success and error.
                viewModel.loadingState.value = true

                RequestUtils.request(AppApplication.getServiceInterface().setPushSettings(
                    listType,
                    id,
                    match_score,
                    match_begin_spare,
                    match_begin,
                    match_end_spare,
                    match_goal,
                    match_foul
                ), String::class.java)

                    .subscribe(PushSettingsSaveCallback(viewModel, this, this))
            }
        }
    }
}
