/*
 * Gives typed access to the fragment_matches_date layout, a LinearLayout root holding a TabLayout
 * and a ViewPager. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by id, then either returns a binding holding all three views or throws with the name
 * of the first id it could not find.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivetia.oksports.R;

public final class FragmentMatchesDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager vpContent;

  public FragmentMatchesDateBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlTab,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.tlTab = tlTab;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. With attach false, inflate returns the inflated root,
    // which bind needs. When attachToParent is true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_matches_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesDateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; the id it stopped at is reported below.
    int id;
    missingId: {
      id = R.id.tlTab;
      // The tab strip is looked up before the pager, so if both are absent the error names tlTab.
      TabLayout tlTab = (TabLayout) rootView.findViewById(id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = (ViewPager) rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      return new FragmentMatchesDateBinding((LinearLayout) rootView, tlTab, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
