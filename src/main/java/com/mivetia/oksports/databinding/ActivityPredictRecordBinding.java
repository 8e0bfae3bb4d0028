/*
 * Gives typed references to the views of the prediction record screen: an app bar with a
 * collapsing toolbar, a header view, tabs and a ViewPager. inflate builds the tree from
 * R.layout.activity_predict_record and passes it to bind. bind looks up thirteen ids under the
 * root in order and throws naming the first one that is absent. When all are present, it passes
 * them to the constructor, which stores them in final fields.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;
import com.mivetia.oksports.view.header.PredictRecordHeaderView;

public final class ActivityPredictRecordBinding implements ViewBinding {
  /**
   * The object given to bind, narrowed to FrameLayout and returned by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout ablContent;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout ctlContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PredictRecordHeaderView viewHeader;

  @NonNull
  public final PageStatusView viewPageStatus;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Only assigns each argument; it relies on bind to have located every view first.
   */
  public ActivityPredictRecordBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout ablContent, @NonNull CoordinatorLayout clContent,
      @NonNull CollapsingToolbarLayout ctlContent, @NonNull ImageView ivBack,
      @NonNull ImageView ivFilter, @NonNull RelativeLayout rlContent,
      @NonNull LinearLayout scrollContainer, @NonNull TabLayout tlTab, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull PredictRecordHeaderView viewHeader,
      @NonNull PageStatusView viewPageStatus, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ablContent = ablContent;
    this.clContent = clContent;
    this.ctlContent = ctlContent;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.rlContent = rlContent;
    this.scrollContainer = scrollContainer;
    this.tlTab = tlTab;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewHeader = viewHeader;
    this.viewPageStatus = viewPageStatus;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPredictRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPredictRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root itself; the parent only
    // informs the layout parameters.
    View root = inflater.inflate(R.layout.activity_predict_record, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result goes into a typed local. A view whose id matches but whose class differs,
   * say a plain View under vp_content, fails with ClassCastException at that assignment, not with
   * the missing-id message.
   */
  @NonNull
  public static ActivityPredictRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Ids are checked top to bottom, so with both cl_content and vp_content absent, the message
    // names cl_content.
    missingId: {
      id = R.id.abl_content;
      AppBarLayout ablContent = rootView.findViewById(id);
      if (ablContent == null) {
        break missingId;
      }

      id = R.id.cl_content;
      CoordinatorLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ctl_content;
      CollapsingToolbarLayout ctlContent = rootView.findViewById(id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      LinearLayout scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = rootView.findViewById(id);
      if (tlTab == null) {
        break missingId;
      }

      // The toolbar id is taken from the com.luck.picture.lib R class, not the app's R, so the
      // layout's toolbar must use that id.
      id = com.luck.picture.lib.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_header;
      PredictRecordHeaderView viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.viewPageStatus;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after all thirteen views have been found.
      return new ActivityPredictRecordBinding((FrameLayout) rootView, ablContent, clContent,
          ctlContent, ivBack, ivFilter, rlContent, scrollContainer, tlTab, toolbar, tvTitle,
          viewHeader, viewPageStatus, vpContent);
    }
    // The numeric id is turned back into its resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
