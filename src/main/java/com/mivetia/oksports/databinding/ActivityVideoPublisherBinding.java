/*
 * Holds typed references to the views of R.layout.activity_video_publisher so callers do not
 * repeat findViewById calls. The static inflate methods build the view tree and pass its root to
 * bind. bind looks up each required child by ID in a fixed order, then either returns a fully
 * populated instance or throws, naming the first ID it could not find. The constructor only stores
 * what it is given, so the non-null guarantees on the fields come from bind's checks. The layout
 * root must be a FrameLayout, because bind casts it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;
import com.mivetia.oksports.view.CustomFontTextView;
import com.mivetia.oksports.view.LoadingButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVideoPublisherBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; bind fills it by casting the view it
   * receives to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoadingButton buttonFollow;

  @NonNull
  public final CustomFontTextView cftvFollowers;

  @NonNull
  public final CustomFontTextView cftvLike;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llFollowers;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final PageStatusView viewPageStatus;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Assigns each reference as given, with no checks; only instances built through bind have had
   * every field verified as non-null.
   */
  public ActivityVideoPublisherBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingButton buttonFollow, @NonNull CustomFontTextView cftvFollowers,
      @NonNull CustomFontTextView cftvLike, @NonNull ConstraintLayout clContent,
      @NonNull FrameLayout flHead, @NonNull ImageView ivBg, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout llFollowers, @NonNull LinearLayout llLike, @NonNull TabLayout tlTab,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull PageStatusView viewPageStatus,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.buttonFollow = buttonFollow;
    this.cftvFollowers = cftvFollowers;
    this.cftvLike = cftvLike;
    this.clContent = clContent;
    this.flHead = flHead;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.llFollowers = llFollowers;
    this.llLike = llLike;
    this.tlTab = tlTab;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.viewPageStatus = viewPageStatus;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPublisherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become params for it. attachToRoot is
    // false so that inflate returns the layout root, which bind needs, rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_video_publisher, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPublisherBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the ID that was not
    // found.
    int id;
    // Leaving this labeled block early skips the constructor and falls through to the error below;
    // reaching its end returns normally.
    missingId: {
      id = R.id.button_follow;
      LoadingButton buttonFollow = rootView.findViewById(id);
      if (buttonFollow == null) {
        break missingId;
      }

      id = R.id.cftv_followers;
      CustomFontTextView cftvFollowers = rootView.findViewById(id);
      if (cftvFollowers == null) {
        break missingId;
      }

      id = R.id.cftv_like;
      CustomFontTextView cftvLike = rootView.findViewById(id);
      if (cftvLike == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_followers;
      LinearLayout llFollowers = rootView.findViewById(id);
      if (llFollowers == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = rootView.findViewById(id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_page_status;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new ActivityVideoPublisherBinding((FrameLayout) rootView, buttonFollow, cftvFollowers,
          cftvLike, clContent, flHead, ivBg, ivHead, llFollowers, llLike, tlTab, tvDesc, tvName,
          viewPageStatus, vpContent);
    }
    // Example: if cftv_like is absent, the lookups for button_follow and cftv_followers succeed
    // and id is left as R.id.cftv_like. The message then ends with the resource name in
    // package:id/cftv_like form, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
