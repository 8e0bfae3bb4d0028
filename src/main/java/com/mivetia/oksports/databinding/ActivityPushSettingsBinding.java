/*
 * Holds typed references to the views of the activity_push_settings layout so callers can reach
 * them without searching the tree again. inflate builds the view tree and passes its root to bind.
 * bind looks up each required child by id in a fixed order and then either builds the binding or
 * throws, naming the first id it could not find. The constructor only stores what bind found, so
 * after construction every field is set and final, and getRoot returns the same LinearLayout that
 * was inflated.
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

import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

public final class ActivityPushSettingsBinding implements ViewBinding {
  /**
   * The inflated root itself, cast to LinearLayout in bind; a layout whose root has any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPlays;

  @NonNull
  public final LinearLayout llTeams;

  @NonNull
  public final TextView tvPlaysName;

  @NonNull
  public final TextView tvPlaysTips;

  @NonNull
  public final TextView tvTeamsName;

  @NonNull
  public final TextView tvTeamsTips;

  @NonNull
  public final PageStatusView viewPageStatus;

  /**
   * Stores views that bind has already resolved and checks nothing itself, so nothing here
   * confirms that the arguments come from one inflated tree.
   */
  public ActivityPushSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llPlays, @NonNull LinearLayout llTeams, @NonNull TextView tvPlaysName,
      @NonNull TextView tvPlaysTips, @NonNull TextView tvTeamsName, @NonNull TextView tvTeamsTips,
      @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llPlays = llPlays;
    this.llTeams = llTeams;
    this.tvPlaysName = tvPlaysName;
    this.tvPlaysTips = tvPlaysTips;
    this.tvTeamsName = tvTeamsName;
    this.tvTeamsTips = tvTeamsTips;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root is left detached and no container is used to resolve
   * its layout params.
   */
  @NonNull
  public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can build matching layout params; attaching
    // happens separately below, so bind always receives the layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_push_settings, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushSettingsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before it searches, and the first null result breaks out of the labelled
    // block, which skips construction; so with both ll_plays and ll_teams absent, only ll_plays is
    // reported.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_plays;
      LinearLayout llPlays = rootView.findViewById(id);
      if (llPlays == null) {
        break missingId;
      }

      id = R.id.ll_teams;
      LinearLayout llTeams = rootView.findViewById(id);
      if (llTeams == null) {
        break missingId;
      }

      id = R.id.tv_plays_name;
      TextView tvPlaysName = rootView.findViewById(id);
      if (tvPlaysName == null) {
        break missingId;
      }

      id = R.id.tv_plays_tips;
      TextView tvPlaysTips = rootView.findViewById(id);
      if (tvPlaysTips == null) {
        break missingId;
      }

      id = R.id.tv_teams_name;
      TextView tvTeamsName = rootView.findViewById(id);
      if (tvTeamsName == null) {
        break missingId;
      }

      id = R.id.tv_teams_tips;
      TextView tvTeamsTips = rootView.findViewById(id);
      if (tvTeamsTips == null) {
        break missingId;
      }

      id = R.id.view_page_status;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      return new ActivityPushSettingsBinding((LinearLayout) rootView, llContent, llPlays, llTeams,
          tvPlaysName, tvPlaysTips, tvTeamsName, tvTeamsTips, viewPageStatus);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
