/*
 * Binds the order_empty layout, a ConstraintLayout holding one required image, ico_no_order.
 * inflate creates the tree and passes it to bind. bind either returns a binding or throws naming
 * the absent view.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class OrderEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icoNoOrder;

  public OrderEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icoNoOrder) {
    this.rootView = rootView;
    this.icoNoOrder = icoNoOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding to it happens below, and only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.order_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // With a single lookup, a break here always leaves id equal to R.id.ico_no_order.
    missingId: {
      id = R.id.ico_no_order;
      ImageView icoNoOrder = rootView.findViewById(id);
      if (icoNoOrder == null) {
        break missingId;
      }

      // The root is assumed to be a ConstraintLayout. Any other root type gives a
      // ClassCastException here.
      return new OrderEmptyBinding((ConstraintLayout) rootView, icoNoOrder);
    }
    // Converts the id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
