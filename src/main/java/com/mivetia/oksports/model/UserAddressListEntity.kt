/*
 * Wraps the user's saved addresses as a list of NormalAddress.
 */
package com.mivetia.oksports.model

import com.mivetia.oksports.model.local.NormalAddress

data class UserAddressListEntity(
    val address: List<NormalAddress>
)
