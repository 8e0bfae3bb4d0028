/*
 * Binds the add-to-favorites layout, whose root is a FrameLayout, to seven final child fields,
 * including a LeftRightRecyclerView and a PageStatusView. The inflate methods inflate the layout,
 * attach it to the parent only on request, and call bind. bind finds every child by id in a fixed
 * order and builds the binding only when all seven are present; the first missing one stops it
 * with a NullPointerException naming that resource.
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

import com.mivetia.frame.view.LeftRightRecyclerView;
import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

public final class ActivityFavoriteAddBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, so getRoot returns a FrameLayout and bind's cast requires the
   * given root to be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LeftRightRecyclerView lrrvContent;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final PageStatusView viewPageStatus;

  public ActivityFavoriteAddBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull LeftRightRecyclerView lrrvContent,
      @NonNull TextView tvDone, @NonNull TextView tvSearch, @NonNull TextView tvTopTitle,
      @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.lrrvContent = lrrvContent;
    this.tvDone = tvDone;
    this.tvSearch = tvSearch;
    this.tvTopTitle = tvTopTitle;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so LayoutParams match the parent; the addView
    // below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_favorite_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteAddBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The seven lookups run in the order written here, and a break leaves id holding the view that
    // was not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.lrrv_content;
      LeftRightRecyclerView lrrvContent = rootView.findViewById(id);
      if (lrrvContent == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The viewPageStatus id is also looked up by the diamond bindings. Each lookup searches only
      // its own root, so the same id can appear in several layouts.
      id = R.id.viewPageStatus;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the FrameLayout cast is the last possible
      // failure.
      return new ActivityFavoriteAddBinding((FrameLayout) rootView, ivClose, llContent,
          lrrvContent, tvDone, tvSearch, tvTopTitle, viewPageStatus);
    }
    // For example, if tv_search is missing, id holds R.id.tv_search, so the message names it and
    // tv_top_title and viewPageStatus are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
