/*
 * Holds one squad position group: a title view and a nested RecyclerView for that group's players.
 * Callers get it through either inflate overload, or through bind on a view they already have.
 * Both paths end in bind, which finds the list and the title by id and builds no binding unless
 * both are present. The root stays the LinearLayout that contains them.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

/**
 * Binding for viewholder_team_detail_player: one position group of the team squad.
 */
public final class ViewholderTeamDetailPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  public ViewholderTeamDetailPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderTeamDetailPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderTeamDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_team_detail_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only finds the nested RecyclerView; it sets no adapter or layout manager, so the holder
    // has to.
    return bind(root);
  }

  @NonNull
  public static ViewholderTeamDetailPlayerBinding bind(@NonNull View rootView) {
    // id holds the first view that is not found.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after both lookups returned a view; the cast assumes the layout's root is a
      // LinearLayout.
      return new ViewholderTeamDetailPlayerBinding((LinearLayout) rootView, rvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
