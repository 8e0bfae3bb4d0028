/*
 * Binds the fragment_player_content layout and exposes each view as a final field: a FrameLayout
 * root with a RecyclerView, two LinearLayouts, two TextViews and a PageStatusView. inflate builds
 * the layout and passes it to bind. bind resolves the six children in order and throws
 * NullPointerException naming the first one not found. A binding therefore exists only when every
 * view was found, and the constructor just stores what bind hands it.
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

import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

public final class FragmentPlayerContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Here srlContent is a LinearLayout, while the list bindings use the same field name for a
   * SmartRefreshLayout, so code written against one field type does not carry over.
   */
  @NonNull
  public final LinearLayout srlContent;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvTitlename;

  @NonNull
  public final TextView tvTitlevalue;

  @NonNull
  public final PageStatusView viewPageStatus;

  public FragmentPlayerContentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycler, @NonNull LinearLayout srlContent,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvTitlename,
      @NonNull TextView tvTitlevalue, @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.srlContent = srlContent;
    this.titleLayout = titleLayout;
    this.tvTitlename = tvTitlename;
    this.tvTitlevalue = tvTitlevalue;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false and the parent only supplies layout params. The addView
    // below does the attach when asked, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_player_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Six lookups run in a fixed order. id always holds the id of the current step, so a break
    // reports the earliest missing view.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.srlContent;
      LinearLayout srlContent = rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The ids tv_titlename and tv_titlevalue use underscores and their fields drop them, so
      // renaming these ids in the layout means changing these two references.
      id = R.id.tv_titlename;
      TextView tvTitlename = rootView.findViewById(id);
      if (tvTitlename == null) {
        break missingId;
      }

      id = R.id.tv_titlevalue;
      TextView tvTitlevalue = rootView.findViewById(id);
      if (tvTitlevalue == null) {
        break missingId;
      }

      id = R.id.viewPageStatus;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // Runs only after all six lookups pass. The cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new FragmentPlayerContentBinding((FrameLayout) rootView, recycler, srlContent,
          titleLayout, tvTitlename, tvTitlevalue, viewPageStatus);
    }
    // Turns the failed id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
