/*
 * Holds typed references to one stats row: a LinearLayout root with a title, a progress bar, left
 * and right value texts and a bottom container. inflate builds the row and hands its root to bind,
 * which checks five ids in order and throws on the first one missing, naming it.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

/**
 * Binding for viewholder_matches_fact_linear_bar: one home against away bar of the match stats.
 */
public final class ViewholderMatchesFactLinearBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views without checks; going through bind is what ensures none of them is
   * null.
   */
  public ViewholderMatchesFactLinearBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull ProgressBar pbProgress, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.pbProgress = pbProgress;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMatchesFactLinearBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params, so the row
    // arrives without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMatchesFactLinearBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added only on request, so bind always works on the row's
    // own root. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.viewholder_matches_fact_linear_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMatchesFactLinearBarBinding bind(@NonNull View rootView) {
    // id holds the first view that is not found.
    int id;
    // The labeled block lets each miss skip the return, with id naming that view. With pb_progress
    // and tv_title both absent, the error names pb_progress.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewholderMatchesFactLinearBarBinding((LinearLayout) rootView, llBottom,
          pbProgress, tvLeft, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
