/*
 * Holds the views of an image ad card: a CardView root and one ImageView, adCover. inflate builds
 * the layout and passes its root to bind, which finds adCover by id and throws a
 * NullPointerException naming ad_cover when it is missing.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class LayoutItemImgAdBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView adCover;

  public LayoutItemImgAdBinding(@NonNull CardView rootView, @NonNull ImageView adCover) {
    this.rootView = rootView;
    this.adCover = adCover;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemImgAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to create layout params from, so the root's own
    // layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemImgAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_img_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemImgAdBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the last id looked up.
    int id;
    missingId: {
      id = R.id.ad_cover;
      ImageView adCover = rootView.findViewById(id);
      if (adCover == null) {
        break missingId;
      }

      // adCover is checked before the cast, so a missing id is reported ahead of a wrong root
      // type.
      return new LayoutItemImgAdBinding((CardView) rootView, adCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
