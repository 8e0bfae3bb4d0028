/*
 * Binds a settings row: a FrameLayout root holding an icon, a Switch and a name text. Both inflate
 * methods end in bind, which looks up the three children by id in order. It either returns the
 * holder or throws, naming the first id it could not find.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ViewholderMatchesSettingsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A framework Switch, so its checked state is read and set through the CompoundButton methods it
   * inherits.
   */
  @NonNull
  public final Switch swSelect;

  @NonNull
  public final TextView tvName;

  public ViewholderMatchesSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIcon, @NonNull Switch swSelect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.swSelect = swSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMatchesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMatchesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; because attachToRoot is false, the
    // returned view is the row root that bind needs.
    View root = inflater.inflate(R.layout.viewholder_matches_settings, parent, false);
    // Requires a non-null parent when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMatchesSettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Order matters for the error only: with iv_icon and tv_name both missing, the message names
      // iv_icon.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.sw_select;
      Switch swSelect = rootView.findViewById(id);
      if (swSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The FrameLayout cast happens after all lookups succeed, so a root of another type throws
      // ClassCastException even when every child exists.
      return new ViewholderMatchesSettingsBinding((FrameLayout) rootView, ivIcon, swSelect, tvName);
    }
    // Resolves the failing id to its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
