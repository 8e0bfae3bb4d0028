/*
 * Binds the views of an odds list layout: a LinearLayout root holding a content container and four
 * text views for home, centre, away and update time. Both inflate variants lead into bind, which
 * finds the five children by id in a fixed order. It then either builds the holder or throws,
 * naming the first id it could not find.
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

public final class ViewholderMatchesOddsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Unlike in the odds item holder, llContent here is a separate child found by id, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvUpdateTime;

  public ViewholderMatchesOddsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvAway, @NonNull TextView tvCenter,
      @NonNull TextView tvHome, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.llContent = llContent;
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
  public static ViewholderMatchesOddsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMatchesOddsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item root, which bind expects,
    // while the parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.viewholder_matches_odds_list, parent, false);
    // A null parent combined with attachToParent true throws, since addView is called on the
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMatchesOddsListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The check order sets which id the error reports. With both tv_away and tv_home missing,
      // the message names tv_away, because it is checked before tv_home.
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout only after all five lookups succeed, so a root of another
      // type fails with ClassCastException rather than the missing-view message.
      return new ViewholderMatchesOddsListBinding((LinearLayout) rootView, llContent, tvAway,
          tvCenter, tvHome, tvUpdateTime);
    }
    // Converts the last id tried into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
