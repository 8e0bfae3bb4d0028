/*
 * Holds match settings: a read-only list of entries whose status can change, plus mutable sound
 * and vibration values.
 */
package com.mivetia.oksports.model

data class FootballMatchesSettingEntity(
    val match_setting: List<MatchSetting>,
    var sound: Int,
    var vibration: Int
) {
    data class MatchSetting(
        var status: Int,
        val title: String,
        val type: Int
    )
}
