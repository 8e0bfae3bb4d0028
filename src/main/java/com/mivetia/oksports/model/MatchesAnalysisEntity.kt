/*
 * Holds one match analysis as immutable data classes with no logic, split into five sections: a
 * standings table, upcoming fixtures, head-to-head results, recent games and the two teams'
 * identity. Each section pairs its rows with a title and a header type of named head_N strings.
 * HistoryMatchesBean is the row type of both HistoryVs and LastGame. Every property is declared
 * non-null, and data classes supply equals, hashCode, toString and copy.
 */
package com.mivetia.oksports.model

data class MatchesAnalysisEntity(
    val competition_table: CompetitionTable,
    val future_match: FutureMatch,
    val history_vs: HistoryVs,
    val last_game: LastGame,
    val team_info: TeamInfo
) {
    /**
     * The header carries five column titles, head_1 to head_5, which are kept apart from the row
     * list competition_team.
     */
    data class CompetitionTable(
        val competition_team: List<CompetitionTeam>,
        val league_id: String,
        val table_head: CompetitionTableHead,
        val title: String
    ) {
        /**
         * Every field is a String, including position and pts, so a caller that wants to sort or
         * add them must parse them first.
         */
        data class CompetitionTeam(
            val goal: String,
            val position: String,
            val pts: String,
            val team_logo: String,
            val team_name: String,
            val comp_stats: String
        )

        data class CompetitionTableHead(
            val head_1: String,
            val head_2: String,
            val head_3: String,
            val head_4: String,
            val head_5: String
        )
    }

    data class FutureMatch(
        val away_future_match: List<FutureMatchBeanX>,
        val home_future_match: List<FutureMatchBeanX>,
        val table_head: FutureMatchTableHead,
        val title: String
    ) {
        /**
         * The home list and the away list both use this element type, so the two lists share one
         * row shape.
         */
        data class FutureMatchBeanX(
            val away_team_name: String,
            val competition_name: String,
            val home_team_name: String,
            val interval: Int,
            val match_time: String,
            val vs_text: String
        )

        data class FutureMatchTableHead(
            val head_1: String,
            val head_2: String,
            val head_3: String
        )
    }

    /**
     * The away win, draw and home win summaries share HistoryVsItem, and each pairs an Int count
     * with a String present.
     */
    data class HistoryVs(
        val history_vs_away_win: HistoryVsItem,
        val history_vs_curr: Int,
        val history_vs_draw: HistoryVsItem,
        val history_vs_home_win: HistoryVsItem,
        val history_vs_matches: List<HistoryMatchesBean>,
        val scale_name_left: String,
        val scale_name_right: String,
        val table_head: HistoryVsTableHead,
        val title: String
    ) {
        data class HistoryVsItem(
            val color: String,
            val count: Int,
            val present: String,
            val title: String
        )

        data class HistoryVsTableHead(
            val head_1: String,
            val head_2: String,
            val head_3: String
        )
    }

    data class LastGame(
        val history_away_matches: List<HistoryMatchesBean>,
        val history_home_matches: List<HistoryMatchesBean>,
        val table_head: LastGameTableHead,
        val title: String
    ) {

        data class LastGameTableHead(
            val head_1: String,
            val head_2: String,
            val head_3: String
        )
    }

    /**
     * The scores here are Strings, and a colour string sits beside each team name, score and
     * turn_around value.
     */
    data class HistoryMatchesBean(
        val away_team_color: String,
        val away_team_name: String,
        val away_team_score0: String,
        val competition_name: String,
        val home_team_color: String,
        val home_team_name: String,
        val home_team_score0: String,
        val match_time: String,
        val team_score: String,
        val team_score_color: String,
        val turn_around: String,
        val turn_around_color: String
    )

    /**
     * The team ids are Ints, while the logos and English names are Strings.
     */
    data class TeamInfo(
        val away_team_id: Int,
        val away_team_logo: String,
        val away_team_name_en: String,
        val home_team_id: Int,
        val home_team_logo: String,
        val home_team_name_en: String
    )
}
