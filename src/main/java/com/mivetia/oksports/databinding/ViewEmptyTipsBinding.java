/*
 * Wraps a layout that is a single TextView, exposing it both as the root and as commonEmptyTip,
 * which are the same object. Both inflate overloads end in bind, which only checks for null and
 * casts.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ViewEmptyTipsBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView commonEmptyTip;

  public ViewEmptyTipsBinding(@NonNull TextView rootView, @NonNull TextView commonEmptyTip) {
    this.rootView = rootView;
    this.commonEmptyTip = commonEmptyTip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens under the flag, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.view_empty_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyTipsBinding bind(@NonNull View rootView) {
    // There is no id lookup to report, so the only failure checked here is a null root, named
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a TextView.
    TextView commonEmptyTip = (TextView) rootView;

    return new ViewEmptyTipsBinding((TextView) rootView, commonEmptyTip);
  }
}
