/*
 * Binds the layout holding a SmartRefreshLayout and a ViewPager2 under a FrameLayout root. inflate
 * builds R.layout.activity_video_recycler_list and hands its root to bind. bind returns an
 * instance only when both views are found and otherwise throws a NullPointerException naming the
 * missing ID.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivetia.oksports.R;

public final class ActivityVideoRecyclerListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 vp2;

  public ActivityVideoRecyclerListBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root. Attaching, if
    // requested, happens afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecyclerListBinding bind(@NonNull View rootView) {
    int id;
    // refreshLayout is checked before vp2, so when both are missing the error names refreshLayout.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout or this cast fails.
      return new ActivityVideoRecyclerListBinding((FrameLayout) rootView, refreshLayout, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
