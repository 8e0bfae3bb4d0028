/*
 * Holds typed references to the views of the view_push_match2 layout so callers reach them through
 * fields instead of repeated lookups. Both inflate overloads build the layout and hand its root to
 * bind. bind looks up each required child by ID in a fixed order and either throws at the first
 * one absent or passes all of them, with the root, to the constructor. The fields are final and
 * set only in the constructor, so a binding keeps pointing at the views found when it was built.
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
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;
import com.mivetia.oksports.view.CustomFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewPushMatch2Binding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout only after every child is found, so a root of another
   * type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView civAway;

  @NonNull
  public final CircleImageView civHome;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final CustomFontTextView tvAwayScore;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final CustomFontTextView tvHomeScore;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  public ViewPushMatch2Binding(@NonNull FrameLayout rootView, @NonNull CircleImageView civAway,
      @NonNull CircleImageView civHome, @NonNull ImageView ivEvent, @NonNull LinearLayout llContent,
      @NonNull TextView tvAway, @NonNull CustomFontTextView tvAwayScore, @NonNull TextView tvHome,
      @NonNull CustomFontTextView tvHomeScore, @NonNull TextView tvInfo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civAway = civAway;
    this.civHome = civHome;
    this.ivEvent = ivEvent;
    this.llContent = llContent;
    this.tvAway = tvAway;
    this.tvAwayScore = tvAwayScore;
    this.tvHome = tvHome;
    this.tvHomeScore = tvHomeScore;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPushMatch2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are ignored until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPushMatch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so LayoutParams match it while bind still receives the
    // layout root; attaching inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.view_push_match2, parent, false);
    // A true flag needs a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPushMatch2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.civ_away;
      CircleImageView civAway = rootView.findViewById(id);
      if (civAway == null) {
        break missingId;
      }

      // Example: if civ_away is found but civ_home is not, id holds R.id.civ_home at the break and
      // the message names it, whatever later views are missing.
      id = R.id.civ_home;
      CircleImageView civHome = rootView.findViewById(id);
      if (civHome == null) {
        break missingId;
      }

      id = R.id.iv_event;
      ImageView ivEvent = rootView.findViewById(id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_away;
      TextView tvAway = rootView.findViewById(id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tv_away_score;
      CustomFontTextView tvAwayScore = rootView.findViewById(id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_home_score;
      CustomFontTextView tvHomeScore = rootView.findViewById(id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ViewPushMatch2Binding((FrameLayout) rootView, civAway, civHome, ivEvent,
          llContent, tvAway, tvAwayScore, tvHome, tvHomeScore, tvInfo, tvTime);
    }
    // getResourceName turns the int ID into its package:type/entry name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
