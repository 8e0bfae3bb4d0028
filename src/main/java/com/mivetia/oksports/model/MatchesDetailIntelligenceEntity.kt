/*
 * Wraps a match's intelligence text in one content field.
 */
package com.mivetia.oksports.model

data class MatchesDetailIntelligenceEntity(
    val content: String
)
