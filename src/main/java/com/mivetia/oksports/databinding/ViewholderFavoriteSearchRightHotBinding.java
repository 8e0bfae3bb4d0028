/*
 * Exposes the icon, favorite image and title of the "hot" row in the right-side favorite search
 * list, under a LinearLayout root. Both inflate overloads end in bind. bind resolves the three
 * children by id and throws a NullPointerException naming the first missing one, so a returned
 * binding has every field filled.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewholderFavoriteSearchRightHotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView civIcon;

  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final TextView tvTitle;

  public ViewholderFavoriteSearchRightHotBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civIcon, @NonNull ImageView ivFavorites,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civIcon = civIcon;
    this.ivFavorites = ivFavorites;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderFavoriteSearchRightHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderFavoriteSearchRightHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. Attaching is a separate step so the inflater
    // returns this row's root.
    View root = inflater.inflate(R.layout.viewholder_favorite_search_right_hot, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderFavoriteSearchRightHotBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.civIcon;
      CircleImageView civIcon = rootView.findViewById(id);
      if (civIcon == null) {
        break missingId;
      }

      // A view found under this id must be an ImageView or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.ivFavorites;
      ImageView ivFavorites = rootView.findViewById(id);
      if (ivFavorites == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout is rooted in anything other than a
      // LinearLayout.
      return new ViewholderFavoriteSearchRightHotBinding((LinearLayout) rootView, civIcon,
          ivFavorites, tvTitle);
    }
    // Only the breaks reach this line. With tvTitle absent, id equals R.id.tvTitle and that
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
