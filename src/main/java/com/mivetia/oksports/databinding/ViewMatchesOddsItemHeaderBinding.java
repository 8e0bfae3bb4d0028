/*
 * Binds the odds item header layout: a LinearLayout root, an arrow ImageView, a centre
 * LinearLayout and five TextViews. inflate builds the tree detached, optionally adds it to the
 * given parent, and calls bind; bind looks up seven children by ID, reuses the root as the content
 * layout, and only then calls the constructor. Because of that reuse, rootView and llContent point
 * to the same object whenever the instance comes from bind, so changes made through either field
 * show in both.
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

public final class ViewMatchesOddsItemHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAway0;

  @NonNull
  public final TextView tvCenter0;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvHome0;

  @NonNull
  public final TextView tvInitial0;

  /**
   * Takes rootView and llContent as separate parameters, though bind passes the same LinearLayout
   * for both.
   */
  public ViewMatchesOddsItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llCenter, @NonNull LinearLayout llContent,
      @NonNull TextView tvAway0, @NonNull TextView tvCenter0, @NonNull TextView tvCompany,
      @NonNull TextView tvHome0, @NonNull TextView tvInitial0) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llCenter = llCenter;
    this.llContent = llContent;
    this.tvAway0 = tvAway0;
    this.tvCenter0 = tvCenter0;
    this.tvCompany = tvCompany;
    this.tvHome0 = tvHome0;
    this.tvInitial0 = tvInitial0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchesOddsItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchesOddsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate path, the parent only shapes the root's layout params; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_matches_odds_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchesOddsItemHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one aborts the bind.
    int id;
    missingId: {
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

      // The content layout is the root view itself.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_away0;
      TextView tvAway0 = rootView.findViewById(id);
      if (tvAway0 == null) {
        break missingId;
      }

      id = R.id.tv_center0;
      TextView tvCenter0 = rootView.findViewById(id);
      if (tvCenter0 == null) {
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

      id = R.id.tv_initial0;
      TextView tvInitial0 = rootView.findViewById(id);
      if (tvInitial0 == null) {
        break missingId;
      }

      return new ViewMatchesOddsItemHeaderBinding(llContent, ivArrow, llCenter,
          llContent, tvAway0, tvCenter0, tvCompany, tvHome0, tvInitial0);
    }
    // Reached only by a break, with id holding the ID that was not found; getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
