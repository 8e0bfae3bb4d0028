/*
 * Wraps one vote result row: a ConstraintLayout root with an ImageView under iv_my_choose, a
 * ColorfulLineProgressView under progress_vote, and three TextViews under tv_vote_content,
 * tv_vote_count and tv_vote_percent. The binding fills in no values; callers set text and progress
 * through the public fields. inflate inflates the layout without attaching it, adds it to a parent
 * only on request, then calls bind. bind looks up the five children in the order listed and throws
 * on the first one absent, naming its resource.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;
import com.mivetia.oksports.view.ColorfulLineProgressView;

public final class LayoutItemVoteResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMyChoose;

  /**
   * Typed as the app's ColorfulLineProgressView, so the lookup fails with a ClassCastException if
   * progress_vote belongs to a view of another class.
   */
  @NonNull
  public final ColorfulLineProgressView progressVote;

  @NonNull
  public final TextView tvVoteContent;

  @NonNull
  public final TextView tvVoteCount;

  @NonNull
  public final TextView tvVotePercent;

  public LayoutItemVoteResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMyChoose, @NonNull ColorfulLineProgressView progressVote,
      @NonNull TextView tvVoteContent, @NonNull TextView tvVoteCount,
      @NonNull TextView tvVotePercent) {
    this.rootView = rootView;
    this.ivMyChoose = ivMyChoose;
    this.progressVote = progressVote;
    this.tvVoteContent = tvVoteContent;
    this.tvVoteCount = tvVoteCount;
    this.tvVotePercent = tvVotePercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVoteResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's own layout_ attributes are not applied, and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVoteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_vote_result, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVoteResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Checks stop at the first failure; for example, if tv_vote_count and tv_vote_percent are both
    // absent, control leaves the block with id equal to R.id.tv_vote_count.
    missingId: {
      id = R.id.iv_my_choose;
      ImageView ivMyChoose = rootView.findViewById(id);
      if (ivMyChoose == null) {
        break missingId;
      }

      id = R.id.progress_vote;
      ColorfulLineProgressView progressVote = rootView.findViewById(id);
      if (progressVote == null) {
        break missingId;
      }

      id = R.id.tv_vote_content;
      TextView tvVoteContent = rootView.findViewById(id);
      if (tvVoteContent == null) {
        break missingId;
      }

      id = R.id.tv_vote_count;
      TextView tvVoteCount = rootView.findViewById(id);
      if (tvVoteCount == null) {
        break missingId;
      }

      id = R.id.tv_vote_percent;
      TextView tvVotePercent = rootView.findViewById(id);
      if (tvVotePercent == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new LayoutItemVoteResultBinding((ConstraintLayout) rootView, ivMyChoose, progressVote,
          tvVoteContent, tvVoteCount, tvVotePercent);
    }
    // Resolves the ID of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
