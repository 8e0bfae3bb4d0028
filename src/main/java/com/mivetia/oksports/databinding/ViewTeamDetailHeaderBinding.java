/*
 * Binds the views of the team detail header layout to typed final fields, so callers reach each
 * child without repeated lookups. Callers get an instance from one of the inflate methods, which
 * build the layout and hand its root to bind, or from bind on a view that already holds this
 * layout. bind looks up fifteen child ids in a fixed order. It either builds the instance with
 * every view found or throws on the first absent id, so a returned binding never holds a null
 * field. The fields are set once in the constructor and never reassigned.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ViewTeamDetailHeaderBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout teamHomeLayout;

  @NonNull
  public final LinearLayout teamHonorLayout;

  @NonNull
  public final LinearLayout teamRankLayout;

  @NonNull
  public final TextView tvLeagueRanking;

  @NonNull
  public final TextView tvLeagueRankingTitle;

  @NonNull
  public final TextView tvMarketValue;

  @NonNull
  public final TextView tvMarketValueTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvWorldRanking;

  @NonNull
  public final TextView tvWorldRankingTitle;

  /**
   * Stores the views as given without checking them. Only bind ensures that each one is non-null
   * and comes from the same view tree.
   */
  public ViewTeamDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivHeaderBg, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llContent, @NonNull LinearLayout teamHomeLayout,
      @NonNull LinearLayout teamHonorLayout, @NonNull LinearLayout teamRankLayout,
      @NonNull TextView tvLeagueRanking, @NonNull TextView tvLeagueRankingTitle,
      @NonNull TextView tvMarketValue, @NonNull TextView tvMarketValueTitle,
      @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvWorldRanking,
      @NonNull TextView tvWorldRankingTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivHeaderBg = ivHeaderBg;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.teamHomeLayout = teamHomeLayout;
    this.teamHonorLayout = teamHonorLayout;
    this.teamRankLayout = teamRankLayout;
    this.tvLeagueRanking = tvLeagueRanking;
    this.tvLeagueRankingTitle = tvLeagueRankingTitle;
    this.tvMarketValue = tvMarketValue;
    this.tvMarketValueTitle = tvMarketValueTitle;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvWorldRanking = tvWorldRanking;
    this.tvWorldRankingTitle = tvWorldRankingTitle;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view callers add to a parent or
   * set as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeamDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeamDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done separately below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_team_detail_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains these ids. findViewById checks rootView itself as
   * well as its descendants.
   */
  @NonNull
  public static ViewTeamDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_content;
      // Each lookup sets id before searching, so when a lookup returns null the break leaves id
      // holding exactly that view's id. For example, if iv_icon is absent, the first two lookups
      // succeed and id ends as R.id.iv_icon.
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_headerBg;
      ImageView ivHeaderBg = rootView.findViewById(id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.team_home_layout;
      LinearLayout teamHomeLayout = rootView.findViewById(id);
      if (teamHomeLayout == null) {
        break missingId;
      }

      id = R.id.team_honor_layout;
      LinearLayout teamHonorLayout = rootView.findViewById(id);
      if (teamHonorLayout == null) {
        break missingId;
      }

      id = R.id.team_rank_layout;
      LinearLayout teamRankLayout = rootView.findViewById(id);
      if (teamRankLayout == null) {
        break missingId;
      }

      id = R.id.tvLeagueRanking;
      TextView tvLeagueRanking = rootView.findViewById(id);
      if (tvLeagueRanking == null) {
        break missingId;
      }

      id = R.id.tvLeagueRankingTitle;
      TextView tvLeagueRankingTitle = rootView.findViewById(id);
      if (tvLeagueRankingTitle == null) {
        break missingId;
      }

      id = R.id.tv_market_value;
      TextView tvMarketValue = rootView.findViewById(id);
      if (tvMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_market_value_title;
      TextView tvMarketValueTitle = rootView.findViewById(id);
      if (tvMarketValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvWorldRanking;
      TextView tvWorldRanking = rootView.findViewById(id);
      if (tvWorldRanking == null) {
        break missingId;
      }

      id = R.id.tvWorldRankingTitle;
      TextView tvWorldRankingTitle = rootView.findViewById(id);
      if (tvWorldRankingTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ViewTeamDetailHeaderBinding((LinearLayout) rootView, flContent, ivHeaderBg, ivIcon,
          llContent, teamHomeLayout, teamHonorLayout, teamRankLayout, tvLeagueRanking,
          tvLeagueRankingTitle, tvMarketValue, tvMarketValueTitle, tvName, tvRank, tvWorldRanking,
          tvWorldRankingTitle);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the missing view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
