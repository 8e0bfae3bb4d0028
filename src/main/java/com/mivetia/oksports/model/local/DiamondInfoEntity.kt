/*
 * Carries one info string as an item of the DiamondRechargeTag type.
 */
package com.mivetia.oksports.model.local

data class DiamondInfoEntity(
    val info: String,
): DiamondRechargeTag
