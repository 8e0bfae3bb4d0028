/*
 * Gives typed access to the viewholder_league_rank_promotion layout: a LinearLayout root with a
 * TextView and a plain View. inflate creates the layout and passes the root to bind. bind looks up
 * tv_name and then view_color, and constructs the binding only if both are present; otherwise it
 * throws an exception naming the first missing ID.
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

public final class ViewholderLeagueRankPromotionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as plain View, so the layout may use any view type for view_color without breaking
   * the lookup.
   */
  @NonNull
  public final View viewColor;

  public ViewholderLeagueRankPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName, @NonNull View viewColor) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLeagueRankPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLeagueRankPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root. The parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.viewholder_league_rank_promotion, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLeagueRankPromotionBinding bind(@NonNull View rootView) {
    // Left holding the ID whose lookup failed, so the message can name it.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      // A missing tv_name stops the search here, so an absent view_color is not reported in the
      // same exception.
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = rootView.findViewById(id);
      if (viewColor == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new ViewholderLeagueRankPromotionBinding((LinearLayout) rootView, tvName, viewColor);
    }
    // getResourceName maps the integer ID to a name such as package:id/view_color for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
