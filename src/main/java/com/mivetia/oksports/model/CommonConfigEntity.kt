/*
 * Holds shared settings: server addresses, service email, storage bucket, and a theme's Long
 * start/end bounds and URL.
 */
package com.mivetia.oksports.model

data class CommonConfigEntity(
    val im_anonymous_server: String,
    val service_email: String,
    val ws_user_server: String,
    val aws_s3_bucket: String,
    val theme_start: Long,
    val theme_end: Long,
    val theme_url: String
)
