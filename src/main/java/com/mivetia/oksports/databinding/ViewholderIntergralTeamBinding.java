/*
 * Gives typed access to the views of the viewholder_intergral_team layout. Both inflate overloads
 * build that layout and pass its root to bind. bind looks up the four child views by ID and hands
 * them to the constructor. bind can also wrap a view tree that was inflated elsewhere. The fields
 * are set once in the constructor and never reassigned.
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

public final class ViewholderIntergralTeamBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tableNum;

  @NonNull
  public final ImageView tablePlayerIcon;

  @NonNull
  public final TextView tablePlayerName;

  @NonNull
  public final TextView tableValue;

  public ViewholderIntergralTeamBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tableNum, @NonNull ImageView tablePlayerIcon,
      @NonNull TextView tablePlayerName, @NonNull TextView tableValue) {
    this.rootView = rootView;
    this.tableNum = tableNum;
    this.tablePlayerIcon = tablePlayerIcon;
    this.tablePlayerName = tablePlayerName;
    this.tableValue = tableValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderIntergralTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderIntergralTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // done by hand below, because inflating with attach set would return the parent instead of
    // this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.viewholder_intergral_team, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderIntergralTeamBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a failed lookup it identifies the missing
    // view.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error. Lookups
    // run top to bottom, so only the first missing ID is reported.
    missingId: {
      id = R.id.table_num;
      TextView tableNum = rootView.findViewById(id);
      if (tableNum == null) {
        break missingId;
      }

      id = R.id.table_player_icon;
      ImageView tablePlayerIcon = rootView.findViewById(id);
      if (tablePlayerIcon == null) {
        break missingId;
      }

      id = R.id.table_player_name;
      TextView tablePlayerName = rootView.findViewById(id);
      if (tablePlayerName == null) {
        break missingId;
      }

      id = R.id.table_value;
      TextView tableValue = rootView.findViewById(id);
      if (tableValue == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewholderIntergralTeamBinding((LinearLayout) rootView, tableNum, tablePlayerIcon,
          tablePlayerName, tableValue);
    }
    // Converts the numeric ID into its resource name, of the form package:id/table_value when the
    // last lookup failed, so the message shows a name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
