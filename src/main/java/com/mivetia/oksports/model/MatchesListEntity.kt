/*
 * Wraps a list of match entries, each carrying teams, logos, scores, status, time and several
 * Int-valued properties.
 */
package com.mivetia.oksports.model

import com.mivetia.oksports.model.local.MatchListTag

data class MatchesListEntity(
    val list: List<Item>
) {
    /**
     * Every field is a var, so an entry's values can be reassigned after construction, and Item
     * implements MatchListTag so it can be handled as that type.
     */
    data class Item(
        var away_logo: String,
        var away_score: String,
        var away_team: String,
        var comp: String,
        var follow: Int,
        var home_logo: String,
        var home_score: String,
        var home_team: String,
        var intelligence: String,
        var match_id: String,
        var status: String,
        var time: String,
        var show_score: Int,
        var ing: String,
        var has_predict: Int,
        var competition_id: String,
        var has_live: Int,
        var has_plan: Int
    ): MatchListTag
}
