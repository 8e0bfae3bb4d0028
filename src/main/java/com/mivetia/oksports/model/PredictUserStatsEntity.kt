/*
 * Holds a list of statistics, each with a name, a unit and a value, all stored as strings.
 */
package com.mivetia.oksports.model

data class PredictUserStatsEntity(
    val stats: List<Stat>
) {
    data class Stat(
        val name: String,
        val unit: String,
        val value: String
    )
}
