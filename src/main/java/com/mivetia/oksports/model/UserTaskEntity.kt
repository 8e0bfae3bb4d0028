/*
 * Holds a user's coin balance and two task groups, daily and novice, each with a title, an is_up
 * flag and a task list; the two task classes carry identical fields yet stay separate types.
 */
package com.mivetia.oksports.model

data class UserTaskEntity(
    val coin: Int, //用户当前的钱
    val daily_task: DailyTask, //日常任务
    val novice_task: NoviceTask //新手任务
) {
    data class DailyTask(
        val is_up: Int,
        val task_list: List<Task>,
        val title: String
    ) {
        /**
         * The reward coin is a String while the balance coin is an Int, so adding a reward to the
         * balance needs parsing first.
         */
        data class Task(
            val btn_text: String,//按钮文字
            val coin: String,//任务奖励金额
            val icon: String, //任务图标
            val id: Int,
            val trigger_do_task: Int,//触发跳转任务状态
            val is_finish: Int, //是否已完成
            val jump_code: Int,//跳转编码
            val jump_data: List<String>,
            val title: String //任务标题
        )
    }

    data class NoviceTask(
        val is_up: Int,
        val task_list: List<TaskX>,
        val title: String
    ) {
        /**
         * A List<TaskX> cannot be passed where List<Task> is expected, despite the matching
         * fields.
         */
        data class TaskX(
            val btn_text: String,
            val coin: String,
            val icon: String,
            val id: Int,
            val trigger_do_task: Int,
            val is_finish: Int,
            val jump_code: Int,
            val jump_data: List<String>,
            val title: String
        )
    }
}
