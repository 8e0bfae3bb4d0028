/*
 * Pairs a fixed url with a reassignable avatar string.
 */
package com.mivetia.oksports.model

data class PreAvatarEntity(
    val url: String,
    var avatar: String
)
