package com.mivetia.oksports.model

data class MatchesDetailLineupEntity(
    val home_team_id: Int,
    val home_team_name: String,
    val home_team_logo: String,
    val home_formation: String,
    val home_lineup: List<LineupBean>,
    val home_bench: List<BenchBean>,
    val away_team_id: Int,
    val away_team_name: String,
    val away_team_logo: String,
    val away_formation: String,
    val away_lineup: List<LineupBean>,
    val away_bench: List<BenchBean>,
    val bench_title: String,
    val qrcode: String
) {
    /**
     * A starting player. x and y are the position on the pitch in percent; when the server sends
     * none (all 0), LineupMapView fills them in. incidents are the event types to show as icons.
     */
    data class LineupBean(
        val player_id: String,
        val name: String,
        val logo: String,
        val shirt_number: Int,
        var x: Int,
        var y: Int,
        val incidents: List<Int>
    )

    /**
     * A substitute. type: 0 did not play, 1 came on, any other value went off.
     */
    data class BenchBean(
        val player_id: String,
        val name: String,
        val logo: String,
        val shirt_number: Int,
        val type: Int
    )
}
