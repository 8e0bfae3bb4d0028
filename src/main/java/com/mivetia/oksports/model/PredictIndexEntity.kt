/*
 * Immutable value holder with one Int field and four non-null String fields.
 */
package com.mivetia.oksports.model

data class PredictIndexEntity(
    val board_status: Int,
    val coins: String,
    val ent_predict_num: String,
    val match_predict_num: String,
    val tips: String
)
