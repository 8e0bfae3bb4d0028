/*
 * Presents three vertical lists, one per layer, each with its own adapter, LinearLayoutManager and
 * item click listener, plus an empty area whose clicks go to a ThreeLayerClickListener. Every item
 * type extends SelectItem, and each adapter renders only that selected flag; layer-3 rows also
 * show a select icon when selected. All wiring happens in the three-argument constructor, which
 * the shorter ones chain to, so every view and adapter field is set once the view exists. Each
 * listener is constructed with this view, and the recyclers, adapters and selection fields are
 * public.
 */
package com.mivetia.frame.view.select;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivetia.frame.R;
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter;

import app.view.select.ThreeLayerClickListener;
import app.view.select.ThreeLayerItemClickListener;
import app.view.select.ThreeLayerSecondItemListener;
import app.view.select.ThreeLayerThirdItemListener;

import java.util.List;

public class ThreeLayerSelectView extends FrameLayout {

    public static void checkView(ThreeLayerSelectView view, int firstLayerSelection, int secondLayerSelection,
                                 int thirdLayerSelection, int fourLayerSelection) {
    }




    public RecyclerView layer1Recycler;
    public RecyclerView layer2Recycler;
    public RecyclerView layer3Recycler;

    public View emptyView;

    public Layer1Adapter layer1Adapter;
    public Layer2Adapter layer2Adapter;
    public Layer3Adapter layer3Adapter;

    public int[] layer1Selection = new int[1];
    public int[] layer2Selection = new int[2];
    public int[] layer3Selection = new int[3];

    public List<Layer1Item> layer1Items;

    public ThreeLayerCallback callback;

    public interface ThreeLayerCallback {
        void onEmptyClick();
    }

    /**
     * Base for all three layer item types; adapters read selected at bind time, so a change shows
     * only once the adapter rebinds that row.
     */
    public static class SelectItem {
        public boolean selected;
    }

    public static class Layer1Item extends SelectItem {

    }

    public static class Layer2Item extends SelectItem {

    }

    public static class Layer3Item extends SelectItem {

    }

    /**
     * Static nested class, so it can be built without an enclosing view instance; it receives the
     * Context the view was created with.
     */
    public static class Layer1Adapter extends BaseRecyclerViewAdapter<Layer1Item> {

        public Layer1Adapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            return new TypeLayer1ViewHolder(parent);
        }

        @Override
        public void bindItemViewHolder(BaseViewHolder viewHolder, int position) {
            TypeLayer1ViewHolder layer1ViewHolder = (TypeLayer1ViewHolder) viewHolder;
            // items carry no label text
            layer1ViewHolder.nameText.setText(null);
            // setSelected puts the TextView in its selected state, which drives any state-list
            // colors or drawables in viewholder_type_layer1.
            layer1ViewHolder.nameText.setSelected(getDataHolder().items.get(position).selected);
        }

        /**
         * Looks up tv_name once when the holder is created, so each bind reuses the field instead
         * of searching the row.
         */
        public class TypeLayer1ViewHolder extends BaseViewHolder {

            public TextView nameText;

            public TypeLayer1ViewHolder(ViewGroup parent) {
                super(parent, R.layout.viewholder_type_layer1);
                nameText = itemView.findViewById(R.id.tv_name);
            }
        }
    }

    public static class Layer2Adapter extends BaseRecyclerViewAdapter<Layer2Item> {

        public Layer2Adapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            return new TypeLayer2ViewHolder(parent);
        }

        @Override
        public void bindItemViewHolder(BaseViewHolder viewHolder, int position) {
            TypeLayer2ViewHolder layer2ViewHolder = (TypeLayer2ViewHolder) viewHolder;
            // items carry no label text
            layer2ViewHolder.nameText.setText(null);
            // Same selected-state rendering as layer 1, against the layer-2 row layout.
            layer2ViewHolder.nameText.setSelected(getDataHolder().items.get(position).selected);
        }

        public class TypeLayer2ViewHolder extends BaseViewHolder {

            public TextView nameText;

            public TypeLayer2ViewHolder(ViewGroup parent) {
                super(parent, R.layout.viewholder_type_layer2);
                nameText = itemView.findViewById(R.id.tv_name);
            }
        }
    }

    public static class Layer3Adapter extends BaseRecyclerViewAdapter<Layer3Item> {

        public Layer3Adapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            return new TypeLayer3ViewHolder(parent);
        }

        @Override
        public void bindItemViewHolder(BaseViewHolder viewHolder, int position) {
            TypeLayer3ViewHolder layer3ViewHolder = (TypeLayer3ViewHolder) viewHolder;
            // items carry no label text
            layer3ViewHolder.nameText.setText(null);
            layer3ViewHolder.nameText.setSelected(getDataHolder().items.get(position).selected);
            // Both branches are needed because holders are recycled: without the GONE branch, a
            // row reused from a selected item would keep showing the icon. VISIBLE and GONE are
            // the View constants reached through the enclosing FrameLayout.
            if (getDataHolder().items.get(position).selected) {
                layer3ViewHolder.selectIcon.setVisibility(VISIBLE);
            } else {
                layer3ViewHolder.selectIcon.setVisibility(GONE);
            }
        }

        public class TypeLayer3ViewHolder extends BaseViewHolder {

            public TextView nameText;

            public ImageView selectIcon;

            /**
             * Looks up both the label and the iv_select icon once per holder.
             */
            public TypeLayer3ViewHolder(ViewGroup parent) {
                super(parent, R.layout.viewholder_type_layer3);
                nameText = itemView.findViewById(R.id.tv_name);
                selectIcon = itemView.findViewById(R.id.iv_select);
            }
        }
    }

    public ThreeLayerSelectView(@NonNull Context context) {
        this(context, null);
    }

    public ThreeLayerSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThreeLayerSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so root is this view and the lookups below search the inflated
        // children.
        View root = LayoutInflater.from(context).inflate(R.layout.view_three_layer_select, this, true);

        layer1Recycler = root.findViewById(R.id.rv_layer1);
        layer2Recycler = root.findViewById(R.id.rv_layer2);
        layer3Recycler = root.findViewById(R.id.rv_layer3);

        emptyView = root.findViewById(R.id.view_empty);
        emptyView.setOnClickListener(new ThreeLayerClickListener(this));

        // Adapters are created before being attached below; each recycler gets its own
        // LinearLayoutManager because one layout manager can serve only one RecyclerView.
        layer1Adapter = new Layer1Adapter(context);
        layer2Adapter = new Layer2Adapter(context);
        layer3Adapter = new Layer3Adapter(context);

        layer1Recycler.setLayoutManager(new LinearLayoutManager(context));
        layer2Recycler.setLayoutManager(new LinearLayoutManager(context));
        layer3Recycler.setLayoutManager(new LinearLayoutManager(context));

        layer1Recycler.setAdapter(layer1Adapter);
        layer2Recycler.setAdapter(layer2Adapter);
        layer3Recycler.setAdapter(layer3Adapter);

        // Each layer gets a distinct listener class, each constructed with this view.
        layer1Adapter.itemClickListener = new ThreeLayerItemClickListener(this);
        layer2Adapter.itemClickListener = new ThreeLayerSecondItemListener(this);
        layer3Adapter.itemClickListener = new ThreeLayerThirdItemListener(this);

    }

    /**
     * Replaces any earlier callback; the field is public, so code holding this view can read it.
     */
    public void setCallback(ThreeLayerCallback callback) {
        this.callback = callback;
    }


}
