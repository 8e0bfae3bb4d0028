/*
 * Binds the fragment_home layout, whose root is a LinearLayout, to final fields. The
 * ScaleSlidingTabLayout is fetched without a null check, so its field may be null and is marked
 * @Nullable. Every other view must exist or bind throws. inflate creates the hierarchy, attaches
 * it on request, and delegates to bind, which resolves ids in a fixed order and builds the binding
 * in one call.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;
import com.mivetia.oksports.view.ScaleSlidingTabLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNews;

  /**
   * Typed only as View, so callers get the base View API here without a cast. userSocketState is
   * typed the same way.
   */
  @NonNull
  public final View publicSocketState;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Null when the hierarchy has no sacle_sliding_tablayout, so callers must check before use.
   */
  @Nullable
  public final ScaleSlidingTabLayout sacleSlidingTablayout;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final TextView tvAppTitle;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final View userSocketState;

  @NonNull
  public final PageStatusView viewPageStatus;

  /**
   * Only sacleSlidingTablayout may arrive as null. bind never passes null for any other argument.
   */
  public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNews,
      @NonNull View publicSocketState, @NonNull RecyclerView rvContent,
      @Nullable ScaleSlidingTabLayout sacleSlidingTablayout, @NonNull SmartRefreshLayout srlContent,
      @NonNull TextView tvAppTitle, @NonNull TextView tvUnread, @NonNull View userSocketState,
      @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.ivNews = ivNews;
    this.publicSocketState = publicSocketState;
    this.rvContent = rvContent;
    this.sacleSlidingTablayout = sacleSlidingTablayout;
    this.srlContent = srlContent;
    this.tvAppTitle = tvAppTitle;
    this.tvUnread = tvUnread;
    this.userSocketState = userSocketState;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attachment is left to the
    // addView call that follows.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id below.
    int id;
    missingId: {
      id = R.id.iv_news;
      ImageView ivNews = rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.public_socket_state;
      View publicSocketState = rootView.findViewById(id);
      if (publicSocketState == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      ScaleSlidingTabLayout sacleSlidingTablayout;
      id = R.id.sacle_sliding_tablayout;
      // No check follows, so a missing view leaves the local null and bind continues. id is
      // overwritten by the next lookup, so this id never appears in the error message.
      sacleSlidingTablayout = rootView.findViewById(id);

      id = R.id.srl_content;
      SmartRefreshLayout srlContent = rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.tv_app_title;
      TextView tvAppTitle = rootView.findViewById(id);
      if (tvAppTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = rootView.findViewById(id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.user_socket_state;
      View userSocketState = rootView.findViewById(id);
      if (userSocketState == null) {
        break missingId;
      }

      id = R.id.view_page_status;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // Reached when all eight checked lookups succeed, whatever the tab layout lookup returned.
      // The cast requires a LinearLayout root.
      return new FragmentHomeBinding((LinearLayout) rootView, ivNews, publicSocketState, rvContent,
          sacleSlidingTablayout, srlContent, tvAppTitle, tvUnread, userSocketState,
          viewPageStatus);
    }
    // The message carries the resource name of the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
