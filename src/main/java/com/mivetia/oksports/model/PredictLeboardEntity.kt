/*
 * Immutable value holder that nests a list of Board entries and one CurrUser beside four String
 * fields.
 */
package com.mivetia.oksports.model

data class PredictLeboardEntity(
    val board: List<Board>,
    val curr_user: CurrUser,
    val rule_url: String,
    val time: String,
    val tips: String,
    val title: String
){
    data class Board(
        val avatar: String,
        val nickname: String,
        val position: String,
        val reward: String,
        val user_id: Int,
        val value: String
    )

    /**
     * CurrUser declares the same six fields as Board, yet is a separate type, so neither can be
     * passed as the other.
     */
    data class CurrUser(
        val avatar: String,
        val nickname: String,
        val position: String,
        val reward: String,
        val user_id: Int,
        val value: String
    )
}
