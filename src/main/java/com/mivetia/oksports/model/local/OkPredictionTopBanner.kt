/*
 * Holds a single banner URL as an OkPredictionTag item.
 */
package com.mivetia.oksports.model.local

data class OkPredictionTopBanner(val bannerUrl:String):OkPredictionTag
