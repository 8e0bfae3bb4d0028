/*
 * Gives typed references to the views of the layout_tiktok_controller tree, so callers need no id
 * lookups. Both inflate overloads build the tree and hand its root to bind. bind looks up
 * seventeen child views in a fixed order. It either builds the binding from all of them or throws
 * on the first one that is absent. The object keeps no state beyond these final references, set
 * once in the constructor.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutTiktokControllerBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to ConstraintLayout, so getRoot can return it with
   * that narrower type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final View fakeView;

  @NonNull
  public final ImageView icoAttention;

  @NonNull
  public final ImageView icoBack;

  @NonNull
  public final ImageView icoMore;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout layoutAddComment;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final SeekBar seekBar;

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

  /**
   * Stores the references as given, without checks. The path through bind is what guarantees each
   * one is non-null.
   */
  public LayoutTiktokControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull View fakeView, @NonNull ImageView icoAttention,
      @NonNull ImageView icoBack, @NonNull ImageView icoMore, @NonNull ImageView ivLike,
      @NonNull ImageView ivThumb, @NonNull LinearLayout layoutAddComment,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutLike,
      @NonNull ImageView playBtn, @NonNull SeekBar seekBar, @NonNull TextView tvComeFrom,
      @NonNull TextView tvComment, @NonNull TextView tvNumComment, @NonNull TextView tvNumLike,
      @NonNull TextView tvVideoDesc) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.fakeView = fakeView;
    this.icoAttention = icoAttention;
    this.icoBack = icoBack;
    this.icoMore = icoMore;
    this.ivLike = ivLike;
    this.ivThumb = ivThumb;
    this.layoutAddComment = layoutAddComment;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.playBtn = playBtn;
    this.seekBar = seekBar;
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
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML have no container to be resolved
    // against, so the caller must set layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root, which
    // bind expects, and not the parent.
    View root = inflater.inflate(R.layout.layout_tiktok_controller, parent, false);
    // parent is dereferenced here, so callers that pass true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokControllerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step records its id before the lookup, so a break leaves id naming exactly the absent
    // view. For example, if civ_avatar is found but fake_view is not, id equals R.id.fake_view
    // when control reaches the throw, and later ids are never tried.
    missingId: {
      id = R.id.civ_avatar;
      // findViewById searches rootView and its descendants, and returns null when no view carries
      // the id. The result is cast to the declared widget type, so a view of another class under
      // this id fails with a ClassCastException rather than a null.
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.fake_view;
      View fakeView = rootView.findViewById(id);
      if (fakeView == null) {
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

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.layout_add_comment;
      LinearLayout layoutAddComment = rootView.findViewById(id);
      if (layoutAddComment == null) {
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

      id = R.id.play_btn;
      ImageView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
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

      // Reached only after all seventeen lookups succeed. The cast requires the inflated root to
      // be a ConstraintLayout.
      return new LayoutTiktokControllerBinding((ConstraintLayout) rootView, civAvatar, fakeView,
          icoAttention, icoBack, icoMore, ivLike, ivThumb, layoutAddComment, layoutComment,
          layoutLike, playBtn, seekBar, tvComeFrom, tvComment, tvNumComment, tvNumLike, tvVideoDesc);
    }
    // Turns the numeric id into its resource name, in the form package:id/name, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
