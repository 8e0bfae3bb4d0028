/*
 * Binds the popup_share_news layout, whose root is a CardView, to six typed views. inflate builds
 * the tree and passes its root to bind. bind resolves the views in the order btn_go_predict,
 * ico_close, iv_gain_type, layout_gain_info, tv_gain_coins, tv_share_title. It either returns a
 * full binding or throws naming the first absent one.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class PopupShareNewsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnGoPredict;

  @NonNull
  public final ImageView icoClose;

  @NonNull
  public final ImageView ivGainType;

  @NonNull
  public final LinearLayout layoutGainInfo;

  @NonNull
  public final TextView tvGainCoins;

  @NonNull
  public final TextView tvShareTitle;

  public PopupShareNewsBinding(@NonNull CardView rootView, @NonNull TextView btnGoPredict,
      @NonNull ImageView icoClose, @NonNull ImageView ivGainType,
      @NonNull LinearLayout layoutGainInfo, @NonNull TextView tvGainCoins,
      @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.btnGoPredict = btnGoPredict;
    this.icoClose = icoClose;
    this.ivGainType = ivGainType;
    this.layoutGainInfo = layoutGainInfo;
    this.tvGainCoins = tvGainCoins;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the CardView root that bind needs.
    // attachToParent true adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_share_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareNewsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Every lookup records its id first, so a break leaves id naming the failed one. For example,
    // a layout lacking only tv_share_title gets through five lookups and fails with id equal to
    // R.id.tv_share_title.
    missingId: {
      id = R.id.btn_go_predict;
      // Each lookup searches the root and all its descendants. A view of a different class under
      // this id would throw a ClassCastException on assignment rather than yield null.
      TextView btnGoPredict = rootView.findViewById(id);
      if (btnGoPredict == null) {
        break missingId;
      }

      id = R.id.ico_close;
      ImageView icoClose = rootView.findViewById(id);
      if (icoClose == null) {
        break missingId;
      }

      id = R.id.iv_gain_type;
      ImageView ivGainType = rootView.findViewById(id);
      if (ivGainType == null) {
        break missingId;
      }

      id = R.id.layout_gain_info;
      LinearLayout layoutGainInfo = rootView.findViewById(id);
      if (layoutGainInfo == null) {
        break missingId;
      }

      id = R.id.tv_gain_coins;
      TextView tvGainCoins = rootView.findViewById(id);
      if (tvGainCoins == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // Runs once all six views are found. The root must be a CardView, or the cast throws.
      return new PopupShareNewsBinding((CardView) rootView, btnGoPredict, icoClose, ivGainType,
          layoutGainInfo, tvGainCoins, tvShareTitle);
    }
    // The numeric id is turned into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
