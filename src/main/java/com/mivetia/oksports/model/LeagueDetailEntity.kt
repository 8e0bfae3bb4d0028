/*
 * Describes one league: its identity, four figures given as name/value pairs, and a season list
 * whose entries can fill a picker wheel.
 */
package com.mivetia.oksports.model

import com.contrarywind.interfaces.IPickerViewData

data class LeagueDetailEntity(
    val competition_id: String,
    val country: String,
    val goals: InfoPair,
    val is_favour: Int,
    val logo: String,
    val market: InfoPair,
    val name: String,
    val players: InfoPair,
    val season: Season,
    val teams: InfoPair
) {
    data class InfoPair(
        val name: String,
        val value: String
    )

    data class Season(
        val cur_season_id: Int,
        val season_list: List<SeasonItem>
    ) {
        data class SeasonItem(
            val season_id: Int,
            val year: String
        ): IPickerViewData {
            /**
             * The picker shows each season only by its year text, so two seasons with the same
             * year would look alike.
             */
            override fun getPickerViewText(): String? {
                return year
            }
        }
    }
}
