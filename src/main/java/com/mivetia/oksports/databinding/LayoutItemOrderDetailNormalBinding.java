/*
 * Binds a simple title-and-value line whose root is a RelativeLayout with two TextViews, tvTitle
 * and tvVal. bind finds tv_title first and tv_val second, so when both are absent the error names
 * tv_title. inflate builds the view tree and routes it through bind.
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

public final class LayoutItemOrderDetailNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVal;

  public LayoutItemOrderDetailNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTitle, @NonNull TextView tvVal) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvVal = tvVal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOrderDetailNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderDetailNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. When a parent is given, the inflater uses it only to create
    // layout params, and addView below attaches the root if asked.
    View root = inflater.inflate(R.layout.layout_item_order_detail_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOrderDetailNormalBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the last id looked up.
    int id;
    missingId: {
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

      return new LayoutItemOrderDetailNormalBinding((RelativeLayout) rootView, tvTitle, tvVal);
    }
    // The exception is a NullPointerException whichever id is missing, so the message text is the
    // only way to tell the cases apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
