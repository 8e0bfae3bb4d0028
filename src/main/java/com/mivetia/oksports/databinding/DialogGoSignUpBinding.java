/*
 * Inflates or wraps the sign-up prompt layout and keeps direct references to its root
 * LinearLayout, a close icon, a tip text and a sign-up text control. Callers get an instance from
 * inflate, which always goes through bind, or by calling bind on a view that is already inflated.
 * bind looks up each child once and throws with the missing ID rather than returning partial
 * references.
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

public final class DialogGoSignUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnGoSignUp;

  @NonNull
  public final ImageView icoClose;

  @NonNull
  public final TextView tvTip;

  public DialogGoSignUpBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGoSignUp,
      @NonNull ImageView icoClose, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnGoSignUp = btnGoSignUp;
    this.icoClose = icoClose;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root gets layout params from it; attaching is left
    // to the addView call below, so the view is added at most once.
    View root = inflater.inflate(R.layout.dialog_go_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoSignUpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its ID.
    int id;
    missingId: {
      id = R.id.btnGoSignUp;
      TextView btnGoSignUp = rootView.findViewById(id);
      if (btnGoSignUp == null) {
        break missingId;
      }

      id = R.id.icoClose;
      ImageView icoClose = rootView.findViewById(id);
      if (icoClose == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogGoSignUpBinding((LinearLayout) rootView, btnGoSignUp, icoClose, tvTip);
    }
    // id still holds the last ID tried, so a missing icoClose, for example, reports the icoClose
    // resource name and not btnGoSignUp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
