/*
 * Binds a layout whose single element is an ImageView. bind does no findViewById lookup: the root
 * itself is the image, so rootView and iv refer to the same object.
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

public final class ViewholderCoinsStoreDetailImageBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView iv;

  public ViewholderCoinsStoreDetailImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCoinsStoreDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCoinsStoreDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_coins_store_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCoinsStoreDetailImageBinding bind(@NonNull View rootView) {
    // Fails at once, with the parameter name as the message, when given null, before the casts
    // below run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view is passed twice, so anything done to iv also affects the root. The cast throws
    // ClassCastException if the view is not an ImageView.
    return new ViewholderCoinsStoreDetailImageBinding((ImageView) rootView, (ImageView) rootView);
  }
}
