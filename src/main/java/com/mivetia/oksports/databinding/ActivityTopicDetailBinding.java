/*
 * Binds the ten required views of activity_topic_detail under a FrameLayout root. Among them are a
 * CoordinatorLayout, an AppBarLayout, a CollapsingToolbarLayout, a RecyclerView, a Toolbar and a
 * PageStatusView. inflate builds the tree without attaching it first and passes it to bind. bind
 * looks each id up in a fixed order and returns a fully populated binding, or throws on the first
 * id it cannot find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

public final class ActivityTopicDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout colloaptoolTopicDetail;

  /**
   * Typed as LinearLayout, not FrameLayout. The view under frame_layout must be a LinearLayout, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ImageView ivTopicImage;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final RecyclerView recyclerNewsIntopic;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final PageStatusView viewPageStatus;

  /**
   * Takes the views as given, without checks. bind is the path that calls it only after every
   * lookup returned non-null.
   */
  public ActivityTopicDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout clContent,
      @NonNull CollapsingToolbarLayout colloaptoolTopicDetail, @NonNull LinearLayout frameLayout,
      @NonNull ImageView ivTopicImage, @NonNull AppBarLayout layoutAppbar,
      @NonNull RecyclerView recyclerNewsIntopic, @NonNull Toolbar toolbar,
      @NonNull TextView tvCommentCount, @NonNull TextView tvViewCount,
      @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.colloaptoolTopicDetail = colloaptoolTopicDetail;
    this.frameLayout = frameLayout;
    this.ivTopicImage = ivTopicImage;
    this.layoutAppbar = layoutAppbar;
    this.recyclerNewsIntopic = recyclerNewsIntopic;
    this.toolbar = toolbar;
    this.tvCommentCount = tvCommentCount;
    this.tvViewCount = tvViewCount;
    this.viewPageStatus = viewPageStatus;
  }

  /**
   * Returns the root as a FrameLayout, matching the cast bind applies.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so the root's layout_ attributes
    // have no LayoutParams to feed and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so bind gets the layout's own root and not parent. With attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // Rewritten before every lookup so the break leaves it at the id that failed.
    int id;
    // The block ends either in the return below, when every view is found, or in a break to the
    // error path, when the first lookup returns null.
    missingId: {
      // The lookups run in this fixed order and stop at the first null. With both tv_comment_count
      // and view_page_status absent, the exception names tv_comment_count.
      id = R.id.cl_content;
      CoordinatorLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.colloaptool_topic_detail;
      CollapsingToolbarLayout colloaptoolTopicDetail = rootView.findViewById(id);
      if (colloaptoolTopicDetail == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      LinearLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // R.id.ivTopic_image must match the layout's spelling exactly, mixed case included, or the
      // lookup returns null.
      id = R.id.ivTopic_image;
      ImageView ivTopicImage = rootView.findViewById(id);
      if (ivTopicImage == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = rootView.findViewById(id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.recycler_news_intopic;
      RecyclerView recyclerNewsIntopic = rootView.findViewById(id);
      if (recyclerNewsIntopic == null) {
        break missingId;
      }

      // The same id name is looked up in activity_team_detail, but findViewById searches only
      // under this rootView, so the two layouts do not affect each other.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = rootView.findViewById(id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.view_page_status;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // If the view given to bind is not a FrameLayout, this cast throws ClassCastException.
      return new ActivityTopicDetailBinding((FrameLayout) rootView, clContent,
          colloaptoolTopicDetail, frameLayout, ivTopicImage, layoutAppbar, recyclerNewsIntopic,
          toolbar, tvCommentCount, tvViewCount, viewPageStatus);
    }
    // The exception names the missing id in full, for example
    // "com.mivetia.oksports:id/tv_view_count".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning means no caller receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
