/*
 * Binds the lib_update_app_dialog layout, whose root is a LinearLayout, to six typed child views.
 * inflate builds the tree and delegates to bind. bind resolves the children in declaration order
 * and stops at the first absent one.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class LibUpdateAppDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnUpdateLater;

  @NonNull
  public final Button btnUpdateNow;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateInfo;

  public LibUpdateAppDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpdateLater, @NonNull Button btnUpdateNow, @NonNull ImageView ivTop,
      @NonNull LinearLayout llTop, @NonNull TextView tvTitle, @NonNull TextView tvUpdateInfo) {
    this.rootView = rootView;
    this.btnUpdateLater = btnUpdateLater;
    this.btnUpdateNow = btnUpdateNow;
    this.ivTop = ivTop;
    this.llTop = llTop;
    this.tvTitle = tvTitle;
    this.tvUpdateInfo = tvUpdateInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, comes back for bind. Any
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.lib_update_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUpdateAppDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break out of this labeled block skips the return and lands on the throw. At that point id
    // holds the last id tried, for example R.id.ll_top when both buttons and iv_top were found but
    // ll_top was not.
    missingId: {
      id = R.id.btn_update_later;
      // The lookup covers rootView itself and every descendant, returning null when none matches.
      Button btnUpdateLater = rootView.findViewById(id);
      if (btnUpdateLater == null) {
        break missingId;
      }

      id = R.id.btn_update_now;
      Button btnUpdateNow = rootView.findViewById(id);
      if (btnUpdateNow == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_info;
      TextView tvUpdateInfo = rootView.findViewById(id);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      // Runs only when all six children exist. The root must actually be a LinearLayout, or this
      // cast throws.
      return new LibUpdateAppDialogBinding((LinearLayout) rootView, btnUpdateLater, btnUpdateNow,
          ivTop, llTop, tvTitle, tvUpdateInfo);
    }
    // The resource name makes the failure message readable. It is the id recorded just before the
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
