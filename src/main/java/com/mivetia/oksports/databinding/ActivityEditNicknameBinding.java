/*
 * Binds the nickname editing layout to three final fields under a LinearLayout root: a nested
 * LayoutEditToolbarBinding for the toolbar, an EditText and an ImageView. bind resolves the
 * toolbar first and wraps it in its own binding, then looks up the two plain views. The first view
 * it cannot find ends bind with a NullPointerException naming that view's resource.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ActivityEditNicknameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Unlike the mailbox binding, this toolbar is found under R.id.editToolbar from the app's own R
   * class, and it is stored as a nested binding rather than as a view.
   */
  @NonNull
  public final LayoutEditToolbarBinding editToolbar;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final ImageView icoDelete;

  public ActivityEditNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEditToolbarBinding editToolbar, @NonNull EditText etNick,
      @NonNull ImageView icoDelete) {
    this.rootView = rootView;
    this.editToolbar = editToolbar;
    this.etNick = etNick;
    this.icoDelete = icoDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNicknameBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.editToolbar;
      View editToolbar = rootView.findViewById(id);
      if (editToolbar == null) {
        break missingId;
      }
      // The nested bind runs before et_nick and ico_delete are looked up, so a failure inside it
      // surfaces before either of those views is checked.
      LayoutEditToolbarBinding binding_editToolbar = LayoutEditToolbarBinding.bind(editToolbar);

      id = R.id.et_nick;
      EditText etNick = rootView.findViewById(id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.ico_delete;
      ImageView icoDelete = rootView.findViewById(id);
      if (icoDelete == null) {
        break missingId;
      }

      // The LinearLayout cast is the final check, reached only after all three views have been
      // resolved.
      return new ActivityEditNicknameBinding((LinearLayout) rootView, binding_editToolbar, etNick,
          icoDelete);
    }
    // For example, when et_nick is missing, the nested toolbar binding has already been built, but
    // it is discarded and the message names et_nick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
