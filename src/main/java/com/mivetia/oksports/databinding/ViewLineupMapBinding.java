/*
 * Binds the lineup map layout, keeping final references to its FrameLayout root, two FrameLayout
 * containers and one LinearLayout. Both inflate methods inflate the layout detached and then hand
 * it to bind, which looks up the three children by ID and builds the instance only when all are
 * found.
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

import com.mivetia.oksports.R;

public final class ViewLineupMapBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAway;

  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final LinearLayout llContent;

  public ViewLineupMapBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAway,
      @NonNull FrameLayout flHome, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.flAway = flAway;
    this.flHome = flHome;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineupMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineupMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params suited to it; adding to the
    // parent happens below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_lineup_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineupMapBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one aborts the bind.
    int id;
    // Leaving this labeled block early skips the constructor call, and id keeps the last ID tried
    // so the exception names exactly the child that was absent.
    missingId: {
      id = R.id.fl_away;
      FrameLayout flAway = rootView.findViewById(id);
      if (flAway == null) {
        break missingId;
      }

      id = R.id.fl_home;
      FrameLayout flHome = rootView.findViewById(id);
      if (flHome == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, otherwise this cast throws ClassCastException after
      // the lookups pass.
      return new ViewLineupMapBinding((FrameLayout) rootView, flAway, flHome, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
