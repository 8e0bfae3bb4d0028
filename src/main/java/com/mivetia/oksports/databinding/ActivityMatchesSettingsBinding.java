/*
 * Wraps the R.layout.activity_matches_settings tree, whose root doubles as the content container.
 * inflate creates the tree and hands it to bind. bind casts that root to FrameLayout and stores it
 * as both rootView and flContent without searching for any child by id.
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

public final class ActivityMatchesSettingsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  public ActivityMatchesSettingsBinding(@NonNull FrameLayout rootView,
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
  public static ActivityMatchesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment, if requested, happens through addView and throws a
    // NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.activity_matches_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchesSettingsBinding bind(@NonNull View rootView) {
    // Rejects a null root up front; past this point a non-FrameLayout root fails with
    // ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Not a lookup: the root itself is used, so rootView and flContent are one object and getRoot
    // returns the same view.
    FrameLayout flContent = (FrameLayout) rootView;

    return new ActivityMatchesSettingsBinding((FrameLayout) rootView, flContent);
  }
}
