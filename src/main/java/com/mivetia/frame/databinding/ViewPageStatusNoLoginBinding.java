/*
 * Binds the no-login status layout, a LinearLayout root holding an empty-state tip text and an add
 * text. inflate creates the view tree from the layout resource and hands it to bind. bind finds
 * both TextViews by id and builds the binding, or throws a NullPointerException naming the first
 * id not found.
 */
package com.mivetia.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.R;

public final class ViewPageStatusNoLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView commonEmptyTip;

  @NonNull
  public final TextView tvAdd;

  public ViewPageStatusNoLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonEmptyTip, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.commonEmptyTip = commonEmptyTip;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageStatusNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageStatusNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to it afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_page_status_no_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageStatusNoLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The tip is checked before the add text, and id is set before each search, so if both are
    // missing the exception names common_empty_tip.
    missingId: {
      id = R.id.common_empty_tip;
      TextView commonEmptyTip = rootView.findViewById(id);
      if (commonEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ViewPageStatusNoLoginBinding((LinearLayout) rootView, commonEmptyTip, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
