/*
 * Models a team's honors as two keyed groups: base details as string key-value pairs, and honor
 * entries each with logo, name and seasons.
 */
package com.mivetia.oksports.model

data class TeamHonorEntity(
    val base_info: BaseInfo,
    val honor_list: HonorList
) {
    data class BaseInfo(
        val key: String,
        val value: List<Value>
    ) {
        /**
         * Both key and value are plain strings, so any numeric detail stays unparsed.
         */
        data class Value(
            val key: String,
            val value: String
        )
    }

    data class HonorList(
        val key: String,
        val value: List<Value>
    ) {
        data class Value(
            val logo: String,
            val name: String,
            val season_number: String,
            val seasons: List<String>
        )
    }
}
