/*
 * Binds a selectable list item: a ConstraintLayout root with a selection indicator image and a
 * value text view. inflate builds the tree from R.layout.layout_item_choose and calls bind. bind
 * requires both children and builds the holder only when both are found; otherwise it throws
 * naming the first one missing.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class LayoutItemChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvItemVal;

  public LayoutItemChooseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvItemVal) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvItemVal = tvItemVal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the root is not attached yet. addView attaches it only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null jumps past the return to the error path below, leaving id set
    // to that lookup's ID.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_item_val;
      TextView tvItemVal = rootView.findViewById(id);
      if (tvItemVal == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's root has
      // another type.
      return new LayoutItemChooseBinding((ConstraintLayout) rootView, ivSelect, tvItemVal);
    }
    // Turns the failing ID into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
