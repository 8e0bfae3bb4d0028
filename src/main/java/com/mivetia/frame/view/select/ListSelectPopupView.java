/*
 * Inflates a layout holding a ListSelectView and an empty area, sends clicks on that area to a
 * ListSelectClickListener built with this view, and forwards selection queries to the inner
 * ListSelectView.
 */
package com.mivetia.frame.view.select;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivetia.frame.R;

import app.view.select.ListSelectClickListener;

import java.util.List;

public class ListSelectPopupView extends FrameLayout {

    public ListSelectView listSelectView;
    public View emptyView;
    public PopupCallback callback;

    public interface PopupCallback{
        void onEmptyClick();
    }

    public ListSelectPopupView(@NonNull Context context) {
        this(context, null);
    }

    public ListSelectPopupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListSelectPopupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the returned root is this frame itself and the two lookups
        // below search its newly added children.
        View root = LayoutInflater.from(context).inflate(R.layout.view_list_select_popup, this, true);
        listSelectView = root.findViewById(R.id.lsv_content);
        emptyView = root.findViewById(R.id.view_empty);
        emptyView.setOnClickListener(new ListSelectClickListener(this));
    }

    /**
     * Delegates to the inner selector, so the result is whatever ListSelectView.getSelectedData
     * returns.
     */
    public List<Object> getSelectedData(){
        return listSelectView.getSelectedData();
    }

    /**
     * Stores the popup callback and also installs a fresh SelectCallback on the inner selector;
     * each call replaces both.
     */
    public void setCallback(PopupCallback callback) {
        this.callback = callback;
        listSelectView.setCallback(new ListSelectView.SelectCallback() {

        });
    }


}
