/*
 * Gives typed access to the fragment_home_child layout: a FrameLayout root containing an
 * ImageView, a ConstraintLayout, a RecyclerView, a SmartRefreshLayout and a PageStatusView. Either
 * inflate overload inflates the layout, attaches the root to a parent only when asked, and passes
 * the root to bind. bind checks all five ids in order and then builds the binding in one
 * constructor call. It throws a NullPointerException naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

public final class FragmentHomeChildBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bgCover;

  @NonNull
  public final ConstraintLayout clFakeView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final PageStatusView viewPageStatus;

  /**
   * Stores the views as given without validation. bind is the path that guarantees that each one
   * is non-null and found under rootView.
   */
  public FragmentHomeChildBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgCover,
      @NonNull ConstraintLayout clFakeView, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlContent, @NonNull PageStatusView viewPageStatus) {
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
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent makes the addView below throw before any binding is built.
    View root = inflater.inflate(R.layout.fragment_home_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChildBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id below.
    int id;
    missingId: {
      // bg_cover is looked up first, so a layout that lacks several of these views reports
      // bg_cover ahead of the others.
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
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SmartRefreshLayout srlContent = rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.view_page_status;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // Only reached when all five views are found. The root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new FragmentHomeChildBinding((FrameLayout) rootView, bgCover, clFakeView, rvContent,
          srlContent, viewPageStatus);
    }
    // Converts the integer id of the missing view into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
