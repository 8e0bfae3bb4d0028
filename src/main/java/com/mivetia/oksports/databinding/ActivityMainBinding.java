/*
 * Binds the main screen's root LinearLayout to its content container and its bottom tab bar. The
 * holder is built either by inflating R.layout.activity_main through inflate or from an existing
 * root through bind. bind looks up both children in order and throws a NullPointerException naming
 * the first absent id, so a returned holder always has both fields set.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.view.BottomTabView;
import com.mivetia.oksports.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final BottomTabView viewBottomTab;

  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull BottomTabView viewBottomTab) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.viewBottomTab = viewBottomTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens only through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // fl_content is checked before view_bottom_tab, so if both are absent the message names
    // fl_content.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.view_bottom_tab;
      BottomTabView viewBottomTab = rootView.findViewById(id);
      if (viewBottomTab == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, even though both children
      // were found.
      return new ActivityMainBinding((LinearLayout) rootView, flContent, viewBottomTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
