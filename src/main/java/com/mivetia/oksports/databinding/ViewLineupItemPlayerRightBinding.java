/*
 * Wraps the inflated player-row layout, holding a final, typed reference to its FrameLayout root
 * and to five child views found by ID. Both inflate methods funnel into bind, which can also be
 * called on a view that is already inflated; bind resolves every child before calling the
 * constructor, so an instance exists only when all five were found.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewLineupItemPlayerRightBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clLineupItemPlayerNum;

  @NonNull
  public final TextView lineupItemPlayerName;

  @NonNull
  public final CircleImageView lineupItemPlayerNum;

  @NonNull
  public final ImageView lineupItemSate;

  @NonNull
  public final TextView tvNum;

  public ViewLineupItemPlayerRightBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clLineupItemPlayerNum, @NonNull TextView lineupItemPlayerName,
      @NonNull CircleImageView lineupItemPlayerNum, @NonNull ImageView lineupItemSate,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.clLineupItemPlayerNum = clLineupItemPlayerNum;
    this.lineupItemPlayerName = lineupItemPlayerName;
    this.lineupItemPlayerNum = lineupItemPlayerNum;
    this.lineupItemSate = lineupItemSate;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineupItemPlayerRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineupItemPlayerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it while attaching is left to the next step; a true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_lineup_item_player_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineupItemPlayerRightBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one aborts the bind.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found; if
    // only tv_num is absent, four lookups pass and the error path gets R.id.tv_num.
    missingId: {
      id = R.id.cl_lineup_item_player_num;
      ConstraintLayout clLineupItemPlayerNum = rootView.findViewById(id);
      if (clLineupItemPlayerNum == null) {
        break missingId;
      }

      id = R.id.lineup_item_player_name;
      TextView lineupItemPlayerName = rootView.findViewById(id);
      if (lineupItemPlayerName == null) {
        break missingId;
      }

      id = R.id.lineup_item_player_num;
      CircleImageView lineupItemPlayerNum = rootView.findViewById(id);
      if (lineupItemPlayerNum == null) {
        break missingId;
      }

      id = R.id.lineup_item_sate;
      ImageView lineupItemSate = rootView.findViewById(id);
      if (lineupItemSate == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException even when all
      // children were found.
      return new ViewLineupItemPlayerRightBinding((FrameLayout) rootView, clLineupItemPlayerNum,
          lineupItemPlayerName, lineupItemPlayerNum, lineupItemSate, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
