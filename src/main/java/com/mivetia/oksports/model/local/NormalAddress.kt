/*
 * One address record with contact and region fields; it implements the MyAddressTag marker and is
 * Serializable.
 */
package com.mivetia.oksports.model.local

import java.io.Serializable

data class NormalAddress(
    val address: String,
    val region: String,
    val city: String,
    val township: String,
    val address_id: Int,
    val full_name: String,
    val is_default: Int,
    val mobile: String,
    val full_address: String
):MyAddressTag,Serializable
