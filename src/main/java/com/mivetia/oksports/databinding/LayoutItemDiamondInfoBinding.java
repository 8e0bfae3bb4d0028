/*
 * Binds the layout_item_diamond_info layout, a ConstraintLayout root with an icon, a label
 * TextView and a number shown in the app's CustomFontTextView. bind looks up the three children in
 * order and throws with the resource name of the first one missing. inflate hands its new tree to
 * bind.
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

public final class LayoutItemDiamondInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final TextView tvDiamond;

  /**
   * Typed as CustomFontTextView, so the view declared under tv_diamond_num must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomFontTextView tvDiamondNum;

  public LayoutItemDiamondInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiamond, @NonNull TextView tvDiamond,
      @NonNull CustomFontTextView tvDiamondNum) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.tvDiamond = tvDiamond;
    this.tvDiamondNum = tvDiamondNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDiamondInfoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Lookups run iv_diamond, then tv_diamond, then tv_diamond_num, and the first null ends the
    // block with id naming that view.
    missingId: {
      id = R.id.iv_diamond;
      ImageView ivDiamond = rootView.findViewById(id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_diamond_num;
      CustomFontTextView tvDiamondNum = rootView.findViewById(id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new LayoutItemDiamondInfoBinding((ConstraintLayout) rootView, ivDiamond, tvDiamond,
          tvDiamondNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutItemDiamondInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDiamondInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The manual attach keeps bind working on the inflated root rather than on parent. The attach
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_diamond_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
