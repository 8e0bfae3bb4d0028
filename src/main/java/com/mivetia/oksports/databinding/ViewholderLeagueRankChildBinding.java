/*
 * Gives typed access to the viewholder_league_rank_child layout. layoutContent is not looked up by
 * ID: it is the root LinearLayout itself, so rootView and layoutContent reference the same object.
 * The other eight children are found by ID in a fixed order. The inflate overloads build the
 * layout and delegate to bind, which throws on the first child it cannot find.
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

public final class ViewholderLeagueRankChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Always the same object as rootView, so changes made through either field affect the same view.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tableMiss;

  @NonNull
  public final TextView tableNum;

  @NonNull
  public final TextView tablePromotion;

  @NonNull
  public final TextView tableTeam;

  @NonNull
  public final ImageView tableTeamIcon;

  @NonNull
  public final TextView tableTotal;

  @NonNull
  public final TextView tableValue;

  @NonNull
  public final TextView tableWin;

  public ViewholderLeagueRankChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull TextView tableMiss, @NonNull TextView tableNum,
      @NonNull TextView tablePromotion, @NonNull TextView tableTeam,
      @NonNull ImageView tableTeamIcon, @NonNull TextView tableTotal, @NonNull TextView tableValue,
      @NonNull TextView tableWin) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tableMiss = tableMiss;
    this.tableNum = tableNum;
    this.tablePromotion = tablePromotion;
    this.tableTeam = tableTeam;
    this.tableTeamIcon = tableTeamIcon;
    this.tableTotal = tableTotal;
    this.tableValue = tableValue;
    this.tableWin = tableWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLeagueRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLeagueRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Returning the layout's own root is what lets bind
    // treat it as layoutContent.
    View root = inflater.inflate(R.layout.viewholder_league_rank_child, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLeagueRankChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any ID lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-ID check.
      LinearLayout layoutContent = (LinearLayout) rootView;

      // The lookup order from here decides which ID is reported when several are absent.
      // table_miss is checked first and table_win last.
      id = R.id.table_miss;
      TextView tableMiss = rootView.findViewById(id);
      if (tableMiss == null) {
        break missingId;
      }

      // table_num and table_value are also used by the intergral team layout. findViewById
      // searches only this root's tree, so the two layouts do not interfere.
      id = R.id.table_num;
      TextView tableNum = rootView.findViewById(id);
      if (tableNum == null) {
        break missingId;
      }

      id = R.id.table_promotion;
      TextView tablePromotion = rootView.findViewById(id);
      if (tablePromotion == null) {
        break missingId;
      }

      id = R.id.table_team;
      TextView tableTeam = rootView.findViewById(id);
      if (tableTeam == null) {
        break missingId;
      }

      id = R.id.table_team_icon;
      ImageView tableTeamIcon = rootView.findViewById(id);
      if (tableTeamIcon == null) {
        break missingId;
      }

      id = R.id.table_total;
      TextView tableTotal = rootView.findViewById(id);
      if (tableTotal == null) {
        break missingId;
      }

      id = R.id.table_value;
      TextView tableValue = rootView.findViewById(id);
      if (tableValue == null) {
        break missingId;
      }

      id = R.id.table_win;
      TextView tableWin = rootView.findViewById(id);
      if (tableWin == null) {
        break missingId;
      }

      // rootView is cast again here, and it is the same object as layoutContent, so both
      // constructor arguments refer to the one root view.
      return new ViewholderLeagueRankChildBinding((LinearLayout) rootView, layoutContent, tableMiss,
          tableNum, tablePromotion, tableTeam, tableTeamIcon, tableTotal, tableValue, tableWin);
    }
    // Resolves the last attempted ID, for example package:id/table_total, into a name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
