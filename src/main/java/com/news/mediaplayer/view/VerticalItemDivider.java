/*
 * Item decoration for a vertical LinearLayoutManager list that reserves a dividerSize gap below
 * each item, or above it when reverse is set, and fills that gap with a bar. Bars for the first
 * position, the last position or any listed adapter position use highlightPaint, which is
 * transparent by default, so those gaps look empty. The dp conversion runs once, on the first
 * getItemOffsets call, and the density it reads is kept for onDraw.
 */
package com.news.mediaplayer.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class VerticalItemDivider extends RecyclerView.ItemDecoration {

    public boolean useDp;
    public int dividerSize;
    public int dividerColor;

    public Paint dividerPaint, highlightPaint;
    public float density;
    public boolean pendingDensity =  true;


    public boolean reverse;

    public boolean highlightFirst = false;
    public boolean highlightLast = false;
    public List<Integer> highlightPositions = new ArrayList<>();
    public boolean skipEdge;

    public VerticalItemDivider() {
        this(false, 1, Color.rgb(216, 216, 216));
    }

    public VerticalItemDivider(boolean useDp, int dividerSize, int dividerColor) {
        this.useDp = useDp;
        this.dividerSize = dividerSize;
        this.dividerColor = dividerColor;

        this.dividerPaint = new Paint();
        this.dividerPaint.setColor(this.dividerColor);
        this.highlightPaint = new Paint();
        // Stays transparent until a caller sets another color.
        this.highlightPaint.setColor(Color.TRANSPARENT);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (pendingDensity && useDp) {
            density = view.getResources().getDisplayMetrics().density;
            // Compound assignment truncates: 1 dp at density 2.75 becomes 2 pixels.
            dividerSize *= density;

            pendingDensity = false;
        }

        // Gaps are reserved only for vertical LinearLayoutManager layouts, subclasses included;
        // other managers get no offset.
        if (parent.getLayoutManager() instanceof LinearLayoutManager && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == LinearLayoutManager.VERTICAL) {
            int position = parent.getChildAdapterPosition(view);
            // reverse puts the gap above each item instead of below. skipEdge leaves out the outer
            // edge: adapter position 0 when reversed, the last position otherwise.
            if (reverse) {
                if (position != 0 || !skipEdge) {
                    outRect.top = dividerSize;
                }
            } else {
                // Uses the State item count, so the edge check follows the current layout pass.
                if (position != state.getItemCount() - 1 || !skipEdge) {
                    outRect.bottom = dividerSize;
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int childCount = parent.getChildCount();
        // Bars span the parent's width inside its horizontal padding.
        int left = parent.getPaddingLeft() + (useDp? (int)(0 * density) : 0);
        int right = parent.getWidth() - parent.getPaddingRight() - (useDp? (int) (0 * density) : 0);

        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            Paint currentPaint = dividerPaint;
            View view = parent.getChildAt(childIndex);
            int top, bottom;
            int position = parent.getChildAdapterPosition(view);
            // highlightLast reads the adapter's count, so an adapter must be attached.
            if ((highlightFirst && position == 0) || (highlightLast && position == parent.getAdapter().getItemCount() - 1) || (highlightPositions.size() > 0 && highlightPositions.contains(position))) {
                currentPaint = highlightPaint;
            }
            // In reverse, the bar fills the gap above the child's top edge; otherwise it fills the
            // gap under its bottom edge.
            if (reverse) {
                top = view.getTop() - dividerSize;
                bottom = view.getTop();
            } else {
                top = view.getBottom();
                bottom = top + dividerSize;
            }

            c.drawRect(left , top, right, bottom, currentPaint);
        }
    }
}
