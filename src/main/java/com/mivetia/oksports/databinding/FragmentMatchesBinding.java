/*
 * Binds the fragment_matches layout, whose CoordinatorLayout root holds an app bar with a
 * collapsing toolbar, a header, filter and setting icons, two state views, a tab layout, a title
 * text and a ViewPager. inflate builds the tree and calls bind. bind looks up eleven children by
 * id in a fixed order and fills the remaining coordContent field from the root itself. Any absent
 * child aborts bind with an exception naming it, so a returned binding has every field set.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mivetia.oksports.R;

public final class FragmentMatchesBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablContent;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Refers to the same object as rootView; bind assigns it from the root rather than by a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordContent;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final View publicSocketState;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View userSocketState;

  @NonNull
  public final ViewPager vpContent;

  public FragmentMatchesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablContent, @NonNull ConstraintLayout clHead,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordContent,
      @NonNull ImageView ivFilter, @NonNull ImageView ivSetting, @NonNull View publicSocketState,
      @NonNull TabLayout tlTab, @NonNull Toolbar toolbar, @NonNull TextView tvName,
      @NonNull View userSocketState, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ablContent = ablContent;
    this.clHead = clHead;
    this.collapsingToolbar = collapsingToolbar;
    this.coordContent = coordContent;
    this.ivFilter = ivFilter;
    this.ivSetting = ivSetting;
    this.publicSocketState = publicSocketState;
    this.tlTab = tlTab;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.userSocketState = userSocketState;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params derived from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the CoordinatorLayout root is what bind receives. A
    // true attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to that view's id, so a break leaves id naming the first
    // missing child. With tl_tab absent, the six earlier lookups succeed and the message names
    // tl_tab.
    missingId: {
      id = R.id.abl_content;
      AppBarLayout ablContent = rootView.findViewById(id);
      if (ablContent == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // There is no id check here: the root itself is used and id keeps its previous value. A root
      // that is not a CoordinatorLayout therefore fails with ClassCastException at this cast
      // rather than with the missing-view exception.
      CoordinatorLayout coordContent = (CoordinatorLayout) rootView;

      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.public_socket_state;
      View publicSocketState = rootView.findViewById(id);
      if (publicSocketState == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = rootView.findViewById(id);
      if (tlTab == null) {
        break missingId;
      }

      // This id constant comes from the com.luck.picture.lib R class instead of the app's R. The
      // lookup still searches this layout's tree for a view carrying that id.
      id = com.luck.picture.lib.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_socket_state;
      View userSocketState = rootView.findViewById(id);
      if (userSocketState == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      return new FragmentMatchesBinding((CoordinatorLayout) rootView, ablContent, clHead,
          collapsingToolbar, coordContent, ivFilter, ivSetting, publicSocketState, tlTab, toolbar,
          tvName, userSocketState, vpContent);
    }
    // getResourceName converts the int id into its resource name for the message, so a missing
    // vp_content is reported by name instead of as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
