/*
 * Models one player's detail record as a tree of immutable data classes with no logic of their own
 * beyond the equality, hashing, copy and destructuring Kotlin generates. The top type holds plain
 * strings, Int fields, simple key/value pairs and nested section types. Most sections pair a key
 * string with a list of items or a nested graph. Every property is non-null, so a caller must
 * supply each value when constructing.
 */
package com.mivetia.oksports.model

data class PlayerDetailEntity(
    val ability: Ability,
    val age: InfoPair,
    val characteristics: Characteristics,
    val club: InfoPair,
    val contract_expires: InfoPair,
    val country: String,
    val height: InfoPair,
    val honor: Honor,
    val injury: Injury,
    val is_collect: Int,
    val is_push: Int,
    val logo: String,
    val market_value: InfoPair,
    val name: String,
    val player_id: String,
    val position: InfoPair,
    val preferred_foot: InfoPair,
    val shirt_number: InfoPair,
    val transfer: Transfer,
    val weight: InfoPair
) {
    /**
     * Two-string pair reused by nine top-level fields, so equality compares both strings.
     */
    data class InfoPair(
        val key: String,
        val value: String
    )

    data class Ability(
        val graph: Graph,
        val graph_average: String,
        val key: String
    ) {
        data class Graph(
            val graph_list: List<GraphItem>
        ) {
            /**
             * The score is stored as text, so numeric use needs parsing.
             */
            data class GraphItem(
                val name: String,
                val score: String
            )
        }
    }

    data class Characteristics(
        val key: String,
        val strengths: Strengths,
        val weakness: Weakness
    ) {
        data class Strengths(
            val key: String,
            val value: List<String>
        )
        data class Weakness(
            val key: String,
            val value: List<String>
        )
    }

    data class Honor(
        val honor_list: List<HonorItem>,
        val key: String
    ) {
        /**
         * season_number is a separate Int, and nothing here ties it to the size of seasons.
         */
        data class HonorItem(
            val logo: String,
            val name: String,
            val season_number: Int,
            val seasons: List<String>
        )
    }

    data class Injury(
        val injury_list: List<InjuryItem>,
        val key: String
    ) {
        data class InjuryItem(
            val info: String,
            val logo: String,
            val start_time: String,
            val team: String,
            val team_id: Int
        )
    }

    data class Transfer(
        val key: String,
        val transfer_list: List<TransferItem>
    ) {
        /**
         * Team ids are Int, while the fee and time are strings stored as given.
         */
        data class TransferItem(
            val from_team: String,
            val from_team_id: Int,
            val from_team_logo: String,
            val to_team: String,
            val to_team_id: Int,
            val to_team_logo: String,
            val transfer_fee: String,
            val transfer_time: String
        )
    }
}
