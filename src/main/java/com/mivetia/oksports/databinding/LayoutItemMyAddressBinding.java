/*
 * Binds one address entry: a ConstraintLayout root with a check image, a check-address container,
 * a divider view, and text for the address, full name and phone number plus delete, edit and
 * set-as-default actions. bind resolves nine children by id in a fixed order and also exposes the
 * root a second time as cl. Both inflate overloads go through bind, so every binding they return
 * has passed the same checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class LayoutItemMyAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind sets both from its one argument.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llCheckAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSetAsDefault;

  /**
   * Declared as plain View, so a view of any class with id view_divider satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  public LayoutItemMyAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llCheckAddress, @NonNull TextView tvAddress, @NonNull TextView tvDel,
      @NonNull TextView tvEdit, @NonNull TextView tvFullName, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvSetAsDefault, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivCheck = ivCheck;
    this.llCheckAddress = llCheckAddress;
    this.tvAddress = tvAddress;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvFullName = tvFullName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSetAsDefault = tvSetAsDefault;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; the if below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMyAddressBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the last id looked up.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing child could be reported.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      // findViewById searches the root and everything under it, so a view with a matching id is
      // accepted at any depth in the tree.
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_check_address;
      LinearLayout llCheckAddress = rootView.findViewById(id);
      if (llCheckAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = rootView.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_set_as_default;
      TextView tvSetAsDefault = rootView.findViewById(id);
      if (tvSetAsDefault == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LayoutItemMyAddressBinding((ConstraintLayout) rootView, cl, ivCheck,
          llCheckAddress, tvAddress, tvDel, tvEdit, tvFullName, tvPhoneNumber, tvSetAsDefault,
          viewDivider);
    }
    // Reached only through a break. getResourceName converts the numeric id left by the last
    // lookup into a readable resource name, such as one ending in id/tv_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
