/*
 * Date groups, each a time label with its MatchesListEntity items.
 */
package com.mivetia.oksports.model

/**
 * Matches grouped by date.
 */
data class AllAndFollowListEntity(
    val list: List<Group>
) {
    data class Group(
        val time: String,
        val data: List<MatchesListEntity.Item>
    )
}
