package app.sports.util.misc

import androidx.annotation.DrawableRes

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
    fun iconResFor(oracleId: Int): Int =when(oracleId) {

        // 14, 18 and 20 have no branch. They, and any id above 27 other than 999, fall through to
        // the else value.
        999 -> 2131230726
        1 -> 2131231377
        2 -> 2131230760
        3 -> 2131230761
        4 -> 2131230763
        5 -> 2131230766
        6 -> 2131230768
        7 -> 2131230770
        8 -> 2131230772
        9 -> 2131230774
        10 -> 2131230728
        11 -> 2131230730
        12 -> 2131230732
        13 -> 2131230734
        15 -> 2131230736
        16 -> 2131230738
        17 -> 2131230740
        21 -> 2131230746
        22 -> 2131230748
        23 -> 2131230750
        24 -> 2131230752
        25 -> 2131230754
        26 -> 2131230756
        27 -> 2131230758
        // Branch order does not matter here because all the constants are distinct.
        19 -> 2131230742
        else -> 2131230744

    }
}
