/*
 * Binds the layout_item_goods_description layout, whose LinearLayout root holds a title TextView
 * and a text TextView. bind exposes the root twice, as rootView and as llGoodsDescription, then
 * resolves the two text views by id. It throws with the resource name of the first one missing.
 * inflate passes a newly inflated tree into bind.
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

public final class LayoutItemGoodsDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView, not a child, because bind assigns it straight from the
   * root.
   */
  @NonNull
  public final LinearLayout llGoodsDescription;

  @NonNull
  public final TextView tvFlTitle;

  @NonNull
  public final TextView tvGoodIllustrtion;

  public LayoutItemGoodsDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGoodsDescription, @NonNull TextView tvFlTitle,
      @NonNull TextView tvGoodIllustrtion) {
    this.rootView = rootView;
    this.llGoodsDescription = llGoodsDescription;
    this.tvFlTitle = tvFlTitle;
    this.tvGoodIllustrtion = tvGoodIllustrtion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGoodsDescriptionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // There is no findViewById here, so this step cannot fail on a missing view and sets no id.
      // It only requires the root to be a LinearLayout, or the cast throws ClassCastException.
      LinearLayout llGoodsDescription = (LinearLayout) rootView;

      // tv_fl_title is searched before tv_good_illustrtion, so if both are missing the error names
      // tv_fl_title.
      id = R.id.tv_fl_title;
      TextView tvFlTitle = rootView.findViewById(id);
      if (tvFlTitle == null) {
        break missingId;
      }

      id = R.id.tv_good_illustrtion;
      TextView tvGoodIllustrtion = rootView.findViewById(id);
      if (tvGoodIllustrtion == null) {
        break missingId;
      }

      // rootView and llGoodsDescription receive the same view.
      return new LayoutItemGoodsDescriptionBinding((LinearLayout) rootView, llGoodsDescription,
          tvFlTitle, tvGoodIllustrtion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutItemGoodsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGoodsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so bind receives the layout root rather than parent. The
    // later addView requires parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_goods_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
