/*
 * Wraps a nav bar layout whose ConstraintLayout root is also exposed as clContent, with four
 * ImageViews, a CustomFontTextView under tv_balance and a plain View under view_balance. inflate
 * inflates the layout without attaching it, adds it to the given parent only on request, and
 * passes the root to bind. bind casts the root first, then looks up the six children in a fixed
 * order and throws on the first one absent, naming its resource. Fields are final references to
 * views in the tree; the binding sets no text or visibility itself.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;
import com.mivetia.oksports.view.CustomFontTextView;

public final class LayoutPredictNavBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivPredictRank;

  @NonNull
  public final ImageView ivPredictRecord;

  /**
   * Typed as CustomFontTextView, so a plain TextView under tv_balance fails with a
   * ClassCastException during bind.
   */
  @NonNull
  public final CustomFontTextView tvBalance;

  /**
   * Typed as plain View, so a view of any class with the view_balance ID passes the lookup.
   */
  @NonNull
  public final View viewBalance;

  public LayoutPredictNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivCoin, @NonNull ImageView ivEdit,
      @NonNull ImageView ivPredictRank, @NonNull ImageView ivPredictRecord,
      @NonNull CustomFontTextView tvBalance, @NonNull View viewBalance) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCoin = ivCoin;
    this.ivEdit = ivEdit;
    this.ivPredictRank = ivPredictRank;
    this.ivPredictRecord = ivPredictRecord;
    this.tvBalance = tvBalance;
    this.viewBalance = viewBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPredictNavBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPredictNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_predict_nav, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the view is added before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPredictNavBinding bind(@NonNull View rootView) {
    // The root view itself is the content layout.
    ConstraintLayout clContent = (ConstraintLayout) rootView;

    // The cast just above throws a ClassCastException before any lookup when the root is not a
    // ConstraintLayout.
    int id;
    // For example, if iv_edit and tv_balance are both absent, the block is left at the iv_edit
    // check, so the error names iv_edit and tv_balance is never looked up.
    missingId: {
      id = R.id.iv_coin;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_predict_rank;
      ImageView ivPredictRank = rootView.findViewById(id);
      if (ivPredictRank == null) {
        break missingId;
      }

      id = R.id.iv_predict_record;
      ImageView ivPredictRecord = rootView.findViewById(id);
      if (ivPredictRecord == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      CustomFontTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.view_balance;
      View viewBalance = rootView.findViewById(id);
      if (viewBalance == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clContent.
      return new LayoutPredictNavBinding((ConstraintLayout) rootView, clContent, ivCoin, ivEdit,
          ivPredictRank, ivPredictRecord, tvBalance, viewBalance);
    }
    // id holds the ID of the first failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
