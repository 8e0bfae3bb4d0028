/*
 * Gives typed access to the fragment_matches_detail_odds layout, a LinearLayout root with a
 * SegmentTabLayout and a ViewPager beneath it. inflate produces the view tree, and bind looks up
 * the tab control, then the pager. The binding is built only if both are found; otherwise bind
 * throws, naming the first missing id.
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

import com.flyco.tablayout.SegmentTabLayout;
import com.mivetia.oksports.R;

public final class FragmentMatchesDetailOddsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SegmentTabLayout stlTab;

  @NonNull
  public final ViewPager vpContent;

  public FragmentMatchesDetailOddsBinding(@NonNull LinearLayout rootView,
      @NonNull SegmentTabLayout stlTab, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.stlTab = stlTab;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesDetailOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesDetailOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attach stays false so inflate returns the root
    // that bind casts. Attaching happens next and requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_matches_detail_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesDetailOddsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; the id it stopped at is reported below.
    int id;
    missingId: {
      id = R.id.stlTab;
      // The segment control is checked first, so if both views are missing the error names stlTab,
      // not vpContent.
      SegmentTabLayout stlTab = (SegmentTabLayout) rootView.findViewById(id);
      if (stlTab == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = (ViewPager) rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new FragmentMatchesDetailOddsBinding((LinearLayout) rootView, stlTab, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
