/*
 * Wraps the viewholder_home_video_arrow layout, whose FrameLayout root is the only view exposed;
 * there are no child lookups, so binding cannot fail on a missing ID.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ViewholderHomeVideoArrowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewholderHomeVideoArrowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHomeVideoArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHomeVideoArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_home_video_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHomeVideoArrowBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null root throws with the message rootView, and a root
    // that is not a FrameLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewholderHomeVideoArrowBinding((FrameLayout) rootView);
  }
}
