/*
 * Wraps one topic card: a CardView root holding a background image, comment and view icons, and
 * title, comment-count and view-count text, each in a field set once by the constructor. Both
 * inflate paths end in bind, which looks up every child by id under the given root. If any child
 * cannot be found, bind throws a NullPointerException naming the first missing id, so a caller
 * gets all six children or none.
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

public final class LayoutItemHomeTopicBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView bgTopic;

  @NonNull
  public final ImageView icoComment;

  @NonNull
  public final ImageView icoView;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final TextView tvViewCount;

  public LayoutItemHomeTopicBinding(@NonNull CardView rootView, @NonNull ImageView bgTopic,
      @NonNull ImageView icoComment, @NonNull ImageView icoView, @NonNull TextView tvCommentCount,
      @NonNull TextView tvTopicTitle, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.bgTopic = bgTopic;
    this.icoComment = icoComment;
    this.icoView = icoView;
    this.tvCommentCount = tvCommentCount;
    this.tvTopicTitle = tvTopicTitle;
    this.tvViewCount = tvViewCount;
  }

  /**
   * Returns the object bind received and cast, not a copy, so it is the view a caller adds to a
   * parent.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false, and the if below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_item_home_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHomeTopicBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the last id looked up.
    int id;
    // Lookups run in a fixed order and stop at the first miss. Example: if ico_view is absent,
    // bgTopic and icoComment are found and dropped, and id is left at R.id.ico_view; the message
    // names that id even when later ones are missing too.
    missingId: {
      id = R.id.bg_topic;
      ImageView bgTopic = rootView.findViewById(id);
      if (bgTopic == null) {
        break missingId;
      }

      id = R.id.ico_comment;
      ImageView icoComment = rootView.findViewById(id);
      if (icoComment == null) {
        break missingId;
      }

      id = R.id.ico_view;
      ImageView icoView = rootView.findViewById(id);
      if (icoView == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root is not a CardView, and that check comes
      // only after all six children were found.
      return new LayoutItemHomeTopicBinding((CardView) rootView, bgTopic, icoComment, icoView,
          tvCommentCount, tvTopicTitle, tvViewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
