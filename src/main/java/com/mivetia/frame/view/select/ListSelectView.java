/*
 * Hosts a single RecyclerView created in code, filling the frame's width and wrapping its content
 * height. The nested ListSelectAdapter binds Object items by handing each one, with its position
 * and the whole list, to its view holder.
 */
package com.mivetia.frame.view.select;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mivetia.frame.adapter.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListSelectView extends FrameLayout {

    public RecyclerView recyclerView;

    public interface SelectCallback{

    }

    /**
     * Inner (non-static) class, so an instance can only be created through an enclosing
     * ListSelectView; its protected constructor passes null to the base adapter where the layer
     * adapters pass a Context.
     */
    public class ListSelectAdapter extends BaseRecyclerViewAdapter<Object> {
        @Override
        public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            throw new NullPointerException();
        }

        @Override
        public void bindItemViewHolder(BaseViewHolder viewHolder, int position) {
            // Binding is left to the holder, which receives the item at position, the position,
            // and the full item list from the data holder.
            viewHolder.onBindPayloads(getDataHolder().items.get(position), position, getDataHolder().items);
        }

        protected ListSelectAdapter() {
            super(null);
        }
    }


    public ListSelectView(@NonNull Context context) {
        this(context, null);
    }

    public ListSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Built in code rather than inflated, so no XML attributes reach it; it is added as this
        // frame's only child.
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        addView(recyclerView);
    }

    public List<Object> getSelectedData(){
        return new ArrayList<>();
    }

    public void setCallback(SelectCallback callback) {

    }
}
