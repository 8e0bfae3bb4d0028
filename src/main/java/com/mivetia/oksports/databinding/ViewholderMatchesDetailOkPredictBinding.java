/*
 * Gives typed access to six child views of the viewholder_matches_detail_ok_predict layout under a
 * FrameLayout root: a ConstraintLayout, a LinearLayout, two ImageViews and two TextViews. inflate
 * creates the layout from its resource and passes the root to bind, which finds each child by id
 * in declaration order. The first child that is not found stops the search and causes a
 * NullPointerException naming that id, so every field of a returned instance refers to a found
 * view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ViewholderMatchesDetailOkPredictBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivWinTag;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOdds;

  /**
   * Typed as ImageView, and bind casts the view found under view_bg to that type.
   */
  @NonNull
  public final ImageView viewBg;

  /**
   * Assigns fields without checks; bind is the path that ensures each argument was actually found.
   */
  public ViewholderMatchesDetailOkPredictBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivWinTag,
      @NonNull LinearLayout llContent, @NonNull TextView tvName, @NonNull TextView tvOdds,
      @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivWinTag = ivWinTag;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvOdds = tvOdds;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMatchesDetailOkPredictBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so layout params from a container are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMatchesDetailOkPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; with attachToParent true it is added through
    // parent.addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.viewholder_matches_detail_ok_predict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMatchesDetailOkPredictBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // findViewById searches the root and its descendants, so these views may sit at any depth. A
    // view of the wrong class makes its cast throw ClassCastException instead of taking a break.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_win_tag;
      ImageView ivWinTag = (ImageView) rootView.findViewById(id);
      if (ivWinTag == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_odds;
      TextView tvOdds = (TextView) rootView.findViewById(id);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = (ImageView) rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Casting the root to FrameLayout fails with ClassCastException if bind was given a view of
      // another type.
      return new ViewholderMatchesDetailOkPredictBinding((FrameLayout) rootView, clContent,
          ivWinTag, llContent, tvName, tvOdds, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
