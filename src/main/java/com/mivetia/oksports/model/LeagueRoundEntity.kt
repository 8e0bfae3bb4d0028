/*
 * Models the stages and rounds offered in a two-level picker, together with the ids of the current
 * round and stage.
 */
package com.mivetia.oksports.model

import com.contrarywind.interfaces.IPickerViewData

/**
 * description :轮次选择实体类
 */
data class LeagueRoundEntity(
    val cur_round_id: Int,
    val cur_stage_id: Int,
    val stage: List<Stage>
) {
    /**
     * The picker shows group_name for each stage and stage_name for each round listed under it.
     */
    data class Stage(val group_name: String, val stage_list: List<Round>) : IPickerViewData {
        override fun getPickerViewText(): String = group_name

        data class Round(
            val round_id: Int,
            val stage_id: Int,
            val stage_name: String
        ) : IPickerViewData {
            override fun getPickerViewText(): String = stage_name
        }
    }
}
