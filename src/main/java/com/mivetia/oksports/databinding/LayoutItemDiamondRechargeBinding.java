/*
 * Binds the layout_item_diamond_recharge row, a ConstraintLayout holding a diamond icon, an amount
 * in CustomFontTextView and a purchase TextView. inflate builds the tree and passes it to bind,
 * which resolves the three children by id and fails on the first missing one with its resource
 * name. The row reuses the iv_diamond and tv_diamond_num ids also used by
 * LayoutItemDiamondInfoBinding, but each lookup searches only under its own root.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;
import com.mivetia.oksports.view.CustomFontTextView;

public final class LayoutItemDiamondRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final CustomFontTextView tvDiamondNum;

  @NonNull
  public final TextView tvPurchase;

  public LayoutItemDiamondRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiamond, @NonNull CustomFontTextView tvDiamondNum,
      @NonNull TextView tvPurchase) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.tvDiamondNum = tvDiamondNum;
    this.tvPurchase = tvPurchase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDiamondRechargeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.iv_diamond;
      ImageView ivDiamond = rootView.findViewById(id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.tv_diamond_num;
      // Requires the found view to be a CustomFontTextView. A plain TextView under this id fails
      // at the assignment.
      CustomFontTextView tvDiamondNum = rootView.findViewById(id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tv_purchase;
      TextView tvPurchase = rootView.findViewById(id);
      if (tvPurchase == null) {
        break missingId;
      }

      // All three views were found, and the root is cast to ConstraintLayout.
      return new LayoutItemDiamondRechargeBinding((ConstraintLayout) rootView, ivDiamond,
          tvDiamondNum, tvPurchase);
    }
    // For example, a missing tv_purchase is reported by its full resource name instead of its
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutItemDiamondRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDiamondRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets the row root, and it is added to parent
    // only on request. A null parent with attach requested throws here.
    View root = inflater.inflate(R.layout.layout_item_diamond_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
