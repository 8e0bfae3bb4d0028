/*
 * Holds typed references to the login screen's views, so callers do not have to look them up
 * again. A caller either inflates R.layout.activity_login through inflate, which hands the new
 * root to bind, or passes a root it already has straight to bind. bind looks up eight child views
 * by id in a fixed order. It then either builds the holder or throws, naming the first id it could
 * not find. Every field is final and set once in the constructor, so a holder always refers to the
 * one tree it was bound from.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns this field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFacebookLogin;

  @NonNull
  public final ImageView ivGoogleLogin;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final CountryCodeView viewCountryCode;

  /**
   * Only assigns the fields and checks nothing, so a holder built here directly rather than
   * through bind can carry nulls despite the annotations.
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull ImageView ivClose, @NonNull ImageView ivFacebookLogin,
      @NonNull ImageView ivGoogleLogin, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvSignIn, @NonNull TextView tvSignUp,
      @NonNull CountryCodeView viewCountryCode) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.ivFacebookLogin = ivFacebookLogin;
    this.ivGoogleLogin = ivGoogleLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSignIn = tvSignIn;
    this.tvSignUp = tvSignUp;
    this.viewCountryCode = viewCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container and the view starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens only through addView below,
    // which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Each step assigns id before findViewById, so after a break id holds the failing view. For
    // example, if et_phone is found but iv_close is not, id equals R.id.iv_close.
    missingId: {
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

      id = R.id.iv_facebook_login;
      ImageView ivFacebookLogin = rootView.findViewById(id);
      if (ivFacebookLogin == null) {
        break missingId;
      }

      id = R.id.iv_google_login;
      ImageView ivGoogleLogin = rootView.findViewById(id);
      if (ivGoogleLogin == null) {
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

      id = R.id.tv_sign_up;
      TextView tvSignUp = rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.view_country_code;
      CountryCodeView viewCountryCode = rootView.findViewById(id);
      if (viewCountryCode == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, etPhone, ivClose, ivFacebookLogin,
          ivGoogleLogin, tvPrivacyPolicy, tvSignIn, tvSignUp, viewCountryCode);
    }
    // Turns the numeric id into its full resource name, in package:id/name form, so the message
    // reads as a name such as one ending in id/tv_sign_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
