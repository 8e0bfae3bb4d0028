/*
 * Empty marker interface giving the diamond info, recharge and title entities one common
 * supertype.
 */
package com.mivetia.oksports.model.local

interface DiamondRechargeTag
