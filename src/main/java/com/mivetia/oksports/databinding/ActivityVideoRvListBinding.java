/*
 * Gives typed access to the views of R.layout.activity_video_rv_list under a FrameLayout root: a
 * back icon, a Lottie animation, a SmartRefreshLayout, a RecyclerView and two status views.
 * inflate creates the tree and passes its root to bind. bind resolves each child by ID in
 * declaration order, then either returns the binding or throws a NullPointerException carrying the
 * resource name of the first missing ID. Because the constructor performs no checks, only
 * instances from bind carry verified references.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

public final class ActivityVideoRvListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icoBack;

  @NonNull
  public final LottieAnimationView lottieLike;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * statusView and viewPageStatus are distinct views with separate IDs, status_view and
   * view_page_status, and both are required.
   */
  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final PageStatusView viewPageStatus;

  public ActivityVideoRvListBinding(@NonNull FrameLayout rootView, @NonNull ImageView icoBack,
      @NonNull LottieAnimationView lottieLike, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull FrameLayout statusView,
      @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.icoBack = icoBack;
    this.lottieLike = lottieLike;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.statusView = statusView;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; adding it to the
    // parent is a separate step.
    View root = inflater.inflate(R.layout.activity_video_rv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRvListBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so the error path can name it.
    int id;
    missingId: {
      id = R.id.ico_back;
      ImageView icoBack = rootView.findViewById(id);
      if (icoBack == null) {
        break missingId;
      }

      id = R.id.lottie_like;
      LottieAnimationView lottieLike = rootView.findViewById(id);
      if (lottieLike == null) {
        break missingId;
      }

      // Uses R.id.refreshLayout, spelled in camel case unlike the other IDs here; a rename in the
      // layout has to keep this reference in step.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.status_view;
      FrameLayout statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.view_page_status;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded.
      return new ActivityVideoRvListBinding((FrameLayout) rootView, icoBack, lottieLike,
          refreshLayout, rvList, statusView, viewPageStatus);
    }
    // Example: a layout without lottie_like stops right after ico_back is found, so the message
    // names lottie_like even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
