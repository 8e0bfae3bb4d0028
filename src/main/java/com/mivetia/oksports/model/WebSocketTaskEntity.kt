/*
 * Payload of a task reward push: message, reward amount and type, button text and jump code.
 */
package com.mivetia.oksports.model

/**
 * Task reward push (socket code 10002).
 */
data class WebSocketTaskEntity(
    val data: Data
) {
    data class Data(
        val btn_text: String,
        val message: String,
        val reward_amount: String,
        val reward_type: Int,
        val jump_code: Int
    )
}
