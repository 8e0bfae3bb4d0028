/*
 * Binds the fragment_home_special_child layout. inflate builds the view tree, and bind finds the
 * cover image, constraint container, recycler, refresh layout and status view under the root
 * FrameLayout. The constructor keeps them in final fields. Lookups run in a fixed order and the
 * first absent id aborts the whole bind with an exception, so a returned binding always holds all
 * five children.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;
import com.mivetia.oksports.view.BackgroundRecyclerView;

public final class FragmentHomeSpecialChildBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bgCover;

  @NonNull
  public final ConstraintLayout clFakeView;

  @NonNull
  public final BackgroundRecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final PageStatusView viewPageStatus;

  public FragmentHomeSpecialChildBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgCover, @NonNull ConstraintLayout clFakeView,
      @NonNull BackgroundRecyclerView rvContent, @NonNull SmartRefreshLayout srlContent,
      @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.bgCover = bgCover;
    this.clFakeView = clFakeView;
    this.rvContent = rvContent;
    this.srlContent = srlContent;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSpecialChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root carries no layout params derived from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSpecialChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches, so the result is always the layout's own root. When
    // attachToParent is true and parent is null, addView ends in a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_special_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSpecialChildBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on break, it still holds the id that failed.
    // For example, if rv_content is absent, bg_cover and cl_fake_view were already found and the
    // message names rv_content.
    missingId: {
      id = R.id.bg_cover;
      ImageView bgCover = rootView.findViewById(id);
      if (bgCover == null) {
        break missingId;
      }

      id = R.id.cl_fake_view;
      ConstraintLayout clFakeView = rootView.findViewById(id);
      if (clFakeView == null) {
        break missingId;
      }

      id = R.id.rv_content;
      BackgroundRecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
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

      // The root is cast to FrameLayout; a root of any other type throws ClassCastException here.
      return new FragmentHomeSpecialChildBinding((FrameLayout) rootView, bgCover, clFakeView,
          rvContent, srlContent, viewPageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
