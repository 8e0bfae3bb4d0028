/*
 * Wraps the ConstraintLayout root of the layout_item_create_new_address layout, which exposes no
 * child views, so binding only checks and casts the root. Both inflate overloads lead into bind,
 * the one place the root is validated.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class LayoutItemCreateNewAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutItemCreateNewAddressBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCreateNewAddressBinding bind(@NonNull View rootView) {
    // The explicit check raises a named NullPointerException before the cast, since there are no
    // child lookups that could fail later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ConstraintLayout.
    return new LayoutItemCreateNewAddressBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static LayoutItemCreateNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCreateNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false still lets the inflater use parent's layout params.
    // Attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_item_create_new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
