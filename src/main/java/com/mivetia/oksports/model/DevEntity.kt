/*
 * Mutable record pairing a titled, typed entry with a base URL, two Ws URLs and a checked flag.
 */
package com.mivetia.oksports.model

data class DevEntity(
    var type: Int,
    var title: String,
    var baseUrl: String,
    var userWsUrl: String,
    var publicWsUrl: String,
    var isChecked: Boolean
)
