/*
 * Binds the fragment_matches_detail_predict layout to eight typed child references plus its
 * FrameLayout root. The inflate overloads build the tree and delegate to bind. bind looks up each
 * id and either constructs the binding or throws an exception naming the first absent view. The
 * fields are final, so each instance reflects one tree only.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;
import com.mivetia.oksports.ad.ADItemView;

public final class FragmentMatchesDetailPredictBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ADItemView viewAdItem;

  @NonNull
  public final PageStatusView viewPageStatus;

  @NonNull
  public final View viewTag;

  /**
   * Assigns the references without any check; bind is the path that guarantees each one is
   * non-null.
   */
  public FragmentMatchesDetailPredictBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlContent, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull ADItemView viewAdItem, @NonNull PageStatusView viewPageStatus, @NonNull View viewTag) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvContent = rvContent;
    this.srlContent = srlContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewAdItem = viewAdItem;
    this.viewPageStatus = viewPageStatus;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesDetailPredictBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attachment, so the returned root is detached and the caller
    // must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesDetailPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent only supplies layout parameters. If
    // attachToParent is true while parent is null, the addView call below fails.
    View root = inflater.inflate(R.layout.fragment_matches_detail_predict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesDetailPredictBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null leaves the block with id naming that view.
    // For instance, a layout without viewAdItem passes five checks and reports the id of
    // viewAdItem.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srlContent;
      SmartRefreshLayout srlContent = rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewAdItem;
      ADItemView viewAdItem = rootView.findViewById(id);
      if (viewAdItem == null) {
        break missingId;
      }

      id = R.id.viewPageStatus;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      id = R.id.viewTag;
      View viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException even when every id
      // was found.
      return new FragmentMatchesDetailPredictBinding((FrameLayout) rootView, llContent, rvContent,
          srlContent, tvName, tvTime, viewAdItem, viewPageStatus, viewTag);
    }
    // Converts the failing numeric id to its resource name, so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
