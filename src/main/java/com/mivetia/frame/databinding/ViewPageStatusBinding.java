/*
 * Binds the page-status layout: a root FrameLayout holding a refresh button and its container, a
 * no-login frame, a Lottie loading animation and a no-data text. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by id in a fixed order and stores them
 * in final fields. If a required child is absent, no partial binding is returned; instead a
 * NullPointerException names the first id that was not found.
 */
package com.mivetia.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mivetia.frame.R;

public final class ViewPageStatusBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns. pageContent refers to this same object.
   */
  @NonNull
  public final FrameLayout rootView;


  @NonNull
  public final Button btnRefresh;


  @NonNull
  public final FrameLayout flNoLogin;


  @NonNull
  public final LinearLayout llRefresh;


  @NonNull
  public final LottieAnimationView lottieLoading;


  /**
   * This is not looked up by id. bind stores the root FrameLayout itself here, so pageContent and
   * rootView are the same view.
   */
  @NonNull
  public final FrameLayout pageContent;


  @NonNull
  public final TextView tvNoData;

  public ViewPageStatusBinding(@NonNull FrameLayout rootView, @NonNull Button btnRefresh,
      @NonNull FrameLayout flNoLogin, @NonNull LinearLayout llRefresh,
      @NonNull LottieAnimationView lottieLoading, @NonNull FrameLayout pageContent,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.flNoLogin = flNoLogin;
    this.llRefresh = llRefresh;
    this.lottieLoading = lottieLoading;
    this.pageContent = pageContent;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated from it, and attaching is
    // left to the next step. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_page_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageStatusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // id is assigned before each search, so breaking out of this block leaves id on the view that
    // was not found. For example, if both fl_no_login and tv_no_data are missing, the message
    // names fl_no_login because it is checked first.
    missingId: {
      id = R.id.btn_refresh;
      Button btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.fl_no_login;
      FrameLayout flNoLogin = rootView.findViewById(id);
      if (flNoLogin == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = rootView.findViewById(id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = rootView.findViewById(id);
      if (lottieLoading == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never cause the missing-view exception.
      FrameLayout pageContent = (FrameLayout) rootView;

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a FrameLayout.
      return new ViewPageStatusBinding((FrameLayout) rootView, btnRefresh, flNoLogin, llRefresh,
          lottieLoading, pageContent, tvNoData);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
