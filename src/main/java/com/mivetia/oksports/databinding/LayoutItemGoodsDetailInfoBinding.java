/*
 * Binds the layout_item_goods_detail_info layout, a RelativeLayout root holding a label TextView
 * and a value TextView. inflate creates the tree, and bind resolves both children by id. If either
 * is absent, bind throws a NullPointerException with that view's resource name.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class LayoutItemGoodsDetailInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvValCardNumber;

  public LayoutItemGoodsDetailInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCardNumber, @NonNull TextView tvValCardNumber) {
    this.rootView = rootView;
    this.tvCardNumber = tvCardNumber;
    this.tvValCardNumber = tvValCardNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGoodsDetailInfoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // tv_card_number is looked up before tv_val_card_number, so a layout lacking both reports
    // tv_card_number.
    missingId: {
      id = R.id.tv_card_number;
      TextView tvCardNumber = rootView.findViewById(id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_val_card_number;
      TextView tvValCardNumber = rootView.findViewById(id);
      if (tvValCardNumber == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws at this cast.
      return new LayoutItemGoodsDetailInfoBinding((RelativeLayout) rootView, tvCardNumber,
          tvValCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutItemGoodsDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGoodsDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root for bind. The optional
    // addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_goods_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
