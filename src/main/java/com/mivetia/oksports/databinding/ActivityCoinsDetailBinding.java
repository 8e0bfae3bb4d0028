/*
 * Holds typed references to the coins detail screen's views: a root FrameLayout with a banner,
 * refresh layout, nested scroll view, navigation bar parts, shadow containers, price and text
 * fields, a page status view, and a nested binding for the status bar view. The two inflate
 * overloads build the tree from activity_coins_detail and hand it to bind, which looks each view
 * up by id in a fixed order and stops at the first one missing. On success every field is
 * non-null; on failure a NullPointerException names the missing id, so a layout edit that drops or
 * renames any of these ids surfaces at bind time rather than on later use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;
import com.mivetia.oksports.view.CustomFontTextView;

public final class ActivityCoinsDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConvenientBanner cbContent;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIssue;

  @NonNull
  public final ImageView ivNavShadow;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final LinearLayout llNavTitle;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final CustomFontTextView sftvNavPrice;

  @NonNull
  public final CustomFontTextView sftvPrice;

  @NonNull
  public final ShadowLayout slContent;

  @NonNull
  public final ShadowLayout slInfo;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final LayoutStatusBarBinding statusView;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvInfoContent;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNavName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PageStatusView viewPageStatus;

  /**
   * Takes every view already resolved; bind is the usual way in, since it checks each id before
   * calling this.
   */
  public ActivityCoinsDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConvenientBanner cbContent, @NonNull ConstraintLayout clContent,
      @NonNull FrameLayout flContent, @NonNull ImageView ivBack, @NonNull ImageView ivIssue,
      @NonNull ImageView ivNavShadow, @NonNull LinearLayout llImage, @NonNull LinearLayout llNav,
      @NonNull LinearLayout llNavTitle, @NonNull NestedScrollView nsvContent,
      @NonNull CustomFontTextView sftvNavPrice, @NonNull CustomFontTextView sftvPrice,
      @NonNull ShadowLayout slContent, @NonNull ShadowLayout slInfo,
      @NonNull SmartRefreshLayout srlContent,
      @NonNull LayoutStatusBarBinding statusView, @NonNull TextView tvExchange,
      @NonNull TextView tvInfoContent, @NonNull TextView tvInfoTitle, @NonNull TextView tvName,
      @NonNull TextView tvNavName, @NonNull TextView tvTitle, @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.cbContent = cbContent;
    this.clContent = clContent;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivIssue = ivIssue;
    this.ivNavShadow = ivNavShadow;
    this.llImage = llImage;
    this.llNav = llNav;
    this.llNavTitle = llNavTitle;
    this.nsvContent = nsvContent;
    this.sftvNavPrice = sftvNavPrice;
    this.sftvPrice = sftvPrice;
    this.slContent = slContent;
    this.slInfo = slInfo;
    this.srlContent = srlContent;
    this.statusView = statusView;
    this.tvExchange = tvExchange;
    this.tvInfoContent = tvInfoContent;
    this.tvInfoTitle = tvInfoTitle;
    this.tvName = tvName;
    this.tvNavName = tvNavName;
    this.tvTitle = tvTitle;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same outermost FrameLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityCoinsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params here and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_coins_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCoinsDetailBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a break leaves the block it still holds the id that was not
    // found.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null wins: if both tv_name and tv_title were
      // absent, the message would name tv_name only.
      id = R.id.cb_content;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth in the layout.
      ConvenientBanner cbContent = rootView.findViewById(id);
      if (cbContent == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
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

      id = R.id.iv_issue;
      ImageView ivIssue = rootView.findViewById(id);
      if (ivIssue == null) {
        break missingId;
      }

      id = R.id.iv_nav_shadow;
      ImageView ivNavShadow = rootView.findViewById(id);
      if (ivNavShadow == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      LinearLayout llNav = rootView.findViewById(id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.ll_nav_title;
      LinearLayout llNavTitle = rootView.findViewById(id);
      if (llNavTitle == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.sftv_nav_price;
      CustomFontTextView sftvNavPrice = rootView.findViewById(id);
      if (sftvNavPrice == null) {
        break missingId;
      }

      id = R.id.sftv_price;
      CustomFontTextView sftvPrice = rootView.findViewById(id);
      if (sftvPrice == null) {
        break missingId;
      }

      id = R.id.sl_content;
      ShadowLayout slContent = rootView.findViewById(id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.sl_info;
      ShadowLayout slInfo = rootView.findViewById(id);
      if (slInfo == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SmartRefreshLayout srlContent = rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.status_view;
      // Looked up as a plain View because its children are reached through its own binding class
      // rather than through fields here.
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }
      // The nested binding is built from the found view; any exception it throws propagates before
      // the remaining lookups run.
      LayoutStatusBarBinding binding_statusView = LayoutStatusBarBinding.bind(statusView);

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_info_content;
      TextView tvInfoContent = rootView.findViewById(id);
      if (tvInfoContent == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nav_name;
      TextView tvNavName = rootView.findViewById(id);
      if (tvNavName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_page_status;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a different root type fails here with
      // ClassCastException.
      return new ActivityCoinsDetailBinding((FrameLayout) rootView, cbContent, clContent, flContent,
          ivBack, ivIssue, ivNavShadow, llImage, llNav, llNavTitle, nsvContent, sftvNavPrice,
          sftvPrice, slContent, slInfo, srlContent, binding_statusView, tvExchange, tvInfoContent,
          tvInfoTitle, tvName, tvNavName, tvTitle, viewPageStatus);
    }
    // Reached only by a break; getResourceName gives the full package:type/entry name of the id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
