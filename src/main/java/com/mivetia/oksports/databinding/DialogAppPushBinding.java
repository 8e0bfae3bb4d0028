/*
 * Binds the push dialog layout, whose root FrameLayout also serves as flContainer, plus one
 * required child, fl_content. inflate builds R.layout.dialog_app_push and passes its root to bind,
 * which throws naming fl_content if that view is absent.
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

public final class DialogAppPushBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flContent;

  /**
   * When built by bind, flContainer and rootView are the same object; the constructor itself does
   * not enforce this.
   */
  public DialogAppPushBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppPushBinding bind(@NonNull View rootView) {
    // The root view itself is the container
    FrameLayout flContainer = (FrameLayout) rootView;

    // The cast above runs before this lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even when fl_content exists.
    int id = R.id.fl_content;
    // findViewById searches the root and all its descendants, so fl_content may sit at any depth.
    FrameLayout flContent = rootView.findViewById(id);
    if (flContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogAppPushBinding((FrameLayout) rootView, flContainer, flContent);
  }
}
