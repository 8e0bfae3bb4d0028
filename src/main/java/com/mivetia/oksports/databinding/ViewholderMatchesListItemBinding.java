/*
 * Keeps direct references to the views of the matches list item layout, so a list adapter can fill
 * in text, images and the live animation without searching the tree again for each row. A caller
 * either inflates the layout through one of the two inflate methods or passes an existing view
 * tree to bind. Both paths end in bind, which finds every child by id and builds the holder
 * through the constructor. The root must be a ConstraintLayout and all eighteen child views must
 * be present, or bind throws instead of returning a partly filled holder.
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

import com.airbnb.lottie.LottieAnimationView;
import com.mivetia.oksports.R;
import com.mivetia.oksports.view.CustomFontTextView;
import com.mivetia.oksports.view.PredictTagView;

/**
 * Every field is public and final and is set once in the constructor, so callers read the views
 * directly and a holder never changes which view a field points to.
 */
public final class ViewholderMatchesListItemBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; it is the same object that was
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView civAway;

  @NonNull
  public final ImageView civHome;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout flOkPrediction;

  @NonNull
  public final FrameLayout flPredictionNow;

  @NonNull
  public final ImageView ivFavorites;

  /**
   * Although its name reads like an image, this is a Lottie animation view, so callers drive it
   * with animation calls rather than only setting a drawable.
   */
  @NonNull
  public final LottieAnimationView ivLive;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvIntelligence;

  @NonNull
  public final TextView tvOkPrediction;

  @NonNull
  public final CustomFontTextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final View viewLine;

  @NonNull
  public final PredictTagView viewPredictTag;

  /**
   * Stores each reference as given, with no checks of its own; bind is the path that ensures none
   * of them is null, so direct callers must pass non-null views themselves.
   */
  public ViewholderMatchesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView civAway, @NonNull ImageView civHome, @NonNull FrameLayout fl1,
      @NonNull FrameLayout flOkPrediction, @NonNull FrameLayout flPredictionNow,
      @NonNull ImageView ivFavorites, @NonNull LottieAnimationView ivLive, @NonNull LinearLayout ll2,
      @NonNull TextView tvAway, @NonNull TextView tvDate, @NonNull TextView tvHome,
      @NonNull TextView tvIntelligence, @NonNull TextView tvOkPrediction,
      @NonNull CustomFontTextView tvScore, @NonNull TextView tvStatus, @NonNull TextView tvStatus2,
      @NonNull View viewLine, @NonNull PredictTagView viewPredictTag) {
    this.rootView = rootView;
    this.civAway = civAway;
    this.civHome = civHome;
    this.fl1 = fl1;
    this.flOkPrediction = flOkPrediction;
    this.flPredictionNow = flPredictionNow;
    this.ivFavorites = ivFavorites;
    this.ivLive = ivLive;
    this.ll2 = ll2;
    this.tvAway = tvAway;
    this.tvDate = tvDate;
    this.tvHome = tvHome;
    this.tvIntelligence = tvIntelligence;
    this.tvOkPrediction = tvOkPrediction;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvStatus2 = tvStatus2;
    this.viewLine = viewLine;
    this.viewPredictTag = viewPredictTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent, so the root's layout attributes have no
   * container to resolve against when the tree is built.
   */
  @NonNull
  public static ViewholderMatchesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMatchesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent
    // instead of the item root. The parent only supplies layout params, and attaching is done
    // separately below so that bind always receives the item's own root.
    View root = inflater.inflate(R.layout.viewholder_matches_list_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMatchesListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Leaving this block early skips the return and falls through to the exception, with id still
    // holding the last id tried. For example, if civ_away and civ_home are found but fl1 is not,
    // id equals R.id.fl1 when control leaves the block.
    missingId: {
      id = R.id.civ_away;
      // findViewById searches rootView itself and all of its descendants and returns the first
      // match, so an id used twice in the layout resolves to whichever view is found first.
      ImageView civAway = rootView.findViewById(id);
      if (civAway == null) {
        break missingId;
      }

      id = R.id.civ_home;
      ImageView civHome = rootView.findViewById(id);
      if (civHome == null) {
        break missingId;
      }

      id = R.id.fl1;
      FrameLayout fl1 = rootView.findViewById(id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.fl_ok_prediction;
      FrameLayout flOkPrediction = rootView.findViewById(id);
      if (flOkPrediction == null) {
        break missingId;
      }

      id = R.id.fl_prediction_now;
      FrameLayout flPredictionNow = rootView.findViewById(id);
      if (flPredictionNow == null) {
        break missingId;
      }

      id = R.id.iv_favorites;
      ImageView ivFavorites = rootView.findViewById(id);
      if (ivFavorites == null) {
        break missingId;
      }

      id = R.id.iv_live;
      LottieAnimationView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tv_away;
      TextView tvAway = rootView.findViewById(id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_intelligence;
      TextView tvIntelligence = rootView.findViewById(id);
      if (tvIntelligence == null) {
        break missingId;
      }

      id = R.id.tv_ok_prediction;
      TextView tvOkPrediction = rootView.findViewById(id);
      if (tvOkPrediction == null) {
        break missingId;
      }

      id = R.id.tv_score;
      CustomFontTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      TextView tvStatus2 = rootView.findViewById(id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_predict_tag;
      PredictTagView viewPredictTag = rootView.findViewById(id);
      if (viewPredictTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, so bind rejects
      // such a tree even when every child id is found.
      return new ViewholderMatchesListItemBinding((ConstraintLayout) rootView, civAway, civHome,
          fl1, flOkPrediction, flPredictionNow, ivFavorites, ivLive, ll2, tvAway, tvDate, tvHome,
          tvIntelligence, tvOkPrediction, tvScore, tvStatus, tvStatus2, viewLine, viewPredictTag);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view in readable form instead of as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
