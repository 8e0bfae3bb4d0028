/*
 * Gives typed access to the views in the viewholder_publisher_news_small layout, with the same ten
 * fields, types and lookup order as ViewholderPublisherNewsBigBinding. The two classes share no
 * type beyond ViewBinding, so code that handles both must refer to each class separately. Either
 * inflate overload passes the new root to bind. bind finds each child by id and stops at the first
 * one absent to report it; otherwise it hands all references to the constructor to store.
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
import com.mivetia.oksports.view.CountUnitTextView;

public final class ViewholderPublisherNewsSmallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivVideoTag;

  @NonNull
  public final CountUnitTextView tvComment;

  @NonNull
  public final CountUnitTextView tvRead;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTag;

  public ViewholderPublisherNewsSmallBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvImage, @NonNull ImageView ivImage, @NonNull ImageView ivVideoTag,
      @NonNull CountUnitTextView tvComment, @NonNull CountUnitTextView tvRead,
      @NonNull TextView tvTag, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull View viewTag) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.ivVideoTag = ivVideoTag;
    this.tvComment = tvComment;
    this.tvRead = tvRead;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPublisherNewsSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPublisherNewsSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the layout's width and height
    // attributes on the root. The attach is done separately below and dereferences parent, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_publisher_news_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPublisherNewsSmallBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.cvImage;
      // Each lookup runs only after the previous one succeeded; a break skips past the return
      // straight to the error report.
      CardView cvImage = rootView.findViewById(id);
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
      CountUnitTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvRead;
      CountUnitTextView tvRead = rootView.findViewById(id);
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_Tag;
      View viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      // bind accepts any View, but this cast means only a root that is a LinearLayout produces a
      // binding.
      return new ViewholderPublisherNewsSmallBinding((LinearLayout) rootView, cvImage, ivImage,
          ivVideoTag, tvComment, tvRead, tvTag, tvTitle, viewLine, viewTag);
    }
    // Converts the failing numeric id into its resource name so the exception text names the view;
    // when tvTitle is absent, for example, the name ends in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
