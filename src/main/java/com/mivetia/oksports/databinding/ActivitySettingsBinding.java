/*
 * Binds the activity_settings layout, a LinearLayout root with three LinearLayout children:
 * ll_content, ll_lan_settings and ll_push_settings. inflate builds the tree and calls bind, which
 * looks up the children in that order. bind throws a NullPointerException naming the first missing
 * id, or stores all three with the root; getRoot then returns that root.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLanSettings;

  @NonNull
  public final LinearLayout llPushSettings;

  public ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLanSettings, @NonNull LinearLayout llPushSettings) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llLanSettings = llLanSettings;
    this.llPushSettings = llPushSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attachment is done only by the step
    // below and the inflated root is what reaches bind.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // A true flag needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to that view, so the exception below
    // names it and no binding is built.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_lan_settings;
      LinearLayout llLanSettings = rootView.findViewById(id);
      if (llLanSettings == null) {
        break missingId;
      }

      id = R.id.ll_push_settings;
      LinearLayout llPushSettings = rootView.findViewById(id);
      if (llPushSettings == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySettingsBinding((LinearLayout) rootView, llContent, llLanSettings,
          llPushSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
