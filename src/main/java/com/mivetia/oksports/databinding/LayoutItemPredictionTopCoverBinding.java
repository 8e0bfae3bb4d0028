/*
 * Wraps a layout whose root is a single ImageView, exposed both as rootView and as bannerCover.
 * bind checks only for a null root and casts it, with no child lookups.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class LayoutItemPredictionTopCoverBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView bannerCover;

  public LayoutItemPredictionTopCoverBinding(@NonNull ImageView rootView,
      @NonNull ImageView bannerCover) {
    this.rootView = rootView;
    this.bannerCover = bannerCover;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPredictionTopCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPredictionTopCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_prediction_top_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPredictionTopCoverBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message "rootView" before any cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bannerCover is the root itself, not a child, so both fields name one view; a root that is
    // not an ImageView throws ClassCastException here.
    ImageView bannerCover = (ImageView) rootView;

    return new LayoutItemPredictionTopCoverBinding((ImageView) rootView, bannerCover);
  }
}
