/*
 * Wraps a small info row whose LinearLayout root holds a TextView under tv_title and a
 * CustomFontTextView under tv_val. inflate inflates the layout unattached, adds it to the parent
 * only when asked, then calls bind. bind looks up tv_title before tv_val and throws with the
 * resource name of the first one that is absent, so a returned binding has both views.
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
import com.mivetia.oksports.view.CustomFontTextView;

public final class LayoutItemVirtualGoodsInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomFontTextView tvVal;

  public LayoutItemVirtualGoodsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle, @NonNull CustomFontTextView tvVal) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvVal = tvVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVirtualGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVirtualGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.layout_item_virtual_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVirtualGoodsInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_val;
      // The result is cast to the declared type, so a tv_val that is a plain TextView and not a
      // CustomFontTextView fails with a ClassCastException, not the missing-view error.
      CustomFontTextView tvVal = rootView.findViewById(id);
      if (tvVal == null) {
        break missingId;
      }

      return new LayoutItemVirtualGoodsInfoBinding((LinearLayout) rootView, tvTitle, tvVal);
    }
    // If tv_title exists and only tv_val is absent, id still holds R.id.tv_val here, so the
    // message names tv_val.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
