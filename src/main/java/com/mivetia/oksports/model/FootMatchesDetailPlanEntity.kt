/*
 * Holds a match's detail plan as nested data classes: the outer entity wraps an optional Plan, and
 * each Plan carries a list of Odd entries.
 */
package com.mivetia.oksports.model

/**
 * Because plan is nullable, callers must null-check it before reading any Plan field.
 */
data class FootMatchesDetailPlanEntity(
    val plan: Plan?
) {
    data class Plan(
        val analysis_content: String,//分析内容
        val is_buy: Int,//是否已购买
        val is_free: Int,//是否免费
        val is_sale: Int,//是否出售
        val odds: List<Odd>,//赔率
        val plan_id: Int,
        val plan_type_title: String,
        val sale_price: Int,
        val settle_result: Int,
        val stop_sec: Int
    ) {
        data class Odd(
            val is_win: Int,
            val odds: String,//赔率
            val plan_chose: Int,
            val title: String
        )
    }
}
