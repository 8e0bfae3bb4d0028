/*
 * Binds the activity_splash_ad layout, which has a ConstraintLayout root holding two ImageViews
 * and a TextView. inflate creates the tree and passes its root to bind. bind looks up iv_ad,
 * iv_bottom and tv_skip in order and throws a NullPointerException naming the first one missing;
 * otherwise it builds the binding. getRoot returns that root typed as ConstraintLayout.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ActivitySplashAdBinding implements ViewBinding {
  /**
   * Unlike the other layouts here, this root is a ConstraintLayout, and bind casts to that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final TextView tvSkip;

  public ActivitySplashAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAd,
      @NonNull ImageView ivBottom, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivBottom = ivBottom;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag false keeps the inflater from attaching, so the view is added only by the step
    // below and bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_splash_ad, parent, false);
    // attachToParent true with a null parent fails at addView, which is called unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashAdBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup skips construction by leaving the block, with id still naming the view that
    // was not found.
    missingId: {
      id = R.id.iv_ad;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivitySplashAdBinding((ConstraintLayout) rootView, ivAd, ivBottom, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
