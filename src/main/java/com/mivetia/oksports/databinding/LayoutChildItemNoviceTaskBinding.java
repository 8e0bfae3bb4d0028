/*
 * Gives typed access to the views of the novice-task child item layout: a LinearLayout root
 * holding a finish button, a task-type icon, a coins label and a description. inflate creates the
 * tree from R.layout.layout_child_item_novice_task and delegates to bind. bind resolves the four
 * required children, failing fast on the first one that is absent, and stores them in final fields
 * alongside the root.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class LayoutChildItemNoviceTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnFinishTask;

  @NonNull
  public final ImageView iconTaskType;

  @NonNull
  public final TextView tvTaskCoins;

  @NonNull
  public final TextView tvTaskDesc;

  public LayoutChildItemNoviceTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFinishTask, @NonNull ImageView iconTaskType,
      @NonNull TextView tvTaskCoins, @NonNull TextView tvTaskDesc) {
    this.rootView = rootView;
    this.btnFinishTask = btnFinishTask;
    this.iconTaskType = iconTaskType;
    this.tvTaskCoins = tvTaskCoins;
    this.tvTaskDesc = tvTaskDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildItemNoviceTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildItemNoviceTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here. When attachToParent is true, addView attaches it
    // afterwards, which fails if parent is null.
    View root = inflater.inflate(R.layout.layout_child_item_novice_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildItemNoviceTaskBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block early skips the constructor and falls through to the error path,
    // with id still set to the lookup that failed. For example, if icon_task_type is absent,
    // btn_finish_task has already passed, and the error names icon_task_type.
    missingId: {
      id = R.id.btn_finish_task;
      TextView btnFinishTask = rootView.findViewById(id);
      if (btnFinishTask == null) {
        break missingId;
      }

      id = R.id.icon_task_type;
      ImageView iconTaskType = rootView.findViewById(id);
      if (iconTaskType == null) {
        break missingId;
      }

      id = R.id.tv_task_coins;
      TextView tvTaskCoins = rootView.findViewById(id);
      if (tvTaskCoins == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = rootView.findViewById(id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all lookups succeed.
      return new LayoutChildItemNoviceTaskBinding((LinearLayout) rootView, btnFinishTask,
          iconTaskType, tvTaskCoins, tvTaskDesc);
    }
    // The exception message joins a fixed prefix with the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
