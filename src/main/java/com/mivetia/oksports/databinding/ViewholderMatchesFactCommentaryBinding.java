/*
 * Holds typed references to one commentary row: the root LinearLayout, top and bottom text-line
 * frames, home and away icons, a container and two texts for each side, and a name text. bind
 * looks up the eleven children in a fixed order and stops at the first one that is absent, so the
 * row layout must contain all of them under these ids.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

/**
 * Binding for viewholder_matches_fact_commentary: one timeline row of the match commentary.
 */
public final class ViewholderMatchesFactCommentaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBottomTextLine;

  @NonNull
  public final FrameLayout flTopTextLine;

  @NonNull
  public final ImageView ivAway;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final LinearLayout llAway;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvAway2;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHome2;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views as given, with no lookup or null check, so code that calls this directly
   * instead of bind must pass real views.
   */
  public ViewholderMatchesFactCommentaryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBottomTextLine, @NonNull FrameLayout flTopTextLine,
      @NonNull ImageView ivAway, @NonNull ImageView ivHome, @NonNull LinearLayout llAway,
      @NonNull LinearLayout llHome, @NonNull TextView tvAway, @NonNull TextView tvAway2,
      @NonNull TextView tvHome, @NonNull TextView tvHome2, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flBottomTextLine = flBottomTextLine;
    this.flTopTextLine = flTopTextLine;
    this.ivAway = ivAway;
    this.ivHome = ivHome;
    this.llAway = llAway;
    this.llHome = llHome;
    this.tvAway = tvAway;
    this.tvAway2 = tvAway2;
    this.tvHome = tvHome;
    this.tvHome2 = tvHome2;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMatchesFactCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into layout params,
    // so the root comes back without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMatchesFactCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when asked, so bind receives this row's root
    // even when a parent is given.
    View root = inflater.inflate(R.layout.viewholder_matches_fact_commentary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMatchesFactCommentaryBinding bind(@NonNull View rootView) {
    // id holds the first view that is not found.
    int id;
    // Lookups run in the order below, and the first miss ends the block. With both iv_away and
    // tv_name absent, the error names iv_away.
    missingId: {
      id = R.id.fl_bottom_text_line;
      FrameLayout flBottomTextLine = rootView.findViewById(id);
      if (flBottomTextLine == null) {
        break missingId;
      }

      id = R.id.fl_top_text_line;
      FrameLayout flTopTextLine = rootView.findViewById(id);
      if (flTopTextLine == null) {
        break missingId;
      }

      id = R.id.iv_away;
      ImageView ivAway = rootView.findViewById(id);
      if (ivAway == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ll_away;
      LinearLayout llAway = rootView.findViewById(id);
      if (llAway == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.tv_away;
      TextView tvAway = rootView.findViewById(id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tv_away2;
      TextView tvAway2 = rootView.findViewById(id);
      if (tvAway2 == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_home2;
      TextView tvHome2 = rootView.findViewById(id);
      if (tvHome2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      // tv_name is checked last, so its absence is reported only when every earlier view was
      // found.
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ViewholderMatchesFactCommentaryBinding((LinearLayout) rootView, flBottomTextLine,
          flTopTextLine, ivAway, ivHome, llAway, llHome, tvAway, tvAway2, tvHome, tvHome2, tvName);
    }
    // getResourceName gives the package, type and entry of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
