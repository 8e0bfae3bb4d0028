/*
 * Describes a vote and its options, where each VoteOpt keeps count and percent as strings.
 */
package com.mivetia.oksports.model

data class VoteDetailEntity(
    val vote_desc: String,
    val vote_id: Int,
    val vote_opt: List<VoteOpt>,
    val vote_title: String,
    val vote_type: Int,
    val show_detail: Int
) {
    /**
     * selected is this type's only var field, so it can change after the object is built.
     */
    data class VoteOpt(
        val color: String,
        val count: String,
        val length: Int,
        val opt_id: Int,
        val percent: String,
        var selected: Int, //0 未选 1 选中
        val value: String
    )
}
