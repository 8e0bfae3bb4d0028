/*
 * Binds a coin detail row: a ConstraintLayout root holding a coin icon and four text views for the
 * coins gained, the time, the task detail and the task type. inflate builds the tree from
 * R.layout.layout_item_coin_detail and passes it to bind. bind resolves the five children in a
 * fixed order and throws at the first one that is missing. On success it returns a holder whose
 * final fields let callers fill each row without further lookups.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class LayoutItemCoinDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icoCoins;

  @NonNull
  public final TextView tvGainCoins;

  @NonNull
  public final TextView tvGainTime;

  @NonNull
  public final TextView tvTaskDetail;

  @NonNull
  public final TextView tvTaskType;

  public LayoutItemCoinDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icoCoins, @NonNull TextView tvGainCoins, @NonNull TextView tvGainTime,
      @NonNull TextView tvTaskDetail, @NonNull TextView tvTaskType) {
    this.rootView = rootView;
    this.icoCoins = icoCoins;
    this.tvGainCoins = tvGainCoins;
    this.tvGainTime = tvGainTime;
    this.tvTaskDetail = tvTaskDetail;
    this.tvTaskType = tvTaskType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false. addView performs the attach only when asked,
    // and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.layout_item_coin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCoinDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: each null result breaks out with id set to the
    // lookup just tried. For example, if tv_gain_time is absent, ico_coins and tv_gain_coins have
    // passed, tv_task_detail and tv_task_type are never searched, and the message names
    // tv_gain_time.
    missingId: {
      id = R.id.ico_coins;
      ImageView icoCoins = rootView.findViewById(id);
      if (icoCoins == null) {
        break missingId;
      }

      id = R.id.tv_gain_coins;
      TextView tvGainCoins = rootView.findViewById(id);
      if (tvGainCoins == null) {
        break missingId;
      }

      id = R.id.tv_gain_time;
      TextView tvGainTime = rootView.findViewById(id);
      if (tvGainTime == null) {
        break missingId;
      }

      id = R.id.tv_task_detail;
      TextView tvTaskDetail = rootView.findViewById(id);
      if (tvTaskDetail == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView tvTaskType = rootView.findViewById(id);
      if (tvTaskType == null) {
        break missingId;
      }

      // All five lookups succeeded here, but the ConstraintLayout cast on the root can still throw
      // ClassCastException.
      return new LayoutItemCoinDetailBinding((ConstraintLayout) rootView, icoCoins, tvGainCoins,
          tvGainTime, tvTaskDetail, tvTaskType);
    }
    // Only a break reaches this line. The resource name of the failing ID is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
