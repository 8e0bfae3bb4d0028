/*
 * Exposes the children of the viewholder_matches_detail_predict_item_left layout as typed final
 * fields under a ConstraintLayout root. inflate turns the layout resource into views and
 * immediately calls bind on the result. bind runs eight findViewById lookups in a fixed order and
 * returns an instance only when all succeed. Otherwise it throws a NullPointerException whose
 * message holds the resource name of the first missing view.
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

public final class ViewholderMatchesDetailPredictItemLeftBinding implements ViewBinding {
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
   * Kept as a plain View, so the widget under view_bg can be of any class.
   */
  @NonNull
  public final View viewBg;

  /**
   * Copies each argument into its field with no validation, so callers other than bind must pass
   * found views themselves.
   */
  public ViewholderMatchesDetailPredictItemLeftBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewholderMatchesDetailPredictItemLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent, which leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMatchesDetailPredictItemLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with attachToRoot false and added only by the next step; a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.viewholder_matches_detail_predict_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMatchesDetailPredictItemLeftBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // The order fl_coin, iv_odds_arrow, ll_content, tv_coin, tv_name, tv_odds, tv_win, view_bg
    // decides which id is reported when several views are missing: the earliest one wins.
    missingId: {
      id = R.id.fl_coin;
      // A view with this id but another class makes the cast throw ClassCastException rather than
      // reaching the break.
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
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException here.
      return new ViewholderMatchesDetailPredictItemLeftBinding((ConstraintLayout) rootView, flCoin,
          ivOddsArrow, llContent, tvCoin, tvName, tvOdds, tvWin, viewBg);
    }
    // Only reached by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
