/*
 * Draws a nine-slot digit counter inside a container. It derives nine left offsets from the
 * container's width, right-aligns the text into the slots, and adds one image per slot with the
 * matching digit drawable. A container that has not been laid out yet has zero width, so every
 * icon would land at the left edge.
 */
package app.home.listeners

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.mivetia.oksports.R
import com.mivetia.oksports.home.HomeAdapter
import gsonadapter.ToastUtils

/**
 * 数字图标渲染 Runnable
 */
class DigitIconsRenderer(
    private val adapter: HomeAdapter,
    private val container: ViewGroup,
    private val text: String
) : Runnable {
    override fun run() {
        val width = container.getWidth()
        // The icons sit 42.5/90 of the height down. For example, 180 px gives 85.0, which toInt()
        // truncates when the margin is set.
        val height = container.getHeight() * 42.5 / 90

        // The offsets scale a 345-unit design width using integer division. For a width of 690
        // they run 224, 258, 292, 338, and so on, leaving wider gaps between groups of three.
        val dis = ArrayList<Int>()
        dis.add(112 * width / 345)
        dis.add(129 * width / 345)
        dis.add(146 * width / 345)
        dis.add(169 * width / 345)
        dis.add(186 * width / 345)
        dis.add(203 * width / 345)
        dis.add(226 * width / 345)
        dis.add(243 * width / 345)
        dis.add(260 * width / 345)

        val s = text.toString()

        for (i in 0 until dis.size) {
            // The text is right-aligned. With "123", slots 0–5 get "0" and slots 6–8 get '1', '2'
            // and '3'. Longer text keeps its last nine characters, and empty text fills every slot
            // with "0".
            val number = if (i >= dis.size - s.length && s.length > 0
                && (i - (dis.size - s.length)) >= 0 && (i - (dis.size - s.length)) < s.length
            ) {
                s.get(i - (dis.size - s.length)).toString()
            } else {
                "0"
            }

            // 前导零使用单独的图标
            val showResId = if (number == "0" && i < dis.size - s.length) {
                R.drawable.ic_digit_0_dim
            } else {
                // Characters other than 0–9 fall back to the plain zero icon.
                when (number) {
                    "0" -> R.drawable.ic_digit_0
                    "1" -> R.drawable.ic_digit_1
                    "2" -> R.drawable.ic_digit_2
                    "3" -> R.drawable.ic_digit_3
                    "4" -> R.drawable.ic_digit_4
                    "5" -> R.drawable.ic_digit_5
                    "6" -> R.drawable.ic_digit_6
                    "7" -> R.drawable.ic_digit_7
                    "8" -> R.drawable.ic_digit_8
                    "9" -> R.drawable.ic_digit_9
                    else -> R.drawable.ic_digit_0
                }
            }

            val imageView = ImageView(adapter.context)
            imageView.setImageResource(showResId)
            imageView.scaleType = ImageView.ScaleType.FIT_START
            val height2 = ToastUtils.dp2px(adapter.context, 9)
            val width2 = ToastUtils.dp2px(adapter.context, 24.5f).toFloat()

            // -2 is WRAP_CONTENT for both sizes, so only the margins position each icon.
            val layoutParams = RelativeLayout.LayoutParams(-2, -2)
            layoutParams.leftMargin = dis[i]
            layoutParams.topMargin = height.toInt()
            container.addView(imageView, layoutParams)
        }
    }
}
