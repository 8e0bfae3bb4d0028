/*
 * Binds the dialog_video_download_progress layout: a RelativeLayout root with a cancel-download
 * text, a state image, a CircleProgressBar and a success text. The inflate overloads hand the tree
 * to bind. bind finds each child by id and throws, naming the first one that is missing.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;
import com.mivetia.oksports.view.CircleProgressBar;

public final class DialogVideoDownloadProgressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancelDownload;

  @NonNull
  public final ImageView ivDownloadState;

  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final TextView tvDownloadSuccess;

  public DialogVideoDownloadProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancelDownload, @NonNull ImageView ivDownloadState,
      @NonNull CircleProgressBar progress, @NonNull TextView tvDownloadSuccess) {
    this.rootView = rootView;
    this.btnCancelDownload = btnCancelDownload;
    this.ivDownloadState = ivDownloadState;
    this.progress = progress;
    this.tvDownloadSuccess = tvDownloadSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching happens in the next step, and
    // only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_video_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoDownloadProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel_download;
      TextView btnCancelDownload = rootView.findViewById(id);
      if (btnCancelDownload == null) {
        break missingId;
      }

      id = R.id.iv_download_state;
      ImageView ivDownloadState = rootView.findViewById(id);
      if (ivDownloadState == null) {
        break missingId;
      }

      id = R.id.progress;
      // findViewById is generic, so its result is assigned straight to CircleProgressBar. If the
      // view with this id is of another class, a ClassCastException arises at this assignment
      // rather than on the missing-view path.
      CircleProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_download_success;
      TextView tvDownloadSuccess = rootView.findViewById(id);
      if (tvDownloadSuccess == null) {
        break missingId;
      }

      return new DialogVideoDownloadProgressBinding((RelativeLayout) rootView, btnCancelDownload,
          ivDownloadState, progress, tvDownloadSuccess);
    }
    // Reached only through a break, with id set to the failing lookup. For example, if the
    // progress bar is absent, the message ends in id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
