/*
 * Gives typed access to the ten child views of the viewholder_team_detail_fixtures layout under a
 * LinearLayout root; among them are the containers fl1 and ll2 and a CustomFontTextView. inflate
 * creates the tree and passes its root to bind, which resolves the children in the order the
 * fields are declared and stops at the first missing one. Only when all ten are found does bind
 * call the constructor, which stores each reference once in a final field.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;
import com.mivetia.oksports.view.CustomFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewholderTeamDetailFixturesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAway;

  @NonNull
  public final CircleImageView civHome;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CustomFontTextView tvScore;

  @NonNull
  public final View viewLine;

  public ViewholderTeamDetailFixturesBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAway, @NonNull CircleImageView civHome,
      @NonNull FrameLayout fl1, @NonNull LinearLayout ll2, @NonNull TextView tvAway,
      @NonNull TextView tvDate, @NonNull TextView tvHome, @NonNull TextView tvName,
      @NonNull CustomFontTextView tvScore, @NonNull View viewLine) {
    this.rootView = rootView;
    this.civAway = civAway;
    this.civHome = civHome;
    this.fl1 = fl1;
    this.ll2 = ll2;
    this.tvAway = tvAway;
    this.tvDate = tvDate;
    this.tvHome = tvHome;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderTeamDetailFixturesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached, and no container turns its layout
    // attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderTeamDetailFixturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. addView below does it when attachToParent is true, and that
    // call dereferences parent.
    View root = inflater.inflate(R.layout.viewholder_team_detail_fixtures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderTeamDetailFixturesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.civAway;
      CircleImageView civAway = rootView.findViewById(id);
      if (civAway == null) {
        break missingId;
      }

      id = R.id.civHome;
      CircleImageView civHome = rootView.findViewById(id);
      if (civHome == null) {
        break missingId;
      }

      id = R.id.fl1;
      // fl1 and ll2 are looked up like the other children. A layout that drops either container
      // therefore fails the whole bind, even if the views inside it remain.
      FrameLayout fl1 = rootView.findViewById(id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tvAway;
      TextView tvAway = rootView.findViewById(id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      // tvScore must be a CustomFontTextView in the layout. The generic findViewById casts to that
      // type, so a plain TextView under this id throws ClassCastException.
      CustomFontTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown instead of a binding.
      return new ViewholderTeamDetailFixturesBinding((LinearLayout) rootView, civAway, civHome, fl1,
          ll2, tvAway, tvDate, tvHome, tvName, tvScore, viewLine);
    }
    // Reached only by a break, so id is the first absent child; its resource name, in
    // package:id/entry form, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
