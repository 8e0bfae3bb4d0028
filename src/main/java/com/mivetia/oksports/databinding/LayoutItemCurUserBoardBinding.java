/*
 * Holds typed references to the six child views of the layout_item_cur_user_board row, rooted at a
 * LinearLayout: an avatar, a rank image and four text views. inflate turns the layout resource
 * into a view tree and hands it to bind. bind looks up each child by id in a fixed order and stops
 * at the first one that is absent. Callers then set content through the public final fields, and
 * getRoot returns the view to add to a container.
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

public final class LayoutItemCurUserBoardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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

  /**
   * Only stores the references and checks nothing, so code that calls it directly must pass views
   * that already exist.
   */
  public LayoutItemCurUserBoardBinding(@NonNull LinearLayout rootView,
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
  public static LayoutItemCurUserBoardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // In this labeled block, each failed lookup breaks out while id still holds the id that
    // failed, so the code after the block knows which view to name. Reaching the return means all
    // six views were found.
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

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new LayoutItemCurUserBoardBinding((LinearLayout) rootView, civUseAvatar, ivRank,
          tvProfitRoi, tvRank, tvReward, tvUserName);
    }
    // Converts the numeric id into its package:type/name form, so a missing tv_reward is reported
    // by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutItemCurUserBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCurUserBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the inflater parent's layout params without
    // adding the view. The explicit addView below does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_item_cur_user_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
