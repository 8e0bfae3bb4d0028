/*
 * Wraps the viewholder_injury_record_item layout, exposing its root LinearLayout, two ImageViews
 * and three TextViews as final fields. inflate creates the views and passes the root to bind,
 * which finds each child by ID in a fixed order. The first missing child stops binding with an
 * exception naming it; otherwise all five children and the root go to the constructor.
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

public final class ViewholderInjuryRecordItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayerLogo;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final TextView tvInjuryInfo;

  @NonNull
  public final TextView tvInjuryStartTime;

  @NonNull
  public final TextView tvInjuryTeam;

  /**
   * Stores the references as given; nothing here checks that they share one layout, which bind
   * ensures by finding them all under one root.
   */
  public ViewholderInjuryRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayerLogo, @NonNull ImageView ivTeamLogo,
      @NonNull TextView tvInjuryInfo, @NonNull TextView tvInjuryStartTime,
      @NonNull TextView tvInjuryTeam) {
    this.rootView = rootView;
    this.ivPlayerLogo = ivPlayerLogo;
    this.ivTeamLogo = ivTeamLogo;
    this.tvInjuryInfo = tvInjuryInfo;
    this.tvInjuryStartTime = tvInjuryStartTime;
    this.tvInjuryTeam = tvInjuryTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderInjuryRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderInjuryRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root, not the parent, is returned, and the parent only
    // supplies layout params. A true attachToParent then calls addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.viewholder_injury_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderInjuryRecordItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order iv_player_logo, iv_team_logo, tv_injury_info, tv_injury_start_time,
    // tv_injury_team; id tracks the current one, so a break reports exactly that view.
    missingId: {
      id = R.id.iv_player_logo;
      ImageView ivPlayerLogo = (ImageView) rootView.findViewById(id);
      if (ivPlayerLogo == null) {
        break missingId;
      }

      id = R.id.iv_team_logo;
      ImageView ivTeamLogo = (ImageView) rootView.findViewById(id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.tv_injury_info;
      TextView tvInjuryInfo = (TextView) rootView.findViewById(id);
      if (tvInjuryInfo == null) {
        break missingId;
      }

      id = R.id.tv_injury_start_time;
      TextView tvInjuryStartTime = (TextView) rootView.findViewById(id);
      if (tvInjuryStartTime == null) {
        break missingId;
      }

      id = R.id.tv_injury_team;
      TextView tvInjuryTeam = (TextView) rootView.findViewById(id);
      if (tvInjuryTeam == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast requires a LinearLayout root.
      return new ViewholderInjuryRecordItemBinding((LinearLayout) rootView, ivPlayerLogo,
          ivTeamLogo, tvInjuryInfo, tvInjuryStartTime, tvInjuryTeam);
    }
    // For example, a layout whose tv_injury_team is absent passes four checks, breaks on the
    // fifth, and produces a message ending in id/tv_injury_team.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
