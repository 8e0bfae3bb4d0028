/*
 * A field-less DiamondRechargeTag item; as a plain class it compares by identity.
 */
package com.mivetia.oksports.model.local

class DiamondTitleEntity:DiamondRechargeTag
