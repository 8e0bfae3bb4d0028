/*
 * Carries the header data of one match: teams, logos, scores, start time, status and live stream
 * links. Equality and copy cover every constructor field, including the mutable ing, live_url and
 * match_status.
 */
package com.mivetia.oksports.model

data class MatchDetailBaseEntity(
    val away_half_score: String,
    val away_logo: String,
    val away_score: String, //场上客队比分
    val away_team: String,//客队名称
    val away_team_id: Int,
    val comp_name: String,//赛事名称
    val home_half_score: String,
    val home_logo: String,
    val home_score: String,//场上主队比分
    val home_team: String,
    val home_team_id: Int,
    val match_id: Int,
    val match_time: String,//比赛开始时间
    val show_score: Int,//是否显示比分
    val follow: Int,//是否已经关注
    val status: String,//比赛状态汉字描述
    val status_id: Int,//比赛状态id
    var ing: String,
    var live_url: List<LiveItem>,
    var match_status: Int
)
//直播地址
{
    /**
     * One stream link, made of a display name and its URL.
     */
    data class LiveItem(
        val name: String,
        val url: String
    )
}
