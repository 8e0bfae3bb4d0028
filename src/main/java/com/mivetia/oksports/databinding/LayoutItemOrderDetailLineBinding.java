/*
 * Wraps one order-detail line: a LinearLayout root holding a divider view and title and value
 * TextViews. inflate and bind follow the same sequence as the other row bindings: they build or
 * receive the root, look up children by id in order, and throw a NullPointerException naming the
 * first one missing.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class LayoutItemOrderDetailLineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A plain View, so its class is not checked; bind only requires that some view with id
   * divider_detail_actual_goods exists under the root.
   */
  @NonNull
  public final View dividerDetailActualGoods;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVal;

  public LayoutItemOrderDetailLineBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerDetailActualGoods, @NonNull TextView tvTitle, @NonNull TextView tvVal) {
    this.rootView = rootView;
    this.dividerDetailActualGoods = dividerDetailActualGoods;
    this.tvTitle = tvTitle;
    this.tvVal = tvVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOrderDetailLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderDetailLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_order_detail_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOrderDetailLineBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the last id looked up.
    int id;
    // tv_title and tv_val are also looked up by the normal order-detail binding. Each bind call
    // searches only the tree under its own root, so the shared ids do not clash.
    missingId: {
      id = R.id.divider_detail_actual_goods;
      View dividerDetailActualGoods = rootView.findViewById(id);
      if (dividerDetailActualGoods == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_val;
      TextView tvVal = rootView.findViewById(id);
      if (tvVal == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three children are found.
      return new LayoutItemOrderDetailLineBinding((LinearLayout) rootView,
          dividerDetailActualGoods, tvTitle, tvVal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
