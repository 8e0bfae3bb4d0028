/*
 * Vertical counterpart of the horizontal renderer: ListSelectView rows are inflated from
 * view_vertical_select, and selection is shown through the selected state of the title and line
 * views.
 */
package com.news.mediaplayer.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.news.mediaplayer.R;

/**
 * 垂直列表选择布局
 * */
public class VerticalListSelectViewImpl implements ListSelectView.ListItemRenderer {

    @Override
    public void bindSelection(View v, boolean selected) {
        TextView name = v.findViewById(R.id.tv_title);
        View bottomV = v.findViewById(R.id.view_line);

        // Both views must be present in the inflated row, because neither lookup is checked for
        // null.
        name.setSelected(selected);
        bottomV.setSelected(selected);
    }

    @Override
    public BaseRecyclerViewAdapter.BaseViewHolder createViewHolder(ViewGroup parent) {
        return new ListViewHolder(parent);
    }

    public static class ListViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        public TextView name;

        public ListViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_vertical_select);

            name = itemView.findViewById(R.id.tv_title);
            itemView.findViewById(R.id.view_line);

        }

        @Override
        public void bindData(Object o) {
            // The bound object must be a SelectableItem; its name fills the title and its flag
            // sets the selected state of the whole row.
            ListSelectView.SelectableItem item = (ListSelectView.SelectableItem) o;
            name.setText(item.getName());
            itemView.setSelected(item.isSelected());
        }
    }
}
