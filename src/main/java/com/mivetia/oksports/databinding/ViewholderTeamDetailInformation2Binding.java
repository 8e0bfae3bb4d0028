/*
 * Gives typed access to the six child views of the viewholder_team_detail_information_2 layout
 * under a LinearLayout root, among them a RecyclerView rvContent and a LinearLayout llMore.
 * inflate builds the tree and passes it to bind. bind looks each child up by id in field order and
 * throws at the first one absent; otherwise it calls the constructor to store the references. The
 * binding only holds views: rvContent gets no adapter or layout manager here, so callers set those
 * up themselves.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ViewholderTeamDetailInformation2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvName;

  public ViewholderTeamDetailInformation2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llMore,
      @NonNull RecyclerView rvContent, @NonNull TextView tvCount, @NonNull TextView tvExpand,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llMore = llMore;
    this.rvContent = rvContent;
    this.tvCount = tvCount;
    this.tvExpand = tvExpand;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderTeamDetailInformation2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor sized by a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderTeamDetailInformation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does so when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.viewholder_team_detail_information_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderTeamDetailInformation2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rvContent;
      // rvContent is found by the same descendant search as the other children. If this id belongs
      // to a different view class, the generic lookup throws ClassCastException.
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ViewholderTeamDetailInformation2Binding((LinearLayout) rootView, ivArrow, llMore,
          rvContent, tvCount, tvExpand, tvName);
    }
    // id still holds the lookup that failed, and its resource name is reported; a missing
    // tvExpand, for example, shows up as id/tvExpand rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
