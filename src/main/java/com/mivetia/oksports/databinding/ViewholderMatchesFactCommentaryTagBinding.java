/*
 * Holds typed references to one commentary legend entry: a LinearLayout root with an icon and a
 * name text. inflate builds the entry, and bind finds iv_image and then tv_name, throwing a
 * NullPointerException that names the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

/**
 * Binding for viewholder_matches_fact_commentary_tag: one legend entry of the commentary icons.
 */
public final class ViewholderMatchesFactCommentaryTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  public ViewholderMatchesFactCommentaryTagBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMatchesFactCommentaryTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMatchesFactCommentaryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only when attachToParent is true; passing true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.viewholder_matches_fact_commentary_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMatchesFactCommentaryTagBinding bind(@NonNull View rootView) {
    // id holds the first view that is not found.
    int id;
    // Each miss breaks out of this block with id set to that view, so the lines after the block
    // run only on failure.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ViewholderMatchesFactCommentaryTagBinding((LinearLayout) rootView, ivImage,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
