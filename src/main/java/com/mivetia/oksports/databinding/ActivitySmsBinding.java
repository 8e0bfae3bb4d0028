/*
 * Binds the activity_sms layout: four EditTexts, a close ImageView and two TextViews inside a
 * LinearLayout root. The EditTexts are exposed as etCode1 to etCode4, matched to ids et_code_1 to
 * et_code_4 in that order. inflate builds the tree and hands its root to bind, which looks up the
 * seven views one after another. bind throws a NullPointerException naming the first missing id;
 * otherwise it passes them all to the constructor, and getRoot returns the inflated root.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ActivitySmsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from et_code_1; etCode2 to etCode4 map one to one onto et_code_2 to et_code_4.
   */
  @NonNull
  public final EditText etCode1;

  @NonNull
  public final EditText etCode2;

  @NonNull
  public final EditText etCode3;

  @NonNull
  public final EditText etCode4;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResendCode;

  /**
   * Arguments are stored as given, in the same order that bind resolves them.
   */
  public ActivitySmsBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode1,
      @NonNull EditText etCode2, @NonNull EditText etCode3, @NonNull EditText etCode4,
      @NonNull ImageView ivClose, @NonNull TextView tvPhone, @NonNull TextView tvResendCode) {
    this.rootView = rootView;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.ivClose = ivClose;
    this.tvPhone = tvPhone;
    this.tvResendCode = tvResendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so inflate returns this binding's root whether or
    // not a parent is supplied.
    View root = inflater.inflate(R.layout.activity_sms, parent, false);
    // A null parent with attachToParent true fails here, because addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The four code fields are checked before the close and text views, so a layout missing both
    // et_code_3 and tv_phone reports et_code_3.
    missingId: {
      id = R.id.et_code_1;
      EditText etCode1 = rootView.findViewById(id);
      if (etCode1 == null) {
        break missingId;
      }

      id = R.id.et_code_2;
      EditText etCode2 = rootView.findViewById(id);
      if (etCode2 == null) {
        break missingId;
      }

      id = R.id.et_code_3;
      EditText etCode3 = rootView.findViewById(id);
      if (etCode3 == null) {
        break missingId;
      }

      id = R.id.et_code_4;
      EditText etCode4 = rootView.findViewById(id);
      if (etCode4 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_resend_code;
      TextView tvResendCode = rootView.findViewById(id);
      if (tvResendCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivitySmsBinding((LinearLayout) rootView, etCode1, etCode2, etCode3, etCode4,
          ivClose, tvPhone, tvResendCode);
    }
    // The numeric id of the failed lookup is mapped to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
