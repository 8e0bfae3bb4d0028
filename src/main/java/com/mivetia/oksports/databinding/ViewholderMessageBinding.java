/*
 * Holds references to the views of a message card under a CardView root: an avatar image and text,
 * name, reply type, tag, time, content, a "more" row and a line view. Callers get an instance
 * either by inflating the layout or by passing an existing tree to bind. bind finds the children
 * by id in a fixed order, builds the holder, and throws a NullPointerException naming the first
 * missing id. The content card is not a separate child but the root itself.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewholderMessageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * The same object as rootView, so either field reaches the one card at the top of the tree.
   */
  @NonNull
  public final CardView cvContent;

  /**
   * A CircleImageView from the hdodenhof library, which draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llAvatarInfo;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyType;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  public ViewholderMessageBinding(@NonNull CardView rootView, @NonNull CardView cvContent,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llAvatarInfo,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llTag, @NonNull TextView tvAvatar,
      @NonNull TextView tvContent, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull TextView tvReplyType, @NonNull TextView tvTag, @NonNull TextView tvTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivAvatar = ivAvatar;
    this.llAvatarInfo = llAvatarInfo;
    this.llMore = llMore;
    this.llTag = llTag;
    this.tvAvatar = tvAvatar;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvReplyType = tvReplyType;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the card root, not the parent, comes back and is passed to
    // bind; the parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.viewholder_message, parent, false);
    // The parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMessageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // cvContent is the root, cast without any lookup, so this step never breaks out. A root that
      // is not a CardView throws ClassCastException before any child is searched.
      CardView cvContent = (CardView) rootView;

      // From here on, each lookup can break out. If iv_avatar and tv_name are both missing, the
      // message names iv_avatar, because it comes first.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_avatar_info;
      LinearLayout llAvatarInfo = rootView.findViewById(id);
      if (llAvatarInfo == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = rootView.findViewById(id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply_type;
      TextView tvReplyType = rootView.findViewById(id);
      if (tvReplyType == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView and cvContent receive the same object, so the holder's two CardView fields always
      // refer to one view.
      return new ViewholderMessageBinding((CardView) rootView, cvContent, ivAvatar, llAvatarInfo,
          llMore, llTag, tvAvatar, tvContent, tvMore, tvName, tvReplyType, tvTag, tvTime, viewLine);
    }
    // Converts the last id tried into its package:type/entry name, so the message identifies the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
