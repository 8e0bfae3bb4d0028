/*
 * Binds the layout_item_home_schedule_rank layout, a LinearLayout root holding two RelativeLayout
 * sections. inflate creates the tree, and bind resolves both sections by id and throws an
 * exception naming the first one missing. Callers reach the sections through the public final
 * fields.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class LayoutItemHomeScheduleRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final RelativeLayout rlSchedule;

  public LayoutItemHomeScheduleRankBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlRank, @NonNull RelativeLayout rlSchedule) {
    this.rootView = rootView;
    this.rlRank = rlRank;
    this.rlSchedule = rlSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHomeScheduleRankBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // rl_rank is checked before rl_schedule, so if both are missing the message names rl_rank.
    // Each id is the resource id assigned just before its lookup.
    missingId: {
      id = R.id.rl_rank;
      RelativeLayout rlRank = rootView.findViewById(id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.rl_schedule;
      RelativeLayout rlSchedule = rootView.findViewById(id);
      if (rlSchedule == null) {
        break missingId;
      }

      // Both sections were found, and the root is cast to LinearLayout; a different root type
      // throws ClassCastException.
      return new LayoutItemHomeScheduleRankBinding((LinearLayout) rootView, rlRank, rlSchedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutItemHomeScheduleRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHomeScheduleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false supplies layout params without adding the view.
    // Attaching happens below only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_home_schedule_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
