/*
 * Wraps a layout whose root is itself a RecyclerView, so there is nothing to look up by id.
 * inflate builds the view and calls bind, and both fields end up holding that one object.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ViewHomeHeaderMatchesBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvContent;

    public ViewHomeHeaderMatchesBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeHeaderMatchesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeHeaderMatchesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_home_header_matches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeHeaderMatchesBinding bind(@NonNull View rootView) {
        // Casting null would not throw, so without this check a null would be stored in both
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here; rvContent and rootView are the
        // same object.
        RecyclerView rvContent = (RecyclerView) rootView;

        return new ViewHomeHeaderMatchesBinding((RecyclerView) rootView, rvContent);
    }
}
