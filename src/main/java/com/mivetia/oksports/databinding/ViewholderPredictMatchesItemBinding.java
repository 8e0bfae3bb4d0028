/*
 * Binds the viewholder_predict_matches_item layout, whose root LinearLayout is also exposed as
 * llContent, to the two TextViews tvName and tvValue. inflate produces the tree and bind resolves
 * the two children by ID. The constructor then stores every reference without further checks.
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

public final class ViewholderPredictMatchesItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root itself here rather than a
   * child it looked up.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  public ViewholderPredictMatchesItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPredictMatchesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPredictMatchesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any attaching happens after inflation through addView, so a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.viewholder_predict_matches_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPredictMatchesItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      // This cast runs before any ID lookup. A root that is not a LinearLayout therefore fails
      // with ClassCastException before a missing tvName or tvValue could be reported.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only if tvName was found, so a layout missing both views reports tvName.
      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ViewholderPredictMatchesItemBinding((LinearLayout) rootView, llContent, tvName,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
