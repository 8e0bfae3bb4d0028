/*
 * Draws a five-axis radar chart with a title and a value box at each outer vertex. onSizeChanged
 * sets centerX, centerY and radius from the view size. onDraw reads them with angleStep to draw
 * grid rings, spokes and labels, then the value polygon, so nothing sensible appears before the
 * first size change. Vertices run clockwise from the top, and entry i of titles and values belongs
 * to the same vertex. Vertex positions come from angleStep and half of it, which lines up with
 * five sides only.
 */
package com.mivetia.oksports.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import gsonadapter.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义雷达图
 */
public class RadarView extends View {

    /**
     * mainPaint outlines the rings and spokes, textPaint draws the titles, boxPaint fills the
     * value boxes, valueTextPaint writes the numbers in them, and valuePaint draws the value dots
     * and polygon. onDraw changes valuePaint's alpha and style on each pass.
     */
    public Paint mainPaint, textPaint, boxPaint, valuePaint, valueTextPaint;
    /**
     * Pixel geometry, set only in onSizeChanged. radius is the distance from the center to each
     * outer vertex, which is also where a value equal to maxValue is plotted.
     */
    public float radius, centerX, centerY;
    //每条边的角度，只写了五边形的功能
    public float angleStep;
    //边数，默认为五边形
    public int sideCount = 5;
    //标题文字
    public List<String> titles;
    //每个角的值
    public List<Integer> values;
    //数据的最大值,默认为100
    public double maxValue = 100;

    //小圆点的半径
    public int pointRadius = 8;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds every paint and seeds five empty titles and five zero values, so onDraw can index 0
     * to 4 before setData or setTitles is called.
     */
    public RadarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mainPaint = new Paint();
        mainPaint.setColor(0xfff2f2f2);
        //抗锯齿
        mainPaint.setAntiAlias(true);
        //固定的线粗
        mainPaint.setStrokeWidth(1.5f);
        mainPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        //设置字的颜色
        textPaint.setColor(0xff333333);
        //设置文字的对齐方式
        textPaint.setTextAlign(Paint.Align.CENTER);
        //设置文字大小
        textPaint.setTextSize(ToastUtils.dp2px(context, 13f));
        //设置最细的文字
        textPaint.setStrokeWidth(1);
        //反锯齿
        textPaint.setAntiAlias(true);

        boxPaint = new Paint();
        boxPaint.setColor(0xff00c763);
        boxPaint.setAntiAlias(true);

        valueTextPaint = new Paint();
        //设置字的颜色
        valueTextPaint.setColor(0xffffffff);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/BebasNeue-Regular.otf");
        //设置字体
        valueTextPaint.setTypeface(typeface);
        //设置文字的对齐方式
        valueTextPaint.setTextAlign(Paint.Align.CENTER);
        //设置文字大小
        valueTextPaint.setTextSize(ToastUtils.dp2px(context, 15f));
        //设置最细的文字
        valueTextPaint.setStrokeWidth(1);
        //反锯齿
        valueTextPaint.setAntiAlias(true);

        valuePaint = new Paint();
        valuePaint.setColor(0xcc37bd42);
        //抗锯齿
        valuePaint.setAntiAlias(true);
        valuePaint.setStyle(Paint.Style.FILL);

        titles = new ArrayList<>();
        titles.add("");
        titles.add("");
        titles.add("");
        titles.add("");
        titles.add("");

        // sideCount ends up 5 here, which matches the five-vertex drawing code below; setTitles
        // does not update it later.
        sideCount = titles.size();
        values = new ArrayList<>(sideCount);
        values.add(0);
        values.add(0);
        values.add(0);
        values.add(0);
        values.add(0);
    }

    //外框五边为最大值，内框五边为表内数值大小
    @Override
    public void onDraw(Canvas canvas) {
        //画外布网
        Path mPath = new Path();
        // For five sides angleStep is 72 degrees. A vertex at angle a clockwise from the top sits
        // at (centerX + R·sin a, centerY − R·cos a). Because 144 = 180 − 36, the lower vertices
        // are written with angleStep / 2 and a plus sign on the Y term.
        angleStep = (float) (Math.PI * 2 / sideCount);
        // Ring spacing: with radius 280 and five sides, r is 70, so k from 0 to 4 gives radii 0,
        // 70, 140, 210 and 280. The k = 0 ring collapses to the center and the last ring is the
        // outer frame.
        float r = radius / (sideCount - 1);

        for (int k = 0; k < sideCount; k++) {
            //每一个圈的半径
            float currentR = r * k;
            mPath.reset();
            for (int part = 0; part < sideCount; part++) {
                // Vertex order is upper right (72°), lower right (144°), lower left (216°), upper
                // left (288°), top, then back to upper right. Each part after 0 traces that loop
                // again on the same path.
                if (part == 0) {
                    //第一个点的位置
                    mPath.moveTo((float) (centerX + currentR * Math.sin(angleStep)),
                            (float) (centerY - (currentR * Math.cos(angleStep))));
                } else {
                    mPath.lineTo((float) (centerX + currentR * Math.sin(angleStep / 2)),
                            (float) (centerY + currentR * Math.cos(angleStep / 2)));
                    mPath.lineTo((float) (centerX - currentR * Math.sin(angleStep / 2)),
                            (float) (centerY + currentR * Math.cos(angleStep / 2)));
                    mPath.lineTo((float) (centerX - currentR * Math.sin(angleStep)),
                            (float) (centerY - currentR * Math.cos(angleStep)));

                    //顶点
                    mPath.lineTo(centerX, (centerY - currentR));
                    //回到第一个点
                    mPath.lineTo((float) (centerX + currentR * Math.sin(angleStep)),
                            (float) (centerY - (currentR * Math.cos(angleStep))));
                }
            }
            //闭合到起点
            mPath.close();
            //画内部的网格
            canvas.drawPath(mPath, mainPaint);
        }

        //画中心点到各个边的线
        Path path = new Path();
        // Five spokes, each a separate moveTo from the center to one outer vertex, in the same
        // clockwise order as the rings.
        path.reset();
        path.moveTo(centerX, centerY);
        path.lineTo((float) (centerX + radius * Math.sin(angleStep)),
                (float) (centerY - radius * Math.cos(angleStep)));

        path.moveTo(centerX, centerY);
        path.lineTo((float) (centerX + radius * Math.sin(angleStep / 2)),
                (float) (centerY + radius * Math.cos(angleStep / 2)));

        path.moveTo(centerX, centerY);
        path.lineTo((float) (centerX - radius * Math.sin(angleStep / 2)),
                (float) (centerY + radius * Math.cos(angleStep / 2)));

        path.moveTo(centerX, centerY);
        path.lineTo((float) (centerX - radius * Math.sin(angleStep)),
                (float) (centerY - radius * Math.cos(angleStep)));

        path.moveTo(centerX, centerY);
        path.lineTo(centerX, (centerY - radius));
        // close() joins the last spoke's end at the top back to the center, which only retraces
        // that spoke.
        path.close();
        canvas.drawPath(path, mainPaint);

        // Labels are drawn only while titles has sideCount entries. After setTitles with another
        // size the chart still draws, but without titles or value boxes.
        if (sideCount == titles.size()) {
            /**
             * 测字高
             */
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // Full line height of a title. It lifts the upper titles by a fifth of a line and
            // pushes the lower titles one line below their vertex.
            float iHeight = metrics.descent - metrics.ascent;
            //数字的测量高度
            Paint.FontMetrics valueTextMetics = valueTextPaint.getFontMetrics();
            float valueTextHeight = valueTextMetics.descent - valueTextMetics.ascent;

            float textX, textY;
            //上方标题与值底框的间距
            final float space = 8;
            //下方标题与值底框的间距
            final float bottomSpace = 16;
            //画各处的text
            //上 第一个点
            textX = centerX;
            // The top title sits 22 dp above the top vertex; Y grows downward, so subtracting
            // moves it up. Its value box fills the gap between the title and the vertex.
            textY = centerY - radius - ToastUtils.dp2px(getContext(), 22f);
            //注意，此处Y升序向下
            canvas.drawText(titles.get(0), textX, textY - iHeight / 5, textPaint);

            //画 值底框
            Rect textBgRect = new Rect((int) (textX - ToastUtils.dp2px(getContext(), 12f)), (int) (textY + space),
                    (int) (textX + ToastUtils.dp2px(getContext(), 12f)), (int) (textY + ToastUtils.dp2px(getContext(), 14f) + space));
            // The box is 24 dp wide, centered on the title, and 14 dp tall, starting space (8 px)
            // below textY.
            canvas.drawRect(textBgRect, boxPaint);

            //显示数值
            String numString = "" + String.valueOf(values.get(0));
            // left + 12 dp is the box's center column, which matches the CENTER alignment of
            // valueTextPaint.
            float numverTextX = textBgRect.left + ToastUtils.dp2px(getContext(), 12f);
            // The baseline is the box bottom moved by half the difference between box height and
            // value text height. When the text is taller than the 14 dp box, the term is negative
            // and the number rises into the box.
            float numverTextY = textBgRect.bottom + (ToastUtils.dp2px(getContext(), 14f) - valueTextHeight) / 2;
            canvas.drawText(numString, numverTextX, numverTextY, valueTextPaint);


            //右上 第二个点
            textX = (float) (centerX + radius * Math.sin(angleStep));
            textY = (float) (centerY - radius * Math.cos(angleStep));
            // Shifting the centered title right by half its width plus space puts its left edge
            // space pixels right of the upper-right vertex. The box below is centered on the
            // shifted title.
            float titleOffset1 = textPaint.measureText(titles.get(1)) / 2 + space;
            canvas.drawText(titles.get(1),
                    textX + titleOffset1, textY - iHeight / 5, textPaint);

            //画 值底框
            Rect textBgRect2 = new Rect((int) (textX - ToastUtils.dp2px(getContext(), 12f) + titleOffset1), (int) (textY + space),
                    (int) (textX + ToastUtils.dp2px(getContext(), 12f) + titleOffset1), (int) (textY + ToastUtils.dp2px(getContext(), 14f) + space));
            canvas.drawRect(textBgRect2, boxPaint);

            //显示数值
            String numString1 = "" + String.valueOf(values.get(1));
            float numverTextX1 = textBgRect2.left + ToastUtils.dp2px(getContext(), 12f);
            float numverTextY1 = textBgRect2.bottom + (ToastUtils.dp2px(getContext(), 14f) - valueTextHeight) / 2;
            canvas.drawText(numString1, numverTextX1, numverTextY1, valueTextPaint);

            //右下 第三个点
            textX = (float) (centerX + radius * Math.sin(angleStep / 2));
            textY = (float) (centerY + radius * Math.cos(angleStep / 2));
            // Lower titles hang one full line height below their vertex, and their boxes start
            // bottomSpace (16 px) under that baseline.
            canvas.drawText(titles.get(2), textX, textY + iHeight, textPaint);

            //画 值底框
            Rect textBgRect3 = new Rect((int) (textX - ToastUtils.dp2px(getContext(), 12f)), (int) (textY + iHeight + bottomSpace),
                    (int) (textX + ToastUtils.dp2px(getContext(), 14f)), (int) (textY + ToastUtils.dp2px(getContext(), 14f) + iHeight + bottomSpace));
            // This box spans 12 dp left and 14 dp right of the vertex x, so it is 26 dp wide. The
            // number is still placed 12 dp from the left edge, which is at textX.
            canvas.drawRect(textBgRect3, boxPaint);

            //显示数值
            String numString3 = "" + String.valueOf(values.get(2));
            float numverTextX3 = textBgRect3.left + ToastUtils.dp2px(getContext(), 12f);
            float numverTextY3 = textBgRect3.bottom + (ToastUtils.dp2px(getContext(), 14f) - valueTextHeight) / 2;
            canvas.drawText(numString3, numverTextX3, numverTextY3, valueTextPaint);

            //左下 第四个点
            textX = (float) (centerX - radius * Math.sin(angleStep / 2));
            textY = (float) (centerY + radius * Math.cos(angleStep / 2));
            canvas.drawText(titles.get(3), textX, textY + iHeight, textPaint);

            //画 值底框
            Rect textBgRect4 = new Rect((int) (textX - ToastUtils.dp2px(getContext(), 12f)), (int) (textY + iHeight + bottomSpace),
                    (int) (textX + ToastUtils.dp2px(getContext(), 14f)), (int) (textY + ToastUtils.dp2px(getContext(), 14f) + iHeight + bottomSpace));
            canvas.drawRect(textBgRect4, boxPaint);

            //显示数值
            String numString4 = "" + String.valueOf(values.get(3));
            float numverTextX4 = textBgRect4.left + ToastUtils.dp2px(getContext(), 12f);
            float numverTextY4 = textBgRect4.bottom + (ToastUtils.dp2px(getContext(), 14f) - valueTextHeight) / 2;
            canvas.drawText(numString4, numverTextX4, numverTextY4, valueTextPaint);

            //左上 第五个点
            textX = (float) (centerX - radius * Math.sin(angleStep));
            textY = (float) (centerY - radius * Math.cos(angleStep));
            //文字放在该点左侧
            float titleOffset4 = textPaint.measureText(titles.get(4)) / 2 + space;
            // Mirror of the upper-right label: the title's right edge ends space pixels left of
            // the upper-left vertex. The box below is centered on textX − titleOffset4, the
            // title's center.
            canvas.drawText(titles.get(4),
                    textX - titleOffset4, textY - iHeight / 5, textPaint);

            //画 值底框
            Rect textBgRect5 = new Rect((int) (textX - textPaint.measureText(titles.get(4)) / 2 - space - ToastUtils.dp2px(getContext(), 12f)), (int) (textY + space),
                    (int) (textX + ToastUtils.dp2px(getContext(), 12f) - textPaint.measureText(titles.get(4)) / 2 - space), (int) (textY + ToastUtils.dp2px(getContext(), 14f) + space));
            canvas.drawRect(textBgRect5, boxPaint);

            //显示数值
            String numString5 = "" + String.valueOf(values.get(4));
            float numverTextX5 = textBgRect5.left + ToastUtils.dp2px(getContext(), 12f);
            float numverTextY5 = textBgRect5.bottom + (ToastUtils.dp2px(getContext(), 14f) - valueTextHeight) / 2;
            canvas.drawText(numString5, numverTextX5, numverTextY5, valueTextPaint);
        }

        // Opaque for the dots and outline. The previous onDraw left alpha at 128, and this also
        // overrides the 0xcc alpha set in the constructor.
        valuePaint.setAlpha(255);
        Path valuePath = new Path();
        //绘制评级雷达
        double valueRating;
        // The value as a fraction of maxValue, divided as a double. For example, 60 with maxValue
        // 100 gives 0.6, which places the point at 0.6·radius along the top spoke. Values are not
        // clamped, so one above maxValue lands outside the outer ring.
        valueRating =
                (values.get(0).intValue() == maxValue) ? 1 : values.get(0) / maxValue;
        float x = centerX;
        // The points follow the same clockwise order and angle formulas as the grid, so
        // values.get(i) lines up with titles.get(i).
        float y = (float) (centerY - radius * valueRating);
        valuePath.moveTo(x, y);
        // The dots use valuePaint's current style, which is FILL from the constructor or from the
        // end of the previous onDraw.
        canvas.drawCircle(x, y, pointRadius, valuePaint);

        valueRating =
                (values.get(1).intValue() == maxValue) ? 1 : values.get(1) / maxValue;
        x = (float) (centerX + radius * valueRating * Math.sin(angleStep));
        y = (float) (centerY - radius * valueRating * Math.cos(angleStep));
        valuePath.lineTo(x, y);
        canvas.drawCircle(x, y, pointRadius, valuePaint);

        valueRating =
                (values.get(2).intValue() == maxValue) ? 1 : values.get(2) / maxValue;
        x = (float) (centerX + radius * valueRating * Math.sin(angleStep / 2));
        y = (float) (centerY + radius * valueRating * Math.cos(angleStep / 2));
        valuePath.lineTo(x, y);
        canvas.drawCircle(x, y, pointRadius, valuePaint);

        valueRating =
                (values.get(3).intValue() == maxValue) ? 1 : values.get(3) / maxValue;
        x = (float) (centerX - radius * valueRating * Math.sin(angleStep / 2));
        y = (float) (centerY + radius * valueRating * Math.cos(angleStep / 2));
        valuePath.lineTo(x, y);
        canvas.drawCircle(x, y, pointRadius, valuePaint);

        valueRating =
                (values.get(4).intValue() == maxValue) ? 1 : values.get(4) / maxValue;
        x = (float) (centerX - radius * valueRating * Math.sin(angleStep));
        y = (float) (centerY - radius * valueRating * Math.cos(angleStep));
        valuePath.lineTo(x, y);
        canvas.drawCircle(x, y, pointRadius, valuePaint);
        // close() adds the edge from the upper-left point back to the top point.
        valuePath.close();
        // The outline is drawn at full alpha first, then the same path is filled at alpha 128 so
        // the grid shows through. The FILL style left at the end also makes the next pass's dots
        // solid.
        valuePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(valuePath, valuePaint);

        valuePaint.setAlpha(128);
        valuePaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(valuePath, valuePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldWidth, int oldHeight) {
        // Integer division happens before the float multiply. For w 1080 and h 801, 801 / 2 = 400,
        // so radius is 280, centerX 540 and centerY 400. The 0.7 factor leaves a margin around the
        // pentagon, where the labels are drawn.
        radius = Math.min(w, h) / 2 * 0.7f;
        centerX = w / 2;
        centerY = h / 2;
        postInvalidate();
        super.onSizeChanged(w, h, oldWidth, oldHeight);
    }

    public void setData(List<Integer> data) {
        // A list of any size other than five is ignored and the old values are kept, but a redraw
        // is still requested. An accepted list is held by reference, so later changes to it show
        // on the next draw.
        if (data != null && data.size() == 5) {
            this.values = data;
        }
        postInvalidate();
    }

    public void setMainPaint(Paint paint) {
        this.mainPaint = paint;
        postInvalidate();
    }

    public void setMaxValue(float max) {
        // No redraw is requested here, so the new maximum shows on the next draw triggered
        // elsewhere, such as by setData.
        this.maxValue = max;
    }

    public void setTextPaint(Paint textPaint) {
        // No redraw is requested either; the new paint takes effect on the next draw.
        this.textPaint = textPaint;
    }

    public void setTitles(List<String> titles) {
        // The list is not checked against sideCount, so a list of other than five entries turns
        // off the labels in onDraw.
        this.titles = titles;
        postInvalidate();
    }

    public void setValuePaint(Paint paint) {
        // onDraw sets the alpha and style of whichever paint is held here, so the object passed in
        // is changed on every draw.
        this.valuePaint = paint;
        postInvalidate();
    }
}
