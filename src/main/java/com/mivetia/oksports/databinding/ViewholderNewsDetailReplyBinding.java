/*
 * Binds one reply row: an avatar, two images and four text labels under a LinearLayout root.
 * inflate builds the tree and then calls bind, which resolves the seven children in a fixed order
 * and throws naming the first absent id. The field set matches the comment row except for the
 * nested reply layout and list, and the same ids are looked up. Because lookups are limited to the
 * given root's subtree, equal ids in other rows do not interfere.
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
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for viewholder_news_detail_reply: one reply under a comment.
 */
public final class ViewholderNewsDetailReplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivTeamBadge;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  public ViewholderNewsDetailReplyBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivDelete,
      @NonNull ImageView ivTeamBadge, @NonNull TextView tvContent, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivDelete = ivDelete;
    this.ivTeamBadge = ivTeamBadge;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderNewsDetailReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row whose root layout params are not resolved, since no parent is
    // supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderNewsDetailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this method, not the inflater, decides on attaching through
    // addView.
    View root = inflater.inflate(R.layout.viewholder_news_detail_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderNewsDetailReplyBinding bind(@NonNull View rootView) {
    // id holds the first view that is not found.
    int id;
    missingId: {
      // If an id occurs more than once in the tree, whichever match findViewById returns first is
      // bound.
      id = R.id.civ_avatar;
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_team_badge;
      ImageView ivTeamBadge = rootView.findViewById(id);
      if (ivTeamBadge == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_like is checked after tv_content, so when both are absent the message names tv_content.
      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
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

      // All seven lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ViewholderNewsDetailReplyBinding((LinearLayout) rootView, civAvatar, ivDelete,
          ivTeamBadge, tvContent, tvLike, tvName, tvTime);
    }
    // id was last set by the lookup that failed, so the message names exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
