/*
 * Binds the fragment_matches_settings layout, rooted at a LinearLayout, to eight typed children,
 * among them two Switch views and a ScrollView. The inflate overloads create the tree and pass it
 * to bind. bind checks every id in declaration order and constructs the binding only when all are
 * found. The fields are final and point into the one tree they were bound from.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

public final class FragmentMatchesSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSoundSelect;

  @NonNull
  public final FrameLayout flTips;

  @NonNull
  public final FrameLayout flVibrationSelect;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ScrollView slContent;

  @NonNull
  public final Switch swSoundSelect;

  @NonNull
  public final Switch swVibrationSelect;

  @NonNull
  public final PageStatusView viewPageStatus;

  /**
   * Copies the references without any check; bind is what ensures they are non-null.
   */
  public FragmentMatchesSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSoundSelect, @NonNull FrameLayout flTips,
      @NonNull FrameLayout flVibrationSelect, @NonNull RecyclerView rvContent,
      @NonNull ScrollView slContent, @NonNull Switch swSoundSelect, @NonNull Switch swVibrationSelect,
      @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.flSoundSelect = flSoundSelect;
    this.flTips = flTips;
    this.flVibrationSelect = flVibrationSelect;
    this.rvContent = rvContent;
    this.slContent = slContent;
    this.swSoundSelect = swSoundSelect;
    this.swVibrationSelect = swVibrationSelect;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back unattached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; when attachToParent is true it must be
    // non-null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_matches_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The block is left at the first null lookup, with id holding that view's id. For example, if
    // swVibrationSelect is absent, six lookups succeed and its id reaches the message below.
    missingId: {
      id = R.id.flSoundSelect;
      FrameLayout flSoundSelect = rootView.findViewById(id);
      if (flSoundSelect == null) {
        break missingId;
      }

      id = R.id.flTips;
      FrameLayout flTips = rootView.findViewById(id);
      if (flTips == null) {
        break missingId;
      }

      id = R.id.flVibrationSelect;
      FrameLayout flVibrationSelect = rootView.findViewById(id);
      if (flVibrationSelect == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.slContent;
      ScrollView slContent = rootView.findViewById(id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.swSoundSelect;
      Switch swSoundSelect = rootView.findViewById(id);
      if (swSoundSelect == null) {
        break missingId;
      }

      id = R.id.swVibrationSelect;
      Switch swVibrationSelect = rootView.findViewById(id);
      if (swVibrationSelect == null) {
        break missingId;
      }

      id = R.id.viewPageStatus;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here even though
      // every id was found.
      return new FragmentMatchesSettingsBinding((LinearLayout) rootView, flSoundSelect, flTips,
          flVibrationSelect, rvContent, slContent, swSoundSelect, swVibrationSelect,
          viewPageStatus);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
