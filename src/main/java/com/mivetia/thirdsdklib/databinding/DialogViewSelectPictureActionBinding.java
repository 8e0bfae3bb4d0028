/*
 * Wraps the inflated select-picture-action layout and holds typed references to its root
 * LinearLayout, its image view and its two text views. inflate always inflates without attaching
 * and then, if asked, adds the root to the parent itself before handing the view to bind. bind
 * looks up each child by ID and fails fast if any is absent.
 */
package com.mivetia.thirdsdklib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.thirdsdklib.R;

public final class DialogViewSelectPictureActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  public DialogViewSelectPictureActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTab, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.imgTab = imgTab;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewSelectPictureActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewSelectPictureActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_view_select_picture_action, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewSelectPictureActionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of the block leaves id
    // naming the first missing view for the message below.
    missingId: {
      id = R.id.img_tab;
      ImageView imgTab = rootView.findViewById(id);
      if (imgTab == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException.
      return new DialogViewSelectPictureActionBinding((LinearLayout) rootView, imgTab, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
