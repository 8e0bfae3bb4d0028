/*
 * Binds an activity entry item whose FrameLayout root contains a cover image and a nested
 * FrameLayout. inflate builds the tree from R.layout.layout_item_activity_go and calls bind. bind
 * requires both children and otherwise throws with the missing view's resource name. Callers use
 * the returned holder to reach the cover and the inner frame directly.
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

public final class LayoutItemActivityGoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView activityGoCover;

  @NonNull
  public final FrameLayout layoutNum;

  public LayoutItemActivityGoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView activityGoCover, @NonNull FrameLayout layoutNum) {
    this.rootView = rootView;
    this.activityGoCover = activityGoCover;
    this.layoutNum = layoutNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemActivityGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemActivityGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the root, and parent then only shapes its
    // layout params. addView attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.layout_item_activity_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemActivityGoBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order, cover first, and stop at the first null. The ID left in id
    // therefore identifies which one was absent.
    missingId: {
      id = R.id.activity_go_cover;
      ImageView activityGoCover = rootView.findViewById(id);
      if (activityGoCover == null) {
        break missingId;
      }

      id = R.id.layout_num;
      FrameLayout layoutNum = rootView.findViewById(id);
      if (layoutNum == null) {
        break missingId;
      }

      // Both the root and layoutNum are FrameLayouts; the cast applies only to the root passed in.
      return new LayoutItemActivityGoBinding((FrameLayout) rootView, activityGoCover, layoutNum);
    }
    // getResourceName converts the integer ID into a readable name so the exception identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
