/*
 * Binds the insufficient-balance dialog, which has a LinearLayout root with a confirm text
 * control, a close icon and a tip text. bind checks btnGotIt, ivClose and tvTip in that order and
 * reports the first one it cannot find. layoutContent is taken from the root itself, so it is the
 * same object as rootView.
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

public final class DialogInsufficientBalanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnGotIt;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvTip;

  public DialogInsufficientBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGotIt, @NonNull ImageView ivClose, @NonNull LinearLayout layoutContent,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater, so a true value needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_insufficient_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsufficientBalanceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its ID.
    int id;
    missingId: {
      id = R.id.btnGotIt;
      TextView btnGotIt = rootView.findViewById(id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // id is not updated for this step, since the root is already in hand and cannot be missing.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogInsufficientBalanceBinding((LinearLayout) rootView, btnGotIt, ivClose,
          layoutContent, tvTip);
    }
    // getResourceName turns the numeric ID into its resource name so the exception names the view,
    // for example tvTip when only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
