/*
 * Binds the exchange success layout to final fields under a LinearLayout root: two
 * clickable-looking TextViews, a cover ImageView and a title and description text. Both inflate
 * methods inflate the layout and pass its root to bind. bind looks up the five views in a fixed
 * order and returns the binding only when all of them are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ActivityExchengeSucceesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * btnCheckOrder and btnReturnStore are typed as TextView, not Button, so code that uses them
   * sees only TextView methods.
   */
  @NonNull
  public final TextView btnCheckOrder;

  @NonNull
  public final TextView btnReturnStore;

  @NonNull
  public final ImageView coverGoods;

  @NonNull
  public final TextView tvSuccDesc;

  @NonNull
  public final TextView tvSuccTitle;

  /**
   * Stores the given views without any checks; bind is the path that guarantees all five are
   * non-null.
   */
  public ActivityExchengeSucceesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCheckOrder, @NonNull TextView btnReturnStore,
      @NonNull ImageView coverGoods, @NonNull TextView tvSuccDesc, @NonNull TextView tvSuccTitle) {
    this.rootView = rootView;
    this.btnCheckOrder = btnCheckOrder;
    this.btnReturnStore = btnReturnStore;
    this.coverGoods = coverGoods;
    this.tvSuccDesc = tvSuccDesc;
    this.tvSuccTitle = tvSuccTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchengeSucceesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchengeSucceesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then attaches by hand, so the root is added to the
    // parent at most once. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_exchenge_succees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchengeSucceesBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The five lookups run in order: btn_check_order, btn_return_store, cover_goods, tv_succ_desc,
    // tv_succ_title. Each break leaves id set to the view that failed.
    missingId: {
      id = R.id.btn_check_order;
      TextView btnCheckOrder = rootView.findViewById(id);
      if (btnCheckOrder == null) {
        break missingId;
      }

      id = R.id.btn_return_store;
      TextView btnReturnStore = rootView.findViewById(id);
      if (btnReturnStore == null) {
        break missingId;
      }

      id = R.id.cover_goods;
      ImageView coverGoods = rootView.findViewById(id);
      if (coverGoods == null) {
        break missingId;
      }

      id = R.id.tv_succ_desc;
      TextView tvSuccDesc = rootView.findViewById(id);
      if (tvSuccDesc == null) {
        break missingId;
      }

      id = R.id.tv_succ_title;
      TextView tvSuccTitle = rootView.findViewById(id);
      if (tvSuccTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, and it throws ClassCastException if the given root is
      // not a LinearLayout.
      return new ActivityExchengeSucceesBinding((LinearLayout) rootView, btnCheckOrder,
          btnReturnStore, coverGoods, tvSuccDesc, tvSuccTitle);
    }
    // Reports the first missing id in lookup order, e.g. "com.mivetia.oksports:id/btn_check_order"
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
