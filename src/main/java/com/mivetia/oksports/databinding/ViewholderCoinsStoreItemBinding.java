/*
 * Binds the coins store item layout, rooted at a ConstraintLayout, to typed fields for its price
 * text, a card, two images and two text views. The inflate methods build the layout and pass the
 * root to bind. bind looks up six children in a fixed order and either returns a binding holding
 * all of them or throws a NullPointerException naming the first missing id. The fields are final,
 * so a binding stays tied to the views it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;
import com.mivetia.oksports.view.CustomFontTextView;

public final class ViewholderCoinsStoreItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView cftvPrice;

  @NonNull
  public final CardView cvGoods;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  public ViewholderCoinsStoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView cftvPrice, @NonNull CardView cvGoods, @NonNull ImageView ivDone,
      @NonNull ImageView ivGoods, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cftvPrice = cftvPrice;
    this.cvGoods = cvGoods;
    this.ivDone = ivDone;
    this.ivGoods = ivGoods;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCoinsStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCoinsStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. With attachToParent true and a null parent,
    // the call fails at addView.
    View root = inflater.inflate(R.layout.viewholder_coins_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCoinsStoreItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cftvPrice;
      // The order of the lookups decides which id a failure reports when several are absent. For
      // example, with both cvGoods and ivDone missing, the break after cvGoods leaves id as
      // R.id.cvGoods, and ivDone is never checked.
      CustomFontTextView cftvPrice = rootView.findViewById(id);
      if (cftvPrice == null) {
        break missingId;
      }

      id = R.id.cvGoods;
      CardView cvGoods = rootView.findViewById(id);
      if (cvGoods == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = rootView.findViewById(id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The id here is tv_name while the field is tvName; the other ids in this method match their
      // field names exactly.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a ConstraintLayout for the
      // cast.
      return new ViewholderCoinsStoreItemBinding((ConstraintLayout) rootView, cftvPrice, cvGoods,
          ivDone, ivGoods, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
