/*
 * Binds the popup_chatroom_menu layout, a LinearLayout with three TextView entries: block, copy
 * and report. inflate produces the tree and hands it to bind. bind checks the entries in that
 * order and throws on the first one absent.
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

public final class PopupChatroomMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnBlock;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnReport;

  public PopupChatroomMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBlock,
      @NonNull TextView btnCopy, @NonNull TextView btnReport) {
    this.rootView = rootView;
    this.btnBlock = btnBlock;
    this.btnCopy = btnCopy;
    this.btnReport = btnReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatroomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatroomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, is returned. attachToParent true
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_chatroom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatroomMenuBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is set before each lookup, so when a break jumps past the return, id names the view that
    // was not found. For example, if btn_block and btn_copy exist but btn_report does not, id is
    // R.id.btn_report.
    missingId: {
      id = R.id.btn_block;
      TextView btnBlock = rootView.findViewById(id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_report;
      TextView btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      // Reached only when all three entries exist. The root must be a LinearLayout for this cast.
      return new PopupChatroomMenuBinding((LinearLayout) rootView, btnBlock, btnCopy, btnReport);
    }
    // The resource name of the recorded id goes into the message, so the absent view can be
    // located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
