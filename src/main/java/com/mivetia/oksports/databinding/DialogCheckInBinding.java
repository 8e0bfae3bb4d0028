/*
 * Inflates dialog_check_in, or binds a copy that is already inflated, and keeps its LinearLayout
 * root, two LinearLayouts, two ImageViews and three TextViews in final fields. Both inflate
 * overloads pass through bind. bind checks the seven IDs in field order and throws on the first
 * one that findViewById cannot reach from the root. So an instance built by bind has every field
 * set.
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

public final class DialogCheckInBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnEarnMoreCoins;

  @NonNull
  public final ImageView icoClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutCheckInMainContent;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCheckInDay;

  @NonNull
  public final TextView tvHasCheckedInDays;

  public DialogCheckInBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnEarnMoreCoins, @NonNull ImageView icoClose,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutCheckInMainContent,
      @NonNull TextView tvCheckIn, @NonNull TextView tvCheckInDay,
      @NonNull TextView tvHasCheckedInDays) {
    this.rootView = rootView;
    this.btnEarnMoreCoins = btnEarnMoreCoins;
    this.icoClose = icoClose;
    this.ivClose = ivClose;
    this.layoutCheckInMainContent = layoutCheckInMainContent;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckInDay = tvCheckInDay;
    this.tvHasCheckedInDays = tvHasCheckedInDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the root's own layout_ attributes have no
    // parent to build params from. Its size is settled by whatever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_check_in, parent, false);
    if (attachToParent) {
      // The view is attached here by hand because the inflate call above always passes false. A
      // null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw. id still holds
    // the ID for which findViewById returned null.
    missingId: {
      id = R.id.btn_earn_more_coins;
      LinearLayout btnEarnMoreCoins = rootView.findViewById(id);
      if (btnEarnMoreCoins == null) {
        break missingId;
      }

      id = R.id.ico_close;
      ImageView icoClose = rootView.findViewById(id);
      if (icoClose == null) {
        break missingId;
      }

      // icoClose and ivClose come from separate IDs, and both must be present. A layout holding
      // only one of them fails either here or at the lookup above.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_check_in_main_content;
      LinearLayout layoutCheckInMainContent = rootView.findViewById(id);
      if (layoutCheckInMainContent == null) {
        break missingId;
      }

      id = R.id.tv_check_in;
      TextView tvCheckIn = rootView.findViewById(id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_check_in_day;
      TextView tvCheckInDay = rootView.findViewById(id);
      if (tvCheckInDay == null) {
        break missingId;
      }

      id = R.id.tv_has_checked_in_days;
      TextView tvHasCheckedInDays = rootView.findViewById(id);
      if (tvHasCheckedInDays == null) {
        break missingId;
      }

      // The cast succeeds only if the view passed in is a LinearLayout. Any other root type throws
      // ClassCastException, even when all children were found.
      return new DialogCheckInBinding((LinearLayout) rootView, btnEarnMoreCoins, icoClose, ivClose,
          layoutCheckInMainContent, tvCheckIn, tvCheckInDay, tvHasCheckedInDays);
    }
    // getResourceName gives the full "package:type/entry" form. For example, it ends in
    // ":id/tv_check_in_day" when that is the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
