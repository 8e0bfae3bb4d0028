/*
 * Holds odds as a list of string rows along with one param string.
 */
package com.mivetia.oksports.model

data class PredictOddsEntity(
    val odds: List<List<String>>,
    val param: String
)
