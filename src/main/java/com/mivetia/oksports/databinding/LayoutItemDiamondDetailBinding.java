/*
 * Binds the layout_item_diamond_detail row, a ConstraintLayout root with one ImageView and four
 * TextViews. inflate produces the tree, and bind checks each of the five children by id in
 * declaration order. bind then either builds the binding or throws a NullPointerException carrying
 * the resource name of the first child not found. The constructor only stores references, so code
 * that builds one directly must supply views it has already verified.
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

public final class LayoutItemDiamondDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icoCoins;

  @NonNull
  public final TextView tvConsumeType;

  @NonNull
  public final TextView tvGainDiamond;

  @NonNull
  public final TextView tvGainTime;

  @NonNull
  public final TextView tvTaskDetail;

  /**
   * The parameter order matches the field order, and bind passes the views in this same order.
   */
  public LayoutItemDiamondDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icoCoins, @NonNull TextView tvConsumeType,
      @NonNull TextView tvGainDiamond, @NonNull TextView tvGainTime,
      @NonNull TextView tvTaskDetail) {
    this.rootView = rootView;
    this.icoCoins = icoCoins;
    this.tvConsumeType = tvConsumeType;
    this.tvGainDiamond = tvGainDiamond;
    this.tvGainTime = tvGainTime;
    this.tvTaskDetail = tvTaskDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDiamondDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Lookup order is ico_coins, tv_consume_type, tv_gain_diamond, tv_gain_time, tv_task_detail,
    // and the first null ends the block.
    missingId: {
      id = R.id.ico_coins;
      ImageView icoCoins = rootView.findViewById(id);
      if (icoCoins == null) {
        break missingId;
      }

      id = R.id.tv_consume_type;
      TextView tvConsumeType = rootView.findViewById(id);
      if (tvConsumeType == null) {
        break missingId;
      }

      id = R.id.tv_gain_diamond;
      TextView tvGainDiamond = rootView.findViewById(id);
      if (tvGainDiamond == null) {
        break missingId;
      }

      id = R.id.tv_gain_time;
      TextView tvGainTime = rootView.findViewById(id);
      if (tvGainTime == null) {
        break missingId;
      }

      id = R.id.tv_task_detail;
      TextView tvTaskDetail = rootView.findViewById(id);
      if (tvTaskDetail == null) {
        break missingId;
      }

      // All five lookups succeeded, and the root is cast to ConstraintLayout.
      return new LayoutItemDiamondDetailBinding((ConstraintLayout) rootView, icoCoins,
          tvConsumeType, tvGainDiamond, tvGainTime, tvTaskDetail);
    }
    // This line is only reached through a break, so id holds the failed lookup. For example, if
    // ico_coins exists but tv_consume_type does not, the message names tv_consume_type and the
    // last three views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutItemDiamondDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDiamondDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view manually keeps the returned view as the
    // row root, which bind needs in order to find its children.
    View root = inflater.inflate(R.layout.layout_item_diamond_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
