/*
 * Holds typed references to the root FrameLayout, the NestedScrollView and the PageStatusView of
 * one inflated analysis layout. inflate builds the view tree and hands its root to bind, which
 * finds each required child by id and throws if one is absent.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

/**
 * Binding for fragment_matches_detail_analysis: the analysis tab; its other views are reached through their ids.
 */
public final class FragmentMatchesDetailAnalysisBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final PageStatusView viewPageStatus;

  public FragmentMatchesDetailAnalysisBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView svContent, @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.svContent = svContent;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesDetailAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesDetailAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind always gets the layout's own
    // root. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_matches_detail_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesDetailAnalysisBinding bind(@NonNull View rootView) {
    // id holds the first view that is not found.
    int id;
    // A failed lookup breaks out with id still naming that view, which skips the return, and the
    // code after the block reports it.
    missingId: {
      id = R.id.sv_content;
      NestedScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.view_page_status;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentMatchesDetailAnalysisBinding((FrameLayout) rootView, svContent,
          viewPageStatus);
    }
    // The message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
