/*
 * Wraps a single-choice vote option row: a LinearLayout root with an ImageView, a TextView and a
 * plain View found under iv_checked, tv_choose_content and uncheck_view. Callers inflate it
 * through inflate, which attaches it to a parent only when asked and then binds, or pass an
 * existing root to bind. bind resolves the three children in that order and throws for the first
 * one absent, so it never returns a partly filled binding. Nothing here sets text or state;
 * callers work on the public fields.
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

public final class LayoutItemVoteChooseSingleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvChooseContent;

  /**
   * Typed as plain View, so a view of any class carrying the uncheck_view ID passes the lookup.
   */
  @NonNull
  public final View uncheckView;

  public LayoutItemVoteChooseSingleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChecked, @NonNull TextView tvChooseContent,
      @NonNull View uncheckView) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvChooseContent = tvChooseContent;
    this.uncheckView = uncheckView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVoteChooseSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not turned into
    // layout params by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVoteChooseSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_vote_choose_single, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVoteChooseSingleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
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

      // Throws a ClassCastException if the root is not a LinearLayout, after all three children
      // were found.
      return new LayoutItemVoteChooseSingleBinding((LinearLayout) rootView, ivChecked,
          tvChooseContent, uncheckView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
