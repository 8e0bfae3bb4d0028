/*
 * Binds the layout_bottom_comment layout: a FrameLayout root with three TextViews, a LinearLayout,
 * an ImageView, a RecyclerView and a PageStatusView. mainLayout is the root itself and is not a
 * separate child. inflate builds the tree and calls bind. bind looks up the seven children by id,
 * takes mainLayout by casting the root, and either returns a complete binding or throws naming the
 * first missing id. Callers reach every view through the public final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

public final class LayoutBottomCommentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnSendComment;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView etComment;

  @NonNull
  public final ImageView icoClose;

  /**
   * This is the same object as rootView. bind assigns it by casting the root rather than by
   * looking up an id.
   */
  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final PageStatusView viewPageStatus;

  public LayoutBottomCommentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnSendComment, @NonNull LinearLayout contentLayout,
      @NonNull TextView etComment, @NonNull ImageView icoClose, @NonNull FrameLayout mainLayout,
      @NonNull RecyclerView rvComment, @NonNull TextView tvCommentNum,
      @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.btnSendComment = btnSendComment;
    this.contentLayout = contentLayout;
    this.etComment = etComment;
    this.icoClose = icoClose;
    this.mainLayout = mainLayout;
    this.rvComment = rvComment;
    this.tvCommentNum = tvCommentNum;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent, when given, only shapes the root's layout
    // parameters, and addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_bottom_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order btnSendComment, contentLayout, etComment, icoClose, then rvComment,
    // tvCommentNum and viewPageStatus. The first null breaks out of the block with id still
    // holding that view's id.
    missingId: {
      id = R.id.btnSendComment;
      TextView btnSendComment = rootView.findViewById(id);
      if (btnSendComment == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.etComment;
      TextView etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.icoClose;
      ImageView icoClose = rootView.findViewById(id);
      if (icoClose == null) {
        break missingId;
      }

      // The root layout itself is the main layout.
      FrameLayout mainLayout = (FrameLayout) rootView;

      // mainLayout needs no lookup, so it can never cause the missing-view error. If tvCommentNum
      // were absent, every lookup up to rvComment would succeed, id would be left at
      // R.id.tvCommentNum, and viewPageStatus would not be searched.
      id = R.id.rvComment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.viewPageStatus;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // This cast repeats the one used for mainLayout. A root that is not a FrameLayout has
      // therefore already thrown ClassCastException before rvComment was searched, and rootView
      // and mainLayout end up as the same object.
      return new LayoutBottomCommentBinding((FrameLayout) rootView, btnSendComment, contentLayout,
          etComment, icoClose, mainLayout, rvComment, tvCommentNum, viewPageStatus);
    }
    // getResourceName turns the failed id into its package:type/entry name, so the message names
    // the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
