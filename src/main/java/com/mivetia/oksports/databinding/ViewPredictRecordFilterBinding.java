/*
 * Connects the view_predict_record_filter layout to typed references for its root LinearLayout and
 * five children: two lists, two text views and a plain view. Inflating through either inflate
 * method ends in bind, which finds each child by id and either returns a complete binding or
 * throws for the first id it cannot find.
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

public final class ViewPredictRecordFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final View viewEmpty;

  public ViewPredictRecordFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvResult, @NonNull RecyclerView rvStatus, @NonNull TextView tvCancel,
      @NonNull TextView tvSelect, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.rvResult = rvResult;
    this.rvStatus = rvStatus;
    this.tvCancel = tvCancel;
    this.tvSelect = tvSelect;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPredictRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPredictRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_predict_record_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPredictRecordFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in field order. If rv_status were absent, id would still hold R.id.rv_status
    // when the block is left, and the exception would name that id after the fixed prefix.
    missingId: {
      id = R.id.rv_result;
      RecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = rootView.findViewById(id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ViewPredictRecordFilterBinding((LinearLayout) rootView, rvResult, rvStatus,
          tvCancel, tvSelect, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
