/*
 * Wraps the fragment_team_fixtures layout, a FrameLayout root holding a RecyclerView and a
 * PageStatusView. inflate builds the tree from the layout resource and passes its root to bind.
 * bind looks up both children by id and returns an instance holding them, or throws if either is
 * absent.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

public final class FragmentTeamFixturesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final PageStatusView viewPageStatus;

  public FragmentTeamFixturesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamFixturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamFixturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent only shapes the root's layout parameters, and
    // addView attaches afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_team_fixtures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamFixturesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With only two lookups, id ends as either R.id.rvContent or R.id.viewPageStatus when the
    // block is left early, and the exception below names that one.
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.viewPageStatus;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here, once both
      // lookups have succeeded.
      return new FragmentTeamFixturesBinding((FrameLayout) rootView, rvContent, viewPageStatus);
    }
    // getResourceName gives the readable package:type/entry form of the failing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
