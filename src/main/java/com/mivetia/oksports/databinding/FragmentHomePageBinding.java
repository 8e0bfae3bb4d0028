/*
 * Builds a typed holder for the views of the fragment_home_page layout, so callers reach each
 * child through a field instead of calling findViewById again. The inflate overloads turn the
 * layout resource into a view tree and hand its root to bind. bind looks up the nine required
 * children by id and passes them, with the cast root, to the constructor. A binding is created
 * only when every child is found; otherwise bind throws before any object exists, so the public
 * fields are never null.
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
import androidx.viewpager.widget.ViewPager;

import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;
import com.mivetia.oksports.view.ScaleSlidingTabLayout;

/**
 * The constructor stores the given views as they are and checks nothing, so code calling it
 * directly must pass non-null views itself.
 */
public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final View publicSocketState;

  @NonNull
  public final ScaleSlidingTabLayout scaleSlidingTablayout;

  @NonNull
  public final LinearLayout statusBar;

  @NonNull
  public final TextView tvAppTitle;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final View userSocketState;

  @NonNull
  public final PageStatusView viewPageStatus;

  @NonNull
  public final ViewPager vp;

  public FragmentHomePageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNews,
      @NonNull View publicSocketState, @NonNull ScaleSlidingTabLayout scaleSlidingTablayout,
      @NonNull LinearLayout statusBar, @NonNull TextView tvAppTitle, @NonNull TextView tvUnread,
      @NonNull View userSocketState, @NonNull PageStatusView viewPageStatus, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivNews = ivNews;
    this.publicSocketState = publicSocketState;
    this.scaleSlidingTablayout = scaleSlidingTablayout;
    this.statusBar = statusBar;
    this.tvAppTitle = tvAppTitle;
    this.tvUnread = tvUnread;
    this.userSocketState = userSocketState;
    this.viewPageStatus = viewPageStatus;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and stays detached
    // until the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(..., true) would return the parent instead of the layout's root, so attaching is
    // done by hand after inflating with false. If attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id always holds
    // the id of the last lookup tried, so the exception names the first missing view in this
    // order: iv_news is checked before public_socket_state, and so on.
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

      id = R.id.scale_slidingTablayout;
      ScaleSlidingTabLayout scaleSlidingTablayout = rootView.findViewById(id);
      if (scaleSlidingTablayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      LinearLayout statusBar = rootView.findViewById(id);
      if (statusBar == null) {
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

      id = R.id.viewPageStatus;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException if bind is given a root of
      // another type, even when all nine children are present.
      return new FragmentHomePageBinding((FrameLayout) rootView, ivNews, publicSocketState,
          scaleSlidingTablayout, statusBar, tvAppTitle, tvUnread, userSocketState, viewPageStatus,
          vp);
    }
    // getResourceName turns the int id into its "package:type/entry" name, so a missing vp view is
    // reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
