/*
 * Binds a large-image ad item: a CardView root containing a cover image and a description text
 * view. inflate creates the tree from R.layout.layout_item_big_img_text_ad and delegates to bind.
 * bind looks up both children, throwing with the missing view's resource name on the first absent
 * one, and returns a holder of final references.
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
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class LayoutItemBigImgTextAdBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView adCover;

  @NonNull
  public final TextView tvAdDesc;

  public LayoutItemBigImgTextAdBinding(@NonNull CardView rootView, @NonNull ImageView adCover,
      @NonNull TextView tvAdDesc) {
    this.rootView = rootView;
    this.adCover = adCover;
    this.tvAdDesc = tvAdDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBigImgTextAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBigImgTextAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation and done by addView, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_big_img_text_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBigImgTextAdBinding bind(@NonNull View rootView) {
    int id;
    // The cover is searched before the description. If both are absent, only ad_cover is named in
    // the error.
    missingId: {
      id = R.id.ad_cover;
      ImageView adCover = rootView.findViewById(id);
      if (adCover == null) {
        break missingId;
      }

      id = R.id.tv_ad_desc;
      TextView tvAdDesc = rootView.findViewById(id);
      if (tvAdDesc == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView and throws ClassCastException otherwise.
      return new LayoutItemBigImgTextAdBinding((CardView) rootView, adCover, tvAdDesc);
    }
    // Reached only via break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
