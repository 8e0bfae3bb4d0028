/*
 * Binds the activity_test_tiktok layout, a FrameLayout root holding a SmartRefreshLayout and a
 * VerticalViewPager, to typed fields. inflate builds the tree and hands it to bind, which returns
 * a binding only when both ids are found and otherwise throws.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivetia.oksports.R;
import com.mivetia.oksports.media.VerticalViewPager;

public final class ActivityTestTiktokBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final VerticalViewPager vp;

  public ActivityTestTiktokBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull VerticalViewPager vp) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout's own root comes back rather than parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestTiktokBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a null result breaks out with id naming the missing view.
    // For example, if refreshLayout is found but vp is absent, id equals R.id.vp at the break.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      VerticalViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is a FrameLayout.
      return new ActivityTestTiktokBinding((FrameLayout) rootView, refreshLayout, vp);
    }
    // The message carries the full resource name, for example "com.mivetia.oksports:id/vp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
