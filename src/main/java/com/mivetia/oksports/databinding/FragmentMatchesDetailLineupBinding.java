/*
 * Gives typed access to the fragment_matches_detail_lineup layout, a FrameLayout root over a
 * scroll container with views for each side. Each side has a team image, name and information text
 * and a lineup LinearLayout, alongside a bench text, a share image, a LineupMapView and a
 * PageStatusView. inflate creates the tree and bind resolves all thirteen children by id in a
 * fixed order, stopping at the first failure. The constructor only stores the views, so each final
 * field is set once and holders read the fields directly afterwards.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;
import com.mivetia.oksports.matches.matchdetail.LineupMapView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is non-null once constructed through bind, because bind throws instead of building a
 * binding with a missing view.
 */
public final class FragmentMatchesDetailLineupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView civAway;

  @NonNull
  public final CircleImageView civHome;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout lineupAwayLayout;

  @NonNull
  public final LinearLayout lineupHomeLayout;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView tvAwayInformation;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvBench;

  @NonNull
  public final TextView tvHomeInformation;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final LineupMapView viewLineupMap;

  @NonNull
  public final PageStatusView viewPageStatus;

  public FragmentMatchesDetailLineupBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civAway, @NonNull CircleImageView civHome,
      @NonNull ImageView ivShare, @NonNull LinearLayout lineupAwayLayout,
      @NonNull LinearLayout lineupHomeLayout, @NonNull NestedScrollView nsvContent,
      @NonNull TextView tvAwayInformation, @NonNull TextView tvAwayName,
      @NonNull TextView tvBench, @NonNull TextView tvHomeInformation,
      @NonNull TextView tvHomeName, @NonNull LineupMapView viewLineupMap,
      @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.civAway = civAway;
    this.civHome = civHome;
    this.ivShare = ivShare;
    this.lineupAwayLayout = lineupAwayLayout;
    this.lineupHomeLayout = lineupHomeLayout;
    this.nsvContent = nsvContent;
    this.tvAwayInformation = tvAwayInformation;
    this.tvAwayName = tvAwayName;
    this.tvBench = tvBench;
    this.tvHomeInformation = tvHomeInformation;
    this.tvHomeName = tvHomeName;
    this.viewLineupMap = viewLineupMap;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesDetailLineupBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: with no parent the root gets no container layout params and is not
    // attached, so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesDetailLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the lineup root itself, which bind casts to
    // FrameLayout; attaching inside inflate would return the parent instead. addView below is the
    // only place the root is added, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_matches_detail_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesDetailLineupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; the id it stopped at is reported below.
    int id;
    missingId: {
      // Each step stores the id before its lookup so that, after a break, id still names the view
      // that came back null. For example, if only tvBench is missing, the eight earlier lookups
      // succeed, id holds R.id.tvBench at the break, and the message names tvBench.
      id = R.id.civAway;
      CircleImageView civAway = (CircleImageView) rootView.findViewById(id);
      if (civAway == null) {
        break missingId;
      }

      id = R.id.civHome;
      CircleImageView civHome = (CircleImageView) rootView.findViewById(id);
      if (civHome == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lineupAwayLayout;
      LinearLayout lineupAwayLayout = (LinearLayout) rootView.findViewById(id);
      if (lineupAwayLayout == null) {
        break missingId;
      }

      id = R.id.lineupHomeLayout;
      LinearLayout lineupHomeLayout = (LinearLayout) rootView.findViewById(id);
      if (lineupHomeLayout == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = (NestedScrollView) rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.tvAwayInformation;
      TextView tvAwayInformation = (TextView) rootView.findViewById(id);
      if (tvAwayInformation == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      TextView tvAwayName = (TextView) rootView.findViewById(id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tvBench;
      TextView tvBench = (TextView) rootView.findViewById(id);
      if (tvBench == null) {
        break missingId;
      }

      id = R.id.tvHomeInformation;
      TextView tvHomeInformation = (TextView) rootView.findViewById(id);
      if (tvHomeInformation == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      TextView tvHomeName = (TextView) rootView.findViewById(id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.viewLineupMap;
      // The cast means the layout must declare the LineupMapView class at this id; a different
      // view type there throws ClassCastException, not the missing-view error.
      LineupMapView viewLineupMap = (LineupMapView) rootView.findViewById(id);
      if (viewLineupMap == null) {
        break missingId;
      }

      id = R.id.viewPageStatus;
      PageStatusView viewPageStatus = (PageStatusView) rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root cast assumes the layout's top
      // element is a FrameLayout.
      return new FragmentMatchesDetailLineupBinding((FrameLayout) rootView, civAway, civHome,
          ivShare, lineupAwayLayout, lineupHomeLayout, nsvContent, tvAwayInformation, tvAwayName,
          tvBench, tvHomeInformation, tvHomeName, viewLineupMap, viewPageStatus);
    }
    // Reports the failure as a NullPointerException whose message carries the full resource name
    // of the missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
