/*
 * Gives typed access to the view_load_more layout: a FrameLayout root with three FrameLayout
 * children, fl_end, fl_error and fl_loading. inflate builds the tree and calls bind, which
 * requires all three by ID. The binding only stores references and does not set which child is
 * visible.
 */
package com.mivetia.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.R;

public final class ViewLoadMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEnd;

  @NonNull
  public final FrameLayout flError;

  @NonNull
  public final FrameLayout flLoading;

  public ViewLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flEnd,
      @NonNull FrameLayout flError, @NonNull FrameLayout flLoading) {
    this.rootView = rootView;
    this.flEnd = flEnd;
    this.flError = flError;
    this.flLoading = flLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is fl_end, fl_error, fl_loading. The first one missing breaks out with id still
    // set to it, so a layout lacking fl_error and fl_loading reports fl_error.
    missingId: {
      id = R.id.fl_end;
      FrameLayout flEnd = rootView.findViewById(id);
      if (flEnd == null) {
        break missingId;
      }

      id = R.id.fl_error;
      FrameLayout flError = rootView.findViewById(id);
      if (flError == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ViewLoadMoreBinding((FrameLayout) rootView, flEnd, flError, flLoading);
    }
    // Maps the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
