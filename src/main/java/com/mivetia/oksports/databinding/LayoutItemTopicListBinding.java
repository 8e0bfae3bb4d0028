/*
 * Gives typed access to a list item: a CardView root with three images and four text views. Both
 * inflate overloads end in bind. bind finds the seven children by id in declaration order and
 * either builds the binding or throws, naming the first missing id.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

/**
 * Every field is final and set only in the constructor, so a binding always points at the views
 * found during its one bind call.
 */
public final class LayoutItemTopicListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView bgTopic;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final TextView tvViewCount;

  public LayoutItemTopicListBinding(@NonNull CardView rootView, @NonNull ImageView bgTopic,
      @NonNull ImageView ivComment, @NonNull ImageView ivView, @NonNull TextView tvCommentCount,
      @NonNull TextView tvPublishTime, @NonNull TextView tvTopicTitle,
      @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.bgTopic = bgTopic;
    this.ivComment = ivComment;
    this.ivView = ivView;
    this.tvCommentCount = tvCommentCount;
    this.tvPublishTime = tvPublishTime;
    this.tvTopicTitle = tvTopicTitle;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_item_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTopicListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.bg_topic;
      // findViewById looks through the whole tree under rootView, so the image may be nested
      // anywhere inside the card.
      ImageView bgTopic = rootView.findViewById(id);
      if (bgTopic == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_view;
      ImageView ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = rootView.findViewById(id);
      if (tvPublishTime == null) {
        break missingId;
      }

      // Example: a layout lacking tv_topic_title passes five lookups, sets id to
      // R.id.tv_topic_title, breaks, and skips the tv_view_count lookup.
      id = R.id.tv_topic_title;
      TextView tvTopicTitle = rootView.findViewById(id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = rootView.findViewById(id);
      if (tvViewCount == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView; a different root type throws
      // ClassCastException here.
      return new LayoutItemTopicListBinding((CardView) rootView, bgTopic, ivComment, ivView,
          tvCommentCount, tvPublishTime, tvTopicTitle, tvViewCount);
    }
    // getResourceName gives the "package:type/entry" form of the id, which the message then
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
