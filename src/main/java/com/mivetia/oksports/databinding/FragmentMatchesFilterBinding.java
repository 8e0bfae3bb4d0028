/*
 * Binds the fragment_matches_filter layout, whose root is a LinearLayout, to six typed children.
 * inflate creates the tree and hands it to bind. bind checks each id in turn and builds the
 * binding only once all six are present. Otherwise it throws with the first absent id named.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

public final class FragmentMatchesFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvDeselectAll;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final PageStatusView viewPageStatus;

  /**
   * Stores the references without validation; only bind checks them.
   */
  public FragmentMatchesFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull RecyclerView rvContent,
      @NonNull TextView tvDeselectAll, @NonNull TextView tvDone, @NonNull TextView tvSelectAll,
      @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.rvContent = rvContent;
    this.tvDeselectAll = tvDeselectAll;
    this.tvDone = tvDone;
    this.tvSelectAll = tvSelectAll;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attachment, when requested, happens on the next line
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_matches_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks here with id set to that view's id. For example, a layout lacking
    // tvDone passes the flContent, rvContent and tvDeselectAll checks, then breaks with id equal
    // to R.id.tvDone.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvDeselectAll;
      TextView tvDeselectAll = rootView.findViewById(id);
      if (tvDeselectAll == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.viewPageStatus;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws ClassCastException here.
      return new FragmentMatchesFilterBinding((LinearLayout) rootView, flContent, rvContent,
          tvDeselectAll, tvDone, tvSelectAll, viewPageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
