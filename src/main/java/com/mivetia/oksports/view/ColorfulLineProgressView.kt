/*
 * Draws a horizontal bar: a rounded background rectangle across the whole view, with a rounded
 * progress rectangle over it whose width is the share currentProgress/maxProgress of the view
 * width. Every constructor runs initAttributes, which must create both Paints before onDraw or the
 * setters touch them.
 */
package com.mivetia.oksports.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.mivetia.oksports.R

import gsonadapter.ToastUtils

class ColorfulLineProgressView : View {
    private var bgColor: Int = 0
    private var progressColor: Int = 0
    private lateinit var bgPaint: Paint
    private lateinit var progressPaint: Paint
    private var currentProgress = 0
    private var maxProgress = 100

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        initAttributes(context, attr)
    }

    /**
     * Companion defaults act as fallbacks only when attrs are given; with null attrs both colours
     * keep the field value 0 and the range stays 0 of 100. Progress is clamped to max here, while
     * setCurrentProgress stores its value as given.
     */
    fun initAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val t = context.obtainStyledAttributes(attrs, R.styleable.ColorfulLineProgressView)
            bgColor = t.getColor(0, defaultBgColor)
            progressColor = t.getColor(2, defaultProgressColor)
            currentProgress = t.getInt(1, 0)
            maxProgress = t.getInt(3, 100)
            t.recycle()
        }
        if (currentProgress > maxProgress) {
            currentProgress = maxProgress
        }

        bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bgPaint!!.color = bgColor
        bgPaint!!.style = Paint.Style.FILL

        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        progressPaint!!.color = progressColor
        progressPaint!!.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bgRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // Both rectangles use the same corner radius from ToastUtils.dp2px with 50.
        val radius = ToastUtils.dp2px(context.applicationContext, 50).toFloat() // 圆角半径
        canvas?.drawRoundRect(bgRect, radius, radius, bgPaint)

        // Float division first: progress 30 of max 100 on a 400px-wide view gives a 120px bar.
        val progress = currentProgress * 1.0f / maxProgress * width
        val progRect = RectF(0f, 0f, progress, height.toFloat())
        canvas?.drawRoundRect(progRect, radius, radius, progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setBgColor(color: Int) {
        bgPaint.color = color
        invalidate()
    }

    fun setCurrentProgress(progress: Int) {
        currentProgress = progress
        invalidate()
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    /**
     * Mutable and shared by all instances; a change affects views that read their attributes
     * afterwards.
     */
    companion object {
        var defaultBgColor = Color.parseColor("#ffffff")
        var defaultProgressColor = Color.parseColor("#00C763")
    }
}
