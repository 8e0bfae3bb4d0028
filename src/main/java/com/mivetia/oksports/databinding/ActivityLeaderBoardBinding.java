/*
 * Holds typed references to every view of the leader board layout under a ConstraintLayout root.
 * These include images, text views, linear and constraint layouts, a RecyclerView for the rank
 * list, a PageStatusView, and an included current-user row wrapped in
 * LayoutItemCurUserBoardBinding. Inflate creates the tree from R.layout.activity_leader_board and
 * passes it to bind. Bind resolves all twenty-two views, the include counted as one, in the same
 * order as the fields. The first view it cannot find stops the search and is reported by resource
 * name.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

public final class ActivityLeaderBoardBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgBoardHeader;

  @NonNull
  public final TextView btnProfit;

  @NonNull
  public final TextView btnRoi;

  /**
   * Binding of an included layout, found through the include's root view, so callers reach the
   * current user row's children through its typed fields.
   */
  @NonNull
  public final LayoutItemCurUserBoardBinding curUserLeboard;

  @NonNull
  public final ImageView icoBack;

  @NonNull
  public final ImageView ivLeaderBoardRule;

  @NonNull
  public final LinearLayout layoutBoardTimeClock;

  @NonNull
  public final LinearLayout layoutLeboardTitle;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView rankTvProfitRoi;

  @NonNull
  public final TextView rankTvReward;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvBoardRank;

  @NonNull
  public final TextView tvBoardTimeClock;

  @NonNull
  public final TextView tvLastWeek;

  @NonNull
  public final TextView tvLeaderBoard;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardTip;

  @NonNull
  public final TextView tvRoi;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvWeeklyLeaderBoard;

  /**
   * A custom view class from the frame module, located by id like the rest.
   */
  @NonNull
  public final PageStatusView viewPageStatus;

  public ActivityLeaderBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgBoardHeader, @NonNull TextView btnProfit, @NonNull TextView btnRoi,
      @NonNull LayoutItemCurUserBoardBinding curUserLeboard, @NonNull ImageView icoBack,
      @NonNull ImageView ivLeaderBoardRule, @NonNull LinearLayout layoutBoardTimeClock,
      @NonNull LinearLayout layoutLeboardTitle, @NonNull ConstraintLayout mainContent,
      @NonNull TextView rankTvProfitRoi, @NonNull TextView rankTvReward,
      @NonNull RecyclerView rvBoardRank, @NonNull TextView tvBoardTimeClock,
      @NonNull TextView tvLastWeek, @NonNull TextView tvLeaderBoard, @NonNull TextView tvRank,
      @NonNull TextView tvReward, @NonNull TextView tvRewardTip, @NonNull TextView tvRoi,
      @NonNull TextView tvUser, @NonNull TextView tvWeeklyLeaderBoard,
      @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.bgBoardHeader = bgBoardHeader;
    this.btnProfit = btnProfit;
    this.btnRoi = btnRoi;
    this.curUserLeboard = curUserLeboard;
    this.icoBack = icoBack;
    this.ivLeaderBoardRule = ivLeaderBoardRule;
    this.layoutBoardTimeClock = layoutBoardTimeClock;
    this.layoutLeboardTitle = layoutLeboardTitle;
    this.mainContent = mainContent;
    this.rankTvProfitRoi = rankTvProfitRoi;
    this.rankTvReward = rankTvReward;
    this.rvBoardRank = rvBoardRank;
    this.tvBoardTimeClock = tvBoardTimeClock;
    this.tvLastWeek = tvLastWeek;
    this.tvLeaderBoard = tvLeaderBoard;
    this.tvRank = tvRank;
    this.tvReward = tvReward;
    this.tvRewardTip = tvRewardTip;
    this.tvRoi = tvRoi;
    this.tvUser = tvUser;
    this.tvWeeklyLeaderBoard = tvWeeklyLeaderBoard;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the root's XML layout
    // parameters have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only shapes the layout parameters.
    // Attaching happens through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each assignment from findViewById carries an implicit cast to the declared type, so a view
    // of the wrong class under one of these ids throws ClassCastException, not the missing-view
    // error. Breaking out of the block skips the constructor and goes to the message code below.
    missingId: {
      id = R.id.bg_board_header;
      ImageView bgBoardHeader = rootView.findViewById(id);
      if (bgBoardHeader == null) {
        break missingId;
      }

      id = R.id.btn_profit;
      TextView btnProfit = rootView.findViewById(id);
      if (btnProfit == null) {
        break missingId;
      }

      id = R.id.btn_roi;
      TextView btnRoi = rootView.findViewById(id);
      if (btnRoi == null) {
        break missingId;
      }

      id = R.id.cur_user_leboard;
      // The include is looked up as a plain View because bind of the nested binding does its own
      // typed lookups.
      View curUserLeboard = rootView.findViewById(id);
      if (curUserLeboard == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException for a view missing inside the include,
      // before any later id here is checked.
      LayoutItemCurUserBoardBinding binding_curUserLeboard = LayoutItemCurUserBoardBinding.bind(curUserLeboard);

      id = R.id.ico_back;
      ImageView icoBack = rootView.findViewById(id);
      if (icoBack == null) {
        break missingId;
      }

      id = R.id.iv_leader_board_rule;
      ImageView ivLeaderBoardRule = rootView.findViewById(id);
      if (ivLeaderBoardRule == null) {
        break missingId;
      }

      id = R.id.layout_board_time_clock;
      LinearLayout layoutBoardTimeClock = rootView.findViewById(id);
      if (layoutBoardTimeClock == null) {
        break missingId;
      }

      id = R.id.layout_leboard_title;
      LinearLayout layoutLeboardTitle = rootView.findViewById(id);
      if (layoutLeboardTitle == null) {
        break missingId;
      }

      id = R.id.main_content;
      ConstraintLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rank_tv_profit_roi;
      TextView rankTvProfitRoi = rootView.findViewById(id);
      if (rankTvProfitRoi == null) {
        break missingId;
      }

      id = R.id.rank_tv_reward;
      TextView rankTvReward = rootView.findViewById(id);
      if (rankTvReward == null) {
        break missingId;
      }

      id = R.id.rv_board_rank;
      RecyclerView rvBoardRank = rootView.findViewById(id);
      if (rvBoardRank == null) {
        break missingId;
      }

      id = R.id.tv_board_time_clock;
      TextView tvBoardTimeClock = rootView.findViewById(id);
      if (tvBoardTimeClock == null) {
        break missingId;
      }

      id = R.id.tv_last_week;
      TextView tvLastWeek = rootView.findViewById(id);
      if (tvLastWeek == null) {
        break missingId;
      }

      id = R.id.tv_leader_board;
      TextView tvLeaderBoard = rootView.findViewById(id);
      if (tvLeaderBoard == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_tip;
      TextView tvRewardTip = rootView.findViewById(id);
      if (tvRewardTip == null) {
        break missingId;
      }

      id = R.id.tv_roi;
      TextView tvRoi = rootView.findViewById(id);
      if (tvRoi == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_weekly_leader_board;
      TextView tvWeeklyLeaderBoard = rootView.findViewById(id);
      if (tvWeeklyLeaderBoard == null) {
        break missingId;
      }

      id = R.id.view_page_status;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityLeaderBoardBinding((ConstraintLayout) rootView, bgBoardHeader, btnProfit,
          btnRoi, binding_curUserLeboard, icoBack, ivLeaderBoardRule, layoutBoardTimeClock,
          layoutLeboardTitle, mainContent, rankTvProfitRoi, rankTvReward, rvBoardRank,
          tvBoardTimeClock, tvLastWeek, tvLeaderBoard, tvRank, tvReward, tvRewardTip, tvRoi, tvUser,
          tvWeeklyLeaderBoard, viewPageStatus);
    }
    // id holds the lookup that failed. For example, if tv_roi is absent, every lookup before it
    // succeeded and the message ends in id/tv_roi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
