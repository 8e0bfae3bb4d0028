/*
 * Wraps the layout_rv_loading layout: a FrameLayout root holding the tv_loading_tip text view, so
 * callers can change the tip text. inflate builds the tree and calls bind, which requires that
 * single child and throws, naming it, when it is missing.
 */
package com.mivetia.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.R;

public final class LayoutRvLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvLoadingTip;

  public LayoutRvLoadingBinding(@NonNull FrameLayout rootView, @NonNull TextView tvLoadingTip) {
    this.rootView = rootView;
    this.tvLoadingTip = tvLoadingTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false during inflation and done by addView below; a true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_rv_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_loading_tip;
      // If this returns null, the break leaves id set to tv_loading_tip for the error message.
      TextView tvLoadingTip = rootView.findViewById(id);
      if (tvLoadingTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new LayoutRvLoadingBinding((FrameLayout) rootView, tvLoadingTip);
    }
    // Resolves the failed ID to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
