/*
 * Wraps one inflated viewholder_home_topic layout, holding its root ConstraintLayout, a
 * FrameLayout, a RecyclerView and two TextViews as final fields. inflate builds the tree and calls
 * bind, which finds the children by ID in order. bind throws naming the first missing child and
 * otherwise constructs the binding; layoutTopicBig is the root itself rather than a child.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ViewholderHomeTopicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTopic;

  @NonNull
  public final ConstraintLayout layoutTopicBig;

  /**
   * Only the reference is held; no adapter or layout manager is set here, so whatever owns this
   * binding has to attach them before the list can show items.
   */
  @NonNull
  public final RecyclerView rvTopicList;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTopic;

  public ViewholderHomeTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTopic, @NonNull ConstraintLayout layoutTopicBig,
      @NonNull RecyclerView rvTopicList, @NonNull TextView tvMore, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.flTopic = flTopic;
    this.layoutTopicBig = layoutTopicBig;
    this.rvTopicList = rvTopicList;
    this.tvMore = tvMore;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view to the parent afterwards, so bind gets
    // the layout root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.viewholder_home_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHomeTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each findViewById, id is set to the target, so the code after the block can name
    // whichever view was absent.
    missingId: {
      id = R.id.flTopic;
      FrameLayout flTopic = (FrameLayout) rootView.findViewById(id);
      if (flTopic == null) {
        break missingId;
      }

      // There is no lookup here: the root is reused as layoutTopicBig, so that field and rootView
      // are one object, and the root must be a ConstraintLayout.
      ConstraintLayout layoutTopicBig = (ConstraintLayout) rootView;

      id = R.id.rvTopicList;
      RecyclerView rvTopicList = (RecyclerView) rootView.findViewById(id);
      if (rvTopicList == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = (TextView) rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      return new ViewholderHomeTopicBinding((ConstraintLayout) rootView, flTopic, layoutTopicBig,
          rvTopicList, tvMore, tvTopic);
    }
    // Reached only after a break; for a layout missing tvMore, the message ends with id/tvMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
