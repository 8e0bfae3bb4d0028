/*
 * Binds a single text child and its LinearLayout root, built through inflate or bind, with bind
 * throwing when tv_topic is absent.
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

/**
 * Binding for viewholder_news_detail_topic: one topic of a news article.
 */
public final class ViewholderNewsDetailTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTopic;

  public ViewholderNewsDetailTopicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderNewsDetailTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderNewsDetailTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; the addView below does it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_news_detail_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderNewsDetailTopicBinding bind(@NonNull View rootView) {
    // id holds the first view that is not found.
    int id;
    missingId: {
      id = R.id.tv_topic;
      // This is the only lookup, so any failure report from bind names tv_topic.
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // Reached only when tv_topic exists; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ViewholderNewsDetailTopicBinding((LinearLayout) rootView, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
