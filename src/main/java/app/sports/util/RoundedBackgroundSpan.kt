/*
 * Draws a span's text as a small pill on a coloured background. getSize measures the text and
 * stores the width in textWidth, and draw later uses that width to size a filled rounded rectangle
 * before painting the text over it at a fixed 10sp. draw therefore depends on getSize having been
 * called for the same range first.
 */
package app.sports.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import com.mivetia.oksports.AppApplication
import gsonadapter.ToastUtils

class RoundedBackgroundSpan(
    private val backgroundColor: Int,
    private val textColor: Int,
    private val cornerRadius: Int
) : ReplacementSpan() {

    private var textWidth: Int = 0

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val originalColor = paint.color
        val originalStrokeWidth = paint.strokeWidth

        // 绘制圆角矩形背景
        paint.color = backgroundColor
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.strokeWidth = 5f

        // The box runs from the font's ascent to its descent around baseline y, inset a few pixels
        // at top and bottom and 2px short of the measured width on the right.
        val rectF = RectF(
            x,
            y + paint.ascent() + 2.5f + 1.5f,
            x + textWidth - 2.0f,
            y + paint.descent() - 1.5f
        )
        canvas.drawRoundRect(rectF, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)

        // 设置文本颜色并绘制文本
        paint.textSize = ToastUtils.spToPx(AppApplication.getContext(), 10f).toFloat() // 根据需要调整字体大小
        paint.color = textColor
        paint.style = Paint.Style.FILL
        paint.strokeWidth = originalStrokeWidth
        canvas.drawText(
            text!!,
            start,
            end,
            x + 11,
            y - 1.0f,
            paint
        )

        paint.color = originalColor // 恢复原始颜色
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        textWidth = paint.measureText(text, start, end).toInt() + (0)
        // The extra 5px widens the span's advance; textWidth itself excludes it.
        return textWidth + 5 // 返回总宽度
    }
}
