/*
 * Holds typed references to the twenty child views of the fragment_more layout and its ScrollView
 * root, so callers reach them as fields instead of looking each one up by id. A caller gets an
 * instance through inflate, which builds R.layout.fragment_more and passes it to bind, or by
 * calling bind on a view tree that already exists. bind looks up every child in a fixed order and
 * stops at the first one that is absent, so a constructed binding never holds a null field. The
 * fields are final and are set once by the constructor.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;
import com.mivetia.oksports.view.CustomFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clDiamond;

  @NonNull
  public final CircleImageView ivFace;

  @NonNull
  public final ImageView ivInfoTag;

  @NonNull
  public final ImageView ivTeamBadge;

  @NonNull
  public final LinearLayout layoutBtnCheckIn;

  @NonNull
  public final LinearLayout layoutBtnMyTask;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAvatarInfo;

  @NonNull
  public final ConstraintLayout llCoins;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFollowUs;

  @NonNull
  public final LinearLayout llOkPrediction;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final TextView tagNewOkprediction;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final CustomFontTextView tvDiamondsNum;

  @NonNull
  public final TextView tvPhoneOrJoinInfo;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final CustomFontTextView tvTotalCoins;

  /**
   * Stores each reference as given and checks none of them; bind is the path that confirms every
   * argument was found before it calls this.
   */
  public FragmentMoreBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout clDiamond,
      @NonNull CircleImageView ivFace, @NonNull ImageView ivInfoTag, @NonNull ImageView ivTeamBadge,
      @NonNull LinearLayout layoutBtnCheckIn, @NonNull LinearLayout layoutBtnMyTask,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llAvatarInfo,
      @NonNull ConstraintLayout llCoins, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llFollowUs, @NonNull LinearLayout llOkPrediction,
      @NonNull LinearLayout llSettings, @NonNull TextView tagNewOkprediction,
      @NonNull TextView tvCoins, @NonNull TextView tvDiamond,
      @NonNull CustomFontTextView tvDiamondsNum, @NonNull TextView tvPhoneOrJoinInfo,
      @NonNull TextView tvSignIn, @NonNull CustomFontTextView tvTotalCoins) {
    this.rootView = rootView;
    this.clDiamond = clDiamond;
    this.ivFace = ivFace;
    this.ivInfoTag = ivInfoTag;
    this.ivTeamBadge = ivTeamBadge;
    this.layoutBtnCheckIn = layoutBtnCheckIn;
    this.layoutBtnMyTask = layoutBtnMyTask;
    this.llAbout = llAbout;
    this.llAvatarInfo = llAvatarInfo;
    this.llCoins = llCoins;
    this.llFeedback = llFeedback;
    this.llFollowUs = llFollowUs;
    this.llOkPrediction = llOkPrediction;
    this.llSettings = llSettings;
    this.tagNewOkprediction = tagNewOkprediction;
    this.tvCoins = tvCoins;
    this.tvDiamond = tvDiamond;
    this.tvDiamondsNum = tvDiamondsNum;
    this.tvPhoneOrJoinInfo = tvPhoneOrJoinInfo;
    this.tvSignIn = tvSignIn;
    this.tvTotalCoins = tvTotalCoins;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and attachToParent false, so the root gets
   * no layout params from a parent and stays detached.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // the root without adding it; the attach happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree shaped like fragment_more. rootView must be the ScrollView itself,
   * because the final cast throws ClassCastException for any other type.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so on break id names exactly the view that failed.
    // Views are checked in field order: if both ivFace and llAbout are absent, the message reports
    // ivFace, the second check.
    missingId: {
      id = R.id.clDiamond;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // id.
      ConstraintLayout clDiamond = rootView.findViewById(id);
      if (clDiamond == null) {
        break missingId;
      }

      id = R.id.ivFace;
      CircleImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.ivInfoTag;
      ImageView ivInfoTag = rootView.findViewById(id);
      if (ivInfoTag == null) {
        break missingId;
      }

      id = R.id.ivTeamBadge;
      ImageView ivTeamBadge = rootView.findViewById(id);
      if (ivTeamBadge == null) {
        break missingId;
      }

      id = R.id.layoutBtnCheckIn;
      LinearLayout layoutBtnCheckIn = rootView.findViewById(id);
      if (layoutBtnCheckIn == null) {
        break missingId;
      }

      id = R.id.layoutBtnMyTask;
      LinearLayout layoutBtnMyTask = rootView.findViewById(id);
      if (layoutBtnMyTask == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llAvatarInfo;
      LinearLayout llAvatarInfo = rootView.findViewById(id);
      if (llAvatarInfo == null) {
        break missingId;
      }

      // Like clDiamond, llCoins is read as a ConstraintLayout, so a view of another type with this
      // id fails with ClassCastException at the assignment.
      id = R.id.llCoins;
      ConstraintLayout llCoins = rootView.findViewById(id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llFollowUs;
      LinearLayout llFollowUs = rootView.findViewById(id);
      if (llFollowUs == null) {
        break missingId;
      }

      id = R.id.llOkPrediction;
      LinearLayout llOkPrediction = rootView.findViewById(id);
      if (llOkPrediction == null) {
        break missingId;
      }

      id = R.id.llSettings;
      LinearLayout llSettings = rootView.findViewById(id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.tagNewOkprediction;
      TextView tagNewOkprediction = rootView.findViewById(id);
      if (tagNewOkprediction == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvDiamondsNum;
      // tvDiamondsNum and tvTotalCoins are read as CustomFontTextView, so the layout must use that
      // class for these ids.
      CustomFontTextView tvDiamondsNum = rootView.findViewById(id);
      if (tvDiamondsNum == null) {
        break missingId;
      }

      id = R.id.tvPhoneOrJoinInfo;
      TextView tvPhoneOrJoinInfo = rootView.findViewById(id);
      if (tvPhoneOrJoinInfo == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      TextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tvTotalCoins;
      CustomFontTextView tvTotalCoins = rootView.findViewById(id);
      if (tvTotalCoins == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so every argument is non-null.
      return new FragmentMoreBinding((ScrollView) rootView, clDiamond, ivFace, ivInfoTag,
          ivTeamBadge, layoutBtnCheckIn, layoutBtnMyTask, llAbout, llAvatarInfo, llCoins,
          llFeedback, llFollowUs, llOkPrediction, llSettings, tagNewOkprediction, tvCoins, tvDiamond,
          tvDiamondsNum, tvPhoneOrJoinInfo, tvSignIn, tvTotalCoins);
    }
    // getResourceName turns the kept int into the full package:type/entry name, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
