/*
 * Binds the home screen header: a FrameLayout root holding a CardView, a content frame, a
 * background image, a banner parent frame, and a ConvenientBanner from the convenientbanner
 * library. inflate creates the tree, attaches it only on request, and hands the root to bind. bind
 * resolves the five children by id in a fixed order and builds the binding, or throws with the
 * resource name of the first missing one. All fields are final and set once in the constructor.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.mivetia.oksports.R;

public final class ViewHomeHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final FrameLayout layoutBannerParent;

  /**
   * Typed to the library banner class, so a view with this id of any other type would fail when
   * findViewById's generic result is assigned.
   */
  @NonNull
  public final ConvenientBanner vbContent;

  public ViewHomeHeaderBinding(@NonNull FrameLayout rootView, @NonNull CardView cvContent,
      @NonNull FrameLayout flContent, @NonNull ImageView ivHeaderBg,
      @NonNull FrameLayout layoutBannerParent, @NonNull ConvenientBanner vbContent) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.flContent = flContent;
    this.ivHeaderBg = ivHeaderBg;
    this.layoutBannerParent = layoutBannerParent;
    this.vbContent = vbContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the header comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. The flag then decides
    // whether addView runs, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookup order is cv_content, fl_content, iv_header_bg, layout_banner_parent, then
      // vb_content. The first null in that order decides the reported id, so if the background and
      // banner were both missing, only iv_header_bg would be named.
      id = R.id.cv_content;
      CardView cvContent = rootView.findViewById(id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = rootView.findViewById(id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.layout_banner_parent;
      FrameLayout layoutBannerParent = rootView.findViewById(id);
      if (layoutBannerParent == null) {
        break missingId;
      }

      id = R.id.vb_content;
      // The assignment casts findViewById's result to ConvenientBanner. A view of another type
      // with this id would throw ClassCastException here instead of the missing-view NPE.
      ConvenientBanner vbContent = rootView.findViewById(id);
      if (vbContent == null) {
        break missingId;
      }

      // The root cast is unchecked until this point, so a root that is not a FrameLayout throws
      // ClassCastException only after all five children were found.
      return new ViewHomeHeaderBinding((FrameLayout) rootView, cvContent, flContent, ivHeaderBg,
          layoutBannerParent, vbContent);
    }
    // Converts the id left by the break into its resource name, e.g. the vb_content name if only
    // the banner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
