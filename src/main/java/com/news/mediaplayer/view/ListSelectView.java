/*
 * FrameLayout that wraps a single RecyclerView showing SelectableItem rows. setup supplies the
 * layout manager, decorations, row renderer and data, then builds a new ListSelectAdapter whose
 * holders come from the renderer. Selection lives in each item's own flag: setCurSelectedPosition
 * rewrites those flags and refreshes the list, and getSelectedData reads them back.
 */
package com.news.mediaplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义的列表选择视图(支持单选,可动态改变),继承FrameLayout
 * */
public class ListSelectView extends FrameLayout {

    public interface SelectableItem {
        boolean isSelected();

        void setSelected(boolean selected);

        String getName();
    }

    /**
     * An inner class so that getViewHolder can reach viewFactory, which setup assigns before the
     * adapter is attached.
     */
    public class ListSelectAdapter extends BaseRecyclerViewAdapter<SelectableItem> {

        public ListSelectAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected BaseViewHolder getViewHolder(ViewGroup parent) {
            return viewFactory.createViewHolder(parent);
        }
    }

    public interface ListItemRenderer {
        void bindSelection(View view, boolean selected);
        BaseRecyclerViewAdapter.BaseViewHolder createViewHolder(ViewGroup parent);
    }

    //监听器
    /** The row click listener of this view's adapter (VideoItemClickListener hands it the tapped row). */
    public static class ItemClickListener implements BaseRecyclerViewAdapter.ItemListener<SelectableItem> {
        public final ListSelectView listSelectView;

        public ItemClickListener(ListSelectView listSelectView) {
            this.listSelectView = listSelectView;
        }
    }

    public interface ItemSelectListener {
        void onItemSelected(SelectableItem selectedData, int position);
    }

    public RecyclerView.LayoutManager layoutManager;
    public ListSelectAdapter adapter;
    public List<SelectableItem> items = new ArrayList<>();
    public ListItemRenderer viewFactory;
    public ItemSelectListener callback;

    /**
     * Kept as given; setup does not change any item's selected flag from it.
     */
    public int selectedPosition;
    public int itemSpacing;
    public RecyclerView recyclerView;


    public ListSelectView(@NonNull Context context) {
        this(context,null);
    }

    public ListSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListSelectView(@NonNull Context context, @Nullable AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        recyclerView = new RecyclerView(context);
        // Full width with wrap-content height, so this view's height follows the list.
        recyclerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        addView(recyclerView);
    }

    public void setup(RecyclerView.ItemDecoration[] divider, RecyclerView.LayoutManager layoutManager, ListItemRenderer viewFactory, List<SelectableItem> data, int selectedPosition, int spacing){
        this.layoutManager = layoutManager;
        this.viewFactory = viewFactory;
        this.selectedPosition = selectedPosition;		// Initial selected position.
        this.itemSpacing = spacing;
        this.items = (data == null) ? new ArrayList<SelectableItem>() : data;		// pass items

        if(recyclerView.getItemDecorationCount()>0){
            // Removes from the highest index down so each remaining decoration keeps its index
            // while the loop runs.
            for (int i=recyclerView.getItemDecorationCount()-1;i>=0;i--){
                recyclerView.removeItemDecorationAt(i);
            }
        }
        // divider must be a non-null array; an empty array leaves the list with no decorations.
        for (RecyclerView.ItemDecoration itemDecoration :divider){
            recyclerView.addItemDecoration(itemDecoration);
        }

        recyclerView.setLayoutManager(layoutManager);
        // Each setup call builds a new adapter, so the earlier listener and data go with the old
        // one.
        adapter = new ListSelectAdapter(getContext());
        adapter.listener = new ItemClickListener(this);
        // The same list object backs both the items field and the adapter data.
        adapter.getData().setItems(items);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Returns a new list, empty before setup; null entries are skipped, and several items come
     * back if more than one is flagged.
     */
    public List<SelectableItem> getSelectedData() {
        List<SelectableItem> items = new ArrayList<>();
        if (adapter != null) {
            for (SelectableItem item : adapter.getData().items) {
                if (item == null)
                    continue;

                if (item.isSelected()) {
                    items.add(item);
                }
            }
        }

        return items;
    }

    public void setCallback(ItemSelectListener callback) {
        this.callback = callback;
    }

    /**
     * With four items and position 2, items 0, 1 and 3 are cleared and item 2 is set; a position
     * outside 0..3 clears them all. Every element must be non-null here. Before setup, only the
     * position is stored.
     */
    public void setCurSelectedPosition(int position) {
        this.selectedPosition = position;
        if (adapter != null) {
            for (int i=0;i<adapter.getData().items.size();i++) {
                if (selectedPosition == i) {
                    adapter.getData().items.get(i).setSelected(true);
                } else {
                    adapter.getData().items.get(i).setSelected(false);
                }
            }
            // A full refresh, so every visible row rebinds with its new flag.
            adapter.notifyDataSetChanged();
        }
    }
}
