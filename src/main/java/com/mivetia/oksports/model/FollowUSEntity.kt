package com.mivetia.oksports.model

/**
 * 关注我们
 */
data class FollowUSEntity(
    val facebook: String,
    val line: String,
    val twitter: String
)
