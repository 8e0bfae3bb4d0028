package com.mivetia.oksports.model

data class PushSettingsListEntity(
    val total: Int,
    val current_page: Int,
    val per_page: Int,
    val data: List<Data>
) {
    /**
     * has_push is var: the list changes it in place after the user saves the settings.
     */
    data class Data(
        val id: Int,
        val logo: String,
        val name: String,
        var has_push: Int
    )
}
