/*
 * Wraps the recent results of OkPredictionHeaderEntity as one OkPredictionTag item.
 */
package com.mivetia.oksports.model.local

import com.mivetia.oksports.model.OkPredictionHeaderEntity

data class OkPredictionRecentRules(
    val entity:List<OkPredictionHeaderEntity.RecentResult>
):OkPredictionTag
