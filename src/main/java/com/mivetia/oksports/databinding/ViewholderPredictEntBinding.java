/*
 * Binds an expandable row with an arrow image, a LinearLayout, a RecyclerView and three text
 * labels under a LinearLayout root. inflate creates the tree and then hands it to bind, which
 * resolves the six children in a fixed order and throws naming the first one absent. Only view
 * references are held here, and showing or hiding ll_more or filling rv_content is left to the
 * caller. The nested RecyclerView comes without an adapter or layout manager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

/**
 * Binding for viewholder_predict_ent: one entertainment question with its options.
 */
public final class ViewholderPredictEntBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * A LinearLayout inside the root; bind requires it even though the caller may keep it hidden.
   */
  @NonNull
  public final LinearLayout llMore;

  /**
   * Bound by id only, so the caller must attach an adapter and a layout manager before items
   * appear.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  public ViewholderPredictEntBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llMore, @NonNull RecyclerView rvContent, @NonNull TextView tvExpand,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llMore = llMore;
    this.rvContent = rvContent;
    this.tvExpand = tvExpand;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPredictEntBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root's layout params are not applied and the
    // view is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPredictEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches; only the addView below
    // does.
    View root = inflater.inflate(R.layout.viewholder_predict_ent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPredictEntBinding bind(@NonNull View rootView) {
    // id holds the first view that is not found.
    int id;
    missingId: {
      // Lookups run iv_arrow, ll_more, rv_content, tv_expand, tv_name, tv_time, and the first null
      // ends the block.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // For example, if tv_expand and tv_time are both absent, iv_arrow, ll_more and rv_content
      // are found and dropped, and the message names tv_expand.
      id = R.id.tv_expand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All six children exist; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ViewholderPredictEntBinding((LinearLayout) rootView, ivArrow, llMore, rvContent,
          tvExpand, tvName, tvTime);
    }
    // id still refers to the failing lookup because no later assignment runs after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
