/*
 * Gives typed access to the view_list_select_popup layout: a LinearLayout root holding a
 * ListSelectView and a plain view_empty view. inflate builds the tree and calls bind, which
 * requires both children by ID. The binding only stores references and sets no data or listeners.
 */
package com.mivetia.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.R;
import com.mivetia.frame.view.select.ListSelectView;

public final class ViewListSelectPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListSelectView lsvContent;

  /**
   * Typed as plain View, so only View-level operations such as visibility or click listeners are
   * available without a cast.
   */
  @NonNull
  public final View viewEmpty;

  public ViewListSelectPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ListSelectView lsvContent, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.lsvContent = lsvContent;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_list_select_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListSelectPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // lsv_content is looked up before view_empty, and the first one missing is the only one named
    // in the exception.
    missingId: {
      id = R.id.lsv_content;
      ListSelectView lsvContent = rootView.findViewById(id);
      if (lsvContent == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewListSelectPopupBinding((LinearLayout) rootView, lsvContent, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
