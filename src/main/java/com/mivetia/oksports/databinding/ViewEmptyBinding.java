/*
 * Binds an empty-state layout whose FrameLayout root also serves as the content frame, with a tip
 * text view inside. inflate builds and optionally attaches the tree, then bind finds the tip by id
 * and reuses the root for flContent. A missing tip raises an NPE that names its id.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView commonEmptyTip;

  @NonNull
  public final FrameLayout flContent;

  public ViewEmptyBinding(@NonNull FrameLayout rootView, @NonNull TextView commonEmptyTip,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.commonEmptyTip = commonEmptyTip;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params. The flag then
    // decides whether addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // This is the only id lookup, so a missing-view error from this class can only name
      // common_empty_tip.
      id = R.id.common_empty_tip;
      TextView commonEmptyTip = rootView.findViewById(id);
      if (commonEmptyTip == null) {
        break missingId;
      }

      // The root view itself is the content frame.
      FrameLayout flContent = (FrameLayout) rootView;

      // rootView and flContent end up as the same object. A root that is not a FrameLayout fails
      // at the earlier cast with ClassCastException, after the tip was found.
      return new ViewEmptyBinding((FrameLayout) rootView, commonEmptyTip, flContent);
    }
    // Reached only through the break, with id still set to the tip's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
