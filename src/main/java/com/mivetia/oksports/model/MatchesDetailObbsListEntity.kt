package com.mivetia.oksports.model

/**
 * header holds four labels: home, center, away and update time; each body row holds the four
 * matching cells.
 */
data class MatchesDetailObbsListEntity(
    val header: List<String>?,
    val body: List<List<BodyBean>>
) {
    data class BodyBean(
        val text: String,
        val color: String?
    )
}
