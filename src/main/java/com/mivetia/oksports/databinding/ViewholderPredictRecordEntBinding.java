/*
 * Binds viewholder_predict_record_ent, a layout rooted in a ConstraintLayout, to two
 * LinearLayouts, nine TextViews and a plain View named viewBg. inflate creates the tree
 * unattached, adds it to the parent if asked, then calls bind. bind finds each child by ID in a
 * fixed order and either builds the instance or throws, naming the first ID not found. Because all
 * references are final and point into one tree, each inflated layout needs its own binding.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ViewholderPredictRecordEntBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOptionValue;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPrinciple;

  @NonNull
  public final TextView tvPrincipleValue;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final TextView tvWinValue;

  /**
   * Typed as plain View, so a widget of any class that carries the viewBg ID satisfies bind.
   */
  @NonNull
  public final View viewBg;

  /**
   * Does no null or type checks. Code that skips bind must supply the matching views itself.
   */
  public ViewholderPredictRecordEntBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull TextView tvOption,
      @NonNull TextView tvOptionValue, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPrinciple, @NonNull TextView tvPrincipleValue,
      @NonNull TextView tvQuestion, @NonNull TextView tvTime, @NonNull TextView tvWin,
      @NonNull TextView tvWinValue, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.tvOption = tvOption;
    this.tvOptionValue = tvOptionValue;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrinciple = tvPrinciple;
    this.tvPrincipleValue = tvPrincipleValue;
    this.tvQuestion = tvQuestion;
    this.tvTime = tvTime;
    this.tvWin = tvWin;
    this.tvWinValue = tvWinValue;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPredictRecordEntBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout attributes from the XML are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPredictRecordEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root, which bind
    // expects, rather than the parent.
    View root = inflater.inflate(R.layout.viewholder_predict_record_ent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPredictRecordEntBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // findViewById also matches the root itself and searches all descendants. If the ID sits on a
    // view of the wrong class, the assignment throws ClassCastException instead of the missing-ID
    // error.
    missingId: {
      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvOptionValue;
      TextView tvOptionValue = rootView.findViewById(id);
      if (tvOptionValue == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPrinciple;
      TextView tvPrinciple = rootView.findViewById(id);
      if (tvPrinciple == null) {
        break missingId;
      }

      id = R.id.tvPrincipleValue;
      TextView tvPrincipleValue = rootView.findViewById(id);
      if (tvPrincipleValue == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWin;
      TextView tvWin = rootView.findViewById(id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.tvWinValue;
      TextView tvWinValue = rootView.findViewById(id);
      if (tvWinValue == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The cast throws ClassCastException if the layout root is not
      // a ConstraintLayout.
      return new ViewholderPredictRecordEntBinding((ConstraintLayout) rootView, ll3, ll4, tvOption,
          tvOptionValue, tvOrderStatus, tvPrinciple, tvPrincipleValue, tvQuestion, tvTime, tvWin,
          tvWinValue, viewBg);
    }
    // id still holds the value set just before the failed lookup. For example, it holds
    // R.id.tvTime when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
