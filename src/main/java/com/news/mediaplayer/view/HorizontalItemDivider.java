/*
 * Item decoration for a horizontal list that reserves dividerSize pixels to the right of each item
 * and paints a solid bar in that gap. When useDp is set, the size is converted from dp to pixels
 * once, on the first getItemOffsets call.
 */
package com.news.mediaplayer.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 水平列表item的分割线
 * */
public class HorizontalItemDivider extends RecyclerView.ItemDecoration {

    public boolean useDp;
    public int dividerSize;
    public int dividerColor;

    public Paint dividerPaint;
    /**
     * Guards the dp conversion so dividerSize is scaled only once.
     */
    public boolean pendingDpConversion =  true;

    public HorizontalItemDivider() {
        // Defaults to 1 pixel, not dp, in light gray.
        this(false, 1, Color.rgb(216, 216, 216));
    }

    public HorizontalItemDivider(boolean useDp, int dividerSize, int dividerColor) {
        this.useDp = useDp;  //分割线单位
        this.dividerSize = dividerSize;  //分割线大小
        this.dividerColor = dividerColor; //分割线背景色

        this.dividerPaint = new Paint();
        // The color is fixed here; later changes to dividerColor do not reach dividerPaint.
        this.dividerPaint.setColor(this.dividerColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (pendingDpConversion && useDp) {
            // For example, 2 dp at density 3 gives 6 pixels, which are stored back into
            // dividerSize.
            dividerSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerSize, view.getResources().getDisplayMetrics());
            pendingDpConversion = false;
        }
        outRect.right = dividerSize;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int childCount = parent.getChildCount();
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();

        // Stops one short of childCount, so the last attached child gets no painted bar even
        // though its offset is still reserved; each bar spans the parent's padded height.
        for (int i = 0; i < childCount -1; i++) {
            View view = parent.getChildAt(i);
            int right = view.getRight();
            c.drawRect(right, top , right + dividerSize, bottom, dividerPaint);
        }

    }
}
