/*
 * Binds a CardView root holding a coin image, a custom-font text view and a plain text view.
 * inflate passes the new tree to bind. bind looks up iv_coin, tv_total_coin and tv_total_coins in
 * that order and throws, naming the first one not found.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;
import com.mivetia.oksports.view.CustomFontTextView;

/**
 * tvTotalCoin and tvTotalCoins are separate views with distinct ids and types: the first is the
 * CustomFontTextView, the second a plain TextView.
 */
public final class LayoutItemTotalCoinsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final CustomFontTextView tvTotalCoin;

  @NonNull
  public final TextView tvTotalCoins;

  public LayoutItemTotalCoinsBinding(@NonNull CardView rootView, @NonNull ImageView ivCoin,
      @NonNull CustomFontTextView tvTotalCoin, @NonNull TextView tvTotalCoins) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.tvTotalCoin = tvTotalCoin;
    this.tvTotalCoins = tvTotalCoins;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTotalCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTotalCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's layout params. The root is attached only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_total_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTotalCoinsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.iv_coin;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tv_total_coin;
      CustomFontTextView tvTotalCoin = rootView.findViewById(id);
      if (tvTotalCoin == null) {
        break missingId;
      }

      // Example: with iv_coin and tv_total_coin present but tv_total_coins absent, id holds
      // R.id.tv_total_coins when the break leaves the block.
      id = R.id.tv_total_coins;
      TextView tvTotalCoins = rootView.findViewById(id);
      if (tvTotalCoins == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new LayoutItemTotalCoinsBinding((CardView) rootView, ivCoin, tvTotalCoin, tvTotalCoins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
