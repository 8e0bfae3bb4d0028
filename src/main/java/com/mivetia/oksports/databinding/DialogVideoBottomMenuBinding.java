/*
 * Binds the dialog_video_bottom_menu layout, exposing a cancel text view and four LinearLayout
 * rows under a ConstraintLayout root. inflate adds the tree to parent only when asked and then
 * calls bind. bind resolves the five children in a fixed order and builds the binding from them.
 * Any absent child stops the sequence and is reported by its resource name.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class DialogVideoBottomMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final LinearLayout layoutReport;

  @NonNull
  public final LinearLayout layoutShare;

  public DialogVideoBottomMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull LinearLayout layoutDownload,
      @NonNull LinearLayout layoutMenu, @NonNull LinearLayout layoutReport,
      @NonNull LinearLayout layoutShare) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.layoutDownload = layoutDownload;
    this.layoutMenu = layoutMenu;
    this.layoutReport = layoutReport;
    this.layoutShare = layoutShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run cancel, download, menu, report, share. If both the menu and share views were
   * missing, only the menu id is reported, because the block breaks at the first null.
   */
  @NonNull
  public static DialogVideoBottomMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.layout_download;
      LinearLayout layoutDownload = rootView.findViewById(id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      LinearLayout layoutMenu = rootView.findViewById(id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layout_report;
      LinearLayout layoutReport = rootView.findViewById(id);
      if (layoutReport == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing bind a view of another class throws
      // ClassCastException, but only after all five lookups succeed.
      return new DialogVideoBottomMenuBinding((ConstraintLayout) rootView, btnCancel,
          layoutDownload, layoutMenu, layoutReport, layoutShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
