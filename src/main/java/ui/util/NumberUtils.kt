package ui.util

/**
 * Number parsing for text that may be empty or not a number.
 */
object NumberUtils {
    /** The integer in s, or 0 when s is null, empty or not an integer. */
    fun toInt(s: String?): Int = s?.trim()?.toIntOrNull() ?: 0
}
