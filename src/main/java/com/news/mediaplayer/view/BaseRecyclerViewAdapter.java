/*
 * Base RecyclerView adapter that keeps its rows in a lazily created AdapterData list, maps each
 * position to a view type, and leaves row creation and binding to subclasses through getViewHolder
 * and BaseViewHolder.bindData. Replacing the list with AdapterData.setItems triggers a full
 * refresh, after which RecyclerView calls getItemViewType, onCreateViewHolder and onBindViewHolder
 * for each row. When listener is set, onBindViewHolder gives each ordinary row a
 * VideoItemClickListener built from this adapter and the bound position.
 */
package com.news.mediaplayer.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mediaplayer.adapter.VideoItemClickListener;

public abstract class BaseRecyclerViewAdapter<DATA> extends RecyclerView.Adapter {

    /**
     * Read it through getData, which creates it on demand.
     */
    public AdapterData<DATA> data;
    public boolean headerEnabled = true;
    public boolean footerEnabled = true;
    public int headerCount = 0;
    /**
     * When non-null, onBindViewHolder gives every ordinary row a click handler; when null, row
     * clicks are cleared.
     */
    public ItemListener<DATA> listener;

    /**
     * Creates the holder bound to this adapter on first use, so getItemCount and binding see an
     * empty list before any setItems call.
     */
    public AdapterData<DATA> getData() {
        if (data == null) {
            data = new AdapterData<>(this);
        }
        return data;
    }

    public BaseRecyclerViewAdapter(@NonNull Context context) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // The three placeholder types get a SimpleViewHolder; every other type, including the
        // value from getItemType, is built by the subclass.
        switch (viewType) {
            case TYPE_TOP_PLACEHOLDER:
            case TYPE_BOTTOM_PLACEHOLDER:
            case TYPE_PLACEHOLDER:
                holder = new SimpleViewHolder(null);
                break;
            default:
                holder = getViewHolder(parent);
                break;
        }

        return holder;
    }

    /**
     * Subclasses override this to inflate their row holder; this default supplies none.
     */
    protected BaseViewHolder getViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        if (!(baseViewHolder instanceof SimpleViewHolder)) {
            // Listeners are set or cleared on every bind because holders are recycled; otherwise a
            // reused view could keep a handler tied to an earlier position.
            if (listener != null) {
                baseViewHolder.itemView.setOnClickListener(new VideoItemClickListener(this,position));
            } else {
                baseViewHolder.itemView.setOnClickListener(null);
            }
            baseViewHolder.itemView.setOnLongClickListener(null);
            // The position indexes straight into the item list, so it must stay below
            // items.size().
            baseViewHolder.bindData(this.getData().items.get(position));
        } else {
            baseViewHolder.itemView.setOnClickListener(null);
            baseViewHolder.itemView.setOnLongClickListener(null);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    private static final int TYPE_PLACEHOLDER = 9998;
    private static final int TYPE_TOP_PLACEHOLDER = 9996;
    private static final int TYPE_BOTTOM_PLACEHOLDER = 9997;
    private static final int TYPE_FOOTER = 9999;

    public int getItemType() {
        return 0;
    }

    @Override
    public int getItemCount() {
        // The count is the plain item size, so an empty list yields 0 rows.
        int count = this.getData().items.size();
        if (count == 0) {
            return 0;
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 items, positions 0 to 4 get getItemType() and positions 5, 6 and 7 get
        // TYPE_FOOTER; with an empty list, position 1 maps to TYPE_TOP_PLACEHOLDER and every other
        // position to TYPE_PLACEHOLDER.
        int size = this.getData().items.size();
        if (size == 0) {
            if (position == 0) {
                return TYPE_PLACEHOLDER;
            } else if (position == 1) {
                return TYPE_TOP_PLACEHOLDER;
            } else {
                return TYPE_PLACEHOLDER;
            }
        } else if (position == size) {
            return TYPE_FOOTER;
        } else if (position == size + 1) {
            return TYPE_FOOTER;
        } else if (position == size + 2) {
            return TYPE_FOOTER;
        }

        return this.getItemType();
    }

    public interface ItemListener<DATA> {

    }

    public static class BaseViewHolder<DATA> extends RecyclerView.ViewHolder {

        public BaseViewHolder(ViewGroup parent, int layoutId) {
            // parent supplies only the layout params; attachToRoot is false because RecyclerView
            // attaches the view itself.
            super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }

        public BaseViewHolder(View itemView, VideoItemClickListener clickListener) {
            // The click listener argument is not stored; only itemView is kept.
            super(itemView);
        }

        /**
         * Does nothing by default; row classes override it to fill their views from one item.
         */
        public void bindData(DATA data) {
        }
    }

    public static class SimpleViewHolder extends BaseViewHolder {

        public SimpleViewHolder(View itemView) {
            super(null, null);
        }
    }

    public static class AdapterData<DATA> {

        public BaseRecyclerViewAdapter<DATA> adapter;
        public List<DATA> items = new ArrayList<>();

        public AdapterData(BaseRecyclerViewAdapter adapter) {
            this.adapter = adapter;
        }

        public void setItems(List<DATA> items) {
            // Stores the caller's list itself, so later changes to that list show up at the next
            // refresh; null becomes a new empty list.
            this.items = (items == null) ? new ArrayList<DATA>() : items;
            adapter.notifyDataSetChanged();
        }
    }

}
