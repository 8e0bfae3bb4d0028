/*
 * Binds the comment input dialog layout: a LinearLayout root with a send button and a KeyEditText
 * for the comment text. inflate builds the tree from R.layout.layout_comment_input_dialog and
 * passes it to bind. bind checks the two child IDs before building the holder and throws with the
 * missing view's resource name if either lookup returns null.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.view.KeyEditText;
import com.mivetia.oksports.R;

public final class LayoutCommentInputDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSendComment;

  @NonNull
  public final KeyEditText etComment;

  @NonNull
  public final LinearLayout layoutCommentInput;

  public LayoutCommentInputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSendComment, @NonNull KeyEditText etComment,
      @NonNull LinearLayout layoutCommentInput) {
    this.rootView = rootView;
    this.btnSendComment = btnSendComment;
    this.etComment = etComment;
    this.layoutCommentInput = layoutCommentInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that inflation alone never adds the root to parent.
    View root = inflater.inflate(R.layout.layout_comment_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // Only the send button and the edit field are searched for, so only these two can trigger the
    // missing-ID error.
    missingId: {
      id = R.id.btn_send_comment;
      TextView btnSendComment = rootView.findViewById(id);
      if (btnSendComment == null) {
        break missingId;
      }

      id = R.id.et_comment;
      KeyEditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      // The root itself serves as layoutCommentInput, so this field and rootView point to the same
      // LinearLayout object and cannot be missing. A root of another type throws
      // ClassCastException here.
      LinearLayout layoutCommentInput = (LinearLayout) rootView;

      return new LayoutCommentInputDialogBinding((LinearLayout) rootView, btnSendComment, etComment,
          layoutCommentInput);
    }
    // The error path only runs after a break, when id names whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
