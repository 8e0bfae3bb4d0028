/*
 * Gives typed access to the fragment_league_fixtures views under a FrameLayout root: a
 * RelativeLayout with three text views, a RecyclerView, a LinearLayout and a page status view.
 * inflate produces the tree and delegates to bind. bind checks each id in declaration order and
 * builds the binding only once all seven are found. A missing child stops binding with an
 * exception naming it, so holders of a binding can use every field without null checks.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

public final class FragmentLeagueFixturesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout dataMatchLayout;

  @NonNull
  public final TextView dataMatchNext;

  @NonNull
  public final TextView dataMatchRound;

  @NonNull
  public final TextView dataMatchUp;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * This field is typed as a LinearLayout, and bind assigns the srl_content lookup to that type,
   * so the view with that id must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout srlContent;

  @NonNull
  public final PageStatusView viewPageStatus;

  public FragmentLeagueFixturesBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout dataMatchLayout, @NonNull TextView dataMatchNext,
      @NonNull TextView dataMatchRound, @NonNull TextView dataMatchUp,
      @NonNull RecyclerView rvContent, @NonNull LinearLayout srlContent,
      @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.dataMatchLayout = dataMatchLayout;
    this.dataMatchNext = dataMatchNext;
    this.dataMatchRound = dataMatchRound;
    this.dataMatchUp = dataMatchUp;
    this.rvContent = rvContent;
    this.srlContent = srlContent;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueFixturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueFixturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added to parent by
    // hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_league_fixtures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueFixturesBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the first absent view. With
    // data_match_round missing, the two earlier lookups succeed and the message names
    // data_match_round.
    missingId: {
      id = R.id.data_match_layout;
      RelativeLayout dataMatchLayout = rootView.findViewById(id);
      if (dataMatchLayout == null) {
        break missingId;
      }

      id = R.id.data_match_next;
      TextView dataMatchNext = rootView.findViewById(id);
      if (dataMatchNext == null) {
        break missingId;
      }

      id = R.id.data_match_round;
      TextView dataMatchRound = rootView.findViewById(id);
      if (dataMatchRound == null) {
        break missingId;
      }

      id = R.id.data_match_up;
      TextView dataMatchUp = rootView.findViewById(id);
      if (dataMatchUp == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_content;
      LinearLayout srlContent = rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.viewPageStatus;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentLeagueFixturesBinding((FrameLayout) rootView, dataMatchLayout,
          dataMatchNext, dataMatchRound, dataMatchUp, rvContent, srlContent, viewPageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
