/*
 * Wraps the viewholder_intergral_player layout, holding its root LinearLayout, one ImageView and
 * four TextViews as final fields. inflate builds the tree and calls bind, which finds the children
 * by ID in a fixed order. bind either constructs the binding or throws naming the first child that
 * is absent.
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

public final class ViewholderIntergralPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tableNum;

  @NonNull
  public final ImageView tablePlayerIcon;

  @NonNull
  public final TextView tablePlayerName;

  @NonNull
  public final TextView tableTeamName;

  @NonNull
  public final TextView tableValue;

  /**
   * Plain assignment with no checks; bind is the normal route and guarantees that every argument
   * is non-null.
   */
  public ViewholderIntergralPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tableNum, @NonNull ImageView tablePlayerIcon,
      @NonNull TextView tablePlayerName, @NonNull TextView tableTeamName,
      @NonNull TextView tableValue) {
    this.rootView = rootView;
    this.tableNum = tableNum;
    this.tablePlayerIcon = tablePlayerIcon;
    this.tablePlayerName = tablePlayerName;
    this.tableTeamName = tableTeamName;
    this.tableValue = tableValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderIntergralPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderIntergralPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root. The parent, if
    // given, only shapes layout params, and attaching is left to the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.viewholder_intergral_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderIntergralPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so after a break it names the first missing view; if
    // table_num is absent, binding stops at once without looking up the other four.
    missingId: {
      id = R.id.table_num;
      TextView tableNum = (TextView) rootView.findViewById(id);
      if (tableNum == null) {
        break missingId;
      }

      id = R.id.table_player_icon;
      ImageView tablePlayerIcon = (ImageView) rootView.findViewById(id);
      if (tablePlayerIcon == null) {
        break missingId;
      }

      id = R.id.table_player_name;
      TextView tablePlayerName = (TextView) rootView.findViewById(id);
      if (tablePlayerName == null) {
        break missingId;
      }

      id = R.id.table_team_name;
      TextView tableTeamName = (TextView) rootView.findViewById(id);
      if (tableTeamName == null) {
        break missingId;
      }

      id = R.id.table_value;
      TextView tableValue = (TextView) rootView.findViewById(id);
      if (tableValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewholderIntergralPlayerBinding((LinearLayout) rootView, tableNum,
          tablePlayerIcon, tablePlayerName, tableTeamName, tableValue);
    }
    // getResourceName formats the ID as package:id/entry, so the message ends in id/table_value
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
