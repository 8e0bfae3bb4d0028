/*
 * Extra data carrying only an invite code string.
 */
package com.mivetia.oksports.model

data class ExtData(
    val invite_code: String
)
