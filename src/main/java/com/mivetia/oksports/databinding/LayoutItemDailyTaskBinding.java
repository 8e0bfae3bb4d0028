/*
 * Binds the layout_item_daily_task layout, a ConstraintLayout holding a RecyclerView and a
 * TextView. inflate creates the tree and passes it to bind, which resolves both children by id and
 * throws an exception naming the first one missing. Nothing here sets the RecyclerView's adapter
 * or layout manager.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class LayoutItemDailyTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDailyTask;

  @NonNull
  public final TextView tvDailyTask;

  public LayoutItemDailyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDailyTask, @NonNull TextView tvDailyTask) {
    this.rootView = rootView;
    this.rvDailyTask = rvDailyTask;
    this.tvDailyTask = tvDailyTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDailyTaskBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // rv_daily_task is checked before tv_daily_task, so if both are missing the error names
    // rv_daily_task.
    missingId: {
      id = R.id.rv_daily_task;
      RecyclerView rvDailyTask = rootView.findViewById(id);
      if (rvDailyTask == null) {
        break missingId;
      }

      id = R.id.tv_daily_task;
      TextView tvDailyTask = rootView.findViewById(id);
      if (tvDailyTask == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutItemDailyTaskBinding((ConstraintLayout) rootView, rvDailyTask, tvDailyTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating means bind always receives the inflated layout root. If
    // the inflater attached the view itself, it would return the parent instead.
    View root = inflater.inflate(R.layout.layout_item_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
