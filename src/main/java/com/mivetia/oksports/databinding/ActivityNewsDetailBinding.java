/*
 * Wraps the news detail layout and exposes its views as sixteen final fields, so callers reach
 * each view without their own lookups. Either inflate overload builds the view tree from
 * R.layout.activity_news_detail and hands the root to bind. bind looks up each required child by
 * id in a fixed order and calls the constructor only when every one is found. The first absent id
 * ends the lookup with a NullPointerException naming that id. The root must be a FrameLayout, and
 * it is stored twice, as rootView and as layoutRoot.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.view.KeyEditText;
import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;
import com.mivetia.oksports.view.CustomSwipeRefreshLayout;

public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final KeyEditText etComment;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flNav;

  @NonNull
  public final FrameLayout flSticky;

  @NonNull
  public final FrameLayout flStickyPlayerContainer;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStickyBack;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * This is the same object as rootView: bind casts the root itself into this field instead of
   * searching for a child id.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final CustomSwipeRefreshLayout srlContent;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final PageStatusView viewPageStatus;

  /**
   * Stores the references exactly as given and checks nothing itself; bind is the path that
   * confirms each view exists before calling this.
   */
  public ActivityNewsDetailBinding(@NonNull FrameLayout rootView, @NonNull KeyEditText etComment,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flNav, @NonNull FrameLayout flSticky,
      @NonNull FrameLayout flStickyPlayerContainer, @NonNull ImageView ivComment,
      @NonNull ImageView ivLike, @NonNull ImageView ivShare, @NonNull ImageView ivStickyBack,
      @NonNull ConstraintLayout layoutBottom, @NonNull FrameLayout layoutRoot,
      @NonNull RecyclerView rvContent, @NonNull CustomSwipeRefreshLayout srlContent,
      @NonNull TextView tvCommentCount, @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.flContent = flContent;
    this.flNav = flNav;
    this.flSticky = flSticky;
    this.flStickyPlayerContainer = flStickyPlayerContainer;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivStickyBack = ivStickyBack;
    this.layoutBottom = layoutBottom;
    this.layoutRoot = layoutRoot;
    this.rvContent = rvContent;
    this.srlContent = srlContent;
    this.tvCommentCount = tvCommentCount;
    this.viewPageStatus = viewPageStatus;
  }

  /**
   * Returns the FrameLayout that bind received, which is also the object held in layoutRoot.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params declared on the root in the layout
   * are not resolved against any container; the caller attaches the root itself.
   */
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type for
    // the root; attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    // When attachToParent is true, parent is used directly, so the caller must supply a non-null
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break out of the labeled block it names the
    // view that was not found.
    int id;
    // Each lookup breaks out on its first null, so later ids are never searched; if both fl_nav
    // and iv_like are absent, only fl_nav is reported.
    missingId: {
      id = R.id.et_comment;
      // findViewById searches the root and all its descendants, and the result is cast to the
      // local variable's type, so a view of another class under this id throws ClassCastException
      // here.
      KeyEditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_nav;
      FrameLayout flNav = rootView.findViewById(id);
      if (flNav == null) {
        break missingId;
      }

      id = R.id.fl_sticky;
      FrameLayout flSticky = rootView.findViewById(id);
      if (flSticky == null) {
        break missingId;
      }

      id = R.id.fl_sticky_player_container;
      FrameLayout flStickyPlayerContainer = rootView.findViewById(id);
      if (flStickyPlayerContainer == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_sticky_back;
      ImageView ivStickyBack = rootView.findViewById(id);
      if (ivStickyBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Takes the root instead of searching by id; this cast and the one in the return need the
      // root to be a FrameLayout, or ClassCastException is thrown. It runs only after the ten
      // lookups above succeed.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_content;
      CustomSwipeRefreshLayout srlContent = rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.view_page_status;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView and layoutRoot receive the same
      // object.
      return new ActivityNewsDetailBinding((FrameLayout) rootView, etComment, flContent, flNav,
          flSticky, flStickyPlayerContainer, ivComment, ivLike, ivShare, ivStickyBack, layoutBottom,
          layoutRoot, rvContent, srlContent, tvCommentCount, viewPageStatus);
    }
    // getResourceName returns the full package:type/entry name, so the message shows which layout
    // id was absent; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
