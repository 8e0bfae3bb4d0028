/*
 * Holds typed references to the six child views of the view_push_match layout and its FrameLayout
 * root; compared with ViewPushMatch2Binding it lacks civHome, tvAway, tvHomeScore and tvAwayScore.
 * inflate builds the layout and passes its root to bind. bind finds each child by ID and only then
 * constructs the binding, so it never returns one with a child missing.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewPushMatchBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind casts its argument to FrameLayout only after all six lookups
   * pass, so another root type surfaces as ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView civAway;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  public ViewPushMatchBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView civAway,
      @NonNull ImageView ivEvent, @NonNull LinearLayout llContent, @NonNull TextView tvHome,
      @NonNull TextView tvInfo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civAway = civAway;
    this.ivEvent = ivEvent;
    this.llContent = llContent;
    this.tvHome = tvHome;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPushMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPushMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives matching LayoutParams and returns the
    // layout root, which bind needs; addView then attaches it when asked and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_push_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPushMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id holding the ID of the
    // first view not found; the return inside is the only way past it without an exception.
    missingId: {
      id = R.id.civ_away;
      CircleImageView civAway = rootView.findViewById(id);
      if (civAway == null) {
        break missingId;
      }

      id = R.id.iv_event;
      ImageView ivEvent = rootView.findViewById(id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ViewPushMatchBinding((FrameLayout) rootView, civAway, ivEvent, llContent, tvHome,
          tvInfo, tvTime);
    }
    // The label and this local share a name, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
