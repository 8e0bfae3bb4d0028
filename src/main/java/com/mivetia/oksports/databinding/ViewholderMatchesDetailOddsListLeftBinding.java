/*
 * Wraps the viewholder_matches_detail_odds_list_left layout, whose root LinearLayout is exposed
 * both as rootView and as llContent, together with two text views. inflate builds the layout and
 * passes its root to bind. bind checks that both text views exist and otherwise throws with the
 * missing view's resource name.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ViewholderMatchesDetailOddsListLeftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root rather than by a findViewById lookup.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvSelected;

  public ViewholderMatchesDetailOddsListLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvCompany,
      @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvCompany = tvCompany;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMatchesDetailOddsListLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMatchesDetailOddsListLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added to it by hand after
    // inflating with false.
    View root = inflater.inflate(R.layout.viewholder_matches_detail_odds_list_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMatchesDetailOddsListLeftBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    missingId: {
      // The root itself serves as llContent, so there is no lookup and no null check for it. The
      // cast throws ClassCastException when the root is not a LinearLayout, before any child is
      // searched.
      LinearLayout llContent = (LinearLayout) rootView;

      // Lookups run in this order, so if both text views are absent the message names tv_company.
      id = R.id.tv_company;
      TextView tvCompany = (TextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = (TextView) rootView.findViewById(id);
      if (tvSelected == null) {
        break missingId;
      }

      return new ViewholderMatchesDetailOddsListLeftBinding((LinearLayout) rootView, llContent,
          tvCompany, tvSelected);
    }
    // Reached only by a break, with id set to the view for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
