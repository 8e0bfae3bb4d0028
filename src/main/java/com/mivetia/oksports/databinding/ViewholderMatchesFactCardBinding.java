/*
 * Binds the viewholder_matches_fact_card layout, a LinearLayout root with an ImageView and a
 * TextView. inflate creates the layout and passes it to bind, which finds both children by id and
 * throws a NullPointerException naming the first one missing.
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

public final class ViewholderMatchesFactCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvCard;

  /**
   * Stores the three views without checks.
   */
  public ViewholderMatchesFactCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCard, @NonNull TextView tvCard) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.tvCard = tvCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMatchesFactCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMatchesFactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.viewholder_matches_fact_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMatchesFactCardBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // iv_card is checked before tv_card, so if both are absent the message names iv_card.
    missingId: {
      id = R.id.iv_card;
      ImageView ivCard = (ImageView) rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = (TextView) rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewholderMatchesFactCardBinding((LinearLayout) rootView, ivCard, tvCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
