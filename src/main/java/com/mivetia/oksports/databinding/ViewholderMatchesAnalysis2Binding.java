/*
 * Holds typed references to the five text views of the viewholder_matches_analysis2 layout, whose
 * root is a LinearLayout. Callers get an instance in one of two ways: from inflate, which builds
 * the layout and hands the new root to bind, or from bind directly on an already inflated view.
 * bind looks up each child by resource id in a fixed order. It stops at the first one not found
 * and throws with that id's resource name, so a finished instance holds all five views non-null.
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

public final class ViewholderMatchesAnalysis2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVs;

  /**
   * Stores the given views as they are and does no lookup or null check, so it relies on bind or
   * the caller for non-null arguments.
   */
  public ViewholderMatchesAnalysis2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAway, @NonNull TextView tvHome, @NonNull TextView tvInterval,
      @NonNull TextView tvTime, @NonNull TextView tvVs) {
    this.rootView = rootView;
    this.tvAway = tvAway;
    this.tvHome = tvHome;
    this.tvInterval = tvInterval;
    this.tvTime = tvTime;
    this.tvVs = tvVs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMatchesAnalysis2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMatchesAnalysis2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for the root's layout params without
    // adding it. Attachment happens only in the next step, and when attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.viewholder_matches_analysis2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMatchesAnalysis2Binding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Each lookup sets id before calling findViewById, so breaking out leaves id at the first view
    // in this order that was not found; with tv_away present and tv_home absent, id ends as
    // R.id.tv_home.
    missingId: {
      id = R.id.tv_away;
      TextView tvAway = (TextView) rootView.findViewById(id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = (TextView) rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      TextView tvInterval = (TextView) rootView.findViewById(id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vs;
      TextView tvVs = (TextView) rootView.findViewById(id);
      if (tvVs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout, even
      // when all five children were found.
      return new ViewholderMatchesAnalysis2Binding((LinearLayout) rootView, tvAway, tvHome,
          tvInterval, tvTime, tvVs);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
