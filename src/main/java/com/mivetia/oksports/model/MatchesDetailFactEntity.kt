/*
 * Holds one match's detail payload as immutable data classes: a Fact block of home/away pairs,
 * lists of titled items and commentary entries, and two list titles. The nested types carry no
 * logic, and each compares by value through Kotlin's generated equals.
 */
package com.mivetia.oksports.model

data class MatchesDetailFactEntity(
    val fact: Fact,
    val fact_dict: List<FactDict>,
    val information: List<Information>,
    val information_title: String,
    val match_commentary: List<MatchCommentary>,
    val match_commentary_title: String
) {
    /**
     * Groups team ids, names and logos with per-side card and corner counts and two lists of
     * titled bars.
     */
    data class Fact(
        val corner: Corner,
        val line_bar: List<LineBar>,
        val pie_bar: List<PieBar>,
        val red_card: RedCard,
        val team_id: TeamId,
        val team_logo: TeamLogo,
        val team_name: TeamName,
        val yellow_card: YellowCard
    )

    data class FactDict(
        val title: String,
        val type: Int
    )

    data class Information(
        val jump_code: Int,
        val jump_data: List<String>,
        val text: String,
        val title: String
    )

    data class MatchCommentary(
        val position: Int,
        val text_0: String,
        val text_1: String,
        val time: String,
        val type: Int
    )

    /**
     * Pair types declare away before home, so positional construction takes away first: Corner(3,
     * 5) means away 3, home 5.
     */
    data class Corner(
        val away: Int,
        val home: Int
    )

    data class LineBar(
        val away: Int,
        val home: Int,
        val title: String
    )

    /**
     * PieBar matches LineBar field for field but stays a distinct type, so one cannot be passed
     * where the other is expected.
     */
    data class PieBar(
        val away: Int,
        val home: Int,
        val title: String
    )

    data class RedCard(
        val away: Int,
        val home: Int
    )

    data class TeamId(
        val away: Int,
        val home: Int
    )

    data class TeamLogo(
        val away: String,
        val home: String
    )

    data class TeamName(
        val away: String,
        val home: String
    )

    data class YellowCard(
        val away: Int,
        val home: Int
    )
}
