/*
 * Gives typed references to the views of the common_toolbar layout, so callers can reach its
 * title, left and right icons, tip and red dot without searching the tree each time. Either
 * inflate overload builds the view tree and passes its root to bind. bind finds twelve child views
 * by ID and hands them, together with the root, to the constructor. bind can also be called
 * directly on a root that was inflated elsewhere. The object only holds references to views that
 * stay in the tree, so any change made through a field shows on screen.
 */
package com.mivetia.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.R;

/**
 * 顶部工具栏
 */
public final class CommonToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout detailAppbar;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final TextView leftTitle;

  /**
   * Typed as TextView, unlike the ImageView rightIcon2, so casting it to ImageView would fail at
   * run time.
   */
  @NonNull
  public final TextView rightIcon;

  @NonNull
  public final ImageView rightIcon2;

  @NonNull
  public final RelativeLayout rightIconLayout;

  @NonNull
  public final RelativeLayout rightIconLayout2;

  @NonNull
  public final ImageView rightRedDot;

  @NonNull
  public final TextView rightTip;

  @NonNull
  public final RelativeLayout rightTipLayout;

  @NonNull
  public final TextView title;

  /**
   * Not found by ID: bind fills this field from the root itself, so it is the same LinearLayout
   * object as rootView.
   */
  @NonNull
  public final LinearLayout toolbarLayout;

  public CommonToolbarBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout detailAppbar,
      @NonNull ImageView leftIcon, @NonNull RelativeLayout leftLayout, @NonNull TextView leftTitle,
      @NonNull TextView rightIcon, @NonNull ImageView rightIcon2,
      @NonNull RelativeLayout rightIconLayout, @NonNull RelativeLayout rightIconLayout2,
      @NonNull ImageView rightRedDot, @NonNull TextView rightTip,
      @NonNull RelativeLayout rightTipLayout, @NonNull TextView title,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.detailAppbar = detailAppbar;
    this.leftIcon = leftIcon;
    this.leftLayout = leftLayout;
    this.leftTitle = leftTitle;
    this.rightIcon = rightIcon;
    this.rightIcon2 = rightIcon2;
    this.rightIconLayout = rightIconLayout;
    this.rightIconLayout2 = rightIconLayout2;
    this.rightRedDot = rightRedDot;
    this.rightTip = rightTip;
    this.rightTipLayout = rightTipLayout;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is not attached; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by the addView below instead; passing parent still
    // lets the inflater build layout params that match that parent's type. If attachToParent is
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.common_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that failed.
    // Lookups run in a fixed order and stop at the first miss, so only that one is reported; for
    // example, if both left_icon and title are absent, left_icon is named.
    missingId: {
      id = R.id.detail_appbar;
      RelativeLayout detailAppbar = rootView.findViewById(id);
      if (detailAppbar == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_layout;
      RelativeLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = rootView.findViewById(id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.right_icon;
      TextView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_icon_2;
      ImageView rightIcon2 = rootView.findViewById(id);
      if (rightIcon2 == null) {
        break missingId;
      }

      id = R.id.right_icon_layout;
      RelativeLayout rightIconLayout = rootView.findViewById(id);
      if (rightIconLayout == null) {
        break missingId;
      }

      id = R.id.right_icon_layout_2;
      RelativeLayout rightIconLayout2 = rootView.findViewById(id);
      if (rightIconLayout2 == null) {
        break missingId;
      }

      id = R.id.right_red_dot;
      ImageView rightRedDot = rootView.findViewById(id);
      if (rightRedDot == null) {
        break missingId;
      }

      id = R.id.right_tip;
      TextView rightTip = rootView.findViewById(id);
      if (rightTip == null) {
        break missingId;
      }

      id = R.id.right_tip_layout;
      RelativeLayout rightTipLayout = rootView.findViewById(id);
      if (rightTipLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root doubles as toolbarLayout; this cast and the one in the return throw
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout toolbarLayout = (LinearLayout) rootView;

      return new CommonToolbarBinding((LinearLayout) rootView, detailAppbar, leftIcon, leftLayout,
          leftTitle, rightIcon, rightIcon2, rightIconLayout, rightIconLayout2, rightRedDot,
          rightTip, rightTipLayout, title, toolbarLayout);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing title gives a
    // message ending in id/title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
