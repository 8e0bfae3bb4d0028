/*
 * Binds the mailbox editing layout: an EditText, an ImageView and a toolbar that is exposed as its
 * own LayoutEditToolbarBinding rather than as a plain view. bind finds the two plain views by id
 * first, then finds the toolbar view and hands it to LayoutEditToolbarBinding.bind. A missing view
 * at any step ends the search with a NullPointerException naming its resource.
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

public final class ActivityEditMailboxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etMailbox;

  @NonNull
  public final ImageView icoDelete;

  /**
   * A nested binding, so the toolbar's own child views are reached through this field rather than
   * through direct fields of this class.
   */
  @NonNull
  public final LayoutEditToolbarBinding toolbar;

  public ActivityEditMailboxBinding(@NonNull LinearLayout rootView, @NonNull EditText etMailbox,
      @NonNull ImageView icoDelete, @NonNull LayoutEditToolbarBinding toolbar) {
    this.rootView = rootView;
    this.etMailbox = etMailbox;
    this.icoDelete = icoDelete;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMailboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMailboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_mailbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMailboxBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_mailbox;
      EditText etMailbox = rootView.findViewById(id);
      if (etMailbox == null) {
        break missingId;
      }

      id = R.id.ico_delete;
      ImageView icoDelete = rootView.findViewById(id);
      if (icoDelete == null) {
        break missingId;
      }

      // The toolbar's id constant is taken from com.luck.picture.lib.R instead of this app's R
      // class, so the lookup matches whichever view carries that int value.
      id = com.luck.picture.lib.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view has been found. An exception thrown inside the nested
      // bind propagates out directly and does not go through the missing-id message below.
      LayoutEditToolbarBinding binding_toolbar = LayoutEditToolbarBinding.bind(toolbar);

      return new ActivityEditMailboxBinding((LinearLayout) rootView, etMailbox, icoDelete,
          binding_toolbar);
    }
    // If, for example, ico_delete is absent, id holds its value here and the toolbar is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
