/*
 * Binds the push dialog, a LinearLayout root holding a RecyclerView and two text controls. inflate
 * always passes through bind. bind resolves rvContent, tvDone and tvPush in that order and either
 * returns a binding with all three or throws NullPointerException naming the first ID it could not
 * find.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class DialogPushBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvPush;

  public DialogPushBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContent,
      @NonNull TextView tvDone, @NonNull TextView tvPush) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvDone = tvDone;
    this.tvPush = tvPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, the same view that inflate produced or that was passed to bind.
    return rootView;
  }

  @NonNull
  public static DialogPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout params come from the container without
    // attaching it yet; the branch below attaches on request.
    View root = inflater.inflate(R.layout.dialog_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its ID.
    int id;
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvPush;
      TextView tvPush = rootView.findViewById(id);
      if (tvPush == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the three children were already checked for
      // null above.
      return new DialogPushBinding((LinearLayout) rootView, rvContent, tvDone, tvPush);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
