/*
 * Binds a layout of three progress circles and three text views under a LinearLayout root, with
 * names numbered 1 to 3. inflate builds the view tree and hands it to bind. bind resolves the six
 * children by id, stops at the first absent one and throws an exception that names it.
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
 * Each field is final and set once, so a binding refers to a single inflated tree for its whole
 * life.
 */
public final class LayoutItemPredictionRecentResultsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleProgressBar progressLast1;

  @NonNull
  public final CircleProgressBar progressLast2;

  @NonNull
  public final CircleProgressBar progressLast3;

  @NonNull
  public final TextView tvLastGames1;

  @NonNull
  public final TextView tvLastGames2;

  @NonNull
  public final TextView tvLastGames3;

  public LayoutItemPredictionRecentResultsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressBar progressLast1, @NonNull CircleProgressBar progressLast2,
      @NonNull CircleProgressBar progressLast3, @NonNull TextView tvLastGames1,
      @NonNull TextView tvLastGames2, @NonNull TextView tvLastGames3) {
    this.rootView = rootView;
    this.progressLast1 = progressLast1;
    this.progressLast2 = progressLast2;
    this.progressLast3 = progressLast3;
    this.tvLastGames1 = tvLastGames1;
    this.tvLastGames2 = tvLastGames2;
    this.tvLastGames3 = tvLastGames3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPredictionRecentResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPredictionRecentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The parent, if any, still shapes
    // the root's layout params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.layout_item_prediction_recent_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPredictionRecentResultsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, the error reports the
      // earliest in this sequence, starting with progress_last_1.
      id = R.id.progress_last_1;
      CircleProgressBar progressLast1 = rootView.findViewById(id);
      if (progressLast1 == null) {
        break missingId;
      }

      id = R.id.progress_last_2;
      CircleProgressBar progressLast2 = rootView.findViewById(id);
      if (progressLast2 == null) {
        break missingId;
      }

      id = R.id.progress_last_3;
      CircleProgressBar progressLast3 = rootView.findViewById(id);
      if (progressLast3 == null) {
        break missingId;
      }

      id = R.id.tv_last_games_1;
      TextView tvLastGames1 = rootView.findViewById(id);
      if (tvLastGames1 == null) {
        break missingId;
      }

      id = R.id.tv_last_games_2;
      TextView tvLastGames2 = rootView.findViewById(id);
      if (tvLastGames2 == null) {
        break missingId;
      }

      // Example: a layout lacking only tv_last_games_3 passes five lookups, leaves id at
      // R.id.tv_last_games_3 and throws with that name.
      id = R.id.tv_last_games_3;
      TextView tvLastGames3 = rootView.findViewById(id);
      if (tvLastGames3 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown
      // after all lookups succeed.
      return new LayoutItemPredictionRecentResultsBinding((LinearLayout) rootView, progressLast1,
          progressLast2, progressLast3, tvLastGames1, tvLastGames2, tvLastGames3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
