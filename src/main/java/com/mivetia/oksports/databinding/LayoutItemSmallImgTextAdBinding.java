/*
 * Binds a LinearLayout root holding one image and one text view. inflate feeds the new tree to
 * bind. bind finds ad_cover, then tv_ad_desc, by id and throws if either is missing, naming the
 * first absent one.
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

/**
 * Fields are final, so a binding is tied to the one view tree passed to bind.
 */
public final class LayoutItemSmallImgTextAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView adCover;

  @NonNull
  public final TextView tvAdDesc;

  public LayoutItemSmallImgTextAdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adCover, @NonNull TextView tvAdDesc) {
    this.rootView = rootView;
    this.adCover = adCover;
    this.tvAdDesc = tvAdDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSmallImgTextAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSmallImgTextAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_small_img_text_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSmallImgTextAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.ad_cover;
      ImageView adCover = rootView.findViewById(id);
      if (adCover == null) {
        break missingId;
      }

      // Reached only after ad_cover was found; if tv_ad_desc is missing, id now holds
      // R.id.tv_ad_desc for the message.
      id = R.id.tv_ad_desc;
      TextView tvAdDesc = rootView.findViewById(id);
      if (tvAdDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutItemSmallImgTextAdBinding((LinearLayout) rootView, adCover, tvAdDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
