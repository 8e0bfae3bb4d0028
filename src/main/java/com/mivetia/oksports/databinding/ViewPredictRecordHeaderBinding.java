/*
 * Connects the view_predict_record_header layout to typed references for its root LinearLayout and
 * fifteen child views: a frame, an image, four linear layouts and nine text views. The text views
 * come in three sets of three, each set with the same suffixes for value, title and unit. Both
 * inflate methods end in bind, and a view that is already inflated can be passed to bind directly.
 * bind resolves every child by id in a fixed order and either returns a complete binding or throws
 * naming the first missing id. All fields are final, so the references stay fixed for the
 * binding's life.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

/**
 * Implements ViewBinding, so getRoot gives interface-only callers the LinearLayout root.
 */
public final class ViewPredictRecordHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout teamHomeLayout;

  @NonNull
  public final LinearLayout teamRankLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Title;

  @NonNull
  public final TextView tv1Unit;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2Title;

  @NonNull
  public final TextView tv2Unit;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv3Title;

  @NonNull
  public final TextView tv3Unit;

  /**
   * Copies the references without checking them; bind is the path that verifies each view exists
   * first.
   */
  public ViewPredictRecordHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivHeaderBg, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llContent, @NonNull LinearLayout teamHomeLayout,
      @NonNull LinearLayout teamRankLayout, @NonNull TextView tv1, @NonNull TextView tv1Title,
      @NonNull TextView tv1Unit, @NonNull TextView tv2, @NonNull TextView tv2Title,
      @NonNull TextView tv2Unit, @NonNull TextView tv3, @NonNull TextView tv3Title,
      @NonNull TextView tv3Unit) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivHeaderBg = ivHeaderBg;
    this.ll1 = ll1;
    this.llContent = llContent;
    this.teamHomeLayout = teamHomeLayout;
    this.teamRankLayout = teamRankLayout;
    this.tv1 = tv1;
    this.tv1Title = tv1Title;
    this.tv1Unit = tv1Unit;
    this.tv2 = tv2;
    this.tv2Title = tv2Title;
    this.tv2Unit = tv2Unit;
    this.tv3 = tv3;
    this.tv3Title = tv3Title;
    this.tv3Unit = tv3Unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and its own layout attributes are not
   * turned into layout params.
   */
  @NonNull
  public static ViewPredictRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPredictRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching is always done by the
    // explicit addView below, so bind always receives the layout's root and never the parent.
    View root = inflater.inflate(R.layout.view_predict_record_header, parent, false);
    // A true flag with a null parent fails here, since addView is called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPredictRecordHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id naming the failed view. The order is fixed:
    // if both fl_content and tv_3_unit were absent, only fl_content would be reported, because it
    // is checked first.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = rootView.findViewById(id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.team_home_layout;
      LinearLayout teamHomeLayout = rootView.findViewById(id);
      if (teamHomeLayout == null) {
        break missingId;
      }

      id = R.id.team_rank_layout;
      LinearLayout teamRankLayout = rootView.findViewById(id);
      if (teamRankLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_1_title;
      TextView tv1Title = rootView.findViewById(id);
      if (tv1Title == null) {
        break missingId;
      }

      id = R.id.tv_1_unit;
      TextView tv1Unit = rootView.findViewById(id);
      if (tv1Unit == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_2_title;
      TextView tv2Title = rootView.findViewById(id);
      if (tv2Title == null) {
        break missingId;
      }

      id = R.id.tv_2_unit;
      TextView tv2Unit = rootView.findViewById(id);
      if (tv2Unit == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_3_title;
      TextView tv3Title = rootView.findViewById(id);
      if (tv3Title == null) {
        break missingId;
      }

      id = R.id.tv_3_unit;
      TextView tv3Unit = rootView.findViewById(id);
      if (tv3Unit == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups are non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ViewPredictRecordHeaderBinding((LinearLayout) rootView, flContent, ivHeaderBg, ll1,
          llContent, teamHomeLayout, teamRankLayout, tv1, tv1Title, tv1Unit, tv2, tv2Title,
          tv2Unit, tv3, tv3Title, tv3Unit);
    }
    // getResourceName gives the id's package:type/entry name, so the message is readable rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
