/*
 * Wraps a refresh header layout whose LinearLayout root serves as headerContent and holds a
 * LottieAnimationView. inflate inflates the layout unattached, attaches it to a parent only when
 * asked, then calls bind. bind casts the root and then looks up the one required child, throwing
 * with its resource name if it is absent.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mivetia.oksports.R;

public final class LayoutLottieRefreshHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * headerContent and rootView hold the same LinearLayout instance.
   */
  @NonNull
  public final LinearLayout headerContent;

  @NonNull
  public final LottieAnimationView loadingLottie;

  public LayoutLottieRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerContent, @NonNull LottieAnimationView loadingLottie) {
    this.rootView = rootView;
    this.headerContent = headerContent;
    this.loadingLottie = loadingLottie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLottieRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached header; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLottieRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lottie_refresh_header, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLottieRefreshHeaderBinding bind(@NonNull View rootView) {
    // The root view itself is the header content.
    LinearLayout headerContent = (LinearLayout) rootView;

    // The cast above throws a ClassCastException before any lookup when the root is not a
    // LinearLayout.
    int id;
    missingId: {
      id = R.id.loading_lottie;
      // loading_lottie is the only child looked up, so it is the only ID this method can report as
      // missing.
      LottieAnimationView loadingLottie = rootView.findViewById(id);
      if (loadingLottie == null) {
        break missingId;
      }

      return new LayoutLottieRefreshHeaderBinding((LinearLayout) rootView, headerContent,
          loadingLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
