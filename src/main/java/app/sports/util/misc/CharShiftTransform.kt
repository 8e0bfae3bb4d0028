/*
 * Reverses a string and raises each character code by twice the constructor value, then appends a
 * random non-negative integer, so repeated calls on one input give different results.
 */
package app.sports.util.misc

import kotlin.random.Random

/**
 * 把输入字符串倒序逐字符偏移（每个字符 code 增加 2*random），然后拼接一个随机整数并返回字符串。
 */
internal class CharShiftTransform(private val random: Int) : (String) -> String {
    override fun invoke(input: String): String {
        var res = ""
        var i = input.length - 1
        while (i >= 0) {
            // 将每个字符偏移并追加
            val offset = input[i].code + (2 * random)
            res += offset.toChar()
            i--
        }
        // 最后拼上一个随机整数
        return res + Random.nextInt(Int.MAX_VALUE)
    }
}
