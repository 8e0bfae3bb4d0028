/*
 * Turns string ids into ints, falling back to zero, and maps numeric event type codes to drawable
 * resource ids for event icons.
 */
package app.sports.util.misc

import androidx.annotation.DrawableRes
import com.mivetia.oksports.R

/**
 * 图标资源映射工具类。
 * 用于解析图标ID并获取对应的Drawable资源ID。
 */
object IconResMapper {
    /**
     * 把字符串解析为整数，为空或解析失败时返回 0。
     */
    fun parseIntOrZero(s: String?) = s?.let { id ->
        try { id.toInt() } catch (e: Exception) { 0 }
    } ?: 0

    /**
     * 根据ID获取对应的图标Drawable资源ID。
     */
    @DrawableRes
    fun iconResFor(eventType: Int): Int =when(eventType) {

        // Codes 14, 18 and 20 are not listed, so like 0 from a failed parse and any other unlisted
        // value they get ic_event_other.
        999 -> R.drawable.ic_event_999
        1 -> R.drawable.ic_event_1
        2 -> R.drawable.ic_event_2
        3 -> R.drawable.ic_event_3
        4 -> R.drawable.ic_event_4
        5 -> R.drawable.ic_event_5
        6 -> R.drawable.ic_event_6
        7 -> R.drawable.ic_event_7
        8 -> R.drawable.ic_event_8
        9 -> R.drawable.ic_event_9
        10 -> R.drawable.ic_event_10
        11 -> R.drawable.ic_event_11
        12 -> R.drawable.ic_event_12
        13 -> R.drawable.ic_event_13
        15 -> R.drawable.ic_event_15
        16 -> R.drawable.ic_event_16
        17 -> R.drawable.ic_event_17
        21 -> R.drawable.ic_event_21
        22 -> R.drawable.ic_event_22
        23 -> R.drawable.ic_event_23
        24 -> R.drawable.ic_event_24
        25 -> R.drawable.ic_event_25
        26 -> R.drawable.ic_event_26
        27 -> R.drawable.ic_event_27
        19 -> R.drawable.ic_event_19
        else -> R.drawable.ic_event_other

    }
}
