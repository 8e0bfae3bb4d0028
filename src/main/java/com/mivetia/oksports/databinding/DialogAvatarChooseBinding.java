/*
 * Provides typed access to the views of R.layout.dialog_avatar_choose: two TextViews, a close
 * ImageView and a RecyclerView under a LinearLayout root. inflate builds the tree and passes its
 * root to bind. bind checks each ID in order and throws, naming the first that is missing;
 * otherwise it returns a binding with every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class DialogAvatarChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as TextView, so the element with this ID must be a TextView or a subclass; any other
   * type fails when findViewById's result is assigned.
   */
  @NonNull
  public final TextView btnChooseFromAlbum;

  @NonNull
  public final TextView btnTakePhotos;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRecommendAvatar;

  public DialogAvatarChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnChooseFromAlbum, @NonNull TextView btnTakePhotos,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvRecommendAvatar) {
    this.rootView = rootView;
    this.btnChooseFromAlbum = btnChooseFromAlbum;
    this.btnTakePhotos = btnTakePhotos;
    this.ivClose = ivClose;
    this.rvRecommendAvatar = rvRecommendAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the dialog's own root; it is added to the parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_avatar_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarChooseBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_choose_from_album, btn_take_photos, iv_close, rv_recommend_avatar; the
    // error reports the first missing ID in that order.
    missingId: {
      id = R.id.btn_choose_from_album;
      TextView btnChooseFromAlbum = rootView.findViewById(id);
      if (btnChooseFromAlbum == null) {
        break missingId;
      }

      id = R.id.btn_take_photos;
      TextView btnTakePhotos = rootView.findViewById(id);
      if (btnTakePhotos == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_recommend_avatar;
      RecyclerView rvRecommendAvatar = rootView.findViewById(id);
      if (rvRecommendAvatar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new DialogAvatarChooseBinding((LinearLayout) rootView, btnChooseFromAlbum,
          btnTakePhotos, ivClose, rvRecommendAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
