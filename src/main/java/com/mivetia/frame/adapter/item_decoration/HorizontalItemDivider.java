package com.mivetia.frame.adapter.item_decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap after each item of a row except the last, painted like GridItemDivider.
 */
public class HorizontalItemDivider extends GridItemDivider {

    public HorizontalItemDivider(boolean useDp, int dividerSize, int dividerColor) {
        super(useDp, dividerSize, dividerColor);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, parent.getChildAdapterPosition(view) < state.getItemCount() - 1 ? size(view) : 0, 0);
    }
}
