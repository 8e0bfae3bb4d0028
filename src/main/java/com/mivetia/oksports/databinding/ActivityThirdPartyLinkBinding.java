/*
 * Gives typed access to the seven required views of activity_third_party_link under a LinearLayout
 * root: two EditText fields, three TextView items, an ImageView and a CountryCodeView. Either
 * inflate overload builds the tree and calls bind, which looks the views up in a fixed order. bind
 * builds the binding only once all seven are found; the first missing one ends the search with a
 * NullPointerException.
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

public final class ActivityThirdPartyLinkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final CountryCodeView viewCountryCode;

  /**
   * Assigns the references without null checks. Only bind guarantees they are all present.
   */
  public ActivityThirdPartyLinkBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSendCode,
      @NonNull EditText etCode, @NonNull EditText etPhoneNumber, @NonNull ImageView ivClose,
      @NonNull TextView tvNext, @NonNull TextView tvSkip, @NonNull CountryCodeView viewCountryCode) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.etCode = etCode;
    this.etPhoneNumber = etPhoneNumber;
    this.ivClose = ivClose;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.viewCountryCode = viewCountryCode;
  }

  /**
   * Typed as LinearLayout, matching the cast in bind, so no cast is needed on the caller's side.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPartyLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPartyLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's root rather than parent.
    // Attaching is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_third_party_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPartyLinkBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which becomes the reported id if that lookup fails.
    int id;
    missingId: {
      // Order matters for the message: if et_code and tv_skip are both absent, the block breaks at
      // et_code, and only that id appears in the exception.
      id = R.id.btn_send_code;
      // The result is cast to TextView. A view of an unrelated class under btn_send_code fails
      // with ClassCastException rather than the missing-view exception.
      TextView btnSendCode = rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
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

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.view_country_code;
      CountryCodeView viewCountryCode = rootView.findViewById(id);
      if (viewCountryCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ActivityThirdPartyLinkBinding((LinearLayout) rootView, btnSendCode, etCode,
          etPhoneNumber, ivClose, tvNext, tvSkip, viewCountryCode);
    }
    // The message carries the full resource name, for example "com.mivetia.oksports:id/et_code".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so a caller never holds a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
