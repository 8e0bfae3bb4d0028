/*
 * An author's profile, with like and fan counts sent as strings.
 */
package com.mivetia.oksports.model

data class AuthorInfoEntity(
    val avatar: String,
    val nickname: String,
    val desc: String,
    val like_count: String,
    val fans_count: String,
    val is_follow: Int
)
