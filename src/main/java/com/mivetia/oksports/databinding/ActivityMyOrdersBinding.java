/*
 * Binds the activity_my_orders layout, exposing its refreshLayout SmartRefreshLayout, its
 * rv_orders RecyclerView and its page status view found under a LinearLayout root. Callers either
 * inflate through an overload or pass an existing root to bind. Both paths end in bind, which
 * checks every child id before the constructor runs.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

public final class ActivityMyOrdersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final PageStatusView viewPageStatus;

  public ActivityMyOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvOrders,
      @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvOrders = rvOrders;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the addView branch is skipped and the parent is
    // never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_orders, parent, false);
    if (attachToParent) {
      // Attaches the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrdersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // refreshLayout is checked before rv_orders and viewPageStatus, so if rv_orders and
    // viewPageStatus are both missing, the error names rv_orders.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = (RecyclerView) rootView.findViewById(id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.viewPageStatus;
      PageStatusView viewPageStatus = (PageStatusView) rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // The cast applies to rootView as given, so calling bind on a root that is not a
      // LinearLayout fails here, after all three children were found.
      return new ActivityMyOrdersBinding((LinearLayout) rootView, refreshLayout, rvOrders,
          viewPageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
