/*
 * Binds the fragment_favorite_search layout: a FrameLayout root that holds an EditText, an
 * ImageView, a RecyclerView and a TextView. Control flows from inflate, which attaches the new
 * root to a parent only on request, into bind. bind resolves the four ids in a fixed order and
 * builds the binding in one constructor call. The first absent id stops the lookups and is
 * reported by its resource name in a NullPointerException.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class FragmentFavoriteSearchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvDone;

  /**
   * Fields are assigned exactly as given. Going through bind is what ensures that none of them is
   * null.
   */
  public FragmentFavoriteSearchBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvContent, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout_ attributes be resolved
    // against parent without adding the root yet.
    View root = inflater.inflate(R.layout.fragment_favorite_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteSearchBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id below.
    int id;
    missingId: {
      // Lookups run in the order written, so when several views are missing, only the earliest one
      // (et_search before iv_close, and so on) is named in the error.
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new FragmentFavoriteSearchBinding((FrameLayout) rootView, etSearch, ivClose,
          rvContent, tvDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
