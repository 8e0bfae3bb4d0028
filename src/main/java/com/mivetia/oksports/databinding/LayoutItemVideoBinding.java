/*
 * Wraps the inflated video item layout, which has a ConstraintLayout root, and holds typed
 * references to eleven of its child views so callers can use them without their own lookups.
 * Callers either call inflate, which inflates the layout resource and hands the root to bind, or
 * call bind directly on a view that is already inflated. bind checks each required child in a
 * fixed order and stops at the first one it cannot find, so a binding returned by bind has every
 * field set. The fields are final and point at the same view objects found in the tree; the
 * binding never copies or refreshes them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutItemVideoBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind gets it by casting the view it is given, so it is
   * the very object the caller passed in.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView icoAttention;

  @NonNull
  public final ImageView icoBack;

  @NonNull
  public final ImageView icoMore;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final TextView tvComeFrom;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvNumComment;

  @NonNull
  public final TextView tvNumLike;

  @NonNull
  public final TextView tvVideoDesc;

  public LayoutItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView icoAttention,
      @NonNull ImageView icoBack, @NonNull ImageView icoMore, @NonNull LinearLayout layoutComment,
      @NonNull LinearLayout layoutLike, @NonNull TextView tvComeFrom, @NonNull TextView tvComment,
      @NonNull TextView tvNumComment, @NonNull TextView tvNumLike, @NonNull TextView tvVideoDesc) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.icoAttention = icoAttention;
    this.icoBack = icoBack;
    this.icoMore = icoMore;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.tvComeFrom = tvComeFrom;
    this.tvComment = tvComment;
    this.tvNumComment = tvNumComment;
    this.tvNumLike = tvNumLike;
    this.tvVideoDesc = tvVideoDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no parent to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root here; attaching is always
    // left to the check below.
    View root = inflater.inflate(R.layout.layout_item_video, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException; the view is added before bind runs, so bind sees the same tree
      // either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The labeled block lets every failed check share one throw, with id holding the ID of the
    // lookup that failed; for example, if only tv_comment is absent, control leaves the block with
    // id equal to R.id.tv_comment.
    missingId: {
      id = R.id.civ_avatar;
      // findViewById searches rootView and all of its descendants, so a matching ID anywhere in
      // the tree passes the check.
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.ico_attention;
      ImageView icoAttention = rootView.findViewById(id);
      if (icoAttention == null) {
        break missingId;
      }

      id = R.id.ico_back;
      ImageView icoBack = rootView.findViewById(id);
      if (icoBack == null) {
        break missingId;
      }

      id = R.id.ico_more;
      ImageView icoMore = rootView.findViewById(id);
      if (icoMore == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.tv_come_from;
      TextView tvComeFrom = rootView.findViewById(id);
      if (tvComeFrom == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_num_comment;
      TextView tvNumComment = rootView.findViewById(id);
      if (tvNumComment == null) {
        break missingId;
      }

      id = R.id.tv_num_like;
      TextView tvNumLike = rootView.findViewById(id);
      if (tvNumLike == null) {
        break missingId;
      }

      id = R.id.tv_video_desc;
      TextView tvVideoDesc = rootView.findViewById(id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view given to bind is not a ConstraintLayout,
      // even after every child was found.
      return new LayoutItemVideoBinding((ConstraintLayout) rootView, civAvatar, icoAttention,
          icoBack, icoMore, layoutComment, layoutLike, tvComeFrom, tvComment, tvNumComment,
          tvNumLike, tvVideoDesc);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, so the message names
    // the missing view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding at once; callers never get a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
