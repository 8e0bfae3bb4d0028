/*
 * Holds tips text, the user's coin balance as a string, and a nullable, mutable list of strings.
 */
package com.mivetia.oksports.model

data class GoodsIndexEntity(
        val tips: String,
        val user_coins: String,
        val walk_lantern: MutableList<String>?,
)
