/*
 * Binds the popup_comment_menu layout, a LinearLayout with two TextView entries: block and report.
 * inflate builds the tree and delegates to bind. bind looks up btn_block then btn_report, and
 * throws on the first one absent.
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

public final class PopupCommentMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnBlock;

  @NonNull
  public final TextView btnReport;

  public PopupCommentMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBlock,
      @NonNull TextView btnReport) {
    this.rootView = rootView;
    this.btnBlock = btnBlock;
    this.btnReport = btnReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached, and is added to parent below only on request.
    View root = inflater.inflate(R.layout.popup_comment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentMenuBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break exits this labeled block to the throw below, with id holding whichever of the two
    // ids failed. If btn_block is absent, btn_report is never looked up.
    missingId: {
      id = R.id.btn_block;
      TextView btnBlock = rootView.findViewById(id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.btn_report;
      TextView btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      // Only reached with both entries present. The cast requires a LinearLayout root.
      return new PopupCommentMenuBinding((LinearLayout) rootView, btnBlock, btnReport);
    }
    // Resolves the failing id to its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
