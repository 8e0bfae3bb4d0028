/*
 * Wraps the viewholder_home_video_item layout, whose CardView root also fills cvContent, plus an
 * ImageView and a TextView found by ID. inflate builds the tree and calls bind, which throws
 * naming the first missing child or else builds the binding.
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

public final class ViewholderHomeVideoItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Holds the root itself, not a nested card: bind assigns rootView to it, so it is the same
   * object as rootView.
   */
  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  public ViewholderHomeVideoItemBinding(@NonNull CardView rootView, @NonNull CardView cvContent,
      @NonNull ImageView ivHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHomeVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHomeVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply layout params to the root; attach stays false so
    // that bind receives the card itself.
    View root = inflater.inflate(R.layout.viewholder_home_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHomeVideoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Taken from the root with no lookup, so it cannot trigger the missing-ID path; id is first
      // assigned in the next step, before any break can occur.
      CardView cvContent = (CardView) rootView;

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewholderHomeVideoItemBinding((CardView) rootView, cvContent, ivHead, tvName);
    }
    // For a layout lacking tvName, id still holds R.id.tvName here, and the message ends in
    // id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
