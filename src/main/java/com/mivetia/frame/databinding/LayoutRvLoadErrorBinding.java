/*
 * Wraps the layout_rv_load_error layout. The binding needs no child views, so it exposes only its
 * FrameLayout root through getRoot. inflate builds the tree and calls bind, which does no lookups
 * and only checks for null and casts.
 */
package com.mivetia.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.R;

public final class LayoutRvLoadErrorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutRvLoadErrorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_rv_load_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvLoadErrorBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any FrameLayout root is accepted; any other type throws ClassCastException.
    return new LayoutRvLoadErrorBinding((FrameLayout) rootView);
  }
}
