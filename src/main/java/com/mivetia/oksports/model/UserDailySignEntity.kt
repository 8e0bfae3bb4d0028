package com.mivetia.oksports.model

data class UserDailySignEntity(
    val sign_suc: Int,
    val user_coins: Double,
    val sign_combo_text: String,
    val sign_map: List<SignMap>
) {
    /**
     * One day cell of the check-in grid; selected is 1 for a day already signed.
     */
    data class SignMap(
        val selected: Int,
        val day: String,
        val reward: String
    )
}
