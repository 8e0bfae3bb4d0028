/*
 * Wraps one analysis_content string as the whole payload.
 */
package com.mivetia.oksports.model

data class PlanBuyEntity(
    val analysis_content: String
)
