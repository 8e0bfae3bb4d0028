/*
 * Binds the prediction order dialog, a LinearLayout root holding a matchup header, an amount
 * input, odds controls, a RecyclerView list and several text fields. bind looks up eighteen
 * children one after another, each by its own ID, and the constructor stores them in final fields
 * so callers reach every control without further lookups. If any lookup returns null, bind stops
 * at that view and throws NullPointerException with its resource name, so no binding is built from
 * an incomplete layout.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class DialogPredictOrderBinding implements ViewBinding {
  /**
   * Same object that getRoot returns: the top of the inflated layout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clVs;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOddsArrow;

  @NonNull
  public final LinearLayout llOdds;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvPlayTypeName;

  @NonNull
  public final TextView tvPredictNow;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvToWin;

  @NonNull
  public final CustomFontTextView tvVs;

  /**
   * Argument order must match the call in bind; most parameters share the TextView type, so a
   * swapped pair would still compile but point fields at the wrong views.
   */
  public DialogPredictOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clVs, @NonNull EditText etAmount, @NonNull ImageView ivClose,
      @NonNull ImageView ivOddsArrow, @NonNull LinearLayout llOdds, @NonNull RecyclerView rvContent,
      @NonNull TextView tvAway, @NonNull TextView tvCoins, @NonNull TextView tvHome,
      @NonNull TextView tvIssue, @NonNull TextView tvMax, @NonNull TextView tvName,
      @NonNull TextView tvOdds, @NonNull TextView tvPlayTypeName, @NonNull TextView tvPredictNow,
      @NonNull TextView tvTips, @NonNull TextView tvToWin, @NonNull CustomFontTextView tvVs) {
    this.rootView = rootView;
    this.clVs = clVs;
    this.etAmount = etAmount;
    this.ivClose = ivClose;
    this.ivOddsArrow = ivOddsArrow;
    this.llOdds = llOdds;
    this.rvContent = rvContent;
    this.tvAway = tvAway;
    this.tvCoins = tvCoins;
    this.tvHome = tvHome;
    this.tvIssue = tvIssue;
    this.tvMax = tvMax;
    this.tvName = tvName;
    this.tvOdds = tvOdds;
    this.tvPlayTypeName = tvPlayTypeName;
    this.tvPredictNow = tvPredictNow;
    this.tvTips = tvTips;
    this.tvToWin = tvToWin;
    this.tvVs = tvVs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPredictOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, with no parent to resolve the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPredictOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below, not by the inflater, so the view is added to parent at most
    // once.
    View root = inflater.inflate(R.layout.dialog_predict_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPredictOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its ID.
    int id;
    // The checks run in the same order as the fields, and the first null wins: if both ivClose and
    // tvMax are missing, only ivClose is reported.
    missingId: {
      id = R.id.clVs;
      ConstraintLayout clVs = rootView.findViewById(id);
      if (clVs == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivOddsArrow;
      ImageView ivOddsArrow = rootView.findViewById(id);
      if (ivOddsArrow == null) {
        break missingId;
      }

      id = R.id.llOdds;
      LinearLayout llOdds = rootView.findViewById(id);
      if (llOdds == null) {
        break missingId;
      }

      // Only presence is checked; no adapter or layout manager is set on the list here.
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

      id = R.id.tvCoins;
      TextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvIssue;
      TextView tvIssue = rootView.findViewById(id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOdds;
      TextView tvOdds = rootView.findViewById(id);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.tvPlayTypeName;
      TextView tvPlayTypeName = rootView.findViewById(id);
      if (tvPlayTypeName == null) {
        break missingId;
      }

      id = R.id.tvPredictNow;
      TextView tvPredictNow = rootView.findViewById(id);
      if (tvPredictNow == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvToWin;
      TextView tvToWin = rootView.findViewById(id);
      if (tvToWin == null) {
        break missingId;
      }

      id = R.id.tvVs;
      // Like the other lookups, the result is typed by assignment; a view with this ID that is not
      // a CustomFontTextView throws ClassCastException instead of reaching the null check.
      CustomFontTextView tvVs = rootView.findViewById(id);
      if (tvVs == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the root itself is cast, so it must be a
      // LinearLayout.
      return new DialogPredictOrderBinding((LinearLayout) rootView, clVs, etAmount, ivClose,
          ivOddsArrow, llOdds, rvContent, tvAway, tvCoins, tvHome, tvIssue, tvMax, tvName, tvOdds,
          tvPlayTypeName, tvPredictNow, tvTips, tvToWin, tvVs);
    }
    // Example: with every view present except tvMax, the first ten checks pass, id is R.id.tvMax
    // when the break runs, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
