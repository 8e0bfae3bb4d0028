/*
 * Holds typed references to the league detail layout under a CoordinatorLayout root. It includes
 * an AppBarLayout with a collapsing toolbar, header images, text views, a RecyclerView, a
 * TabLayout with a ViewPager, and an included status bar wrapped in LayoutStatusBarBinding.
 * Inflate builds the tree from R.layout.activity_league_detail and hands it to bind. Bind checks
 * all nineteen views, the include counted as one, in field order and either returns a complete
 * binding or throws naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mivetia.oksports.R;

public final class ActivityLeagueDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to CoordinatorLayout; getRoot returns it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablContent;

  @NonNull
  public final CollapsingToolbarLayout ctlContent;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerBasicInfo;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final LinearLayout scrollContainer;

  /**
   * A nested binding made from the include's root view, not the view itself.
   */
  @NonNull
  public final LayoutStatusBarBinding statusBar;

  @NonNull
  public final TabLayout tlTab;

  /**
   * An androidx Toolbar; its lookup id comes from the R class of com.luck.picture.lib instead of
   * this module's R.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Assigns the references unchecked; only bind guarantees that none of them is null.
   */
  public ActivityLeagueDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablContent, @NonNull CollapsingToolbarLayout ctlContent,
      @NonNull FrameLayout flContent, @NonNull ImageView ivBack, @NonNull ImageView ivFavorites,
      @NonNull ImageView ivHeaderBg, @NonNull ImageView ivIcon, @NonNull LinearLayout layoutTitle,
      @NonNull RecyclerView recyclerBasicInfo, @NonNull LinearLayout rlContent,
      @NonNull LinearLayout scrollContainer, @NonNull LayoutStatusBarBinding statusBar,
      @NonNull TabLayout tlTab, @NonNull Toolbar toolbar, @NonNull TextView tvCountry,
      @NonNull TextView tvName, @NonNull TextView tvSeason, @NonNull TextView tvTitle,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ablContent = ablContent;
    this.ctlContent = ctlContent;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivFavorites = ivFavorites;
    this.ivHeaderBg = ivHeaderBg;
    this.ivIcon = ivIcon;
    this.layoutTitle = layoutTitle;
    this.recyclerBasicInfo = recyclerBasicInfo;
    this.rlContent = rlContent;
    this.scrollContainer = scrollContainer;
    this.statusBar = statusBar;
    this.tlTab = tlTab;
    this.toolbar = toolbar;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
    this.tvSeason = tvSeason;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeagueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeagueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind always receives a detached-or-attached root in the same
    // way; attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_league_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeagueDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every typed assignment below casts what findViewById found, so a view of the wrong class
    // under an id fails with ClassCastException rather than reaching the error path. A null result
    // breaks out of this block to the message code below.
    missingId: {
      id = R.id.abl_content;
      AppBarLayout ablContent = rootView.findViewById(id);
      if (ablContent == null) {
        break missingId;
      }

      id = R.id.ctl_content;
      CollapsingToolbarLayout ctlContent = rootView.findViewById(id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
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

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = rootView.findViewById(id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recycler_basic_info;
      RecyclerView recyclerBasicInfo = rootView.findViewById(id);
      if (recyclerBasicInfo == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      LinearLayout scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // Looked up as a plain View because the nested binding's bind does the typed lookups inside
      // the include.
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }
      // Can throw its own NullPointerException for a view missing inside the status bar layout,
      // before tl_tab and later ids are checked.
      LayoutStatusBarBinding binding_statusBar = LayoutStatusBarBinding.bind(statusBar);

      id = R.id.tl_tab;
      TabLayout tlTab = rootView.findViewById(id);
      if (tlTab == null) {
        break missingId;
      }

      // The recorded id is the library's constant, so if no view with it exists the message shows
      // the name that constant resolves to.
      id = com.luck.picture.lib.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_season;
      TextView tvSeason = rootView.findViewById(id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded; a root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new ActivityLeagueDetailBinding((CoordinatorLayout) rootView, ablContent, ctlContent,
          flContent, ivBack, ivFavorites, ivHeaderBg, ivIcon, layoutTitle, recyclerBasicInfo,
          rlContent, scrollContainer, binding_statusBar, tlTab, toolbar, tvCountry, tvName,
          tvSeason, tvTitle, vpContent);
    }
    // id still names the first failed lookup. For example, a tree lacking the pager but holding
    // everything before it reports a name ending in id/vp_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
