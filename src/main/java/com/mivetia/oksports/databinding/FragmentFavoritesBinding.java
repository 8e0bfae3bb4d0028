/*
 * Holds references to the views of the fragment_favorites layout: a LinearLayout root with ten
 * required descendant views. These include a SmartRefreshLayout, a TabLayout, a ViewPager and a
 * PageStatusView, alongside image, text and layout views. inflate builds the hierarchy, adds it to
 * a parent only on request, and hands it to bind. bind resolves every id and either returns a
 * fully filled binding or throws. Since the fields are final, one binding maps to one hierarchy
 * for its whole life.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

/**
 * Implements ViewBinding, so generic code can obtain the root through getRoot without knowing the
 * concrete layout.
 */
public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final PageStatusView viewPageStatus;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Takes views assumed to live under rootView. It checks neither that relationship nor nullness.
   */
  public FragmentFavoritesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llContent, @NonNull LinearLayout llDel,
      @NonNull SmartRefreshLayout srlContent, @NonNull TabLayout tlTab, @NonNull TextView tvCancel,
      @NonNull TextView tvDel, @NonNull PageStatusView viewPageStatus, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.llContent = llContent;
    this.llDel = llDel;
    this.srlContent = srlContent;
    this.tlTab = tlTab;
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
    this.viewPageStatus = viewPageStatus;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    // When attachToParent is true and parent is null, parent.addView throws a NullPointerException
    // before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id below.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants, so how deeply a view is nested
      // does not matter. An id used twice resolves to the first match.
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = rootView.findViewById(id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SmartRefreshLayout srlContent = rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = rootView.findViewById(id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.view_page_status;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // vp_content is checked last, so a layout that lacks only this view fails after the nine
      // earlier ids were all found.
      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, otherwise ClassCastException is thrown after every
      // lookup succeeded.
      return new FragmentFavoritesBinding((LinearLayout) rootView, ivAdd, ivDelete, llContent,
          llDel, srlContent, tlTab, tvCancel, tvDel, viewPageStatus, vpContent);
    }
    // getResourceName turns the failing integer id into a package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
