/*
 * Carries push settings for players and teams, each as a string.
 */
package com.mivetia.oksports.model

data class PushSettingsEntity(
    val players: String,
    val teams: String
)
