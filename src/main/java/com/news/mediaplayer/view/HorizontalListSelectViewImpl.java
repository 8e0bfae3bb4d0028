/*
 * Renderer for ListSelectView rows in a horizontal list: it inflates view_horizontal_select
 * holders and toggles the selected state of each row's title and underline views.
 */
package com.news.mediaplayer.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.news.mediaplayer.R;

/**
 * 水平列表选择布局
 * */
public class HorizontalListSelectViewImpl implements ListSelectView.ListItemRenderer {

    @Override
    public void bindSelection(View v, boolean selected) {
        // Both ids must exist in the row layout, since the results are used without null checks.
        TextView name = v.findViewById(R.id.tv_title);
        View bottomV = v.findViewById(R.id.view_line);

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
            super(parent, R.layout.view_horizontal_select);

            name = itemView.findViewById(R.id.tv_title);
            itemView.findViewById(R.id.view_line);

        }

        @Override
        public void bindData(Object o) {
            // Items must implement SelectableItem, or the cast fails. Here selection is applied to
            // the whole row view, while bindSelection targets only the title and line.
            ListSelectView.SelectableItem item = (ListSelectView.SelectableItem) o;
            name.setText(item.getName());
            itemView.setSelected(item.isSelected());
        }
    }
}
