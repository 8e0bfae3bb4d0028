/*
 * Wraps a layout whose root is itself the content container. inflate creates it from
 * R.layout.activity_matches_detail_odds_list, and bind stores that one root twice, as rootView and
 * as flContent, so both fields refer to the same FrameLayout.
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

public final class ActivityMatchesDetailOddsListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  public ActivityMatchesDetailOddsListBinding(@NonNull FrameLayout rootView,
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
  public static ActivityMatchesDetailOddsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchesDetailOddsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; with attachToParent true, addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_matches_detail_odds_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchesDetailOddsListBinding bind(@NonNull View rootView) {
    // The only explicit check; no child ids are looked up, so bind accepts any non-null
    // FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; a root of another type fails here with ClassCastException before
    // the constructor runs.
    FrameLayout flContent = (FrameLayout) rootView;

    return new ActivityMatchesDetailOddsListBinding((FrameLayout) rootView, flContent);
  }
}
