/*
 * Wraps the layout_rv_load_finish layout, which has no child views the binding needs, so only the
 * FrameLayout root is exposed. inflate builds the tree and calls bind, which checks for null and
 * casts the root without any ID lookups.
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

public final class LayoutRvLoadFinishBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutRvLoadFinishBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvLoadFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvLoadFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root itself, so a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_rv_load_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvLoadFinishBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unchanged, so this check makes the failure happen here, with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new LayoutRvLoadFinishBinding((FrameLayout) rootView);
  }
}
