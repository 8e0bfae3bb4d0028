package com.mivetia.oksports.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Match-event push (socket code 10001). Parcelable because it reaches PushDialogFragment through
 * the fragment arguments.
 */
@Parcelize
data class WebSocketMessageEntity(
    val data: Data?
) : Parcelable {
    /**
     * has_second 0 carries one team (first), any other value two; high_light 1 marks first, 2
     * second.
     */
    @Parcelize
    data class Data(
        val type: Int,
        val time: String,
        val high_light: Int,
        val has_second: Int,
        val first: Team,
        val second: Team,
        val jump_code: Int,
        val jump_data: List<String>
    ) : Parcelable

    @Parcelize
    data class Team(
        val logo: String,
        val name: String,
        val score: String
    ) : Parcelable
}
