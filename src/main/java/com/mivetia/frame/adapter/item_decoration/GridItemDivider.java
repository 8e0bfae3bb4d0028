/*
 * Spaces RecyclerView cells evenly and can paint the gaps. getItemOffsets splits each gap between
 * neighbouring columns so every cell loses the same width, using the GridLayoutManager's span
 * lookup to place cells that span several columns. onDraw fills the space between each child's
 * decorated bounds and its own edges with dividerPaint. The horizontal and vertical subclasses
 * reuse size and the edge flags with their own offsets.
 */
package com.mivetia.frame.adapter.item_decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps between the cells of a grid, painted in dividerColor (0 leaves them transparent).
 * The outer edges get a gap only where setShowEdges asks for it.
 */
public class GridItemDivider extends RecyclerView.ItemDecoration {
    public boolean useDp;
    public int dividerSize;
    public Paint dividerPaint = new Paint();
    public boolean sideEdges;
    public boolean topBottomEdges;

    public GridItemDivider(boolean useDp, int dividerSize, int dividerColor) {
        this.useDp = useDp;
        this.dividerSize = dividerSize;
        dividerPaint.setColor(dividerColor);
    }

    /**
     * sideEdges: gaps at the left and right edges; topBottomEdges: above the first row and below
     * the last.
     */
    public void setShowEdges(boolean sideEdges, boolean topBottomEdges) {
        this.sideEdges = sideEdges;
        this.topBottomEdges = topBottomEdges;
    }

    public int size(View view) {
        // The dp value is scaled by screen density and truncated; for example, 8 at density 2.75
        // gives 22 px.
        return useDp ? (int) (dividerSize * view.getResources().getDisplayMetrics().density) : dividerSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int size = size(view);
        // Any other layout manager is treated as a single column.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount, span = 1, row = position / spanCount;
        // Ceiling division: 7 items in 3 columns give 3 rows.
        int rows = (state.getItemCount() + spanCount - 1) / spanCount;
        // A cell that spans several columns (a full-width option) starts at its span index, not at position % spans.
        int count = parent.getAdapter() == null ? 0 : Math.min(state.getItemCount(), parent.getAdapter().getItemCount());
        // spanCount above 1 implies a GridLayoutManager, so the cast below holds. Positions
        // outside both item counts keep the plain arithmetic.
        if (position >= 0 && position < count && spanCount > 1) {
            GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) parent.getLayoutManager()).getSpanSizeLookup();
            column = lookup.getSpanIndex(position, spanCount);
            span = lookup.getSpanSize(position);
            row = lookup.getSpanGroupIndex(position, spanCount);
            // Rows are counted as the span group of the last item plus one.
            rows = lookup.getSpanGroupIndex(count - 1, spanCount) + 1;
        }
        if (sideEdges) {
            // With size 12 and 3 columns, left/right are 12/4, 8/8 and 4/12. Every cell loses 16,
            // and each inner gap is 4+8=12.
            outRect.left = size - column * size / spanCount;
            outRect.right = (column + span) * size / spanCount;
        } else {
            // With size 12 and 3 columns, left/right are 0/8, 4/4 and 8/0. Every cell loses 8, and
            // each inner gap is 8+4=12.
            outRect.left = column * size / spanCount;
            outRect.right = size - (column + span) * size / spanCount;
        }
        // Every row below the first gets a top gap and no bottom one, so rows are separated by
        // size exactly once.
        outRect.top = row == 0 ? (topBottomEdges ? size : 0) : size;
        outRect.bottom = topBottomEdges && row == rows - 1 ? size : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A colour with zero alpha, such as dividerColor 0, skips painting altogether.
        if (dividerPaint.getAlpha() == 0 || parent.getLayoutManager() == null) {
            return;
        }
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            // The four rectangles cover the band above and below the child across its full
            // decorated width, then the side strips between its top and bottom.
            c.drawRect(bounds.left, bounds.top, bounds.right, child.getTop(), dividerPaint);
            c.drawRect(bounds.left, child.getBottom(), bounds.right, bounds.bottom, dividerPaint);
            c.drawRect(bounds.left, child.getTop(), child.getLeft(), child.getBottom(), dividerPaint);
            c.drawRect(child.getRight(), child.getTop(), bounds.right, child.getBottom(), dividerPaint);
        }
    }
}
