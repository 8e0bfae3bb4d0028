/*
 * Binds the matches share layout, a LinearLayout root carrying eighteen named child views: text
 * views, images, two circular images, a custom-font score view and a LineupMapView. Both inflate
 * methods create the view tree without attaching it, attach it to the parent only when asked, and
 * then call bind. bind looks each child up by ID in the order the fields are declared and builds
 * the instance only when every lookup succeeds; otherwise it throws and no binding is returned.
 * The fields are final and cannot be reassigned after construction.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;
import com.mivetia.oksports.matches.matchdetail.LineupMapView;
import com.mivetia.oksports.view.CustomFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewMatchesShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView cftvScore;

  @NonNull
  public final CircleImageView civAway;

  @NonNull
  public final CircleImageView civHome;

  @NonNull
  public final ImageView ivAway;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvAwayInformation;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvHalfScore;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHomeInformation;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as LineupMapView, so the view under view_lineup_map must be of that class; a different
   * view type there makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final LineupMapView viewLineupMap;

  /**
   * Copies the nineteen views into the final fields without checks; bind is the path that ensures
   * they were all found under the same root.
   */
  public ViewMatchesShareBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView cftvScore, @NonNull CircleImageView civAway,
      @NonNull CircleImageView civHome, @NonNull ImageView ivAway, @NonNull ImageView ivHome,
      @NonNull ImageView ivQr, @NonNull LinearLayout llHeader, @NonNull TextView tvAway,
      @NonNull TextView tvAwayInformation, @NonNull TextView tvAwayName,
      @NonNull TextView tvHalfScore, @NonNull TextView tvHome, @NonNull TextView tvHomeInformation,
      @NonNull TextView tvHomeName, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull LineupMapView viewLineupMap) {
    this.rootView = rootView;
    this.cftvScore = cftvScore;
    this.civAway = civAway;
    this.civHome = civHome;
    this.ivAway = ivAway;
    this.ivHome = ivHome;
    this.ivQr = ivQr;
    this.llHeader = llHeader;
    this.tvAway = tvAway;
    this.tvAwayInformation = tvAwayInformation;
    this.tvAwayName = tvAwayName;
    this.tvHalfScore = tvHalfScore;
    this.tvHome = tvHome;
    this.tvHomeInformation = tvHomeInformation;
    this.tvHomeName = tvHomeName;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewLineupMap = viewLineupMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchesShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the result is not attached and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchesShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated root itself, which
    // bind needs; with true it would return the parent instead. Attaching is done by hand below,
    // so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_matches_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchesShareBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one aborts the bind.
    int id;
    // Each lookup searches the whole tree under rootView, and id is reassigned before each one so
    // the failure path can report which child was absent. If only tv_time is missing, sixteen
    // lookups succeed, the break leaves the block with id equal to R.id.tv_time, and
    // view_lineup_map is never searched.
    missingId: {
      id = R.id.cftv_score;
      CustomFontTextView cftvScore = rootView.findViewById(id);
      if (cftvScore == null) {
        break missingId;
      }

      id = R.id.civ_away;
      CircleImageView civAway = rootView.findViewById(id);
      if (civAway == null) {
        break missingId;
      }

      id = R.id.civ_home;
      CircleImageView civHome = rootView.findViewById(id);
      if (civHome == null) {
        break missingId;
      }

      id = R.id.iv_away;
      ImageView ivAway = rootView.findViewById(id);
      if (ivAway == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_away;
      TextView tvAway = rootView.findViewById(id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tv_away_information;
      TextView tvAwayInformation = rootView.findViewById(id);
      if (tvAwayInformation == null) {
        break missingId;
      }

      id = R.id.tv_away_name;
      TextView tvAwayName = rootView.findViewById(id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tv_half_score;
      TextView tvHalfScore = rootView.findViewById(id);
      if (tvHalfScore == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_home_information;
      TextView tvHomeInformation = rootView.findViewById(id);
      if (tvHomeInformation == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = rootView.findViewById(id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_lineup_map;
      LineupMapView viewLineupMap = rootView.findViewById(id);
      if (viewLineupMap == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when the root has another type, and it
      // runs only after all eighteen lookups have passed.
      return new ViewMatchesShareBinding((LinearLayout) rootView, cftvScore, civAway, civHome,
          ivAway, ivHome, ivQr, llHeader, tvAway, tvAwayInformation, tvAwayName, tvHalfScore, tvHome,
          tvHomeInformation, tvHomeName, tvName, tvStatus, tvTime, viewLineupMap);
    }
    // getResourceName converts the integer ID into its full resource name, so the message names
    // the layout entry rather than a number; it throws Resources.NotFoundException if the ID
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
