/*
 * Gives typed access to the viewholder_league_rank_item_title layout, whose only bound view is its
 * LinearLayout root. titleLayout and rootView hold the same object. Because bind performs no ID
 * lookups, the only failures it can raise are a null root or a root of the wrong type.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ViewholderLeagueRankItemTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleLayout;

  public ViewholderLeagueRankItemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLeagueRankItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLeagueRankItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params. Attaching stays a separate step so the
    // return value is the layout's root.
    View root = inflater.inflate(R.layout.viewholder_league_rank_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLeagueRankItemTitleBinding bind(@NonNull View rootView) {
    // Guards at run time, because the @NonNull annotation does not stop a null argument. The
    // exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root element is not a LinearLayout. The title binding has
    // no other structural requirement.
    LinearLayout titleLayout = (LinearLayout) rootView;

    return new ViewholderLeagueRankItemTitleBinding((LinearLayout) rootView, titleLayout);
  }
}
