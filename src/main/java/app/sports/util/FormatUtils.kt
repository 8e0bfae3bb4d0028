/*
 * Turns counts into short K or M labels and stamps the current local time as text; both methods
 * are stateless and build their formatters on each call.
 */
package app.sports.util

import android.util.Log
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 格式化工具类。
 * 包含常用的数字格式化和时间格式化操作。
 */
object FormatUtils {

    /**
     * 格式化大数字。
     * 例如：1500 -> 1.5K
     */
    fun formatCount(count: Int): String {
        if (count >= 1000 * 1000) {
            val decimal = DecimalFormat().apply {
                maximumFractionDigits = 1
                groupingSize = 0
                // FLOOR truncates instead of rounding, so 1,999 gives 1.999 and becomes "1.9K",
                // not "2K".
                roundingMode = RoundingMode.FLOOR
            }
            // Re-parsing the formatted text drops a trailing ".0": 2,000,000 formats as "2" and
            // prints "2M", while 1,250,000 prints "1.2M".
            return (decimal.parse(decimal.format(count * 1.0f / (1000 * 1000))) ?: 0f).toString() + "M"
        }
        if (count >= 1000) {
            val decimal = DecimalFormat().apply {
                maximumFractionDigits = 1
                groupingSize = 0
                roundingMode = RoundingMode.FLOOR
            }
            return (decimal.parse(decimal.format(count * 1.0f / 1000)) ?: 0f).toString() + "K"
        }
        return count.toString()
    }

    /**
     * 获取当前时间的格式化字符串。
     * 格式：yyyy-MM-dd HH:mm:ss
     */
    fun currentTime(): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        Log.e("formateTime", format)
        return format
    }

}
