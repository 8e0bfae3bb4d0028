/*
 * Wraps a layout whose FrameLayout root holds one required ImageView. inflate builds the tree and
 * calls bind, which finds ivContent by id and either returns a binding with the root and that
 * image or throws naming the missing id.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ViewHomeItemHeaderBannerItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivContent;

    public ViewHomeItemHeaderBannerItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivContent) {
        this.rootView = rootView;
        this.ivContent = ivContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeItemHeaderBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeItemHeaderBannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies LayoutParams here; attaching happens below and needs
        // that parent.
        View root = inflater.inflate(R.layout.view_home_item_header_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeItemHeaderBannerItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block works as in the larger bindings even with one lookup: a missing
        // ivContent breaks out with id still set for the message.
        missingId: {
            id = R.id.ivContent;
            ImageView ivContent = (ImageView) rootView.findViewById(id);
            if (ivContent == null) {
                break missingId;
            }

            // The root cast runs after the lookup, so a root that contains ivContent but is not a
            // FrameLayout throws ClassCastException.
            return new ViewHomeItemHeaderBannerItemBinding((FrameLayout) rootView, ivContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
