/*
 * Wraps a layout whose root FrameLayout is the only view exposed; bind looks up no children. The
 * inflate overloads inflate the layout unattached, optionally add it to the parent, then bind.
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

public final class ViewholderHomeHeaderMatchesArrowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewholderHomeHeaderMatchesArrowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHomeHeaderMatchesArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHomeHeaderMatchesArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the inflater hands back the FrameLayout root, not the
    // parent.
    View root = inflater.inflate(R.layout.viewholder_home_header_matches_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHomeHeaderMatchesArrowBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null root. A
    // root that is not a FrameLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewholderHomeHeaderMatchesArrowBinding((FrameLayout) rootView);
  }
}
