/*
 * Binds an empty-item layout whose FrameLayout root doubles as flEmptyItem and contains a tip text
 * view. inflate creates the tree, attaches it only when asked, and hands the root to bind. bind
 * finds the tip by id and reuses the root for the item frame, throwing with the id's resource name
 * if the tip is absent.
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

public final class ViewEmptyItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView commonEmptyTip;

  @NonNull
  public final FrameLayout flEmptyItem;

  public ViewEmptyItemBinding(@NonNull FrameLayout rootView, @NonNull TextView commonEmptyTip,
      @NonNull FrameLayout flEmptyItem) {
    this.rootView = rootView;
    this.commonEmptyTip = commonEmptyTip;
    this.flEmptyItem = flEmptyItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so adding to parent depends only on attachToParent, and
    // a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // common_empty_tip is the only id looked up, so it is the only name a missing-view error
      // here can carry.
      id = R.id.common_empty_tip;
      TextView commonEmptyTip = rootView.findViewById(id);
      if (commonEmptyTip == null) {
        break missingId;
      }

      // The root view itself is the item frame.
      FrameLayout flEmptyItem = (FrameLayout) rootView;

      // rootView and flEmptyItem refer to the same FrameLayout. A root of any other type fails at
      // the cast above with ClassCastException rather than the NPE below.
      return new ViewEmptyItemBinding((FrameLayout) rootView, commonEmptyTip, flEmptyItem);
    }
    // Builds the message from the id held at the break, which is always the tip's id in this
    // class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
