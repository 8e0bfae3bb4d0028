/*
 * Groups a coin total with novice and daily task text, each held in its own mutable string
 * wrapper.
 */
package com.mivetia.oksports.model

data class MyTaskEntity(
    var con: TotalCoins,
    var noviceTask: NoviceTask,
    var dailyTask: DailyTask
) {
    data class TotalCoins(
        var coins: String
    )

    data class NoviceTask(
        var task: String
    )

    data class DailyTask(
        var task: String
    )
}
