/*
 * Binds a LinearLayout root that contains two LinearLayout containers found by the ids llRank and
 * llSchedule. bind returns a binding only when both are present; otherwise it throws with the
 * missing one's resource name.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class LayoutItemTempScheduleRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llSchedule;

  public LayoutItemTempScheduleRankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRank, @NonNull LinearLayout llSchedule) {
    this.rootView = rootView;
    this.llRank = llRank;
    this.llSchedule = llSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTempScheduleRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTempScheduleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets a given parent supply
    // layout params; attachToParent true requires that parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_temp_schedule_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTempScheduleRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set for the error message.
    int id;
    missingId: {
      // These ids are camelCase, unlike the snake_case ids in the other bindings here, so the
      // layout must declare them exactly as llRank and llSchedule.
      id = R.id.llRank;
      LinearLayout llRank = rootView.findViewById(id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.llSchedule;
      LinearLayout llSchedule = rootView.findViewById(id);
      if (llSchedule == null) {
        break missingId;
      }

      // Example: if llSchedule is absent, llRank is found, id is left at R.id.llSchedule and the
      // thrown message names it; when both are found, the root is cast to LinearLayout.
      return new LayoutItemTempScheduleRankBinding((LinearLayout) rootView, llRank, llSchedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
