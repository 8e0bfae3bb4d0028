/*
 * Collects nine views of the viewholder_matches_detail_predict_item layout: a ConstraintLayout
 * root with a FrameLayout, a LinearLayout, an ImageView, four TextViews and one view kept as a
 * plain View. Instances come from bind, either called directly on a view or reached through
 * inflate, which inflates the resource first. bind resolves the eight children by id one at a
 * time. It gives up at the first missing one with a NullPointerException carrying its resource
 * name, so a returned binding never holds a null field.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ViewholderMatchesDetailPredictItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCoin;

  @NonNull
  public final ImageView ivOddsArrow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvWin;

  /**
   * Typed as plain View, so any widget class under view_bg is accepted without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Takes the views in field order and stores them unchanged; it performs no lookups itself.
   */
  public ViewholderMatchesDetailPredictItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCoin, @NonNull ImageView ivOddsArrow, @NonNull LinearLayout llContent,
      @NonNull TextView tvCoin, @NonNull TextView tvName, @NonNull TextView tvOdds,
      @NonNull TextView tvWin, @NonNull View viewBg) {
    this.rootView = rootView;
    this.flCoin = flCoin;
    this.ivOddsArrow = ivOddsArrow;
    this.llContent = llContent;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
    this.tvOdds = tvOdds;
    this.tvWin = tvWin;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMatchesDetailPredictItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMatchesDetailPredictItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added via parent.addView, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.viewholder_matches_detail_predict_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMatchesDetailPredictItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Ids are checked in this order; if both tv_coin and tv_win are absent, id stops at
    // R.id.tv_coin and that name is reported.
    missingId: {
      id = R.id.fl_coin;
      FrameLayout flCoin = (FrameLayout) rootView.findViewById(id);
      if (flCoin == null) {
        break missingId;
      }

      id = R.id.iv_odds_arrow;
      ImageView ivOddsArrow = (ImageView) rootView.findViewById(id);
      if (ivOddsArrow == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = (TextView) rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_odds;
      TextView tvOdds = (TextView) rootView.findViewById(id);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.tv_win;
      TextView tvWin = (TextView) rootView.findViewById(id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // No cast here, so this lookup fails only when no view with view_bg exists under the root.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // ConstraintLayout.
      return new ViewholderMatchesDetailPredictItemBinding((ConstraintLayout) rootView, flCoin,
          ivOddsArrow, llContent, tvCoin, tvName, tvOdds, tvWin, viewBg);
    }
    // getResourceName converts id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
