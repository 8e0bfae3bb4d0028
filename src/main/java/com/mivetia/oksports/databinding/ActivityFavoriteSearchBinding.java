/*
 * Binds a layout whose root is also its only bound view. bind makes no child lookups: it casts the
 * given root to FrameLayout and stores that same object in both rootView and flContent. The
 * inflate methods inflate the layout, attach it only when asked, and then call bind.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ActivityFavoriteSearchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  public ActivityFavoriteSearchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_favorite_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteSearchBinding bind(@NonNull View rootView) {
    // This explicit check is needed: without it, a null root would pass the cast unchanged and be
    // stored in both fields. With it, bind fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flContent = (FrameLayout) rootView;

    // Both fields refer to the same FrameLayout, so changes made through flContent affect the view
    // returned by getRoot. The cast above throws ClassCastException for a root that is not a
    // FrameLayout.
    return new ActivityFavoriteSearchBinding(flContent, flContent);
  }
}
