/*
 * Binds a two-label row, tv_name and tv_values, under a LinearLayout root. inflate builds the tree
 * and then calls bind, which checks tv_name before tv_values and throws naming the first one
 * absent. The fields are final, and an instance stays tied to the one tree it was bound to.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

/**
 * Binding for viewholder_player_info_pair: one value and label pair of a player or league.
 */
public final class ViewholderPlayerInfoPairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValues;

  public ViewholderPlayerInfoPairBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvValues) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvValues = tvValues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPlayerInfoPairBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params stay unresolved and the row is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPlayerInfoPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields proper layout params while keeping
    // attachment under this method's control.
    View root = inflater.inflate(R.layout.viewholder_player_info_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPlayerInfoPairBinding bind(@NonNull View rootView) {
    // id holds the first view that is not found.
    int id;
    missingId: {
      id = R.id.tv_name;
      // When both labels are absent, the check order makes the message name tv_name.
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_values;
      TextView tvValues = rootView.findViewById(id);
      if (tvValues == null) {
        break missingId;
      }

      // Both children exist at this point; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ViewholderPlayerInfoPairBinding((LinearLayout) rootView, tvName, tvValues);
    }
    // id holds the child whose lookup returned null, and its resource name goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
