/*
 * Binds the splash layout: a FrameLayout root containing a next text, a custom IndicatorView and a
 * ViewPager for the content pages. Both inflate overloads end in bind. bind resolves the three
 * children in a fixed order. It either returns a binding in which all of them are non-null or
 * throws a NullPointerException naming the first missing id.
 */
package com.mivetia.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mivetia.frame.R;
import com.mivetia.frame.view.IndicatorView;

public final class ViewSplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final IndicatorView viewIndicator;

  @NonNull
  public final ViewPager vpContent;

  public ViewSplashBinding(@NonNull FrameLayout rootView, @NonNull TextView tvNext,
      @NonNull IndicatorView viewIndicator, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.tvNext = tvNext;
    this.viewIndicator = viewIndicator;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets bind run on the
    // inflated root itself rather than on the parent.
    View root = inflater.inflate(R.layout.view_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSplashBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run tv_next, view_indicator, vp_content. The id left in place at a break is the one
    // reported.
    missingId: {
      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      // findViewById is generic, so the result is cast to IndicatorView on assignment. A view with
      // this id of another class fails here with ClassCastException rather than in the null check.
      IndicatorView viewIndicator = rootView.findViewById(id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      return new ViewSplashBinding((FrameLayout) rootView, tvNext, viewIndicator, vpContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
