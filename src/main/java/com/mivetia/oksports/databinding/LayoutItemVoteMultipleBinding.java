/*
 * Wraps a multiple-choice vote option row with a ConstraintLayout root holding an ImageView, a
 * FrameLayout, a TextView and a plain View. It looks up the same iv_checked, tv_choose_content and
 * uncheck_view IDs as LayoutItemVoteChooseSingleBinding, adds layout_check, and expects a
 * ConstraintLayout root where that class expects a LinearLayout. inflate inflates the layout
 * unattached, attaches the root only when asked, then calls bind; bind checks the four children in
 * order and throws with the name of the first one missing.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class LayoutItemVoteMultipleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  /**
   * The only child here typed as a FrameLayout; a view of another class under layout_check fails
   * with a ClassCastException during bind.
   */
  @NonNull
  public final FrameLayout layoutCheck;

  @NonNull
  public final TextView tvChooseContent;

  @NonNull
  public final View uncheckView;

  public LayoutItemVoteMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChecked, @NonNull FrameLayout layoutCheck,
      @NonNull TextView tvChooseContent, @NonNull View uncheckView) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.layoutCheck = layoutCheck;
    this.tvChooseContent = tvChooseContent;
    this.uncheckView = uncheckView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVoteMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVoteMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_vote_multiple, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVoteMultipleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      // Checked second, so if both layout_check and tv_choose_content are absent, the error names
      // layout_check.
      id = R.id.layout_check;
      FrameLayout layoutCheck = rootView.findViewById(id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.tv_choose_content;
      TextView tvChooseContent = rootView.findViewById(id);
      if (tvChooseContent == null) {
        break missingId;
      }

      id = R.id.uncheck_view;
      View uncheckView = rootView.findViewById(id);
      if (uncheckView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new LayoutItemVoteMultipleBinding((ConstraintLayout) rootView, ivChecked, layoutCheck,
          tvChooseContent, uncheckView);
    }
    // id still holds the ID of the lookup that failed, because the block is left as soon as a
    // check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
