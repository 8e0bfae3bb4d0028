/*
 * Binds the activity_regist layout: two EditText fields, a close ImageView, three TextViews and a
 * CountryCodeView under a LinearLayout root. inflate produces the view tree and bind resolves
 * every child by id before anything is stored. If a view is absent, bind throws a
 * NullPointerException carrying that view's resource name instead of returning a partly filled
 * binding. Callers then use the public final fields directly, and getRoot supplies the root for
 * setContentView or for adding to a container.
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
import com.mivetia.oksports.view.CountryCodeView;

public final class ActivityRegistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Non-null once bind returns, because bind throws before the constructor runs if et_name is not
   * found.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final CountryCodeView viewCountryCode;

  public ActivityRegistBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull ImageView ivClose, @NonNull TextView tvNext,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSignIn,
      @NonNull CountryCodeView viewCountryCode) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.tvNext = tvNext;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSignIn = tvSignIn;
    this.viewCountryCode = viewCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, even when a parent is given, so the attachment step below
    // adds the view at most once.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    // Requires a non-null parent when true; the parent is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order of these blocks fixes which id is reported: if et_phone and tv_next are both
    // missing, the message names et_phone, because its lookup comes first and ends the block.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.view_country_code;
      CountryCodeView viewCountryCode = rootView.findViewById(id);
      if (viewCountryCode == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityRegistBinding((LinearLayout) rootView, etName, etPhone, ivClose, tvNext,
          tvPrivacyPolicy, tvSignIn, viewCountryCode);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
