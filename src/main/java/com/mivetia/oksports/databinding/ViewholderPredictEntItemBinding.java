/*
 * Binds a two-sided row in which each side has its own LinearLayout, a name label and a value
 * label, all under a LinearLayout root. inflate builds the tree and then calls bind, which
 * resolves the six children in a fixed order, left containers first, then names, then values. It
 * throws naming the first one absent. The paired fields are references only, and filling either
 * side is left to the caller.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

/**
 * Binding for viewholder_predict_ent_item: one option of an entertainment question.
 */
public final class ViewholderPredictEntItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The left container; tv_name_left and tv_value_left are bound as separate fields, so they need
   * not be reached through it.
   */
  @NonNull
  public final LinearLayout llContentLeft;

  @NonNull
  public final LinearLayout llContentRight;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvValueLeft;

  @NonNull
  public final TextView tvValueRight;

  public ViewholderPredictEntItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentLeft, @NonNull LinearLayout llContentRight,
      @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight, @NonNull TextView tvValueLeft,
      @NonNull TextView tvValueRight) {
    this.rootView = rootView;
    this.llContentLeft = llContentLeft;
    this.llContentRight = llContentRight;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvValueLeft = tvValueLeft;
    this.tvValueRight = tvValueRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPredictEntItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with its root-element layout params not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPredictEntItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching stays with the addView below and never
    // with the inflater.
    View root = inflater.inflate(R.layout.viewholder_predict_ent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPredictEntItemBinding bind(@NonNull View rootView) {
    // id holds the first view that is not found.
    int id;
    missingId: {
      // Both containers are checked before any label, so a layout missing ll_content_right and
      // tv_name_left reports ll_content_right.
      id = R.id.ll_content_left;
      LinearLayout llContentLeft = rootView.findViewById(id);
      if (llContentLeft == null) {
        break missingId;
      }

      id = R.id.ll_content_right;
      LinearLayout llContentRight = rootView.findViewById(id);
      if (llContentRight == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      TextView tvNameLeft = rootView.findViewById(id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_right;
      TextView tvNameRight = rootView.findViewById(id);
      if (tvNameRight == null) {
        break missingId;
      }

      // Values are checked after names, so when only value labels are missing, tv_value_left is
      // reported before tv_value_right.
      id = R.id.tv_value_left;
      TextView tvValueLeft = rootView.findViewById(id);
      if (tvValueLeft == null) {
        break missingId;
      }

      id = R.id.tv_value_right;
      TextView tvValueRight = rootView.findViewById(id);
      if (tvValueRight == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ViewholderPredictEntItemBinding((LinearLayout) rootView, llContentLeft,
          llContentRight, tvNameLeft, tvNameRight, tvValueLeft, tvValueRight);
    }
    // The resource name for the id of the first missing child becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
