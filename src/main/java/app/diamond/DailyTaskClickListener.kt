package app.diamond

import android.view.View
import gsonadapter.ToastUtils
import com.mivetia.oksports.model.UserTaskEntity
import com.mivetia.oksports.more.MyTaskActivity
import kotlin.jvm.internal.Ref

/**
 * 日常任务点击
 */
internal class DailyTaskClickListener(
    private val taskContext: Ref.IntRef,
    private val holder: MyTaskActivity.DailyTaskListAdapter.DailyTaskViewHolder,
    private val task: UserTaskEntity.DailyTask.Task
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The value is read from the shared IntRef on each click, so later changes apply. 1010
        // (notifications) claims the reward when notifications are on, otherwise opens their
        // settings for a result.
        when (taskContext.element) {
            1010 -> {
                if (ToastUtils.hasNotificationPermission(holder.adapter.context2)) {
                    holder.adapter.activity.viewModel.claimReward()
                } else {
                    ToastUtils.openNotificationSettings(holder.adapter.activity, true)
                }
            }
            else -> {
                // Every other value finishes the task; only trigger_do_task equal to 1 passes
                // true.
                holder.adapter.activity.finishTask(
                    task.id.toString(),
                    taskContext.element,
                    task.jump_data,
                    if (task.trigger_do_task == 1) true else false
                )
            }
        }
    }
}
