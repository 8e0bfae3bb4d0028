/*
 * Gives typed references to a purchase history screen made of a RecyclerView inside a
 * SmartRefreshLayout plus a page status view. inflate builds R.layout.activity_purchase_history
 * and passes it to bind. bind checks three ids and either throws naming the first absent one or
 * builds the binding.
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

public final class ActivityPurchaseHistoryBinding implements ViewBinding {
  /**
   * The object given to bind, narrowed to LinearLayout; unlike the other screens, this root is not
   * a FrameLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView detailListRv;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final PageStatusView viewPageStatus;

  public ActivityPurchaseHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView detailListRv, @NonNull SmartRefreshLayout srlContent,
      @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.detailListRv = detailListRv;
    this.srlContent = srlContent;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchase_history, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checked in the order detail_list_rv, srl_content, viewPageStatus, so with the list and the
    // refresh layout both absent, the message names detail_list_rv.
    missingId: {
      id = R.id.detail_list_rv;
      RecyclerView detailListRv = rootView.findViewById(id);
      if (detailListRv == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SmartRefreshLayout srlContent = rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.viewPageStatus;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all three ids
      // have been found.
      return new ActivityPurchaseHistoryBinding((LinearLayout) rootView, detailListRv, srlContent,
          viewPageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
