/*
 * Wraps one inflated viewholder_home_header_matches layout and exposes its fourteen view
 * references as final fields, so callers do not need repeated lookups. Either inflate overload
 * builds the view tree and hands the root to bind. bind finds each child by ID in a fixed order,
 * stops at the first one that is absent, and throws with that view's resource name; on success it
 * passes every view to the constructor. The root also serves as clContent, so both fields point to
 * one ConstraintLayout.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mivetia.oksports.R;
import com.mivetia.oksports.view.CustomFontTextView;

/**
 * Every field is final and set once in the constructor, so a view cannot be swapped after binding.
 */
public final class ViewholderHomeHeaderMatchesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView cftvAway;

  @NonNull
  public final CustomFontTextView cftvHome;

  @NonNull
  public final ImageView civAway;

  @NonNull
  public final ImageView civHome;

  /**
   * This is not a separate child: bind fills it with the root view itself, so clContent and
   * rootView are the same object and changes made through either affect both.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LottieAnimationView ivLive;

  @NonNull
  public final RelativeLayout layoutPredict;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvComp;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvIng;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the references as given, with no checks of its own; bind is the path that ensures each
   * argument was actually found in the layout.
   */
  public ViewholderHomeHeaderMatchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView cftvAway, @NonNull CustomFontTextView cftvHome,
      @NonNull ImageView civAway, @NonNull ImageView civHome, @NonNull ConstraintLayout clContent,
      @NonNull LottieAnimationView ivLive, @NonNull RelativeLayout layoutPredict,
      @NonNull LinearLayout layoutTime, @NonNull TextView tvAway, @NonNull TextView tvComp,
      @NonNull TextView tvHome, @NonNull TextView tvIng, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cftvAway = cftvAway;
    this.cftvHome = cftvHome;
    this.civAway = civAway;
    this.civHome = civHome;
    this.clContent = clContent;
    this.ivLive = ivLive;
    this.layoutPredict = layoutPredict;
    this.layoutTime = layoutTime;
    this.tvAway = tvAway;
    this.tvComp = tvComp;
    this.tvHome = tvHome;
    this.tvIng = tvIng;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes have no container to resolve
   * against; this suits callers that size or attach the view themselves.
   */
  @NonNull
  public static ViewholderHomeHeaderMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHomeHeaderMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach is
    // always false here and done below instead, so that bind receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.viewholder_home_header_matches, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHomeHeaderMatchesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first records its ID in id, so a break out of this labeled block leaves id
    // naming the view that was missing. Views are checked in the order below, and the first absent
    // one is the one reported.
    missingId: {
      id = R.id.cftvAway;
      CustomFontTextView cftvAway = (CustomFontTextView) rootView.findViewById(id);
      if (cftvAway == null) {
        break missingId;
      }

      id = R.id.cftvHome;
      CustomFontTextView cftvHome = (CustomFontTextView) rootView.findViewById(id);
      if (cftvHome == null) {
        break missingId;
      }

      id = R.id.civAway;
      ImageView civAway = (ImageView) rootView.findViewById(id);
      if (civAway == null) {
        break missingId;
      }

      id = R.id.civHome;
      ImageView civHome = (ImageView) rootView.findViewById(id);
      if (civHome == null) {
        break missingId;
      }

      // The root itself serves as clContent, so no lookup or null check is needed; a root that is
      // not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.ivLive;
      LottieAnimationView ivLive = (LottieAnimationView) rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.layoutPredict;
      RelativeLayout layoutPredict = (RelativeLayout) rootView.findViewById(id);
      if (layoutPredict == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      LinearLayout layoutTime = (LinearLayout) rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tvAway;
      TextView tvAway = (TextView) rootView.findViewById(id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvComp;
      TextView tvComp = (TextView) rootView.findViewById(id);
      if (tvComp == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = (TextView) rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvIng;
      TextView tvIng = (TextView) rootView.findViewById(id);
      if (tvIng == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ViewholderHomeHeaderMatchesBinding((ConstraintLayout) rootView, cftvAway,
          cftvHome, civAway, civHome, clContent, ivLive, layoutPredict, layoutTime, tvAway, tvComp,
          tvHome, tvIng, tvTime);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its package:id/name
    // form; for example, a layout lacking tvComp yields a message ending in id/tvComp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
