/*
 * Wraps a layout whose root is a single ImageView, exposing it both as the root and as ivContent,
 * which are the same object. Both inflate overloads end in bind, which only checks for null and
 * casts the root.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ViewCoinsStoreDetailBannerItemBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView ivContent;

  public ViewCoinsStoreDetailBannerItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoinsStoreDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attach leaves the caller to add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoinsStoreDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while attaching
    // stays under the flag. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_coins_store_detail_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoinsStoreDetailBannerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done, and the cast throws ClassCastException if the root is not an
    // ImageView.
    ImageView ivContent = (ImageView) rootView;

    return new ViewCoinsStoreDetailBannerItemBinding((ImageView) rootView, ivContent);
  }
}
