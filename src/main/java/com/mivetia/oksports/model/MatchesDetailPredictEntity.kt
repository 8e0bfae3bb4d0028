/*
 * Holds one match's prediction detail: a close time, param, tips and title, plus predictions each
 * carrying options.
 */
package com.mivetia.oksports.model

data class MatchesDetailPredictEntity(
    val close_time: String,
    val param: String,
    val predict_list: List<Predict>,
    val tips: String,
    val title: String
) {
    /**
     * A single prediction entry, holding its own list of PredictOptionEntity options.
     */
    data class Predict(
        val is_tie: Int,
        val option: List<PredictOptionEntity>,
        val predict_id: String,
        val predict_name: String,
        val predict_type: String,
        val play_type: Int
    )
}
