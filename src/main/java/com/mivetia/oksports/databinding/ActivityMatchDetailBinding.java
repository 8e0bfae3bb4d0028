/*
 * Gives typed access to the match detail layout: the root FrameLayout, twenty-eight child views
 * and a LayoutStatusBarBinding built over the status_bar subtree. inflate creates the tree from
 * R.layout.activity_match_detail and passes it to bind; bind can also take a root inflated
 * elsewhere. bind resolves twenty-nine ids in the same alphabetical order as the fields. It wraps
 * the status_bar view in its own holder partway through and throws a NullPointerException naming
 * the first id it cannot find. All fields are final, so a holder stays tied to one tree for its
 * whole life.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.news.mediaplayer.SuperVideoView;
import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;
import com.mivetia.oksports.view.CustomFontTextView;
import com.mivetia.oksports.view.FixViewPager;
import com.mivetia.oksports.view.VideoAdView;

public final class ActivityMatchDetailBinding implements ViewBinding {
  /**
   * The top of the tree and the value getRoot returns; bind casts whatever root it receives to
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout ablContent;

  @NonNull
  public final CustomFontTextView cftvScore;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout ctlBar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flFull;

  @NonNull
  public final FrameLayout flVideoContent;

  @NonNull
  public final ImageView ivAway;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llNav;

  /**
   * Not a view but a second holder covering the status_bar subtree, so the views inside it are
   * reached through this field's own members rather than through this class.
   */
  @NonNull
  public final LayoutStatusBarBinding statusBar;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvHalfScore;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final PageStatusView viewPageStatus;

  @NonNull
  public final SuperVideoView viewSuperVideo;

  @NonNull
  public final VideoAdView viewVideoAd;

  @NonNull
  public final FixViewPager vpContent;

  /**
   * Only assigns the thirty fields and checks none of them, so a holder built here directly rather
   * than through bind can hold nulls despite the annotations.
   */
  public ActivityMatchDetailBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout ablContent,
      @NonNull CustomFontTextView cftvScore, @NonNull CoordinatorLayout clContent,
      @NonNull CollapsingToolbarLayout ctlBar, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flFull, @NonNull FrameLayout flVideoContent, @NonNull ImageView ivAway,
      @NonNull ImageView ivBack, @NonNull ImageView ivFavorites, @NonNull ImageView ivHome,
      @NonNull ImageView ivLive, @NonNull LinearLayout llContent, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llNav, @NonNull LayoutStatusBarBinding statusBar,
      @NonNull TabLayout tlTab, @NonNull Toolbar toolbar, @NonNull TextView tvAway,
      @NonNull TextView tvHalfScore, @NonNull TextView tvHome, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvStatus2, @NonNull TextView tvTime,
      @NonNull PageStatusView viewPageStatus, @NonNull SuperVideoView viewSuperVideo,
      @NonNull VideoAdView viewVideoAd, @NonNull FixViewPager vpContent) {
    this.rootView = rootView;
    this.ablContent = ablContent;
    this.cftvScore = cftvScore;
    this.clContent = clContent;
    this.ctlBar = ctlBar;
    this.flContent = flContent;
    this.flFull = flFull;
    this.flVideoContent = flVideoContent;
    this.ivAway = ivAway;
    this.ivBack = ivBack;
    this.ivFavorites = ivFavorites;
    this.ivHome = ivHome;
    this.ivLive = ivLive;
    this.llContent = llContent;
    this.llHeader = llHeader;
    this.llNav = llNav;
    this.statusBar = statusBar;
    this.tlTab = tlTab;
    this.toolbar = toolbar;
    this.tvAway = tvAway;
    this.tvHalfScore = tvHalfScore;
    this.tvHome = tvHome;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvStatus2 = tvStatus2;
    this.tvTime = tvTime;
    this.viewPageStatus = viewPageStatus;
    this.viewSuperVideo = viewSuperVideo;
    this.viewVideoAd = viewVideoAd;
    this.vpContent = vpContent;
  }

  /**
   * Returns the FrameLayout root, not clContent or llContent, so a caller that installs this view
   * installs the whole tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root's layout_* attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added by
    // addView, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_match_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMatchDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run top to bottom and stop at the first failure. For example, a layout missing both
    // iv_live and tv_time stops at iv_live, and the message names only iv_live.
    missingId: {
      id = R.id.abl_content;
      AppBarLayout ablContent = rootView.findViewById(id);
      if (ablContent == null) {
        break missingId;
      }

      id = R.id.cftv_score;
      CustomFontTextView cftvScore = rootView.findViewById(id);
      if (cftvScore == null) {
        break missingId;
      }

      id = R.id.cl_content;
      CoordinatorLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ctl_bar;
      CollapsingToolbarLayout ctlBar = rootView.findViewById(id);
      if (ctlBar == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_full;
      FrameLayout flFull = rootView.findViewById(id);
      if (flFull == null) {
        break missingId;
      }

      id = R.id.fl_video_content;
      FrameLayout flVideoContent = rootView.findViewById(id);
      if (flVideoContent == null) {
        break missingId;
      }

      id = R.id.iv_away;
      ImageView ivAway = rootView.findViewById(id);
      if (ivAway == null) {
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

      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      LinearLayout llNav = rootView.findViewById(id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by LayoutStatusBarBinding.bind on the next line.
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }
      // The nested bind runs before tl_tab and every later id are checked, so any exception it
      // throws surfaces ahead of a missing-id error for those later views.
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

      id = R.id.tv_away;
      TextView tvAway = rootView.findViewById(id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tv_half_score;
      TextView tvHalfScore = rootView.findViewById(id);
      if (tvHalfScore == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_2;
      TextView tvStatus2 = rootView.findViewById(id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_page_status;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      id = R.id.view_super_video;
      SuperVideoView viewSuperVideo = rootView.findViewById(id);
      if (viewSuperVideo == null) {
        break missingId;
      }

      id = R.id.view_video_ad;
      VideoAdView viewVideoAd = rootView.findViewById(id);
      if (viewVideoAd == null) {
        break missingId;
      }

      id = R.id.vp_content;
      FixViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups succeed. The cast throws ClassCastException
      // when the root is not a FrameLayout, and the nested holder, not the raw status_bar view,
      // goes into the statusBar field.
      return new ActivityMatchDetailBinding((FrameLayout) rootView, ablContent, cftvScore,
          clContent, ctlBar, flContent, flFull, flVideoContent, ivAway, ivBack, ivFavorites, ivHome,
          ivLive, llContent, llHeader, llNav, binding_statusBar, tlTab, toolbar, tvAway,
          tvHalfScore, tvHome, tvName, tvStatus, tvStatus2, tvTime, viewPageStatus, viewSuperVideo,
          viewVideoAd, vpContent);
    }
    // Converts the failing numeric id into its package:id/name resource string, so the message is
    // readable, for example a name ending in id/vp_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
