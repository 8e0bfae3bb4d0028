/*
 * Wraps the dialog_report_successfully layout and exposes its got-it button text, tip text and
 * content container as fields. inflate builds the view tree and hands it to bind. bind checks the
 * two children it looks up and throws, naming the first one that is absent.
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

public final class DialogReportSuccessfullyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnGotIt;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvTip;

  public DialogReportSuccessfullyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGotIt, @NonNull LinearLayout layoutContent, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.layoutContent = layoutContent;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below means parent only supplies layout parameters
    // during inflation.
    View root = inflater.inflate(R.layout.dialog_report_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportSuccessfullyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_got_it;
      TextView btnGotIt = rootView.findViewById(id);
      if (btnGotIt == null) {
        break missingId;
      }

      // No lookup is done here because the content container is the root itself. layoutContent and
      // rootView therefore reference the same LinearLayout, and the cast throws ClassCastException
      // if the layout's root is another type.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogReportSuccessfullyBinding((LinearLayout) rootView, btnGotIt, layoutContent,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
