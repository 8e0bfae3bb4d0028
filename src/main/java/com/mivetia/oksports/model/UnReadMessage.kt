/*
 * Unread counts for notices and predictions, both sent as strings.
 */
package com.mivetia.oksports.model

data class UnReadMessage(
    val notice_unread: String,
    val predict_unread: String
)
