/*
 * Binds the payment-result tip layout: a LinearLayout root with a state image and a tip text. bind
 * finds ivPayState and then tvPayTip. It returns them with the root, or throws
 * NullPointerException carrying the name of whichever lookup failed first.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class DialogPayTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayState;

  @NonNull
  public final TextView tvPayTip;

  public DialogPayTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPayState,
      @NonNull TextView tvPayTip) {
    this.rootView = rootView;
    this.ivPayState = ivPayState;
    this.tvPayTip = tvPayTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the view is added to it below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pay_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayTipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its ID.
    int id;
    missingId: {
      id = R.id.ivPayState;
      ImageView ivPayState = rootView.findViewById(id);
      if (ivPayState == null) {
        break missingId;
      }

      id = R.id.tvPayTip;
      TextView tvPayTip = rootView.findViewById(id);
      if (tvPayTip == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new DialogPayTipBinding((LinearLayout) rootView, ivPayState, tvPayTip);
    }
    // Runs only after a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
