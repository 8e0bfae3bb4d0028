/*
 * Holds a transfer row's six views: a logo and a name for the team left, the same pair for the
 * team joined, the fee and the time. bind looks them up one at a time in a fixed order: logos
 * first, then team names, fee and time. It writes each id into id before searching, so when a
 * lookup fails, id still holds that view's id. Only a complete set reaches the constructor;
 * otherwise a NullPointerException names the first absent view. The inflate overloads share this
 * path and differ only in whether the root is added to a parent.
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

/**
 * Binding for viewholder_transfer_record_item: one transfer of a player.
 */
public final class ViewholderTransferRecordItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFromTeamLogo;

  @NonNull
  public final ImageView ivToTeamLogo;

  @NonNull
  public final TextView tvFromTeam;

  @NonNull
  public final TextView tvToTeam;

  @NonNull
  public final TextView tvTransferFee;

  @NonNull
  public final TextView tvTransferTime;

  public ViewholderTransferRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFromTeamLogo, @NonNull ImageView ivToTeamLogo,
      @NonNull TextView tvFromTeam, @NonNull TextView tvToTeam, @NonNull TextView tvTransferFee,
      @NonNull TextView tvTransferTime) {
    this.rootView = rootView;
    this.ivFromTeamLogo = ivFromTeamLogo;
    this.ivToTeamLogo = ivToTeamLogo;
    this.tvFromTeam = tvFromTeam;
    this.tvToTeam = tvToTeam;
    this.tvTransferFee = tvTransferFee;
    this.tvTransferTime = tvTransferTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderTransferRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderTransferRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand gives the root the parent's layout params without
    // letting the inflater attach it. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.viewholder_transfer_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderTransferRecordItemBinding bind(@NonNull View rootView) {
    // id holds the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_from_team_logo;
      ImageView ivFromTeamLogo = rootView.findViewById(id);
      if (ivFromTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_to_team_logo;
      ImageView ivToTeamLogo = rootView.findViewById(id);
      if (ivToTeamLogo == null) {
        break missingId;
      }

      id = R.id.tv_from_team;
      TextView tvFromTeam = rootView.findViewById(id);
      if (tvFromTeam == null) {
        break missingId;
      }

      // Example: if both tv_to_team and tv_transfer_time are absent, the search stops here with id
      // set to tv_to_team, so only that name appears in the message.
      id = R.id.tv_to_team;
      TextView tvToTeam = rootView.findViewById(id);
      if (tvToTeam == null) {
        break missingId;
      }

      id = R.id.tv_transfer_fee;
      TextView tvTransferFee = rootView.findViewById(id);
      if (tvTransferFee == null) {
        break missingId;
      }

      id = R.id.tv_transfer_time;
      TextView tvTransferTime = rootView.findViewById(id);
      if (tvTransferTime == null) {
        break missingId;
      }

      return new ViewholderTransferRecordItemBinding((LinearLayout) rootView, ivFromTeamLogo,
          ivToTeamLogo, tvFromTeam, tvToTeam, tvTransferFee, tvTransferTime);
    }
    // getResourceName turns the int id into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
