/*
 * Pairs an image with recent results, each a title and integer percent.
 */
package com.mivetia.oksports.model

data class OkPredictionHeaderEntity(
    val image: String,
    val recent_results: List<RecentResult>
) {
    data class RecentResult(
        val percent: Int,
        val title: String
    )
}
