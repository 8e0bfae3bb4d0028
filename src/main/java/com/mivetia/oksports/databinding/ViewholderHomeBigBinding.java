/*
 * Gives typed access to the large home-feed card, a CardView. Its children include an image area,
 * a video tag image, title, tag, read and comment texts, and a plain View named viewTag. Inflation
 * always routes through bind, which checks eight ids in turn. It throws on the first id that
 * cannot be found and otherwise returns a binding with every field set. Nothing here sets content;
 * the views are only located.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ViewholderHomeBigBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FrameLayout cvImage;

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

  /**
   * viewTag is typed as a plain View, so any widget under this id satisfies the lookup.
   */
  @NonNull
  public final View viewTag;

  public ViewholderHomeBigBinding(@NonNull CardView rootView, @NonNull FrameLayout cvImage,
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHomeBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHomeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the card itself, so bind can cast it to CardView.
    View root = inflater.inflate(R.layout.viewholder_home_big, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHomeBigBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cvImage;
      // Each lookup searches the card and its descendants. The first id that returns null ends the
      // block, so later ids are not checked.
      FrameLayout cvImage = rootView.findViewById(id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivVideoTag;
      ImageView ivVideoTag = rootView.findViewById(id);
      if (ivVideoTag == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTag;
      // Since View accepts every widget class, only a null result can stop binding at this step.
      View viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new ViewholderHomeBigBinding((CardView) rootView, cvImage, ivImage, ivVideoTag,
          tvComment, tvRead, tvTag, tvTitle, viewTag);
    }
    // id is left at the missing view, for example R.id.tvRead if that text is absent, and its
    // resource name makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
