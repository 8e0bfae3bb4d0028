/*
 * Holds the settings for a log service: credentials, endpoint, project, logstore and event ids.
 */
package com.mivetia.oksports.model

data class LogConfigEntity(
    val accessKey: String,
    val accessKeyId: String,
    val endpoint: String,
    val event_id: List<String>,
    val logstore: String,
    val project: String,
    val token: String
) {

}
