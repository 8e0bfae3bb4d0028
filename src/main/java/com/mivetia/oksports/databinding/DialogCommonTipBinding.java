/*
 * Inflates dialog_common_tip, or binds a copy that is already inflated, and keeps its LinearLayout
 * root, one LinearLayout and two TextViews. bind throws NullPointerException on whichever of
 * btn_got_it or tv_tip it fails to find first.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class DialogCommonTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnGotIt;

  /**
   * Not looked up by ID. bind fills this field with the root view itself, so it and rootView refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvTip;

  public DialogCommonTipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGotIt,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.layoutContent = layoutContent;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_got_it;
      TextView btnGotIt = rootView.findViewById(id);
      if (btnGotIt == null) {
        break missingId;
      }

      // The root is reused here instead of calling findViewById, so this step never breaks out. A
      // root that is not a LinearLayout throws ClassCastException here, before tv_tip is searched.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Passes the same root twice, once as rootView and once as layoutContent.
      return new DialogCommonTipBinding((LinearLayout) rootView, btnGotIt, layoutContent, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
