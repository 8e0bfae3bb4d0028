/*
 * Holds typed references to the views of the feedback layout under a RelativeLayout root: a submit
 * text view, a text input, a text view for the text limit, and an included toolbar wrapped in its
 * own binding. Either inflate builds the tree from R.layout.activity_feed_back and passes it to
 * bind, or bind is called on a tree that already exists. Bind looks up every view and returns an
 * instance only when all of them are found, so each field is set once and is never null.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.databinding.CommonToolbarBinding;
import com.mivetia.oksports.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etFeedBack;

  @NonNull
  public final CommonToolbarBinding toolBar;

  @NonNull
  public final TextView tvTextLimit;

  public ActivityFeedBackBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditText etFeedBack, @NonNull CommonToolbarBinding toolBar,
      @NonNull TextView tvTextLimit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etFeedBack = etFeedBack;
    this.toolBar = toolBar;
    this.tvTextLimit = tvTextLimit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root's
    // XML attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only supplies layout parameters. When
    // attachToParent is true, addView attaches the root, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_feed_back;
      EditText etFeedBack = rootView.findViewById(id);
      if (etFeedBack == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Binding the include runs its own lookups, which can throw before the views after it here
      // are checked.
      CommonToolbarBinding binding_toolBar = CommonToolbarBinding.bind(toolBar);

      id = R.id.tv_text_limit;
      TextView tvTextLimit = rootView.findViewById(id);
      if (tvTextLimit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityFeedBackBinding((RelativeLayout) rootView, btnSubmit, etFeedBack,
          binding_toolBar, tvTextLimit);
    }
    // id still holds the first lookup that failed, so the message names that view; for example, a
    // tree without the input reports the resource name of R.id.et_feed_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
