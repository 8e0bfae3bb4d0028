/*
 * Inflates dialog_follow_us, or binds a copy that is already inflated, and keeps its LinearLayout
 * root, three LinearLayouts and a TextView. bind looks up its four children by ID in turn and
 * throws on the first absent one, so every field of a bound instance is set.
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

public final class DialogFollowUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llTwitter;

  @NonNull
  public final TextView tvTitle;

  public DialogFollowUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFacebook,
      @NonNull LinearLayout llLine, @NonNull LinearLayout llTwitter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llFacebook = llFacebook;
    this.llLine = llLine;
    this.llTwitter = llTwitter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent for layout params and nothing is attached, so the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. false keeps the returned view as the layout
    // root, so bind can search it.
    View root = inflater.inflate(R.layout.dialog_follow_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each findViewById, so a break leaves it on the missing view and
    // skips the later lookups.
    missingId: {
      id = R.id.ll_facebook;
      LinearLayout llFacebook = rootView.findViewById(id);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_twitter;
      LinearLayout llTwitter = rootView.findViewById(id);
      if (llTwitter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all four lookups returned non-null. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogFollowUsBinding((LinearLayout) rootView, llFacebook, llLine, llTwitter,
          tvTitle);
    }
    // For example, if the view with ID tv_title is absent, the three earlier lookups pass and the
    // message ends in ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
