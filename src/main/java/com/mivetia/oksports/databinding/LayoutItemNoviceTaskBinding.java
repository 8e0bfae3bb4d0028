/*
 * Binds a novice-task section whose ConstraintLayout root contains a RecyclerView and a TextView.
 * inflate builds the layout from resources and hands it to bind. bind locates rv_novice_task, then
 * tv_novice_task, and either constructs the binding or throws a NullPointerException naming the
 * missing id.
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

public final class LayoutItemNoviceTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the RecyclerView reference is kept; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvNoviceTask;

  @NonNull
  public final TextView tvNoviceTask;

  public LayoutItemNoviceTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNoviceTask, @NonNull TextView tvNoviceTask) {
    this.rootView = rootView;
    this.rvNoviceTask = rvNoviceTask;
    this.tvNoviceTask = tvNoviceTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNoviceTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNoviceTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent
    // without adding it yet; the if below does the adding.
    View root = inflater.inflate(R.layout.layout_item_novice_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNoviceTaskBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the last id looked up.
    int id;
    missingId: {
      id = R.id.rv_novice_task;
      RecyclerView rvNoviceTask = rootView.findViewById(id);
      if (rvNoviceTask == null) {
        break missingId;
      }

      id = R.id.tv_novice_task;
      TextView tvNoviceTask = rootView.findViewById(id);
      if (tvNoviceTask == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, after both lookups succeeded.
      return new LayoutItemNoviceTaskBinding((ConstraintLayout) rootView, rvNoviceTask,
          tvNoviceTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
