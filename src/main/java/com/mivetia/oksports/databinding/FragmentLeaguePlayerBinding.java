/*
 * Binds the fragment_league_player layout, exposing a FrameLayout container, a LinearLayout, a
 * RecyclerView and a page status view under a FrameLayout root. bind resolves the four children in
 * order. It either returns a complete binding or throws, naming the first id it could not find.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

public final class FragmentLeaguePlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout dataContent;

  /**
   * The view with id rv_content is typed here as a LinearLayout, and bind looks it up with that
   * type.
   */
  @NonNull
  public final LinearLayout rvContent;

  @NonNull
  public final RecyclerView typeRecycler;

  @NonNull
  public final PageStatusView viewPageStatus;

  public FragmentLeaguePlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dataContent, @NonNull LinearLayout rvContent,
      @NonNull RecyclerView typeRecycler, @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.dataContent = dataContent;
    this.rvContent = rvContent;
    this.typeRecycler = typeRecycler;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaguePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaguePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's root as the result. A true attachToParent
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_league_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaguePlayerBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set just before each findViewById, leaving the block early keeps the failing
    // id. A missing type_recycler is reported by name even though data_content and rv_content
    // resolved.
    missingId: {
      id = R.id.data_content;
      FrameLayout dataContent = rootView.findViewById(id);
      if (dataContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      LinearLayout rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.type_recycler;
      RecyclerView typeRecycler = rootView.findViewById(id);
      if (typeRecycler == null) {
        break missingId;
      }

      id = R.id.viewPageStatus;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new FragmentLeaguePlayerBinding((FrameLayout) rootView, dataContent, rvContent,
          typeRecycler, viewPageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
