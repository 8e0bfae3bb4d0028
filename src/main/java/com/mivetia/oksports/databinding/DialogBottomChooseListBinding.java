/*
 * Binds the views of R.layout.dialog_bottom_choose_list: a title TextView and a RecyclerView under
 * a ConstraintLayout root. inflate creates the tree and hands its root to bind. bind returns a
 * binding only if both children are found and otherwise throws with the missing ID's resource
 * name.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class DialogBottomChooseListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseTitle;

  @NonNull
  public final RecyclerView rvChooseList;

  public DialogBottomChooseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseTitle, @NonNull RecyclerView rvChooseList) {
    this.rootView = rootView;
    this.chooseTitle = chooseTitle;
    this.rvChooseList = rvChooseList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomChooseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the ConstraintLayout root; any
    // attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.dialog_bottom_choose_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomChooseListBinding bind(@NonNull View rootView) {
    // If choose_title is missing, id still holds R.id.choose_title at the break, and
    // rv_choose_list is never looked up.
    int id;
    missingId: {
      id = R.id.choose_title;
      TextView chooseTitle = rootView.findViewById(id);
      if (chooseTitle == null) {
        break missingId;
      }

      id = R.id.rv_choose_list;
      RecyclerView rvChooseList = rootView.findViewById(id);
      if (rvChooseList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the type getRoot
      // returns.
      return new DialogBottomChooseListBinding((ConstraintLayout) rootView, chooseTitle,
          rvChooseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
