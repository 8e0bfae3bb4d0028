/*
 * Binds the vote layout, rooted at a ConstraintLayout, to typed fields: a TextView named as a
 * button, a RecyclerView and two more TextViews. inflate produces the layout and hands its root to
 * bind. bind checks the four child ids in order and either returns a fully populated binding or
 * throws, naming the first id it could not find. The binding only holds references; nothing here
 * sets an adapter, a layout manager or click handling.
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

public final class ViewVoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnVote;

  @NonNull
  public final RecyclerView rvChooseContent;

  @NonNull
  public final TextView tvVoteChooseType;

  @NonNull
  public final TextView tvVoteTitle;

  public ViewVoteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnVote,
      @NonNull RecyclerView rvChooseContent, @NonNull TextView tvVoteChooseType,
      @NonNull TextView tvVoteTitle) {
    this.rootView = rootView;
    this.btnVote = btnVote;
    this.rvChooseContent = rvChooseContent;
    this.tvVoteChooseType = tvVoteChooseType;
    this.tvVoteTitle = tvVoteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnVote;
      TextView btnVote = rootView.findViewById(id);
      if (btnVote == null) {
        break missingId;
      }

      id = R.id.rvChooseContent;
      // Only the view is obtained here. A RecyclerView shows no rows until it has a layout manager
      // and an adapter, and neither is set in this class.
      RecyclerView rvChooseContent = rootView.findViewById(id);
      if (rvChooseContent == null) {
        break missingId;
      }

      id = R.id.tvVoteChooseType;
      TextView tvVoteChooseType = rootView.findViewById(id);
      if (tvVoteChooseType == null) {
        break missingId;
      }

      id = R.id.tvVoteTitle;
      TextView tvVoteTitle = rootView.findViewById(id);
      if (tvVoteTitle == null) {
        break missingId;
      }

      // Reaching this line means all four views were found. If btnVote had been missing, id would
      // still be R.id.btnVote at the break, and the throw below would name it.
      return new ViewVoteBinding((ConstraintLayout) rootView, btnVote, rvChooseContent,
          tvVoteChooseType, tvVoteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
