/*
 * Gives typed access to the viewholder_league_rank layout: a CardView root with a LinearLayout,
 * two RecyclerViews and six TextViews. The inflate overloads create the layout and pass the root
 * to bind. bind resolves all nine children in declaration order and builds the binding only when
 * each one is found. It shares the rv_fixture_content and tv_group IDs with the fixture group
 * binding, so code that handles those two fields can work on either layout's views.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ViewholderLeagueRankBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout layoutPromotion;

  /**
   * Same ID as the list in the fixture group layout, but found only inside this card's tree.
   */
  @NonNull
  public final RecyclerView rvFixtureContent;

  /**
   * A second, separate RecyclerView. Each list needs its own adapter and layout manager set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvPromotion;

  @NonNull
  public final TextView tvBall;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvPts;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvWdl;

  public ViewholderLeagueRankBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutPromotion, @NonNull RecyclerView rvFixtureContent,
      @NonNull RecyclerView rvPromotion, @NonNull TextView tvBall, @NonNull TextView tvGroup,
      @NonNull TextView tvPts, @NonNull TextView tvRank, @NonNull TextView tvTeam,
      @NonNull TextView tvWdl) {
    this.rootView = rootView;
    this.layoutPromotion = layoutPromotion;
    this.rvFixtureContent = rvFixtureContent;
    this.rvPromotion = rvPromotion;
    this.tvBall = tvBall;
    this.tvGroup = tvGroup;
    this.tvPts = tvPts;
    this.tvRank = tvRank;
    this.tvTeam = tvTeam;
    this.tvWdl = tvWdl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLeagueRankBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent layout params, so a RecyclerView item created this way may not get
    // the sizing it would get from the two-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLeagueRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's CardView root rather than
    // the parent.
    View root = inflater.inflate(R.layout.viewholder_league_rank, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLeagueRankBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so the error path can report the one that failed.
    int id;
    // The first null result jumps past the return to the exception. For example, if rv_promotion
    // is missing, layout_promotion and rv_fixture_content have already passed, and nothing after
    // rv_promotion is checked.
    missingId: {
      id = R.id.layout_promotion;
      LinearLayout layoutPromotion = rootView.findViewById(id);
      if (layoutPromotion == null) {
        break missingId;
      }

      id = R.id.rv_fixture_content;
      RecyclerView rvFixtureContent = rootView.findViewById(id);
      if (rvFixtureContent == null) {
        break missingId;
      }

      id = R.id.rv_promotion;
      RecyclerView rvPromotion = rootView.findViewById(id);
      if (rvPromotion == null) {
        break missingId;
      }

      id = R.id.tv_ball;
      TextView tvBall = rootView.findViewById(id);
      if (tvBall == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_pts;
      TextView tvPts = rootView.findViewById(id);
      if (tvPts == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = rootView.findViewById(id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_wdl;
      TextView tvWdl = rootView.findViewById(id);
      if (tvWdl == null) {
        break missingId;
      }

      // The constructor only stores references; all null checks have already happened above. A
      // CardView root is required by this cast.
      return new ViewholderLeagueRankBinding((CardView) rootView, layoutPromotion, rvFixtureContent,
          rvPromotion, tvBall, tvGroup, tvPts, tvRank, tvTeam, tvWdl);
    }
    // Turns the failed integer ID into a name such as package:id/tv_pts for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
