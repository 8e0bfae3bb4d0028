/*
 * Connects the view_news_detail_header layout to typed references for its root LinearLayout and
 * thirty-four child views. One of those, the status bar, is held as its own nested binding rather
 * than as a view. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated view straight to bind. bind looks up every child
 * by id in a fixed order and builds the object only when all are found; otherwise it throws and
 * names the first id it could not find. All fields are final, so a binding keeps the same views
 * for its whole life.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import xyz.doikki.videoplayer.player.VideoView;
import com.mivetia.frame.view.AppWebView;
import com.mivetia.oksports.R;
import com.mivetia.oksports.ad.ADItemView;
import com.mivetia.oksports.view.CountUnitTextView;
import com.mivetia.oksports.view.CustomFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so that code which only knows the interface can still reach the inflated
 * root through getRoot.
 */
public final class ViewNewsDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView cftvVs;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final CircleImageView civAway;

  @NonNull
  public final CircleImageView civHome;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clMatch;

  @NonNull
  public final CardView cvMatch;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final FrameLayout flLike;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout layoutPredict;

  @NonNull
  public final FrameLayout layoutVote;

  @NonNull
  public final LinearLayout llAvatarInfo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final RecyclerView rvTopic;

  /**
   * Unlike the other fields, this holds a binding object rather than a view. bind builds it by
   * handing the view found under status_bar to LayoutStatusBarBinding.bind, so that view's own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutStatusBarBinding statusBar;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final CountUnitTextView tvComment;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvComp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final CountUnitTextView tvLike;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ADItemView viewAdItem;

  @NonNull
  public final VideoView vvPlayer;

  @NonNull
  public final AppWebView wvContent;

  public ViewNewsDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView cftvVs, @NonNull CircleImageView civAvatar,
      @NonNull CircleImageView civAway, @NonNull CircleImageView civHome,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clMatch,
      @NonNull CardView cvMatch, @NonNull FrameLayout flHead, @NonNull FrameLayout flLike,
      @NonNull FrameLayout flShare, @NonNull ImageView ivBack, @NonNull ImageView ivHead,
      @NonNull RelativeLayout layoutPredict, @NonNull FrameLayout layoutVote,
      @NonNull LinearLayout llAvatarInfo, @NonNull LinearLayout llInfo,
      @NonNull RecyclerView rvTag, @NonNull RecyclerView rvTopic,
      @NonNull LayoutStatusBarBinding statusBar, @NonNull TextView tvAway,
      @NonNull CountUnitTextView tvComment, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvComp, @NonNull TextView tvContent, @NonNull TextView tvFollow,
      @NonNull TextView tvHome, @NonNull CountUnitTextView tvLike, @NonNull TextView tvMatchTime,
      @NonNull TextView tvName, @NonNull TextView tvShare, @NonNull TextView tvTime,
      @NonNull ADItemView viewAdItem, @NonNull VideoView vvPlayer, @NonNull AppWebView wvContent) {
    this.rootView = rootView;
    this.cftvVs = cftvVs;
    this.civAvatar = civAvatar;
    this.civAway = civAway;
    this.civHome = civHome;
    this.clContent = clContent;
    this.clMatch = clMatch;
    this.cvMatch = cvMatch;
    this.flHead = flHead;
    this.flLike = flLike;
    this.flShare = flShare;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.layoutPredict = layoutPredict;
    this.layoutVote = layoutVote;
    this.llAvatarInfo = llAvatarInfo;
    this.llInfo = llInfo;
    this.rvTag = rvTag;
    this.rvTopic = rvTopic;
    this.statusBar = statusBar;
    this.tvAway = tvAway;
    this.tvComment = tvComment;
    this.tvCommentTitle = tvCommentTitle;
    this.tvComp = tvComp;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvHome = tvHome;
    this.tvLike = tvLike;
    this.tvMatchTime = tvMatchTime;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.viewAdItem = viewAdItem;
    this.vvPlayer = vvPlayer;
    this.wvContent = wvContent;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, matching the cast made in bind,
   * so callers can use LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes are not turned into layout params
   * and the view is left detached; the caller has to add it to a hierarchy.
   */
  @NonNull
  public static ViewNewsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is left false here and done by the explicit addView below, so inflate returns the
    // layout's root rather than the parent, and bind receives the same root view in both cases.
    View root = inflater.inflate(R.layout.view_news_detail_header, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view that contains every required id. The cast to LinearLayout happens
   * only after all lookups succeed, so a root of another type throws ClassCastException at that
   * point rather than a missing-view error.
   */
  @NonNull
  public static ViewNewsDetailHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each step sets id before its lookup, so when the block is left early id still holds the id
    // that failed. Lookups run in field order and stop at the first null: if both cftv_vs and
    // tv_name were absent, only cftv_vs would be reported.
    missingId: {
      id = R.id.cftv_vs;
      CustomFontTextView cftvVs = rootView.findViewById(id);
      if (cftvVs == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.civ_away;
      CircleImageView civAway = rootView.findViewById(id);
      if (civAway == null) {
        break missingId;
      }

      id = R.id.civ_home;
      CircleImageView civHome = rootView.findViewById(id);
      if (civHome == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_match;
      ConstraintLayout clMatch = rootView.findViewById(id);
      if (clMatch == null) {
        break missingId;
      }

      id = R.id.cv_match;
      CardView cvMatch = rootView.findViewById(id);
      if (cvMatch == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.fl_like;
      FrameLayout flLike = rootView.findViewById(id);
      if (flLike == null) {
        break missingId;
      }

      id = R.id.fl_share;
      FrameLayout flShare = rootView.findViewById(id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout_predict;
      RelativeLayout layoutPredict = rootView.findViewById(id);
      if (layoutPredict == null) {
        break missingId;
      }

      id = R.id.layout_vote;
      FrameLayout layoutVote = rootView.findViewById(id);
      if (layoutVote == null) {
        break missingId;
      }

      id = R.id.ll_avatar_info;
      LinearLayout llAvatarInfo = rootView.findViewById(id);
      if (llAvatarInfo == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = rootView.findViewById(id);
      if (rvTopic == null) {
        break missingId;
      }

      // Fetched as a plain View because it is not stored directly; it is passed to
      // LayoutStatusBarBinding.bind on the next statement, and only the binding it returns goes
      // into the new object.
      id = R.id.status_bar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }
      LayoutStatusBarBinding binding_statusBar = LayoutStatusBarBinding.bind(statusBar);

      id = R.id.tv_away;
      TextView tvAway = rootView.findViewById(id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      CountUnitTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_comp;
      TextView tvComp = rootView.findViewById(id);
      if (tvComp == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_like;
      CountUnitTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_match_time;
      TextView tvMatchTime = rootView.findViewById(id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_ad_item;
      ADItemView viewAdItem = rootView.findViewById(id);
      if (viewAdItem == null) {
        break missingId;
      }

      id = R.id.vv_player;
      VideoView vvPlayer = rootView.findViewById(id);
      if (vvPlayer == null) {
        break missingId;
      }

      id = R.id.wv_content;
      AppWebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups have returned non-null, so every argument here
      // is a real view or, for the status bar, a binding.
      return new ViewNewsDetailHeaderBinding((LinearLayout) rootView, cftvVs, civAvatar, civAway,
          civHome, clContent, clMatch, cvMatch, flHead, flLike, flShare, ivBack, ivHead,
          layoutPredict, layoutVote, llAvatarInfo, llInfo, rvTag, rvTopic, binding_statusBar, tvAway,
          tvComment, tvCommentTitle, tvComp, tvContent, tvFollow, tvHome, tvLike, tvMatchTime,
          tvName, tvShare, tvTime, viewAdItem, vvPlayer, wvContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the readable layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
