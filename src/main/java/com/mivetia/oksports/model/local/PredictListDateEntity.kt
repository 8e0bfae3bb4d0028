/*
 * A mutable date string tagged as PredictListTag; not a data class, so equality is by identity.
 */
package com.mivetia.oksports.model.local

class PredictListDateEntity(
    var date: String,
) : PredictListTag
