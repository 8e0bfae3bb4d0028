/*
 * Keeps references to the views of an odds item layout under a LinearLayout root: an arrow image,
 * a centre container, a tvCompany text, and pairs of text views suffixed 0 and 1 for home, centre,
 * away and initial values. Callers either inflate through inflate or pass an existing tree to
 * bind. Both end in bind, which looks up each child by id and throws on the first one that is
 * absent. The content container is never looked up, because it is the root itself, so llContent
 * and rootView hold the same object.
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

public final class ViewholderMatchesOddsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llCenter;

  /**
   * Refers to the same object as rootView, so a change made through either field affects the one
   * root view.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAway0;

  @NonNull
  public final TextView tvAway1;

  @NonNull
  public final TextView tvCenter0;

  @NonNull
  public final TextView tvCenter1;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvHome0;

  @NonNull
  public final TextView tvHome1;

  @NonNull
  public final TextView tvInitial0;

  @NonNull
  public final TextView tvInitial1;

  public ViewholderMatchesOddsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llCenter, @NonNull LinearLayout llContent,
      @NonNull TextView tvAway0, @NonNull TextView tvAway1, @NonNull TextView tvCenter0,
      @NonNull TextView tvCenter1, @NonNull TextView tvCompany, @NonNull TextView tvHome0,
      @NonNull TextView tvHome1, @NonNull TextView tvInitial0, @NonNull TextView tvInitial1) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llCenter = llCenter;
    this.llContent = llContent;
    this.tvAway0 = tvAway0;
    this.tvAway1 = tvAway1;
    this.tvCenter0 = tvCenter0;
    this.tvCenter1 = tvCenter1;
    this.tvCompany = tvCompany;
    this.tvHome0 = tvHome0;
    this.tvHome1 = tvHome1;
    this.tvInitial0 = tvInitial0;
    this.tvInitial1 = tvInitial1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMatchesOddsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMatchesOddsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout params from the parent,
    // while the method still hands the item root, not the parent, to bind.
    View root = inflater.inflate(R.layout.viewholder_matches_odds_item, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMatchesOddsItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, and that order decides which id the error reports. If both
      // iv_arrow and tv_company are missing, the message names iv_arrow because it is checked
      // first.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      // llContent is taken as the root itself, without an id lookup, so this step can never break
      // out. If the root is not a LinearLayout, the cast throws ClassCastException before any
      // later child is searched.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_away0;
      TextView tvAway0 = rootView.findViewById(id);
      if (tvAway0 == null) {
        break missingId;
      }

      id = R.id.tv_away1;
      TextView tvAway1 = rootView.findViewById(id);
      if (tvAway1 == null) {
        break missingId;
      }

      id = R.id.tv_center0;
      TextView tvCenter0 = rootView.findViewById(id);
      if (tvCenter0 == null) {
        break missingId;
      }

      id = R.id.tv_center1;
      TextView tvCenter1 = rootView.findViewById(id);
      if (tvCenter1 == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_home0;
      TextView tvHome0 = rootView.findViewById(id);
      if (tvHome0 == null) {
        break missingId;
      }

      id = R.id.tv_home1;
      TextView tvHome1 = rootView.findViewById(id);
      if (tvHome1 == null) {
        break missingId;
      }

      id = R.id.tv_initial0;
      TextView tvInitial0 = rootView.findViewById(id);
      if (tvInitial0 == null) {
        break missingId;
      }

      id = R.id.tv_initial1;
      TextView tvInitial1 = rootView.findViewById(id);
      if (tvInitial1 == null) {
        break missingId;
      }

      // The root is cast a second time here, and both casts yield the same object, so the holder's
      // rootView and llContent are identical.
      return new ViewholderMatchesOddsItemBinding((LinearLayout) rootView, ivArrow, llCenter,
          llContent, tvAway0, tvAway1, tvCenter0, tvCenter1, tvCompany, tvHome0, tvHome1, tvInitial0,
          tvInitial1);
    }
    // Turns the last id tried into its package:type/entry resource name, so the exception message
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
