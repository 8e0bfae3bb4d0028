/*
 * Binds the viewholder_predict_matches layout, rooted in a ConstraintLayout, to twelve typed child
 * views. inflate builds the view tree and hands its root to bind, which finds each child by ID and
 * passes all of them to the constructor. An instance holds only final references into that one
 * tree. The children include a nested RecyclerView and two CustomFontTextView fields, and getRoot
 * exposes the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;
import com.mivetia.oksports.view.CustomFontTextView;

public final class ViewholderPredictMatchesBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView civAway;

  @NonNull
  public final ImageView civHome;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHome;

  /**
   * tvPredictCount and tvScore are typed as CustomFontTextView. If the layout puts those IDs on
   * another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomFontTextView tvPredictCount;

  @NonNull
  public final CustomFontTextView tvScore;

  /**
   * Stores each reference as given, with no checks. Only bind makes sure every view was found.
   */
  public ViewholderPredictMatchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView civAway, @NonNull ImageView civHome, @NonNull FrameLayout fl1,
      @NonNull ImageView ivBg, @NonNull ImageView ivBuy, @NonNull LinearLayout ll2,
      @NonNull RecyclerView rvContent, @NonNull TextView tvAway, @NonNull TextView tvDate,
      @NonNull TextView tvHome, @NonNull CustomFontTextView tvPredictCount,
      @NonNull CustomFontTextView tvScore) {
    this.rootView = rootView;
    this.civAway = civAway;
    this.civHome = civHome;
    this.fl1 = fl1;
    this.ivBg = ivBg;
    this.ivBuy = ivBuy;
    this.ll2 = ll2;
    this.rvContent = rvContent;
    this.tvAway = tvAway;
    this.tvDate = tvDate;
    this.tvHome = tvHome;
    this.tvPredictCount = tvPredictCount;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from the XML have no container to resolve
   * against, and nothing is attached.
   */
  @NonNull
  public static ViewholderPredictMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPredictMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot
    // stays false so that the layout's own root comes back; with true, the parent would be
    // returned and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.viewholder_predict_matches, parent, false);
    // If attachToParent is true and the parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPredictMatchesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Lookups stop at the first miss, so only that ID is reported. If both tvHome and tvScore are
    // absent, the error names tvHome.
    missingId: {
      id = R.id.civAway;
      ImageView civAway = rootView.findViewById(id);
      if (civAway == null) {
        break missingId;
      }

      id = R.id.civHome;
      ImageView civHome = rootView.findViewById(id);
      if (civHome == null) {
        break missingId;
      }

      id = R.id.fl1;
      FrameLayout fl1 = rootView.findViewById(id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBuy;
      ImageView ivBuy = rootView.findViewById(id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvAway;
      TextView tvAway = rootView.findViewById(id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvPredictCount;
      CustomFontTextView tvPredictCount = rootView.findViewById(id);
      if (tvPredictCount == null) {
        break missingId;
      }

      id = R.id.tvScore;
      CustomFontTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null.
      return new ViewholderPredictMatchesBinding((ConstraintLayout) rootView, civAway, civHome, fl1,
          ivBg, ivBuy, ll2, rvContent, tvAway, tvDate, tvHome, tvPredictCount, tvScore);
    }
    // Maps the numeric ID back to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
