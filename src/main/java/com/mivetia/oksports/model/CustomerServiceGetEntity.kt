/*
 * Customer service target: a numeric jump code plus its string arguments.
 */
package com.mivetia.oksports.model

data class CustomerServiceGetEntity(
    val service_jump_code: Int,
    val service_jump_data: List<String>
)
