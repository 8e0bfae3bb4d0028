/*
 * Binds the three-layer selection layout: a LinearLayout root with three RecyclerViews, one per
 * layer, plus a plain View named as the empty placeholder. inflate builds the tree from the layout
 * resource and passes it to bind. bind locates rv_layer1, rv_layer2, rv_layer3 and view_empty in
 * that order. A binding is returned only when all four are found; otherwise a NullPointerException
 * names the first one missing.
 */
package com.mivetia.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.R;

public final class ViewThreeLayerSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLayer1;

  @NonNull
  public final RecyclerView rvLayer2;

  @NonNull
  public final RecyclerView rvLayer3;

  /**
   * Typed as a plain View, so any widget class with this id binds without a cast failure.
   */
  @NonNull
  public final View viewEmpty;

  public ViewThreeLayerSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLayer1, @NonNull RecyclerView rvLayer2,
      @NonNull RecyclerView rvLayer3, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.rvLayer1 = rvLayer1;
    this.rvLayer2 = rvLayer2;
    this.rvLayer3 = rvLayer3;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThreeLayerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThreeLayerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.view_three_layer_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThreeLayerSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // For example, if rv_layer2 is absent, id still holds rv_layer2 at the break, and the message
    // reports that id even when later views are also missing.
    missingId: {
      id = R.id.rv_layer1;
      RecyclerView rvLayer1 = rootView.findViewById(id);
      if (rvLayer1 == null) {
        break missingId;
      }

      id = R.id.rv_layer2;
      RecyclerView rvLayer2 = rootView.findViewById(id);
      if (rvLayer2 == null) {
        break missingId;
      }

      id = R.id.rv_layer3;
      RecyclerView rvLayer3 = rootView.findViewById(id);
      if (rvLayer3 == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new ViewThreeLayerSelectBinding((LinearLayout) rootView, rvLayer1, rvLayer2, rvLayer3,
          viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
