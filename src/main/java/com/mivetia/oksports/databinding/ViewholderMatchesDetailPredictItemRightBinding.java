/*
 * Provides final typed references to the views of the viewholder_matches_detail_predict_item_right
 * layout, whose root is a ConstraintLayout. inflate inflates the resource, optionally adds it to a
 * parent, and passes the root to bind. bind searches for each of the eight child ids in turn and
 * builds the binding only after every lookup returns a view. The first null result ends the search
 * and produces a NullPointerException naming that resource.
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

public final class ViewholderMatchesDetailPredictItemRightBinding implements ViewBinding {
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
   * Declared as View rather than a subclass, so bind does no cast for it.
   */
  @NonNull
  public final View viewBg;

  /**
   * Stores the views unchanged without lookups or null checks.
   */
  public ViewholderMatchesDetailPredictItemRightBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewholderMatchesDetailPredictItemRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMatchesDetailPredictItemRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent.addView attaches the root and parent must be non-null; with
    // false, parent only supplies layout params.
    View root = inflater.inflate(R.layout.viewholder_matches_detail_predict_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMatchesDetailPredictItemRightBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Each id is written before its lookup, so on a break id names the first missing view; with
    // only tv_name absent, the message reports tv_name.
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
      // Any view with this id satisfies the lookup, whatever its class.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ViewholderMatchesDetailPredictItemRightBinding((ConstraintLayout) rootView, flCoin,
          ivOddsArrow, llContent, tvCoin, tvName, tvOdds, tvWin, viewBg);
    }
    // Turns id into its full resource name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
