/*
 * Binds the view_tab_match_detail_text layout, a ConstraintLayout root with an image, two texts
 * and a line view, to typed fields. inflate builds the layout and passes its root to bind. bind
 * finds the four children by ID in order and throws at the first absent one, so it only returns a
 * binding whose fields all refer to found views.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ViewTabMatchDetailTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnread;

  /**
   * Typed as plain View, so any widget carrying view_line satisfies the lookup, while the typed
   * fields throw ClassCastException if their ID sits on an incompatible view.
   */
  @NonNull
  public final View viewLine;

  public ViewTabMatchDetailTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHot, @NonNull TextView tvTitle, @NonNull TextView tvUnread,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.tvTitle = tvTitle;
    this.tvUnread = tvUnread;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabMatchDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated against the parent but not attached, so LayoutParams fit the parent and bind gets the
   * layout root; a true flag then needs a non-null parent for addView.
   */
  @NonNull
  public static ViewTabMatchDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tab_match_detail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabMatchDetailTextBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = rootView.findViewById(id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewTabMatchDetailTextBinding((ConstraintLayout) rootView, ivHot, tvTitle,
          tvUnread, viewLine);
    }
    // id still holds the first ID whose lookup returned null; for example, with iv_hot present and
    // tv_title absent the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
