/*
 * Wraps the R.layout.activity_matches_filter tree, whose root serves as the content container.
 * bind performs no id lookups: it casts the root once for flContent and again for rootView, so the
 * two fields always hold the same FrameLayout.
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

public final class ActivityMatchesFilterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  public ActivityMatchesFilterBinding(@NonNull FrameLayout rootView,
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
  public static ActivityMatchesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater regardless of the flag; a true attachToParent makes addView
    // attach the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_matches_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchesFilterBinding bind(@NonNull View rootView) {
    // With no child lookups, this null test is the only failure bind reports by message; any other
    // problem shows up as a cast failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContent aliases the root rather than a child, so changes made through either field affect
    // the same view.
    FrameLayout flContent = (FrameLayout) rootView;

    return new ActivityMatchesFilterBinding((FrameLayout) rootView, flContent);
  }
}
