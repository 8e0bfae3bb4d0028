/*
 * Holds direct references to the views of the favorite-item card so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each child by id and stops at the first one that is absent, throwing an exception that
 * names it; otherwise it returns a binding whose fields are all set. The root view also serves as
 * cvContent, so both fields point at the same CardView.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewholderFavoriteItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView civAvatar;

  @NonNull
  public final CircleImageView civTeam;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  public ViewholderFavoriteItemBinding(@NonNull CardView rootView, @NonNull ImageView civAvatar,
      @NonNull CircleImageView civTeam, @NonNull CardView cvContent, @NonNull ImageView ivSelect,
      @NonNull TextView tvFollow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.civTeam = civTeam;
    this.cvContent = cvContent;
    this.ivSelect = ivSelect;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so the inflater returns the layout's own root
    // while the parent still supplies layout params. Passing true to the inflater would return the
    // parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.viewholder_favorite_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException, so
      // callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderFavoriteItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.civAvatar;
      ImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.civTeam;
      CircleImageView civTeam = rootView.findViewById(id);
      if (civTeam == null) {
        break missingId;
      }

      // cvContent is not looked up: the root is cast and reused, which throws ClassCastException
      // if the layout's root is not a CardView.
      CardView cvContent = (CardView) rootView;

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewholderFavoriteItemBinding((CardView) rootView, civAvatar, civTeam, cvContent,
          ivSelect, tvFollow, tvName);
    }
    // Only a break reaches this line, and id still holds the view that was not found. For example,
    // a missing tvFollow yields its full package:type/name resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
