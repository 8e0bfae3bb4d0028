/*
 * Holds typed references to the language settings layout under a LinearLayout root: two ImageViews
 * used as selection marks and three LinearLayouts. Inflate creates the tree from
 * R.layout.activity_language_settings and hands it to bind. Bind finds each view by id in a fixed
 * order. It either returns a binding with all five set or throws for the first one that is absent.
 * Apart from these final references, an instance keeps no other state.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ActivityLanguageSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLanEnSelect;

  @NonNull
  public final ImageView ivLanMySelect;

  @NonNull
  public final LinearLayout llLanContent;

  @NonNull
  public final LinearLayout llLanEng;

  @NonNull
  public final LinearLayout llLanMyanmar;

  public ActivityLanguageSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLanEnSelect, @NonNull ImageView ivLanMySelect,
      @NonNull LinearLayout llLanContent, @NonNull LinearLayout llLanEng,
      @NonNull LinearLayout llLanMyanmar) {
    this.rootView = rootView;
    this.ivLanEnSelect = ivLanEnSelect;
    this.ivLanMySelect = ivLanMySelect;
    this.llLanContent = llLanContent;
    this.llLanEng = llLanEng;
    this.llLanMyanmar = llLanMyanmar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout parameters are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView applies attachToParent rather than the inflater doing it; when attachToParent is
    // true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_language_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and goes straight to the error
    // path below, so the method never returns a partly filled binding.
    missingId: {
      id = R.id.iv_lan_en_select;
      ImageView ivLanEnSelect = rootView.findViewById(id);
      if (ivLanEnSelect == null) {
        break missingId;
      }

      id = R.id.iv_lan_my_select;
      ImageView ivLanMySelect = rootView.findViewById(id);
      if (ivLanMySelect == null) {
        break missingId;
      }

      id = R.id.ll_lan_content;
      LinearLayout llLanContent = rootView.findViewById(id);
      if (llLanContent == null) {
        break missingId;
      }

      id = R.id.ll_lan_eng;
      LinearLayout llLanEng = rootView.findViewById(id);
      if (llLanEng == null) {
        break missingId;
      }

      id = R.id.ll_lan_myanmar;
      LinearLayout llLanMyanmar = rootView.findViewById(id);
      if (llLanMyanmar == null) {
        break missingId;
      }

      // The cast assumes the root of the tree is a LinearLayout; any other root type ends in
      // ClassCastException instead of the missing-view error.
      return new ActivityLanguageSettingsBinding((LinearLayout) rootView, ivLanEnSelect,
          ivLanMySelect, llLanContent, llLanEng, llLanMyanmar);
    }
    // getResourceName gives the full package:type/entry form; for example, a missing Myanmar row
    // reports a name ending in id/ll_lan_myanmar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
