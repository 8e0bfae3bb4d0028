/*
 * Binds the web view screen layout, whose root is a LinearLayout, and pairs its plain views with
 * binding objects for two included layouts. inflate creates R.layout.activity_webview and passes
 * the root to bind, which looks up children by ID in order. For nav_bar and status_bar, bind finds
 * the include's root View and hands it to that layout's own binding class, storing the result
 * instead of the View. Any missing ID stops the lookups and raises a NullPointerException naming
 * it.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.databinding.CommonToolbarBinding;
import com.mivetia.frame.view.AppWebView;
import com.mivetia.oksports.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTransparentNav;

  @NonNull
  public final ImageView ivTback;

  @NonNull
  public final ImageView ivTclose;

  /**
   * Binding of the included toolbar layout rather than a View. Its views are reached through this
   * object, and its root through navBar.getRoot().
   */
  @NonNull
  public final CommonToolbarBinding navBar;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Binding of the included status bar layout, built the same way as navBar.
   */
  @NonNull
  public final LayoutStatusBarBinding statusBar;

  @NonNull
  public final AppWebView wvContent;

  public ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTransparentNav, @NonNull ImageView ivTback,
      @NonNull ImageView ivTclose, @NonNull CommonToolbarBinding navBar,
      @NonNull ProgressBar pbLoading, @NonNull LayoutStatusBarBinding statusBar,
      @NonNull AppWebView wvContent) {
    this.rootView = rootView;
    this.flTransparentNav = flTransparentNav;
    this.ivTback = ivTback;
    this.ivTclose = ivTclose;
    this.navBar = navBar;
    this.pbLoading = pbLoading;
    this.statusBar = statusBar;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root proper layout params but
    // still returns the root, which bind requires.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flTransparentNav;
      FrameLayout flTransparentNav = rootView.findViewById(id);
      if (flTransparentNav == null) {
        break missingId;
      }

      id = R.id.ivTback;
      ImageView ivTback = rootView.findViewById(id);
      if (ivTback == null) {
        break missingId;
      }

      id = R.id.ivTclose;
      ImageView ivTclose = rootView.findViewById(id);
      if (ivTclose == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      // The include's root is found as a plain View because only its ID is known here; its inner
      // views are resolved by CommonToolbarBinding.bind.
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // This nested bind runs before pbLoading and the later views are looked up, so any error it
      // raises comes before those checks.
      CommonToolbarBinding binding_navBar = CommonToolbarBinding.bind(navBar);

      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }
      // Same pattern for the status bar include: locate its root, then delegate to its binding
      // class.
      LayoutStatusBarBinding binding_statusBar = LayoutStatusBarBinding.bind(statusBar);

      id = R.id.wvContent;
      AppWebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // The two nested bindings are passed in place of their root views; the cast requires the
      // layout root to be a LinearLayout.
      return new ActivityWebviewBinding((LinearLayout) rootView, flTransparentNav, ivTback,
          ivTclose, binding_navBar, pbLoading, binding_statusBar, wvContent);
    }
    // id holds the last assigned lookup ID. For example, a missing ivTclose is reported as
    // ivTclose even though flTransparentNav and ivTback were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
