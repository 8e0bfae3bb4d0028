/*
 * Binds a row whose root is a FrameLayout wrapping a LinearLayout, with a text label tv_value.
 * inflate creates the tree and then calls bind, which requires ll_content and tv_value in that
 * order and throws naming the first one absent. Unlike the other rows here, the root type and
 * getRoot's return type are FrameLayout, so callers who cast the root have to expect that type.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

/**
 * Binding for viewholder_predict_coins: one coin amount chip of the predict order.
 */
public final class ViewholderPredictCoinsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The inner LinearLayout, separate from the FrameLayout root.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvValue;

  public ViewholderPredictCoinsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The covariant return type lets callers use FrameLayout methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static ViewholderPredictCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned FrameLayout has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPredictCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; the addView below attaches when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_predict_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPredictCoinsBinding bind(@NonNull View rootView) {
    // id holds the first view that is not found.
    int id;
    missingId: {
      // The inner layout is checked before the label, so a layout missing both reports ll_content.
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a layout whose root element is a LinearLayout would throw
      // ClassCastException here.
      return new ViewholderPredictCoinsBinding((FrameLayout) rootView, llContent, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
