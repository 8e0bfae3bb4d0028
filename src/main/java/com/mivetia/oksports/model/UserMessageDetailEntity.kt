/*
 * One message in full: its title, content and time.
 */
package com.mivetia.oksports.model

data class UserMessageDetailEntity(
    val title: String,
    val content: String,
    val time: String
)
