/*
 * Wraps a mutable list of match items reused from MatchesListEntity.
 */
package com.mivetia.oksports.model

data class FootMatchesLoopEntity(
    val list: MutableList<MatchesListEntity.Item>
)
