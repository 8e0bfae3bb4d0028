/*
 * Binds the competition type item layout, a RelativeLayout holding the typeRed and typeTitle text
 * views. inflate creates the layout and hands its root to bind. bind finds type_red and then
 * type_title, returning a binding with both or throwing a NullPointerException that names the
 * first id not found.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ViewholderCompetitionTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView typeRed;

  @NonNull
  public final TextView typeTitle;

  public ViewholderCompetitionTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView typeRed, @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.typeRed = typeRed;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCompetitionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCompetitionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root's layout params come from that parent. The root is attached
    // to it only when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_competition_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCompetitionTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // type_red is checked first, so if both children are missing, the error names type_red.
      id = R.id.type_red;
      TextView typeRed = rootView.findViewById(id);
      if (typeRed == null) {
        break missingId;
      }

      id = R.id.type_title;
      TextView typeTitle = rootView.findViewById(id);
      if (typeTitle == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, the result is a ClassCastException here, not the
      // NullPointerException below.
      return new ViewholderCompetitionTypeBinding((RelativeLayout) rootView, typeRed, typeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
