/*
 * Holds typed references to the views of the activity_team_detail layout, whose root must be a
 * FrameLayout. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * fifteen ids under that root and wraps the status_bar view in its own LayoutStatusBarBinding.
 * Only after every lookup succeeds does it call the constructor, so each field of a returned
 * instance refers to a found view. If any id is absent, bind throws instead of returning.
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
import com.mivetia.oksports.view.header.TeamDetailHeaderView;

public final class ActivityTeamDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it, and bind fills it by casting the view it was
   * given to FrameLayout.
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
  public final ImageView ivFavorites;

  @NonNull
  public final ImageView ivPush;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final LinearLayout scrollContainer;

  /**
   * A nested binding rather than a View. bind finds status_bar as a plain View and lets
   * LayoutStatusBarBinding.bind resolve the views inside it.
   */
  @NonNull
  public final LayoutStatusBarBinding statusBar;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TeamDetailHeaderView viewHeader;

  @NonNull
  public final PageStatusView viewPageStatus;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Stores each reference as given, without checks. bind only calls it once every lookup has
   * returned non-null, so code calling it directly must supply real views itself.
   */
  public ActivityTeamDetailBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout ablContent,
      @NonNull CoordinatorLayout clContent, @NonNull CollapsingToolbarLayout ctlContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivFavorites, @NonNull ImageView ivPush,
      @NonNull RelativeLayout rlContent, @NonNull LinearLayout scrollContainer,
      @NonNull LayoutStatusBarBinding statusBar, @NonNull TabLayout tlTab, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull TeamDetailHeaderView viewHeader,
      @NonNull PageStatusView viewPageStatus, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ablContent = ablContent;
    this.clContent = clContent;
    this.ctlContent = ctlContent;
    this.ivBack = ivBack;
    this.ivFavorites = ivFavorites;
    this.ivPush = ivPush;
    this.rlContent = rlContent;
    this.scrollContainer = scrollContainer;
    this.statusBar = statusBar;
    this.tlTab = tlTab;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewHeader = viewHeader;
    this.viewPageStatus = viewPageStatus;
    this.vpContent = vpContent;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use the root as a
   * FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater has no LayoutParams to
   * build for the root, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That way inflate returns the layout's own root rather
    // than parent, and parent only supplies LayoutParams; the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_team_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, id still holds the view that could not be
    // found.
    int id;
    // The labeled block is the single exit for every failed lookup: each null result breaks to the
    // code after it, while a full set of views returns from inside.
    missingId: {
      // Lookups run in this fixed order, and findViewById checks rootView itself and its
      // descendants. The first missing id ends the search, so with both iv_back and tv_title
      // absent only iv_back is reported.
      id = R.id.abl_content;
      // findViewById's result is cast to the local's type. A view under this id with an
      // incompatible class throws ClassCastException here, not the missing-view error below.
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

      id = R.id.iv_favorites;
      ImageView ivFavorites = rootView.findViewById(id);
      if (ivFavorites == null) {
        break missingId;
      }

      id = R.id.iv_push;
      ImageView ivPush = rootView.findViewById(id);
      if (ivPush == null) {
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

      id = R.id.status_bar;
      // Kept as a plain View, since the contents under status_bar are bound separately just below.
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutStatusBarBinding.bind always receives a
      // found view.
      LayoutStatusBarBinding binding_statusBar = LayoutStatusBarBinding.bind(statusBar);

      id = R.id.tl_tab;
      TabLayout tlTab = rootView.findViewById(id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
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
      TeamDetailHeaderView viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_page_status;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a view that is not a FrameLayout,
      // such as a child of the layout instead of its root.
      return new ActivityTeamDetailBinding((FrameLayout) rootView, ablContent, clContent,
          ctlContent, ivBack, ivFavorites, ivPush, rlContent, scrollContainer, binding_statusBar,
          tlTab, toolbar, tvTitle, viewHeader, viewPageStatus, vpContent);
    }
    // Reached only through a break. The full resource name points at the exact id, for example
    // "com.mivetia.oksports:id/tl_tab".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
