/*
 * Holds the three views of R.layout.activity_ok_prediction under a LinearLayout root. inflate
 * builds the layout and passes its root to bind, which finds the refresh layout, the list and the
 * page status view by id, in that order. The constructor is reached only when all three are found;
 * otherwise a NullPointerException names the first absent id.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

public final class ActivityOkPredictionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPrediction;

  @NonNull
  public final PageStatusView viewPageStatus;

  public ActivityOkPredictionBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPrediction,
      @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvPrediction = rvPrediction;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOkPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOkPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; the root is added to it below only when
    // attachToParent is true, and a null parent is then not allowed.
    View root = inflater.inflate(R.layout.activity_ok_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOkPredictionBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so a break leaves it on the absent view: if rv_prediction is
    // missing, refresh_layout was already found and the message names rv_prediction.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_prediction;
      RecyclerView rvPrediction = rootView.findViewById(id);
      if (rvPrediction == null) {
        break missingId;
      }

      id = R.id.view_page_status;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the NullPointerException below.
      return new ActivityOkPredictionBinding((LinearLayout) rootView, refreshLayout, rvPrediction,
          viewPageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
