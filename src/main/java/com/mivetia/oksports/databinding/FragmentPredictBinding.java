/*
 * Binds the fragment_predict layout, whose CoordinatorLayout root holds an app bar, a collapsing
 * toolbar, a toolbar, a tab strip, a tips icon, a view pager and one nested layout. inflate builds
 * the layout and calls bind. bind looks up each required child in order, wraps the nested one in
 * its own LayoutPredictNavBinding, and throws NullPointerException naming the first id it cannot
 * find. The coordContent field is never looked up: it is the root itself, so it and rootView point
 * to the same object.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mivetia.oksports.R;

public final class FragmentPredictBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablContent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordContent;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the nested binding built from the viewTab view rather than the raw view, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final LayoutPredictNavBinding viewTab;

  @NonNull
  public final ViewPager vpContent;

  public FragmentPredictBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablContent, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordContent, @NonNull ImageView ivTips, @NonNull TabLayout tlTab,
      @NonNull Toolbar toolbar, @NonNull LayoutPredictNavBinding viewTab,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ablContent = ablContent;
    this.collapsingToolbar = collapsingToolbar;
    this.coordContent = coordContent;
    this.ivTips = ivTips;
    this.tlTab = tlTab;
    this.toolbar = toolbar;
    this.viewTab = viewTab;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPredictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView below attaches the root, and it needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_predict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPredictBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set to the searched id before each lookup, so a break leaves the first missing view's
    // id for the message.
    missingId: {
      id = R.id.ablContent;
      AppBarLayout ablContent = rootView.findViewById(id);
      if (ablContent == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // No lookup and no change to id here; the root is reused as coordContent. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout, before ivTips is checked.
      CoordinatorLayout coordContent = (CoordinatorLayout) rootView;

      id = R.id.ivTips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tlTab;
      TabLayout tlTab = rootView.findViewById(id);
      if (tlTab == null) {
        break missingId;
      }

      // The toolbar id comes from the com.luck.picture.lib R class, not this app's R, so the
      // layout's toolbar must use the id that class defines.
      id = com.luck.picture.lib.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewTab;
      View viewTab = rootView.findViewById(id);
      if (viewTab == null) {
        break missingId;
      }
      // The nested binding is built from the found view before vpContent is checked.
      LayoutPredictNavBinding binding_viewTab = LayoutPredictNavBinding.bind(viewTab);

      id = R.id.vpContent;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // rootView and coordContent both get the same root object.
      return new FragmentPredictBinding((CoordinatorLayout) rootView, ablContent,
          collapsingToolbar, coordContent, ivTips, tlTab, toolbar, binding_viewTab, vpContent);
    }
    // Turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
