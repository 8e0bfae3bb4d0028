/*
 * Holds predictions, a paging flag and tips; only board_status is reassignable.
 */
package com.mivetia.oksports.model

data class PredictEntListEntity(
    val has_next_page: Int,
    val predict_list: List<Predict>,
    var board_status: Int,
    val tips: String
){
    /**
     * One prediction; closing time is kept as close_time and close_ts.
     */
    data class Predict(
        val close_time: String,
        val close_ts: String,
        val desc: String,
        val option: List<PredictOptionEntity>,
        val predict_id: String,
        val title: String,
        val is_buy: Int
    )
}
