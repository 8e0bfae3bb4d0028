/*
 * Binds an empty-state layout for favorites: a FrameLayout root holding a tip text view and an add
 * text view. inflate builds the tree, optionally attaches it, and passes the root to bind. bind
 * looks up both text views by id in order and builds the binding, or throws with the resource name
 * of the first missing id.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ViewFavoriteEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView commonEmptyTip;

  @NonNull
  public final TextView tvAdd;

  public ViewFavoriteEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView commonEmptyTip, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.commonEmptyTip = commonEmptyTip;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFavoriteEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement in a hierarchy to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFavoriteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params while attaching stays under the flag. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_favorite_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFavoriteEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The tip is looked up before tv_add, so if both are missing only common_empty_tip is named.
      id = R.id.common_empty_tip;
      TextView commonEmptyTip = rootView.findViewById(id);
      if (commonEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root cast is checked only here, so a non-FrameLayout root throws ClassCastException
      // after both lookups succeed.
      return new ViewFavoriteEmptyBinding((FrameLayout) rootView, commonEmptyTip, tvAdd);
    }
    // id still holds the failed lookup's id, which getResourceName turns into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
