/*
 * Gives typed access to the nine required child views of the viewholder_league_fixture_child
 * layout and to its LinearLayout root. The inflate overloads create the layout and delegate to
 * bind. bind resolves the children in a fixed order and fails fast on the first missing one. A
 * successful bind yields non-null references for every field; otherwise no binding object is
 * created at all.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ViewholderLeagueFixtureChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView awayIcon;

  @NonNull
  public final RelativeLayout awayLayout;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView matchSoce;

  @NonNull
  public final TextView matchTime;

  /**
   * Typed as plain View, so any widget carrying the view_line ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  public ViewholderLeagueFixtureChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView awayIcon, @NonNull RelativeLayout awayLayout, @NonNull TextView awayName,
      @NonNull ImageView homeIcon, @NonNull RelativeLayout homeLayout, @NonNull TextView homeName,
      @NonNull TextView matchSoce, @NonNull TextView matchTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.awayIcon = awayIcon;
    this.awayLayout = awayLayout;
    this.awayName = awayName;
    this.homeIcon = homeIcon;
    this.homeLayout = homeLayout;
    this.homeName = homeName;
    this.matchSoce = matchSoce;
    this.matchTime = matchTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLeagueFixtureChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row without parent layout params; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLeagueFixtureChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, and the parent
    // still supplies layout params. Attachment, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.viewholder_league_fixture_child, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLeagueFixtureChildBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so its value at the break is the ID that was not found.
    int id;
    // Each failed lookup breaks to the error path below. For example, if both home_name and
    // view_line are absent, home_name is checked first, so it is the only one named in the
    // exception.
    missingId: {
      id = R.id.away_icon;
      ImageView awayIcon = rootView.findViewById(id);
      if (awayIcon == null) {
        break missingId;
      }

      id = R.id.away_layout;
      // The home and away containers are RelativeLayouts. A view with this ID but a different
      // class would fail the implicit cast from findViewById's generic return.
      RelativeLayout awayLayout = rootView.findViewById(id);
      if (awayLayout == null) {
        break missingId;
      }

      id = R.id.away_name;
      TextView awayName = rootView.findViewById(id);
      if (awayName == null) {
        break missingId;
      }

      id = R.id.home_icon;
      ImageView homeIcon = rootView.findViewById(id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.home_layout;
      RelativeLayout homeLayout = rootView.findViewById(id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.home_name;
      TextView homeName = rootView.findViewById(id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.match_soce;
      TextView matchSoce = rootView.findViewById(id);
      if (matchSoce == null) {
        break missingId;
      }

      id = R.id.match_time;
      TextView matchTime = rootView.findViewById(id);
      if (matchTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ViewholderLeagueFixtureChildBinding((LinearLayout) rootView, awayIcon, awayLayout,
          awayName, homeIcon, homeLayout, homeName, matchSoce, matchTime, viewLine);
    }
    // getResourceName yields the package:id/name form of the failed ID, for example
    // package:id/match_time, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
