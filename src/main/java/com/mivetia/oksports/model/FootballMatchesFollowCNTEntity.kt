/*
 * Holds a single follow count as an Int.
 */
package com.mivetia.oksports.model

data class FootballMatchesFollowCNTEntity(
    val follow_cnt: Int
)
