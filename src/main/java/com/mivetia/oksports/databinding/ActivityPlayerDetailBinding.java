/*
 * Gives typed, ready-made references to the views of the player detail screen, so callers do not
 * repeat lookups by id. A binding comes from either inflate, which builds the tree from
 * R.layout.activity_player_detail and passes it on, or bind, called directly on a tree that is
 * already inflated. bind looks up each required id under the root in a fixed order. If any id is
 * absent, it throws naming the first one; otherwise it hands every view to the constructor, which
 * only stores them. The status bar region is not kept as a bare view but wrapped in its own nested
 * binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;
import com.mivetia.oksports.view.CustomFontTextView;
import com.mivetia.oksports.view.RadarView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the views found
 * when it was made; inflating again yields a new binding with new views.
 */
public final class ActivityPlayerDetailBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to FrameLayout; it is the top of the bound
   * tree and is what getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout ablContent;

  @NonNull
  public final CustomFontTextView cftGraphAverage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final ImageView ivPush;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RadarView playerDetailCapacityRadar;

  @NonNull
  public final NestedScrollView playerDetailScroll;

  @NonNull
  public final LinearLayout playerTechnologyLayout;

  @NonNull
  public final RecyclerView playrDetailHonor;

  @NonNull
  public final RecyclerView recyclerBasicInfo;

  @NonNull
  public final RecyclerView recyclerBelongInfo;

  @NonNull
  public final RecyclerView recyclerInjuryRecord;

  @NonNull
  public final RecyclerView recyclerStrengths;

  @NonNull
  public final RecyclerView recyclerTransferRecord;

  @NonNull
  public final RecyclerView recyclerWeakness;

  /**
   * A nested binding built over the view with id status_bar, so that region's contents are reached
   * through this object rather than as fields of this class.
   */
  @NonNull
  public final LayoutStatusBarBinding statusBar;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPlayerCountry;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvStrengths;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeakness;

  @NonNull
  public final PageStatusView viewPageStatus;

  public ActivityPlayerDetailBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout ablContent,
      @NonNull CustomFontTextView cftGraphAverage,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordContent,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBack, @NonNull ImageView ivFavorites,
      @NonNull ImageView ivHeadImage, @NonNull ImageView ivPlaceholder,
      @NonNull ImageView ivPush, @NonNull LinearLayout llMore,
      @NonNull RadarView playerDetailCapacityRadar, @NonNull NestedScrollView playerDetailScroll,
      @NonNull LinearLayout playerTechnologyLayout, @NonNull RecyclerView playrDetailHonor,
      @NonNull RecyclerView recyclerBasicInfo, @NonNull RecyclerView recyclerBelongInfo,
      @NonNull RecyclerView recyclerInjuryRecord, @NonNull RecyclerView recyclerStrengths,
      @NonNull RecyclerView recyclerTransferRecord, @NonNull RecyclerView recyclerWeakness,
      @NonNull LayoutStatusBarBinding statusBar, @NonNull LinearLayout titleLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvMore, @NonNull TextView tvPlayerCountry,
      @NonNull TextView tvPlayerName, @NonNull TextView tvStrengths, @NonNull TextView tvTitle,
      @NonNull TextView tvWeakness, @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.ablContent = ablContent;
    this.cftGraphAverage = cftGraphAverage;
    this.collapsingToolbar = collapsingToolbar;
    this.coordContent = coordContent;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivFavorites = ivFavorites;
    this.ivHeadImage = ivHeadImage;
    this.ivPlaceholder = ivPlaceholder;
    this.ivPush = ivPush;
    this.llMore = llMore;
    this.playerDetailCapacityRadar = playerDetailCapacityRadar;
    this.playerDetailScroll = playerDetailScroll;
    this.playerTechnologyLayout = playerTechnologyLayout;
    this.playrDetailHonor = playrDetailHonor;
    this.recyclerBasicInfo = recyclerBasicInfo;
    this.recyclerBelongInfo = recyclerBelongInfo;
    this.recyclerInjuryRecord = recyclerInjuryRecord;
    this.recyclerStrengths = recyclerStrengths;
    this.recyclerTransferRecord = recyclerTransferRecord;
    this.recyclerWeakness = recyclerWeakness;
    this.statusBar = statusBar;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.tvMore = tvMore;
    this.tvPlayerCountry = tvPlayerCountry;
    this.tvPlayerName = tvPlayerName;
    this.tvStrengths = tvStrengths;
    this.tvTitle = tvTitle;
    this.tvWeakness = tvWeakness;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the View return type of the ViewBinding interface to FrameLayout, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityPlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached anywhere, and its layout attributes have no
    // container to build parameters from.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static ActivityPlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root itself, which is
    // what bind expects; parent is still passed so the root's layout parameters match the parent's
    // type.
    View root = inflater.inflate(R.layout.activity_player_detail, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a required view is missing the exception comes
      // after the root is already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout and that holds every listed id. findViewById
   * searches the root and its descendants, so if an id appears twice, the first match it returns
   * is the one stored.
   */
  @NonNull
  public static ActivityPlayerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Ids are tried in this order, so when several are absent the message names the earliest: with
    // both iv_back and tv_title gone, it reports iv_back.
    missingId: {
      id = R.id.abl_content;
      AppBarLayout ablContent = rootView.findViewById(id);
      if (ablContent == null) {
        break missingId;
      }

      id = R.id.cft_graph_average;
      CustomFontTextView cftGraphAverage = rootView.findViewById(id);
      if (cftGraphAverage == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coord_content;
      CoordinatorLayout coordContent = rootView.findViewById(id);
      if (coordContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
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

      id = R.id.iv_head_image;
      ImageView ivHeadImage = rootView.findViewById(id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = rootView.findViewById(id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_push;
      ImageView ivPush = rootView.findViewById(id);
      if (ivPush == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.player_detail_capacity_radar;
      RadarView playerDetailCapacityRadar = rootView.findViewById(id);
      if (playerDetailCapacityRadar == null) {
        break missingId;
      }

      id = R.id.player_detail_scroll;
      NestedScrollView playerDetailScroll = rootView.findViewById(id);
      if (playerDetailScroll == null) {
        break missingId;
      }

      id = R.id.player_technology_layout;
      LinearLayout playerTechnologyLayout = rootView.findViewById(id);
      if (playerTechnologyLayout == null) {
        break missingId;
      }

      id = R.id.playr_detail_honor;
      RecyclerView playrDetailHonor = rootView.findViewById(id);
      if (playrDetailHonor == null) {
        break missingId;
      }

      id = R.id.recycler_basic_info;
      RecyclerView recyclerBasicInfo = rootView.findViewById(id);
      if (recyclerBasicInfo == null) {
        break missingId;
      }

      id = R.id.recycler_belong_info;
      RecyclerView recyclerBelongInfo = rootView.findViewById(id);
      if (recyclerBelongInfo == null) {
        break missingId;
      }

      id = R.id.recycler_injury_record;
      RecyclerView recyclerInjuryRecord = rootView.findViewById(id);
      if (recyclerInjuryRecord == null) {
        break missingId;
      }

      id = R.id.recycler_strengths;
      RecyclerView recyclerStrengths = rootView.findViewById(id);
      if (recyclerStrengths == null) {
        break missingId;
      }

      id = R.id.recycler_transfer_record;
      RecyclerView recyclerTransferRecord = rootView.findViewById(id);
      if (recyclerTransferRecord == null) {
        break missingId;
      }

      id = R.id.recycler_weakness;
      RecyclerView recyclerWeakness = rootView.findViewById(id);
      if (recyclerWeakness == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // Looked up as a plain View because it is only needed as the root passed to
      // LayoutStatusBarBinding.bind.
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before the remaining ids of
      // this layout are checked.
      LayoutStatusBarBinding binding_statusBar = LayoutStatusBarBinding.bind(statusBar);

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // This id comes from the com.luck.picture.lib R class rather than the app's own R, so the
      // toolbar in the layout must carry the id that class defines.
      id = com.luck.picture.lib.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_player_country;
      TextView tvPlayerCountry = rootView.findViewById(id);
      if (tvPlayerCountry == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      TextView tvPlayerName = rootView.findViewById(id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_strengths;
      TextView tvStrengths = rootView.findViewById(id);
      if (tvStrengths == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weakness;
      TextView tvWeakness = rootView.findViewById(id);
      if (tvWeakness == null) {
        break missingId;
      }

      id = R.id.viewPageStatus;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // None of the lookups above checks the root's type, so a root that is not a FrameLayout
      // fails here with ClassCastException, only after every id has been found.
      return new ActivityPlayerDetailBinding((FrameLayout) rootView, ablContent, cftGraphAverage,
          collapsingToolbar, coordContent, ivArrow, ivBack, ivFavorites, ivHeadImage,
          ivPlaceholder, ivPush, llMore, playerDetailCapacityRadar, playerDetailScroll,
          playerTechnologyLayout, playrDetailHonor, recyclerBasicInfo, recyclerBelongInfo,
          recyclerInjuryRecord, recyclerStrengths, recyclerTransferRecord, recyclerWeakness,
          binding_statusBar, titleLayout, toolbar, tvMore, tvPlayerCountry, tvPlayerName,
          tvStrengths, tvTitle, tvWeakness, viewPageStatus);
    }
    // getResourceName turns the numeric id into its full resource name for the message, e.g. one
    // ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return true; callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
