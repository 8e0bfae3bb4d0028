/*
 * Inflates dialog_country_code, or binds a copy that is already inflated, and keeps its
 * LinearLayout root, a RecyclerView and two TextViews. bind looks up rv_content, tv_country_code
 * and tv_done in that order under the root. It throws NullPointerException naming the first
 * missing ID, so only a complete set is constructed.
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

public final class DialogCountryCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound as the view with ID rv_content. bind does not touch its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvDone;

  public DialogCountryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvCountryCode,
      @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvCountryCode = tvCountryCode;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_country_code, parent, false);
    // The view is added by hand because the inflate call above passes false. When attachToParent
    // is true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a LinearLayout for the cast
      // to work.
      return new DialogCountryCodeBinding((LinearLayout) rootView, rvContent, tvCountryCode,
          tvDone);
    }
    // For example, with tv_done absent, the first two lookups pass and the message reads "Missing
    // required view with ID: ...:id/tv_done".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
