/*
 * Binds five tab containers from a layout that is inflated directly into a parent supplied by the
 * caller, so the parent itself becomes the binding root. inflate adds the layout's views to that
 * parent and passes the parent to bind. bind finds each container by id in a fixed order and
 * either builds the binding or throws with the name of the first id it could not find. The binding
 * holds only final references set once in the constructor.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class ViewBottomSpecialTabContentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout llFavorites;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMatches;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPredict;

  public ViewBottomSpecialTabContentBinding(@NonNull View rootView,
      @NonNull LinearLayout llFavorites, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llMatches, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llPredict) {
    this.rootView = rootView;
    this.llFavorites = llFavorites;
    this.llHome = llHome;
    this.llMatches = llMatches;
    this.llMore = llMore;
    this.llPredict = llPredict;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSpecialTabContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with an NPE labelled "parent", before any inflation. This
    // layout has no standalone root, so it cannot be built without a container to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated children to parent. That is why bind searches
    // parent and why getRoot later returns the caller's parent rather than a new view.
    inflater.inflate(R.layout.view_bottom_special_tab_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBottomSpecialTabContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ll_favorites;
      LinearLayout llFavorites = rootView.findViewById(id);
      if (llFavorites == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_matches;
      LinearLayout llMatches = rootView.findViewById(id);
      if (llMatches == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_predict;
      LinearLayout llPredict = rootView.findViewById(id);
      if (llPredict == null) {
        break missingId;
      }

      return new ViewBottomSpecialTabContentBinding(rootView, llFavorites, llHome, llMatches,
          llMore, llPredict);
    }
    // getResourceName turns the int id left by the break into its full resource name. For example,
    // if ll_home is absent, id still holds R.id.ll_home, so the message names that view. Because
    // lookups run in field order, only the first missing view is reported even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
