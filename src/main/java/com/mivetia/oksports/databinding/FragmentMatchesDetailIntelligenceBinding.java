/*
 * Gives typed access to the fragment_matches_detail_intelligence layout, a FrameLayout root
 * holding a NestedScrollView, a TextView and a PageStatusView. inflate creates the tree and hands
 * it to bind. bind resolves the three children by id in a fixed order and builds the binding only
 * if every one is found. Otherwise it throws a NullPointerException carrying the resource name of
 * the first missing id, so the binding's fields are never null.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

public final class FragmentMatchesDetailIntelligenceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView tvIntelligenceText;

  @NonNull
  public final PageStatusView viewPageStatus;

  public FragmentMatchesDetailIntelligenceBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView nsvContent, @NonNull TextView tvIntelligenceText,
      @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.nsvContent = nsvContent;
    this.tvIntelligenceText = tvIntelligenceText;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesDetailIntelligenceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesDetailIntelligenceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns the new root rather than the parent, letting
    // bind cast it. A parent is still given so the root's layout params fit that container. A null
    // parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_matches_detail_intelligence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesDetailIntelligenceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; the id it stopped at is reported below.
    int id;
    missingId: {
      id = R.id.nsvContent;
      NestedScrollView nsvContent = (NestedScrollView) rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.tvIntelligenceText;
      TextView tvIntelligenceText = (TextView) rootView.findViewById(id);
      if (tvIntelligenceText == null) {
        break missingId;
      }

      id = R.id.viewPageStatus;
      PageStatusView viewPageStatus = (PageStatusView) rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentMatchesDetailIntelligenceBinding((FrameLayout) rootView, nsvContent,
          tvIntelligenceText, viewPageStatus);
    }
    // getResourceName turns the numeric id into its package-qualified name, for example one ending
    // in id/tvIntelligenceText, so the message names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
