/*
 * Binds the activity_my_shop_address layout, exposing its LinearLayout root, six EditText fields
 * and seven TextViews (btnSaveAddressInfo among them) as final fields. bind resolves all thirteen
 * children one after another, assigning id before each lookup so that a failure names the exact
 * view. The constructor is called only when every lookup succeeds. It takes the views by position,
 * so its parameter order must match the argument order in bind's final call.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ActivityMyShopAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a TextView even though its id begins with btn; bind casts it with (TextView), so
   * the view must be a TextView or a subclass such as Button.
   */
  @NonNull
  public final TextView btnSaveAddressInfo;

  @NonNull
  public final EditText etEnterFullAddress;

  @NonNull
  public final EditText etEnterFullCity;

  @NonNull
  public final EditText etEnterFullName;

  @NonNull
  public final EditText etEnterFullRegion;

  @NonNull
  public final EditText etEnterFullTownship;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvTownship;

  /**
   * Parameters are positional and several share a type, so swapping two EditText or two TextView
   * arguments still compiles but binds fields to the wrong views.
   */
  public ActivityMyShopAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSaveAddressInfo, @NonNull EditText etEnterFullAddress,
      @NonNull EditText etEnterFullCity, @NonNull EditText etEnterFullName,
      @NonNull EditText etEnterFullRegion, @NonNull EditText etEnterFullTownship,
      @NonNull EditText etPhoneNumber, @NonNull TextView tvAddress, @NonNull TextView tvCity,
      @NonNull TextView tvFullName, @NonNull TextView tvPhoneNumber, @NonNull TextView tvRegion,
      @NonNull TextView tvTownship) {
    this.rootView = rootView;
    this.btnSaveAddressInfo = btnSaveAddressInfo;
    this.etEnterFullAddress = etEnterFullAddress;
    this.etEnterFullCity = etEnterFullCity;
    this.etEnterFullName = etEnterFullName;
    this.etEnterFullRegion = etEnterFullRegion;
    this.etEnterFullTownship = etEnterFullTownship;
    this.etPhoneNumber = etPhoneNumber;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvFullName = tvFullName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRegion = tvRegion;
    this.tvTownship = tvTownship;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from parent,
    // while the attach is left to addView.
    View root = inflater.inflate(R.layout.activity_my_shop_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShopAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The thirteen lookups run in declaration order: btnSaveAddressInfo, then the six et_ inputs,
    // then the six tv_ views. For example, if both et_enterFullCity and tv_city are absent, the
    // message names et_enterFullCity.
    missingId: {
      id = R.id.btnSaveAddressInfo;
      TextView btnSaveAddressInfo = (TextView) rootView.findViewById(id);
      if (btnSaveAddressInfo == null) {
        break missingId;
      }

      // If a view with this id exists but is of another class, the cast throws ClassCastException
      // instead of taking the missing-id path.
      id = R.id.et_enterFullAddress;
      EditText etEnterFullAddress = (EditText) rootView.findViewById(id);
      if (etEnterFullAddress == null) {
        break missingId;
      }

      id = R.id.et_enterFullCity;
      EditText etEnterFullCity = (EditText) rootView.findViewById(id);
      if (etEnterFullCity == null) {
        break missingId;
      }

      id = R.id.et_enterFullName;
      EditText etEnterFullName = (EditText) rootView.findViewById(id);
      if (etEnterFullName == null) {
        break missingId;
      }

      id = R.id.et_enterFullRegion;
      EditText etEnterFullRegion = (EditText) rootView.findViewById(id);
      if (etEnterFullRegion == null) {
        break missingId;
      }

      id = R.id.et_enterFullTownship;
      EditText etEnterFullTownship = (EditText) rootView.findViewById(id);
      if (etEnterFullTownship == null) {
        break missingId;
      }

      id = R.id.et_phoneNumber;
      EditText etPhoneNumber = (EditText) rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_fullName;
      TextView tvFullName = (TextView) rootView.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_phoneNumber;
      TextView tvPhoneNumber = (TextView) rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = (TextView) rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_township;
      TextView tvTownship = (TextView) rootView.findViewById(id);
      if (tvTownship == null) {
        break missingId;
      }

      // The argument order here mirrors the constructor signature exactly; the root cast throws if
      // the layout's top view is not a LinearLayout.
      return new ActivityMyShopAddressBinding((LinearLayout) rootView, btnSaveAddressInfo,
          etEnterFullAddress, etEnterFullCity, etEnterFullName, etEnterFullRegion,
          etEnterFullTownship, etPhoneNumber, tvAddress, tvCity, tvFullName, tvPhoneNumber,
          tvRegion, tvTownship);
    }
    // Reached only by a break, with id left on the first view that findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
