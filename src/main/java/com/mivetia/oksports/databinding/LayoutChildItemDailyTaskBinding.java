/*
 * Holds typed, final references to the views of the daily-task child item layout, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.layout_child_item_daily_task and passes it to bind. bind checks that the five required
 * child views exist and then wraps them with the root in one holder. bind can also be called on a
 * view that was inflated elsewhere, and getRoot hands back the same root it received.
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

public final class LayoutChildItemDailyTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTaskCompleteState;

  @NonNull
  public final ImageView iconDailyTaskType;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final TextView tvGetCoins;

  @NonNull
  public final TextView tvTaskDesc;

  public LayoutChildItemDailyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTaskCompleteState, @NonNull ImageView iconDailyTaskType,
      @NonNull ImageView ivCoins, @NonNull TextView tvGetCoins, @NonNull TextView tvTaskDesc) {
    this.rootView = rootView;
    this.btnTaskCompleteState = btnTaskCompleteState;
    this.iconDailyTaskType = iconDailyTaskType;
    this.ivCoins = ivCoins;
    this.tvGetCoins = tvGetCoins;
    this.tvTaskDesc = tvTaskDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached, so the
    // caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false means the inflater uses parent only to build layout params for the root.
    // Attaching is done by the addView call below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_child_item_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildItemDailyTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing view's ID. Checks run in a fixed order and stop at the first failure, so later views
    // are never looked up once one is absent.
    missingId: {
      id = R.id.btn_task_complete_state;
      TextView btnTaskCompleteState = rootView.findViewById(id);
      if (btnTaskCompleteState == null) {
        break missingId;
      }

      id = R.id.icon_daily_task_type;
      ImageView iconDailyTaskType = rootView.findViewById(id);
      if (iconDailyTaskType == null) {
        break missingId;
      }

      id = R.id.iv_coins;
      ImageView ivCoins = rootView.findViewById(id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.tv_get_coins;
      TextView tvGetCoins = rootView.findViewById(id);
      if (tvGetCoins == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = rootView.findViewById(id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // five children were found.
      return new LayoutChildItemDailyTaskBinding((ConstraintLayout) rootView, btnTaskCompleteState,
          iconDailyTaskType, ivCoins, tvGetCoins, tvTaskDesc);
    }
    // Only reached through a break. getResourceName turns the numeric ID into its
    // package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
