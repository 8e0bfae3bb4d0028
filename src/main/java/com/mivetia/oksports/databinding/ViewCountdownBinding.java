/*
 * Binds a countdown layout rooted at a LinearLayout, holding text views for hours, minutes and
 * seconds and two containers named as hour and minute tags. inflate builds the view tree,
 * optionally attaches it to a parent, and passes the root to bind. bind fetches the five children
 * by id in a fixed order and throws with the name of the first one it cannot find. The cast in
 * bind requires the layout's top element to be a LinearLayout.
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

public final class ViewCountdownBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHourTag;

  @NonNull
  public final LinearLayout llMinTag;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvSecond;

  public ViewCountdownBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHourTag,
      @NonNull LinearLayout llMinTag, @NonNull TextView tvHour, @NonNull TextView tvMin,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.llHourTag = llHourTag;
    this.llMinTag = llMinTag;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached and the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately under the flag,
    // and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountdownBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order. If both tag containers were absent, only the hour tag id would
      // be reported, because the block exits at the first null.
      id = R.id.ll_hour_tag;
      LinearLayout llHourTag = rootView.findViewById(id);
      if (llHourTag == null) {
        break missingId;
      }

      id = R.id.ll_min_tag;
      LinearLayout llMinTag = rootView.findViewById(id);
      if (llMinTag == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      // The root cast is only checked here, so a root that is not a LinearLayout throws
      // ClassCastException after all five children were found.
      return new ViewCountdownBinding((LinearLayout) rootView, llHourTag, llMinTag, tvHour, tvMin,
          tvSecond);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
