/*
 * Builds a two-column picker from one inflated layout. Each list gets a vertical
 * LinearLayoutManager and an adapter whose rows come from a caller-supplied holder factory and are
 * filled by the holder's onBindData. Clicks on either list, and scrolling of the right list, go to
 * listener objects that are given this whole view, so they can reach both lists and both adapters
 * through its public fields. setAdapters must run before the update methods or
 * setLeftSelectedPosition, because those read the adapters without null checks.
 */
package com.mivetia.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.adapter.BaseRecyclerViewAdapter;
import com.mivetia.frame.databinding.ViewLeftRightRecyclerviewBinding;

import java.util.ArrayList;
import java.util.List;

import app.view.LeftListItemClickListener;
import app.view.LeftListScrollListener;
import app.view.RightListItemClickListener;

/**
 * A list of groups on the left and their items on the right. Tapping a group scrolls the right
 * list to the group's first item; scrolling the right list selects the group on the left. Left and
 * right items are matched by tag().
 */
public class LeftRightRecyclerView extends LinearLayout {

    /**
     * tag() is the only link between a left group and its right items. selectByName compares it
     * with equals, so the match is case-sensitive and a null tag never matches.
     */
    public interface ItemData {
        String tag();
    }

    public interface LeftItem extends ItemData {
        void select(boolean selected);

        boolean isSelect();
    }

    /**
     * showTitle() marks the first item of a group.
     */
    public interface RightItem extends ItemData {
        boolean showTitle();
    }

    /**
     * Declares no methods; the view only stores whatever setCallback is given.
     */
    public interface Callback {
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item, int position);
    }

    public interface LeftHolderFactory<T> {
        LeftViewHolder<T> create(ViewGroup parent);
    }

    public interface RightHolderFactory<T> {
        RightViewHolder<T> create(ViewGroup parent);
    }

    /**
     * Any holder a LeftHolderFactory returns must extend this, because LeftAdapter casts to it
     * before calling onBindData.
     */
    public abstract static class LeftViewHolder<T> extends BaseRecyclerViewAdapter.BaseViewHolder<T, ViewBinding> {
        public LeftViewHolder(ViewBinding binding) {
            super(binding);
        }

        public abstract void onBindData(T data, int position);
    }

    public abstract static class RightViewHolder<T> extends BaseRecyclerViewAdapter.BaseViewHolder<T, ViewBinding> {
        public RightViewHolder(ViewBinding binding) {
            super(binding);
        }

        public abstract void onBindData(T data, int position);
    }

    public static class LeftAdapter extends BaseRecyclerViewAdapter<LeftItem> {
        public LeftHolderFactory factory;
        /**
         * Index of the last item that selectByName matched, or -1 before any match; a call that
         * matches nothing leaves it unchanged.
         */
        public int selectedPosition = -1;

        public LeftAdapter(Context context, LeftHolderFactory factory) {
            super(context);
            this.factory = factory;
        }

        /**
         * Sets each item's flag to whether its tag equals name, records the index of a match, then
         * redraws all rows. With tags A, B, A and name A, items 0 and 2 are flagged and
         * selectedPosition ends as 2; a null name clears every flag.
         */
        public void selectByName(String name) {
            List<LeftItem> items = getDataHolder().items;
            for (int i = 0; i < items.size(); i++) {
                boolean selected = name != null && name.equals(items.get(i).tag());
                items.get(i).select(selected);
                if (selected) {
                    selectedPosition = i;
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            return factory.create(parent);
        }

        /**
         * The holder is cast to LeftViewHolder, so any other holder type throws ClassCastException
         * here.
         */
        @Override
        public void bindItemViewHolder(BaseViewHolder holder, int position) {
            ((LeftViewHolder) holder).onBindData(getDataHolder().items.get(position), position);
        }
    }

    public static class RightAdapter extends BaseRecyclerViewAdapter<RightItem> {
        public RightHolderFactory factory;

        public RightAdapter(Context context, RightHolderFactory factory) {
            super(context);
            this.factory = factory;
        }

        @Override
        public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            return factory.create(parent);
        }

        @Override
        public void bindItemViewHolder(BaseViewHolder holder, int position) {
            ((RightViewHolder) holder).onBindData(getDataHolder().items.get(position), position);
        }
    }

    public RecyclerView rvLeft;
    public RecyclerView rvRight;
    public LeftAdapter leftAdapter;
    public RightAdapter rightAdapter;
    public Callback callback;
    public OnItemClickListener<ItemData> itemClickListener;

    public LeftRightRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public LeftRightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewLeftRightRecyclerviewBinding binding = ViewLeftRightRecyclerviewBinding.inflate(LayoutInflater.from(context), this, true);
        rvLeft = binding.rvLeft;
        rvRight = binding.rvRight;
        rvLeft.setLayoutManager(new LinearLayoutManager(context));
        rvRight.setLayoutManager(new LinearLayoutManager(context));
        rvRight.addOnScrollListener(new LeftListScrollListener(this));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Each call builds new adapters, so items set through earlier adapters are gone until the
     * update methods run again.
     */
    public <L extends LeftItem, R extends RightItem> void setAdapters(LeftHolderFactory<L> leftFactory, RightHolderFactory<R> rightFactory) {
        leftAdapter = new LeftAdapter(getContext(), leftFactory);
        leftAdapter.itemClickListener = new LeftListItemClickListener(this);
        rightAdapter = new RightAdapter(getContext(), rightFactory);
        rightAdapter.itemClickListener = new RightListItemClickListener(this);
        rvLeft.setAdapter(leftAdapter);
        rvRight.setAdapter(rightAdapter);
    }

    public void updateLeftData(List<? extends LeftItem> items) {
        // The items go in as a new ArrayList, a shallow copy, so adding to or removing from the
        // caller's list afterwards does not change the adapter's list.
        leftAdapter.getDataHolder().setItems(new ArrayList<>(items));
    }

    public void updateRightData(List<? extends RightItem> items) {
        rightAdapter.getDataHolder().setItems(new ArrayList<>(items));
    }

    /**
     * Selects the group as a tap on it would, so the right list scrolls to it.
     */
    public void setLeftSelectedPosition(int position) {
        // Out-of-range positions are ignored, and so is any position when the list is empty.
        if (position >= 0 && position < leftAdapter.getDataHolder().items.size()) {
            // Passes rvLeft as the clicked view, so a selection made in code goes through the same
            // listener as a tap.
            leftAdapter.itemClickListener.onItemClick(rvLeft, leftAdapter.getDataHolder().items.get(position), position);
        }
    }
}
