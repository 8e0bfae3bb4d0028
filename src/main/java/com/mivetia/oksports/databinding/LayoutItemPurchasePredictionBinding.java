/*
 * Gives typed access to a row layout: a ConstraintLayout root with two images, six text views and
 * a custom-font score view. inflate creates the tree and passes it to bind. bind resolves the nine
 * children by id in declaration order and returns a binding only if every one is present;
 * otherwise it throws, naming the first gap.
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
import com.mivetia.oksports.view.CustomFontTextView;

/**
 * Uses the civ_away, civ_home, tv_away, tv_home, tv_pay_state, tv_score and tv_time ids that
 * LayoutItemPredictionBinding also looks up, and adds tv_diamond_num and tv_play_type_name.
 */
public final class LayoutItemPurchasePredictionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView civAway;

  @NonNull
  public final ImageView civHome;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvPlayTypeName;

  @NonNull
  public final CustomFontTextView tvScore;

  @NonNull
  public final TextView tvTime;

  public LayoutItemPurchasePredictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView civAway, @NonNull ImageView civHome, @NonNull TextView tvAway,
      @NonNull TextView tvDiamondNum, @NonNull TextView tvHome, @NonNull TextView tvPayState,
      @NonNull TextView tvPlayTypeName, @NonNull CustomFontTextView tvScore,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civAway = civAway;
    this.civHome = civHome;
    this.tvAway = tvAway;
    this.tvDiamondNum = tvDiamondNum;
    this.tvHome = tvHome;
    this.tvPayState = tvPayState;
    this.tvPlayTypeName = tvPlayTypeName;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPurchasePredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which gives no parent layout params and does
    // no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPurchasePredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the root is attached only by the addView call below.
    // attachToParent true therefore requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_item_purchase_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPurchasePredictionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.civ_away;
      // Each lookup searches the whole subtree under rootView, not only its direct children.
      ImageView civAway = rootView.findViewById(id);
      if (civAway == null) {
        break missingId;
      }

      id = R.id.civ_home;
      ImageView civHome = rootView.findViewById(id);
      if (civHome == null) {
        break missingId;
      }

      id = R.id.tv_away;
      TextView tvAway = rootView.findViewById(id);
      if (tvAway == null) {
        break missingId;
      }

      // Example: a row missing tv_diamond_num passes the three earlier lookups, breaks with id at
      // R.id.tv_diamond_num, and never reaches tv_home or later ids.
      id = R.id.tv_diamond_num;
      TextView tvDiamondNum = rootView.findViewById(id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_pay_state;
      TextView tvPayState = rootView.findViewById(id);
      if (tvPayState == null) {
        break missingId;
      }

      id = R.id.tv_play_type_name;
      TextView tvPlayTypeName = rootView.findViewById(id);
      if (tvPlayTypeName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      CustomFontTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order; the
      // root must be a ConstraintLayout for the cast to succeed.
      return new LayoutItemPurchasePredictionBinding((ConstraintLayout) rootView, civAway, civHome,
          tvAway, tvDiamondNum, tvHome, tvPayState, tvPlayTypeName, tvScore, tvTime);
    }
    // The numeric id is turned into its full resource name so the exception text identifies the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
