/*
 * Wraps the video control item layout, whose FrameLayout root doubles as the player container, and
 * exposes that root plus the one required VideoControllerView child. inflate inflates the layout
 * without attaching it, adds the root to the given parent only on request, and passes it to bind.
 * bind finds the controller view or throws an error naming its missing ID.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;
import com.mivetia.oksports.media.VideoControllerView;

public final class LayoutItemVideoControlBinding implements ViewBinding {
  /**
   * rootView and playerContainer hold the same FrameLayout instance, both taken from the single
   * view passed to bind.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final VideoControllerView videoControllerView;

  public LayoutItemVideoControlBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout playerContainer, @NonNull VideoControllerView videoControllerView) {
    this.rootView = rootView;
    this.playerContainer = playerContainer;
    this.videoControllerView = videoControllerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_video_control, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVideoControlBinding bind(@NonNull View rootView) {
    // The root view itself is the player container.
    FrameLayout playerContainer = (FrameLayout) rootView;

    // The cast above throws a ClassCastException before any lookup when the root is not a
    // FrameLayout.
    int id;
    missingId: {
      id = R.id.videoControllerView;
      // The controller is the only child looked up, so it is the only ID this method can report as
      // missing.
      VideoControllerView videoControllerView = rootView.findViewById(id);
      if (videoControllerView == null) {
        break missingId;
      }

      return new LayoutItemVideoControlBinding((FrameLayout) rootView, playerContainer,
          videoControllerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
