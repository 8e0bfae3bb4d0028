/*
 * Binds the video ad layout, a FrameLayout holding two ImageViews and a CustomFontTextView, to
 * typed fields. inflate builds the layout and passes its root to bind. bind looks up the three
 * children in order and throws a NullPointerException naming the first absent id, so a returned
 * instance has every field set.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;
import com.mivetia.oksports.view.CustomFontTextView;

public final class ViewVideoAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivVideoBack;

  @NonNull
  public final CustomFontTextView tvAd;

  public ViewVideoAdBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivVideoBack, @NonNull CustomFontTextView tvAd) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivVideoBack = ivVideoBack;
    this.tvAd = tvAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_video_ad, parent, false);
    // Attaching happens only here, after inflation, and only when attachToParent is true; in that
    // case parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivVideoBack;
      ImageView ivVideoBack = rootView.findViewById(id);
      if (ivVideoBack == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      // The generic findViewById result is cast on assignment, so the view under tv_ad must be a
      // CustomFontTextView or a ClassCastException follows.
      CustomFontTextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed.
      return new ViewVideoAdBinding((FrameLayout) rootView, ivImage, ivVideoBack, tvAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
