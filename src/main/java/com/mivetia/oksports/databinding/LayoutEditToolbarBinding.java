/*
 * Binds an edit-screen toolbar layout: a RelativeLayout root with a save button, a title, and a
 * left RelativeLayout container holding an icon. inflate creates the tree from
 * R.layout.layout_edit_toolbar and hands it to bind. bind resolves all four children in order and
 * throws at the first missing one. The resulting holder keeps final references for callers to set
 * text or listeners.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class LayoutEditToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final TextView tvTitle;

  public LayoutEditToolbarBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSave,
      @NonNull ImageView leftIcon, @NonNull RelativeLayout leftLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.leftIcon = leftIcon;
    this.leftLayout = leftLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching is done only by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_edit_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that the error path can report exactly which lookup
    // failed.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      // findViewById's result is cast to the declared type at assignment, so a view with this ID
      // that is not a RelativeLayout throws ClassCastException instead of breaking out.
      id = R.id.leftLayout;
      RelativeLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both leftLayout and rootView are RelativeLayouts, but they are distinct views, one found
      // by ID and one passed in.
      return new LayoutEditToolbarBinding((RelativeLayout) rootView, btnSave, leftIcon, leftLayout,
          tvTitle);
    }
    // Only a break reaches this point, and the thrown message carries the resource name of the
    // failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
