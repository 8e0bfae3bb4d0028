/*
 * Binds the fragment_league_rank layout, a FrameLayout root holding a RecyclerView and a page
 * status view. inflate creates the tree and bind looks up both children. If either is absent, bind
 * throws with that id's name, so the constructor always receives both views.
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

public final class FragmentLeagueRankBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final PageStatusView viewPageStatus;

  public FragmentLeagueRankBinding(@NonNull FrameLayout rootView,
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
  public static FragmentLeagueRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A true attachToParent adds it afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_league_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueRankBinding bind(@NonNull View rootView) {
    int id;
    // rv_content is checked first, so if both children are missing the exception names rv_content.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.viewPageStatus;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new FragmentLeagueRankBinding((FrameLayout) rootView, rvContent, viewPageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
