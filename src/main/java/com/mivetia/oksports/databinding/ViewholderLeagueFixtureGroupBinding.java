/*
 * Gives typed access to the viewholder_league_fixture_group layout: a CardView root holding a
 * RecyclerView and a TextView. inflate creates the layout and passes its root to bind, which looks
 * up both children by ID. If either child is missing, no binding is returned and an exception
 * names that ID.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ViewholderLeagueFixtureGroupBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RecyclerView rvFixtureContent;

  @NonNull
  public final TextView tvGroup;

  public ViewholderLeagueFixtureGroupBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvFixtureContent, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.rvFixtureContent = rvFixtureContent;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLeagueFixtureGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLeagueFixtureGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use its layout params, while false keeps the return value
    // as this layout's own CardView root.
    View root = inflater.inflate(R.layout.viewholder_league_fixture_group, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent, otherwise addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLeagueFixtureGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups are scoped to this root. The rv_fixture_content and tv_group IDs are also resolved
      // by the rank binding without clashing, because each search covers only its own view tree.
      id = R.id.rv_fixture_content;
      RecyclerView rvFixtureContent = rootView.findViewById(id);
      if (rvFixtureContent == null) {
        // A missing RecyclerView stops here, so tv_group is never checked and only
        // rv_fixture_content is reported.
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView; any other type throws
      // ClassCastException.
      return new ViewholderLeagueFixtureGroupBinding((CardView) rootView, rvFixtureContent, tvGroup);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
