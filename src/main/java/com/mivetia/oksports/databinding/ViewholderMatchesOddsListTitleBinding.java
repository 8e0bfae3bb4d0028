/*
 * Binds a title row made of a LinearLayout root with text views for home, centre, away and update
 * time. These use the same four ids as the odds list layout, but there is no content container. A
 * caller either inflates the layout, which then calls bind, or passes an existing tree to bind
 * directly. bind fails with a NullPointerException naming the first missing id.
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

public final class ViewholderMatchesOddsListTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvUpdateTime;

  public ViewholderMatchesOddsListTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAway, @NonNull TextView tvCenter, @NonNull TextView tvHome,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.tvAway = tvAway;
    this.tvCenter = tvCenter;
    this.tvHome = tvHome;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMatchesOddsListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against; the
    // three-argument form, given the list as parent, keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMatchesOddsListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens below, so bind always receives
    // the row root rather than the parent.
    View root = inflater.inflate(R.layout.viewholder_matches_odds_list_title, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMatchesOddsListTitleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // If more than one id is absent, only the first in this order is reported. tv_away is
      // checked first, so it wins over tv_home.
      id = R.id.tv_away;
      TextView tvAway = rootView.findViewById(id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every child is found, so a root of the wrong type
      // throws ClassCastException, not the missing-view exception.
      return new ViewholderMatchesOddsListTitleBinding((LinearLayout) rootView, tvAway, tvCenter,
          tvHome, tvUpdateTime);
    }
    // Maps the failing numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
