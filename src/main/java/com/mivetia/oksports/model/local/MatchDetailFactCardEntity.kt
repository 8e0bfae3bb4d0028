/*
 * Pairs a drawable resource id, lint-checked through @DrawableRes, with a count.
 */
package com.mivetia.oksports.model.local

import androidx.annotation.DrawableRes

data class MatchDetailFactCardEntity(
    @DrawableRes val image: Int,
    val count: Int
)
