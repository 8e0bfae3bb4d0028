/*
 * Holds the views of an order item: a ConstraintLayout root with a goods cover image and text for
 * the goods title, delivery state and delivery date-time. Inflating and binding share one path.
 * inflate builds the view tree, optionally adds it to a parent, then calls bind, which looks up
 * the four children and either builds the binding or throws.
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

public final class LayoutItemMyOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView goodCover;

  @NonNull
  public final TextView tvDeliveryDatetime;

  @NonNull
  public final TextView tvDeliveryState;

  @NonNull
  public final TextView tvGoodTitle;

  /**
   * Takes views that are already resolved and checks nothing itself; bind is the route that
   * verifies each one exists.
   */
  public LayoutItemMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goodCover, @NonNull TextView tvDeliveryDatetime,
      @NonNull TextView tvDeliveryState, @NonNull TextView tvGoodTitle) {
    this.rootView = rootView;
    this.goodCover = goodCover;
    this.tvDeliveryDatetime = tvDeliveryDatetime;
    this.tvDeliveryState = tvDeliveryState;
    this.tvGoodTitle = tvGoodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMyOrderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the last id looked up.
    int id;
    // The four lookups run in the order good_cover, tv_delivery_datetime, tv_delivery_state,
    // tv_good_title. If the last two are both absent, the message names tv_delivery_state, because
    // the block exits at the first failure.
    missingId: {
      id = R.id.good_cover;
      ImageView goodCover = rootView.findViewById(id);
      if (goodCover == null) {
        break missingId;
      }

      id = R.id.tv_delivery_datetime;
      TextView tvDeliveryDatetime = rootView.findViewById(id);
      if (tvDeliveryDatetime == null) {
        break missingId;
      }

      id = R.id.tv_delivery_state;
      TextView tvDeliveryState = rootView.findViewById(id);
      if (tvDeliveryState == null) {
        break missingId;
      }

      id = R.id.tv_good_title;
      TextView tvGoodTitle = rootView.findViewById(id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      return new LayoutItemMyOrderBinding((ConstraintLayout) rootView, goodCover,
          tvDeliveryDatetime, tvDeliveryState, tvGoodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
