/*
 * Holds one inflated row and hands out its root and four child views as final fields, so callers
 * reach them without repeated tree lookups. Both inflate overloads build the view tree from the
 * layout resource and then call bind. bind looks up each required child by id in a fixed order and
 * either returns a filled instance or throws. Calling the constructor directly skips those checks,
 * and an instance keeps no state beyond its five references.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;
import com.mivetia.oksports.view.CircleProgressBar;

/**
 * Binding for viewholder_matches_fact_piebar: one home against away ring of the match stats.
 */
public final class ViewholderMatchesFactPiebarBinding implements ViewBinding {
  /**
   * The same object that bind received, after the cast to LinearLayout; getRoot returns exactly
   * this reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final CircleProgressBar viewProgress;

  public ViewholderMatchesFactPiebarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLeft, @NonNull TextView tvName, @NonNull TextView tvRight,
      @NonNull CircleProgressBar viewProgress) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMatchesFactPiebarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_* attributes on the layout's root element have no container
    // to resolve against, and the new tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMatchesFactPiebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left to the addView below, so the inflater itself never attaches the tree.
    View root = inflater.inflate(R.layout.viewholder_matches_fact_piebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMatchesFactPiebarBinding bind(@NonNull View rootView) {
    // id holds the first view that is not found.
    int id;
    missingId: {
      id = R.id.tv_left;
      // findViewById searches rootView and its descendants, so an id reused in other layouts
      // cannot match outside this tree.
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_progress;
      CircleProgressBar viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ViewholderMatchesFactPiebarBinding((LinearLayout) rootView, tvLeft, tvName,
          tvRight, viewProgress);
    }
    // Lookups stop at the first miss, so if tv_left and tv_name are both absent, id still holds
    // tv_left; getResourceName turns that id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
