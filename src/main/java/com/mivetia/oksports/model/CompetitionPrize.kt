/*
 * Prize entry: a jump code with string arguments, plus the prize count and image.
 */
package com.mivetia.oksports.model

data class CompetitionPrize(
    val jump_code: Int,
    val jump_data: List<String>,
    val prize_num: String,
    val prize_image: String
)
