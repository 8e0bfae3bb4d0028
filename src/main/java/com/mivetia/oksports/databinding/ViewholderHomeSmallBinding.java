/*
 * Wraps one inflated viewholder_home_small layout, keeping its root LinearLayout and eight child
 * views as final fields. The inflate overloads create the view tree and pass it to bind, which
 * looks up each child by ID in a fixed order. bind throws on the first child that is missing,
 * naming it by resource name, so only a fully found set reaches the constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ViewholderHomeSmallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivVideoTag;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTag;

  /**
   * Assigns the references without checking them; only bind verifies that each one came from the
   * layout.
   */
  public ViewholderHomeSmallBinding(@NonNull LinearLayout rootView, @NonNull CardView cvImage,
      @NonNull ImageView ivImage, @NonNull ImageView ivVideoTag, @NonNull TextView tvComment,
      @NonNull TextView tvRead, @NonNull TextView tvTag, @NonNull TextView tvTitle,
      @NonNull View viewTag) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.ivVideoTag = ivVideoTag;
    this.tvComment = tvComment;
    this.tvRead = tvRead;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHomeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHomeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root from the
    // parent's layout params while still returning the root itself. The optional attach then
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_home_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHomeSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID of the first view not
    // found. Lookups run top to bottom, so if both tv_read and tv_tag are absent, tv_read is
    // reported.
    missingId: {
      id = R.id.cv_image;
      CardView cvImage = (CardView) rootView.findViewById(id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_video_tag;
      ImageView ivVideoTag = (ImageView) rootView.findViewById(id);
      if (ivVideoTag == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = (TextView) rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_tag;
      // Kept as a plain View with no cast, so any widget type under view_tag satisfies the
      // binding.
      View viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other type
      // throws ClassCastException after all lookups succeed.
      return new ViewholderHomeSmallBinding((LinearLayout) rootView, cvImage, ivImage, ivVideoTag,
          tvComment, tvRead, tvTag, tvTitle, viewTag);
    }
    // getResourceName converts the ID into a package:id/entry string for the message; the
    // exception is a NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
