/*
 * Gives typed access to one leaderboard row: a LinearLayout root with a circular avatar, a rank
 * image, and text for rank, reward, profit ROI and user name. inflate creates the row from its
 * layout and hands the root to bind. bind resolves all six children by id before calling the
 * constructor, so a binding it returns holds no null field.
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
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutItemLeaderBoardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as CircleImageView from the hdodenhof library. If the view with id civ_use_avatar is of
   * another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civUseAvatar;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvProfitRoi;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvUserName;

  public LayoutItemLeaderBoardBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUseAvatar, @NonNull ImageView ivRank,
      @NonNull TextView tvProfitRoi, @NonNull TextView tvRank, @NonNull TextView tvReward,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUseAvatar = civUseAvatar;
    this.ivRank = ivRank;
    this.tvProfitRoi = tvProfitRoi;
    this.tvRank = tvRank;
    this.tvReward = tvReward;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLeaderBoardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the last id looked up.
    int id;
    // Example: if tv_profit_roi is the first absent id, the avatar and rank image found before it
    // are discarded and id stays R.id.tv_profit_roi. getResourceName then turns it into a name of
    // the form package:id/tv_profit_roi for the message.
    missingId: {
      id = R.id.civ_use_avatar;
      CircleImageView civUseAvatar = rootView.findViewById(id);
      if (civUseAvatar == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_profit_roi;
      TextView tvProfitRoi = rootView.findViewById(id);
      if (tvProfitRoi == null) {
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

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new LayoutItemLeaderBoardBinding((LinearLayout) rootView, civUseAvatar, ivRank,
          tvProfitRoi, tvRank, tvReward, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
