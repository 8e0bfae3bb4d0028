/*
 * Binds the activity_topic_list layout, a LinearLayout root with a RecyclerView, a
 * SmartRefreshLayout and a PageStatusView. inflate passes the built tree to bind, which returns a
 * binding only after finding all three ids and throws on the first one missing.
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

public final class ActivityTopicListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTopicList;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final PageStatusView viewPageStatus;

  /**
   * No checks here; bind calls it only with views it has already found.
   */
  public ActivityTopicListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTopicList, @NonNull SmartRefreshLayout srlContent,
      @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.rvTopicList = rvTopicList;
    this.srlContent = srlContent;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root, not parent, reaches bind. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Traced example: if rv_topic_list is found but srl_content is missing, id equals
      // R.id.srl_content at the break, and view_page_status is never searched.
      id = R.id.rv_topic_list;
      RecyclerView rvTopicList = rootView.findViewById(id);
      if (rvTopicList == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SmartRefreshLayout srlContent = rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.view_page_status;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view that is not a LinearLayout.
      return new ActivityTopicListBinding((LinearLayout) rootView, rvTopicList, srlContent,
          viewPageStatus);
    }
    // Turns the numeric id into its full name for the message, for example
    // "com.mivetia.oksports:id/srl_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
