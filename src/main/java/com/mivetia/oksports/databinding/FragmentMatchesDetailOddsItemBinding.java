/*
 * Gives typed access to the fragment_matches_detail_odds_item layout, a FrameLayout root holding a
 * RecyclerView, a SmartRefreshLayout and a PageStatusView. inflate creates the tree and bind
 * resolves the three children by id. bind returns a binding whose final fields are all non-null,
 * or throws with the name of the first id it could not find.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

public final class FragmentMatchesDetailOddsItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final PageStatusView viewPageStatus;

  public FragmentMatchesDetailOddsItemBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlContent,
      @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srlContent = srlContent;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesDetailOddsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesDetailOddsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind always receives the inflated root itself; inflating with attach
    // true would return the parent, and the FrameLayout cast in bind would then apply to the wrong
    // view. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_matches_detail_odds_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesDetailOddsItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; the id it stopped at is reported below.
    int id;
    missingId: {
      id = R.id.rvContent;
      // findViewById searches the root and every descendant, so each lookup succeeds however
      // deeply the view is nested; the recycler is checked before the refresh layout.
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srlContent;
      SmartRefreshLayout srlContent = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.viewPageStatus;
      PageStatusView viewPageStatus = (PageStatusView) rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast expects a FrameLayout at the
      // top of the layout.
      return new FragmentMatchesDetailOddsItemBinding((FrameLayout) rootView, rvContent,
          srlContent, viewPageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
