/*
 * Binds the views of the coins store layout to typed, final fields so callers can reach them
 * without looking them up each time. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * looks up all fifteen child views by id in a fixed order and builds the binding only once every
 * lookup has succeeded. The first failed lookup stops the search and becomes a
 * NullPointerException naming that view's resource, so a caller never receives a partly filled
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivetia.oksports.R;
import com.mivetia.oksports.view.CustomFontTextView;
import com.mivetia.oksports.view.MarqueeTextSwitcher;

public final class ActivityCoinsStoreBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to LinearLayout and getRoot returns; every other field is
   * a view found by id at or below it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNav;

  @NonNull
  public final CardView cvOrder;

  @NonNull
  public final FrameLayout flText;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivIssue;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MarqueeTextSwitcher mtsText;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvMyOrders;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvTotalCoin and tvTotalCoins are separate views with separate ids, tv_total_coin and
   * tv_total_coins, and only the first is typed as CustomFontTextView, so the two cannot be
   * swapped without changing their types.
   */
  @NonNull
  public final CustomFontTextView tvTotalCoin;

  @NonNull
  public final TextView tvTotalCoins;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Stores the given views as they are, with no null checks of its own; going through bind is what
   * guarantees that none of them is null.
   */
  public ActivityCoinsStoreBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNav, @NonNull CardView cvOrder, @NonNull FrameLayout flText,
      @NonNull ImageView ivAddress, @NonNull ImageView ivBack, @NonNull ImageView ivCoin,
      @NonNull ImageView ivIssue, @NonNull LinearLayout llContent,
      @NonNull MarqueeTextSwitcher mtsText, @NonNull TabLayout tlTab, @NonNull TextView tvMyOrders,
      @NonNull TextView tvTitle, @NonNull CustomFontTextView tvTotalCoin,
      @NonNull TextView tvTotalCoins, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.clNav = clNav;
    this.cvOrder = cvOrder;
    this.flText = flText;
    this.ivAddress = ivAddress;
    this.ivBack = ivBack;
    this.ivCoin = ivCoin;
    this.ivIssue = ivIssue;
    this.llContent = llContent;
    this.mtsText = mtsText;
    this.tlTab = tlTab;
    this.tvMyOrders = tvMyOrders;
    this.tvTitle = tvTitle;
    this.tvTotalCoin = tvTotalCoin;
    this.tvTotalCoins = tvTotalCoins;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinsStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no parent from which to build LayoutParams for the root,
    // so the root's layout_ size attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinsStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attach set to false lets LayoutInflater build LayoutParams that
    // match that parent. Any attaching is left to the addView call that follows, so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.activity_coins_store, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly and a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the newly inflated root, not the parent, so the lookups search only the new
    // views.
    return bind(root);
  }

  @NonNull
  public static ActivityCoinsStoreBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The lookups run in the order written here. If several views are missing, only the first of
    // them in this order is reported.
    missingId: {
      id = R.id.cl_nav;
      ConstraintLayout clNav = rootView.findViewById(id);
      if (clNav == null) {
        break missingId;
      }

      id = R.id.cv_order;
      CardView cvOrder = rootView.findViewById(id);
      if (cvOrder == null) {
        break missingId;
      }

      id = R.id.fl_text;
      FrameLayout flText = rootView.findViewById(id);
      if (flText == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_issue;
      ImageView ivIssue = rootView.findViewById(id);
      if (ivIssue == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mts_text;
      MarqueeTextSwitcher mtsText = rootView.findViewById(id);
      if (mtsText == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = rootView.findViewById(id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tv_my_orders;
      TextView tvMyOrders = rootView.findViewById(id);
      if (tvMyOrders == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_coin;
      CustomFontTextView tvTotalCoin = rootView.findViewById(id);
      if (tvTotalCoin == null) {
        break missingId;
      }

      id = R.id.tv_total_coins;
      TextView tvTotalCoins = rootView.findViewById(id);
      if (tvTotalCoins == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all fifteen lookups have succeeded, and it throws
      // ClassCastException if the given root is some other kind of view.
      return new ActivityCoinsStoreBinding((LinearLayout) rootView, clNav, cvOrder, flText,
          ivAddress, ivBack, ivCoin, ivIssue, llContent, mtsText, tlTab, tvMyOrders, tvTitle,
          tvTotalCoin, tvTotalCoins, vpContent);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.mivetia.oksports:id/tv_title" when the title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
