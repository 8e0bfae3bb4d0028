/*
 * Draws a circular progress view in one of three modes chosen by style: a ring with a percentage
 * label and a progress arc, or a ring with a centred drawable and a full arc. The constructor
 * loads colours, sizes, angles and flags from the CustomProgressBar attributes. onDraw reuses one
 * Paint for ring, text and arc, resetting its colour, style and width before each shape.
 * setProgress clamps the value, selects mode 0 and requests a redraw.
 */
package com.mivetia.oksports.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.mivetia.oksports.R

import gsonadapter.ToastUtils

/*
 *描述进度条
 */
class CircleProgressBar : View {
    /**
     * 画笔对象
     */
    protected var paint: Paint = Paint()
    /**
     * Separate Paint for bitmaps, so the drawable draws without the colour, stroke and cap
     * settings left on paint.
     */
    protected var bitmaPaint: Paint = Paint()
    /**
     * int style  0:空心圆环，1：普通CD光盘  2：ce 图标
     * 圆环内显示的进度
     * 圆形颜色
     * 圆环颜色
     * 中间进度百分比的字符串的颜色
     * 中间进度百分比的字符串的字体
     * 圆环的宽度
     * 圆环开始角度是否顺时针
     * 圆环开始角度
     * 是否显示中间的进度
     * 半圆弧是否使用圆角
     */
    var max: Int = 0
    /**
     * Drawn as a share of max; modes 1 and 2 overwrite it with max on each draw.
     */
    private var progress: Int = 0
    var roundColor: Int = 0
    private var progressColor: Int = 0
    private var textColor: Int = 0
    var textSize: Float = 0f
    var roundWidth: Float = 0f
    private var startAngle: Int = 0
    private var clockwise: Boolean = true
    var textShow: Boolean = true
    private var roundCap: Boolean = true

    /**
     * Selects the onDraw branch: 0 is the ring with percentage, 1 and 2 are the ring with a
     * drawable, and other values draw nothing beyond the View itself. Only setProgress writes it.
     */
    private var style: Int = 0


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {

        //这里进行其他的初始化
        val typeArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomProgressBar)
        max = typeArray.getInteger(3, 100)
        roundColor = typeArray.getColor(7, -0x10000)
        progressColor = typeArray.getColor(8, -0xffff01)
        textColor = typeArray.getColor(4, -0xff0100)
        textSize = typeArray.getDimension(6, 55f)
        roundWidth = typeArray.getDimension(9, 10f)
        textShow = typeArray.getBoolean(5, true)
        startAngle = typeArray.getInt(10, -90)
        progress = typeArray.getInteger(2, 0)
        clockwise = typeArray.getBoolean(1, true)
        roundCap = typeArray.getBoolean(0, true)
        typeArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (style) {
            0 -> {
                /**
                 * 画最外层的大圆环
                 */
                val centre = width / 2 //获取圆心的x坐标
                val centreY = height / 2
                val radius = centre / 2
                // Radius is half the width less half the stroke, so the stroke stays inside the
                // view horizontally; e.g. width 200 and roundWidth 10 give radius 95, the stroke
                // covering 90 to 100 from the centre.
                val distances = (width / 2).toFloat() - roundWidth / 2 //圆环的半径
                paint.color = roundColor //设置圆环的颜色
                paint.style = Paint.Style.STROKE //设置空心
                paint.strokeWidth = roundWidth //设置圆环的宽度
                paint.isAntiAlias = true  //消除锯齿
                canvas.drawCircle(centre.toFloat(), centreY.toFloat(), distances, paint) //画出圆环

                /**
                 * 画进度百分比
                 */
                paint.style = Paint.Style.FILL
                paint.color = textColor
                paint.strokeWidth = 0f
                paint.textSize = textSize
                // Float division before truncation: progress 25 of max 100 gives 25, shown as
                // "25%"; progress 1 of max 3 gives 33.
                val percent = (java.lang.Float.valueOf(progress.toFloat()) / max.toFloat() * 100).toInt()
                val percentStr = percent.toString() + "%"
                val fontMetricsInt = paint.fontMetricsInt
                // dx centres the measured label width horizontally; dy shifts the baseline so the
                // text's top-to-bottom extent sits centred on centreY.
                val dx = centre - paint.measureText(percentStr) / 2
                val dy = (centreY
                    + (fontMetricsInt.bottom - fontMetricsInt.top) / 2
                    - fontMetricsInt.bottom).toFloat()
                canvas.drawText(percentStr, dx, dy, paint)

                /**
                 * 画出进度圆弧
                 */
                val oval = RectF(
                    centre.toFloat() - distances, //左上角x
                    centreY.toFloat() - distances, //左上角y
                    centre.toFloat() + distances, //右下角x
                    centreY.toFloat() + distances
                ) //右下角y
                paint.color = progressColor
                paint.strokeWidth = roundWidth
                paint.style = Paint.Style.STROKE
                paint.strokeCap = if (roundCap) Paint.Cap.ROUND else Paint.Cap.SQUARE
                val sweepAngle: Float
                // Integer arithmetic truncates the angle: progress 25 of max 100 gives 25*360/100
                // = 90 degrees; the negative sweep draws counter-clockwise from startAngle.
                sweepAngle = if (clockwise) {
                    (progress * 360 / max).toFloat()
                } else {
                    -(progress * 360 / max).toFloat()
                }
                canvas.drawArc(oval, startAngle.toFloat(), sweepAngle, false, paint)
            }
            1 -> {
                val centre_minute = width / 2 //获取圆心的x坐标
                val centre_second = height / 2
                val radius_minute = centre_minute / 2
                val distances_minute = (width / 2).toFloat() - roundWidth / 2 //圆环的半径
                // Forces a full sweep, so this mode draws a closed 360-degree arc over the ring
                // and the progress value set earlier is lost.
                progress = max
                /**
                 * 画最外层的大圆环
                 */
                paint.color = roundColor //设置圆环的颜色
                paint.style = Paint.Style.STROKE //设置空心
                paint.strokeWidth = roundWidth //设置圆环的宽度
                paint.isAntiAlias = true  //消除锯齿
                canvas.drawCircle(centre_minute.toFloat(), centre_second.toFloat(), distances_minute, paint) //画出圆环
                val bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_progress_style_1)
                // 图片居中绘制
                val bitmapLeft = centre_minute - bitmap.width * 1.0f / 2
                val bitmapTop = centre_second - bitmap.height * 1.0f / 2
                val rect = Rect(
                    bitmapLeft.toInt(),
                    bitmapTop.toInt(),
                    ToastUtils.dp2px(context, 23) + centre_minute,
                    ToastUtils.dp2px(context, 23) + centre_second
                )
                canvas.drawBitmap(bitmap, bitmapLeft, bitmapTop, bitmaPaint)

                /**
                 * 画进度圆弧
                 */
                val oval = RectF(
                    centre_minute.toFloat() - distances_minute, //左上角x
                    centre_second.toFloat() - distances_minute, //左上角y
                    centre_minute.toFloat() + distances_minute, //右下角x
                    centre_second.toFloat() + distances_minute
                ) //右下角y
                paint.color = progressColor
                paint.strokeWidth = roundWidth
                paint.style = Paint.Style.STROKE
                paint.strokeCap = if (roundCap) Paint.Cap.ROUND else Paint.Cap.SQUARE
                //顶点开始
                val sweepAngle: Float
                sweepAngle = (progress * 360 / max).toFloat()
                // Starts at -90, the top, regardless of startAngle and clockwise, and always
                // sweeps clockwise.
                canvas.drawArc(oval, -90f, sweepAngle, false, paint)
            }
            2 -> {
                // As in mode 1, progress is forced to max so the arc below covers the whole
                // circle.
                progress = max
                /**
                 * 画最外层的大圆环
                 */
                val centre_minute1 = width / 2 //获取圆心的x坐标
                val centre_second1 = height / 2
                val radius_minute1 = centre_minute1 / 2
                val distances_minute1 = (width / 2).toFloat() - roundWidth / 2 //圆环的半径

                paint.color = roundColor //设置圆环的颜色
                paint.style = Paint.Style.STROKE //设置空心
                paint.strokeWidth = roundWidth //设置圆环的宽度
                paint.isAntiAlias = true  //消除锯齿
                canvas.drawCircle(
                    centre_minute1.toFloat(),
                    centre_second1.toFloat(),
                    distances_minute1,
                    paint
                ) //画出圆环
                var bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_progress_style_2)
                // The bitmap's top-left corner is placed ToastUtils.dp2px of 20.5 left of and
                // above the centre, unlike mode 1, which uses the bitmap's own size.
                var xx = centre_minute1 - ToastUtils.dp2px(getContext(), 20.5f)
                var xy = centre_second1 - ToastUtils.dp2px(getContext(), 20.5f)
                val rect = Rect(xx, xy, right, bottom)
                canvas.drawBitmap(bitmap, xx.toFloat(), xy.toFloat(), bitmaPaint)


                /**
                 * 画外圈的进度条
                 */
                val oval_minute1 = RectF(
                    centre_minute1.toFloat() - distances_minute1, //左上角x
                    centre_second1.toFloat() - distances_minute1, //左上角y
                    centre_minute1.toFloat() + distances_minute1, //右下角x
                    centre_second1.toFloat() + distances_minute1
                ) //右下角y

                paint.color = Color.parseColor("#FEE619")
                paint.strokeWidth = roundWidth
                paint.style = Paint.Style.STROKE
                paint.strokeCap = if (roundCap) Paint.Cap.ROUND else Paint.Cap.SQUARE
                //顶点开始
                val sweepAngle_minute1: Float
                sweepAngle_minute1 = (progress * 360 / max).toFloat()
                canvas.drawArc(oval_minute1, -90f, sweepAngle_minute1, false, paint)
            }
            else -> {
            }
        }
    }

    /**
     * 设置进度，刷新界面调用postInvalidate()能在非UI线程刷新
     *
     * @param progress
     */
    fun setProgress(progress: Int) {
        // Any call returns the view to mode 0, the ring with percentage label.
        style = 0
        var progress = progress
        // Values above max are clamped, e.g. 150 with max 100 stores 100, and values below zero
        // are kept as given; the following check then always passes, so every call stores and
        // redraws.
        if (progress > max) {
            progress = max
        }
        if (progress <= max) {
            this.progress = progress
            postInvalidate()
        }
    }
}
