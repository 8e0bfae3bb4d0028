/*
 * Binds the three child views of the diamond detail list layout, a RecyclerView, a
 * SmartRefreshLayout and a PageStatusView, to final fields under a LinearLayout root. Both inflate
 * methods end in bind. bind looks each view up by id in a fixed order and either returns a
 * complete binding or throws a NullPointerException naming the first missing resource.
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

public final class ActivityDiamondDetailListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView detailListRv;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final PageStatusView viewPageStatus;

  public ActivityDiamondDetailListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDiamondDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to shape the root's layout params. Any attaching happens in the
    // next step, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_diamond_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondDetailListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // findViewById also compares rootView's own id, so a root that carries one of these ids
    // satisfies that lookup itself.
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

      // Reaching this line means all three lookups returned views. The LinearLayout cast is the
      // only remaining way for bind to fail, and it fails with a ClassCastException.
      return new ActivityDiamondDetailListBinding((LinearLayout) rootView, detailListRv,
          srlContent, viewPageStatus);
    }
    // For example, if only srl_content is absent, id still holds R.id.srl_content here, so the
    // message names that resource and the viewPageStatus lookup is never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
