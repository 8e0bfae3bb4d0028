/*
 * Gives typed access to the viewholder_matches_analysis1 layout: a LinearLayout root with a
 * FrameLayout and five TextViews. The inflate overloads create the layout and pass its root to
 * bind. bind finds each child by ID in declaration order and builds the binding only when all six
 * are present. The FrameLayout and the TextView with the similar turn_around name are separate
 * IDs, found and checked separately.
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

public final class ViewholderMatchesAnalysis1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under its own ID, fl_turn_around, separately from tvTurnAround, so hiding or changing
   * one does not affect the other reference.
   */
  @NonNull
  public final FrameLayout flTurnAround;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTurnAround;

  public ViewholderMatchesAnalysis1Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTurnAround, @NonNull TextView tvAwayName,
      @NonNull TextView tvHomeName, @NonNull TextView tvScore, @NonNull TextView tvTime,
      @NonNull TextView tvTurnAround) {
    this.rootView = rootView;
    this.flTurnAround = flTurnAround;
    this.tvAwayName = tvAwayName;
    this.tvHomeName = tvHomeName;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTurnAround = tvTurnAround;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMatchesAnalysis1Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMatchesAnalysis1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the return value as this layout's own root
    // while still using the parent's layout params.
    View root = inflater.inflate(R.layout.viewholder_matches_analysis1, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMatchesAnalysis1Binding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the ID that was not found.
    int id;
    // A null from any lookup jumps to the exception. For example, a layout that lacks tv_score
    // passes fl_turn_around, tv_away_name and tv_home_name first, then fails on tv_score without
    // checking tv_time.
    missingId: {
      id = R.id.fl_turn_around;
      FrameLayout flTurnAround = rootView.findViewById(id);
      if (flTurnAround == null) {
        break missingId;
      }

      id = R.id.tv_away_name;
      TextView tvAwayName = rootView.findViewById(id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = rootView.findViewById(id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_turn_around;
      TextView tvTurnAround = rootView.findViewById(id);
      if (tvTurnAround == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; every child reference passed
      // here is already known to be non-null.
      return new ViewholderMatchesAnalysis1Binding((LinearLayout) rootView, flTurnAround,
          tvAwayName, tvHomeName, tvScore, tvTime, tvTurnAround);
    }
    // Turns the failed numeric ID into a name such as package:id/tv_time for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
