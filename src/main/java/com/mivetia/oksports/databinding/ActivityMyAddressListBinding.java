/*
 * Binds the activity_my_address_list layout, exposing its RecyclerView and page status view as
 * final fields under a LinearLayout root. Every inflation goes through bind, which checks both
 * children in turn and throws a NullPointerException naming the first one missing.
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

import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

public final class ActivityMyAddressListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final PageStatusView viewPageStatus;

  public ActivityMyAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAddressList, @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.rvAddressList = rvAddressList;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so addView below is the only way it gets attached; with
    // attachToParent false the caller must place getRoot itself.
    View root = inflater.inflate(R.layout.activity_my_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddressListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The check order is rv_address_list, then viewPageStatus, so if both are absent only
    // rv_address_list is named.
    missingId: {
      id = R.id.rv_address_list;
      RecyclerView rvAddressList = (RecyclerView) rootView.findViewById(id);
      if (rvAddressList == null) {
        break missingId;
      }

      id = R.id.viewPageStatus;
      PageStatusView viewPageStatus = (PageStatusView) rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout,
      // even when both children were found.
      return new ActivityMyAddressListBinding((LinearLayout) rootView, rvAddressList,
          viewPageStatus);
    }
    // id still holds the last value assigned before the break, which is the id findViewById
    // returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
