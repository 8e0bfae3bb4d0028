/*
 * Wraps the fragment_home_webview layout, whose root is a LinearLayout holding a progress bar, a
 * refresh layout and an AppWebView. inflate creates the tree, and bind resolves the three children
 * by id, in that order, before the constructor stores them.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivetia.frame.view.AppWebView;
import com.mivetia.oksports.R;

public final class FragmentHomeWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppWebView wvContent;

  public FragmentHomeWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppWebView wvContent) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.refreshLayout = refreshLayout;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView afterwards rather than by the inflater, so the returned root
    // is the layout's own LinearLayout. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWebviewBinding bind(@NonNull View rootView) {
    int id;
    // On the first failed lookup, control leaves the block with id still set to that view's id.
    // For example, a layout lacking wv_content yields an exception naming wv_content, even though
    // the other two were found.
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.wv_content;
      AppWebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      return new FragmentHomeWebviewBinding((LinearLayout) rootView, pbLoading, refreshLayout,
          wvContent);
    }
    // The resource name replaces the raw int so the NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
