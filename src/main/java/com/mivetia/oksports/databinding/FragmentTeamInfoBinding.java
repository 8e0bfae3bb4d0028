/*
 * Binds the fragment_team_info layout: a FrameLayout root containing a NestedScrollView, two
 * RecyclerViews, two TextViews and a PageStatusView. inflate creates the tree and hands its root
 * to bind. bind finds the six children one after another and builds the instance only if every one
 * is present; otherwise it throws naming the first missing id. Callers then reach each view
 * through the public final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

public final class FragmentTeamInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollView nslContent;

  @NonNull
  public final RecyclerView rvBase;

  @NonNull
  public final RecyclerView rvHonor;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvHonor;

  @NonNull
  public final PageStatusView viewPageStatus;

  public FragmentTeamInfoBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView nslContent, @NonNull RecyclerView rvBase,
      @NonNull RecyclerView rvHonor, @NonNull TextView tvBase, @NonNull TextView tvHonor,
      @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.nslContent = nslContent;
    this.rvBase = rvBase;
    this.rvHonor = rvHonor;
    this.tvBase = tvBase;
    this.tvHonor = tvHonor;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so that the root's layout attributes resolve against it, but the inflater
    // does not attach; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_team_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Six lookups run in the order nslContent, rvBase, rvHonor, tvBase, tvHonor, viewPageStatus.
    // For example, if only rvHonor were missing, the first two succeed, id is left at
    // R.id.rvHonor, and the last three are never tried.
    missingId: {
      id = R.id.nslContent;
      NestedScrollView nslContent = rootView.findViewById(id);
      if (nslContent == null) {
        break missingId;
      }

      id = R.id.rvBase;
      RecyclerView rvBase = rootView.findViewById(id);
      if (rvBase == null) {
        break missingId;
      }

      id = R.id.rvHonor;
      RecyclerView rvHonor = rootView.findViewById(id);
      if (rvHonor == null) {
        break missingId;
      }

      id = R.id.tvBase;
      TextView tvBase = rootView.findViewById(id);
      if (tvBase == null) {
        break missingId;
      }

      id = R.id.tvHonor;
      TextView tvHonor = rootView.findViewById(id);
      if (tvHonor == null) {
        break missingId;
      }

      id = R.id.viewPageStatus;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout, after all
      // six lookups have passed.
      return new FragmentTeamInfoBinding((FrameLayout) rootView, nslContent, rvBase, rvHonor,
          tvBase, tvHonor, viewPageStatus);
    }
    // Only the id of the failed lookup reaches here, turned by getResourceName into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
