/*
 * Wraps the layout_status_bar view tree for typed access. inflate builds the tree and passes its
 * root to bind. bind stores that same View object in both fields, so rootView and viewStatusBar
 * always refer to one view.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class LayoutStatusBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View viewStatusBar;

  public LayoutStatusBarBinding(@NonNull View rootView, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params but still
    // returns the new view itself rather than the parent. Attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusBarBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so a null root is rejected here with a
    // message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's only exposed view is its root, so no lookup is made and nothing can be missing.
    View viewStatusBar = rootView;

    return new LayoutStatusBarBinding(rootView, viewStatusBar);
  }
}
