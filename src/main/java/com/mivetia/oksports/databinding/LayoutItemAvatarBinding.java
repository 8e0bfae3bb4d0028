/*
 * Binds a layout whose root is itself a CircleImageView, so the single civAvatar field and
 * rootView refer to the same view. inflate creates the view from R.layout.layout_item_avatar and
 * passes it to bind. bind does no child lookups: it only checks the root for null and casts it.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutItemAvatarBinding implements ViewBinding {
  @NonNull
  public final CircleImageView rootView;

  @NonNull
  public final CircleImageView civAvatar;

  public LayoutItemAvatarBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView civAvatar) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The separate addView call means attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.layout_item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAvatarBinding bind(@NonNull View rootView) {
    // With no child IDs to search, the only failure checked is a null root, reported with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the avatar view, so a root that is not a CircleImageView throws
    // ClassCastException here.
    CircleImageView civAvatar = (CircleImageView) rootView;

    return new LayoutItemAvatarBinding((CircleImageView) rootView, civAvatar);
  }
}
