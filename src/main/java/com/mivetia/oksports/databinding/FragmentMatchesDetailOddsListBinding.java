/*
 * Gives typed access to the fragment_matches_detail_odds_list layout, a LinearLayout root with
 * llContent, rvLeft, rvRight and viewPageStatus beneath it. Both inflate overloads end in bind.
 * bind resolves these four views by id in that order and returns a binding holding them plus the
 * root. If any is absent, it throws a NullPointerException naming the first id not found.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

public final class FragmentMatchesDetailOddsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final PageStatusView viewPageStatus;

  public FragmentMatchesDetailOddsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvLeft,
      @NonNull RecyclerView rvRight, @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesDetailOddsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params; the caller is responsible for
    // adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesDetailOddsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's root rather than the parent, keeping the
    // LinearLayout cast in bind valid. When attachToParent is true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_matches_detail_odds_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesDetailOddsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; the id it stopped at is reported below.
    int id;
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvLeft;
      // The two recyclers are separate ids and both are required. For example, a layout lacking
      // only rvRight passes the first two lookups and breaks on the third with id set to
      // R.id.rvRight.
      RecyclerView rvLeft = (RecyclerView) rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rvRight;
      RecyclerView rvRight = (RecyclerView) rootView.findViewById(id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.viewPageStatus;
      PageStatusView viewPageStatus = (PageStatusView) rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must itself be a LinearLayout, or
      // the cast throws ClassCastException.
      return new FragmentMatchesDetailOddsListBinding((LinearLayout) rootView, llContent, rvLeft,
          rvRight, viewPageStatus);
    }
    // Converts the id that stopped the lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
