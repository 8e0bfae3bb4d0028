/*
 * A tab's name and count as mutable strings, with data-class equality and copy.
 */
package com.mivetia.oksports.model.local

data class PredictTabData(var name: String,var count:String)
