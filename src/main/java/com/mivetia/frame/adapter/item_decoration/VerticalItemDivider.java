package com.mivetia.frame.adapter.item_decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap below each item of a list, painted like GridItemDivider. setShowEdges adds one above the
 * first item and keeps the one below the last.
 */
public class VerticalItemDivider extends GridItemDivider {

    public VerticalItemDivider(boolean useDp, int dividerSize, int dividerColor) {
        super(useDp, dividerSize, dividerColor);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, position == 0 && topBottomEdges ? size(view) : 0, 0,
                position < state.getItemCount() - 1 || topBottomEdges ? size(view) : 0);
    }
}
