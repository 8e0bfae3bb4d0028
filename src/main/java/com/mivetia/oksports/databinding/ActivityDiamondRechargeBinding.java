/*
 * Binds the diamond recharge layout's SmartRefreshLayout, RecyclerView and PageStatusView to final
 * fields under a LinearLayout root. The inflate methods inflate the layout, attach it to the
 * parent only when asked to, and then call bind. bind either finds all three views and returns the
 * binding, or stops at the first missing one and throws a NullPointerException that names its
 * resource.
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

public final class ActivityDiamondRechargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Its id is refreshLayout in camel case, unlike rv_diamond_recharge, so renaming either id in
   * the layout also means updating its lookup in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDiamondRecharge;

  @NonNull
  public final PageStatusView viewPageStatus;

  public ActivityDiamondRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDiamondRecharge,
      @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvDiamondRecharge = rvDiamondRecharge;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the addView below as the single place where the root joins
    // the parent; a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_diamond_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondRechargeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The lookup order, refreshLayout, then rv_diamond_recharge, then viewPageStatus, decides
    // which id is reported when more than one view is missing.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_diamond_recharge;
      RecyclerView rvDiamondRecharge = rootView.findViewById(id);
      if (rvDiamondRecharge == null) {
        break missingId;
      }

      id = R.id.viewPageStatus;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // The cast to LinearLayout is made only after every lookup has succeeded, and it throws
      // ClassCastException for a root of any other type.
      return new ActivityDiamondRechargeBinding((LinearLayout) rootView, refreshLayout,
          rvDiamondRecharge, viewPageStatus);
    }
    // If rv_diamond_recharge is the view that is missing, id holds R.id.rv_diamond_recharge at
    // this point, and getResourceName turns that into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
