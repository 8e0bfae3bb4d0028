/*
 * Binds the activity_my_task layout, combining direct view references with a nested
 * LayoutItemTotalCoinsBinding for the layoutCoin section. bind checks each id in order and wraps
 * the layoutCoin view in its own binding as soon as it is found. Only after all five lookups
 * succeed does it build this holder; the first missing id ends the process with a
 * NullPointerException naming it.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

public final class ActivityMyTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutBottomTask;

  /**
   * Holds the nested binding returned by LayoutItemTotalCoinsBinding.bind, not the raw view found
   * under R.id.layoutCoin.
   */
  @NonNull
  public final LayoutItemTotalCoinsBinding layoutCoin;

  @NonNull
  public final FrameLayout layoutTopTask;

  /**
   * Looked up under R.id.main_content, so renaming the field or the layout id means updating the
   * lookup in bind to match.
   */
  @NonNull
  public final NestedScrollView mainContent;

  @NonNull
  public final PageStatusView viewPageStatus;

  public ActivityMyTaskBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutBottomTask, @NonNull LayoutItemTotalCoinsBinding layoutCoin,
      @NonNull FrameLayout layoutTopTask, @NonNull NestedScrollView mainContent,
      @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.layoutBottomTask = layoutBottomTask;
    this.layoutCoin = layoutCoin;
    this.layoutTopTask = layoutTopTask;
    this.mainContent = mainContent;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTaskBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.layoutBottomTask;
      FrameLayout layoutBottomTask = (FrameLayout) rootView.findViewById(id);
      if (layoutBottomTask == null) {
        break missingId;
      }

      id = R.id.layoutCoin;
      // Fetched as a plain View because only its existence is checked here; any type handling is
      // left to LayoutItemTotalCoinsBinding.bind.
      View layoutCoin = rootView.findViewById(id);
      if (layoutCoin == null) {
        break missingId;
      }
      // The nested bind runs before layoutTopTask and the later views are looked up, so its
      // outcome comes before theirs.
      LayoutItemTotalCoinsBinding binding= LayoutItemTotalCoinsBinding.bind(layoutCoin);

      id = R.id.layoutTopTask;
      FrameLayout layoutTopTask = (FrameLayout) rootView.findViewById(id);
      if (layoutTopTask == null) {
        break missingId;
      }

      id = R.id.main_content;
      NestedScrollView mainContent = (NestedScrollView) rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.viewPageStatus;
      PageStatusView viewPageStatus = (PageStatusView) rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // binding, not the raw layoutCoin view, fills the layoutCoin field.
      return new ActivityMyTaskBinding((LinearLayout) rootView, layoutBottomTask, binding,
          layoutTopTask, mainContent, viewPageStatus);
    }
    // For example, a layout lacking main_content ends here with id equal to R.id.main_content,
    // after layoutBottomTask, layoutCoin and layoutTopTask were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
