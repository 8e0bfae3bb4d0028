/*
 * Binds the right-side favorite search row, which sits under a FrameLayout root. The fields fall
 * into a Leaf group and a Leagues group, each with an icon, title, top text and content container.
 * The Leagues group also carries llFoldLeagues and rvContentLeagues, and the two favorite images
 * ivFavoritesCollect and ivFavoritesFold stand apart from both groups. The inflate overloads
 * create the view tree and pass it to bind. bind runs twelve lookups in order and either returns a
 * binding with every field filled or throws on the first gap.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewholderFavoriteSearchRightBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView civIconLeaf;

  @NonNull
  public final CircleImageView civIconLeagues;

  @NonNull
  public final ImageView ivFavoritesCollect;

  @NonNull
  public final ImageView ivFavoritesFold;

  @NonNull
  public final LinearLayout llContentLeaf;

  @NonNull
  public final LinearLayout llContentLeagues;

  @NonNull
  public final LinearLayout llFoldLeagues;

  /**
   * This class only locates rvContentLeagues; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvContentLeagues;

  @NonNull
  public final TextView tvTitleLeaf;

  @NonNull
  public final TextView tvTitleLeagues;

  @NonNull
  public final TextView tvTopLeaf;

  @NonNull
  public final TextView tvTopLeagues;

  public ViewholderFavoriteSearchRightBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civIconLeaf, @NonNull CircleImageView civIconLeagues,
      @NonNull ImageView ivFavoritesCollect, @NonNull ImageView ivFavoritesFold,
      @NonNull LinearLayout llContentLeaf, @NonNull LinearLayout llContentLeagues,
      @NonNull LinearLayout llFoldLeagues, @NonNull RecyclerView rvContentLeagues,
      @NonNull TextView tvTitleLeaf, @NonNull TextView tvTitleLeagues, @NonNull TextView tvTopLeaf,
      @NonNull TextView tvTopLeagues) {
    this.rootView = rootView;
    this.civIconLeaf = civIconLeaf;
    this.civIconLeagues = civIconLeagues;
    this.ivFavoritesCollect = ivFavoritesCollect;
    this.ivFavoritesFold = ivFavoritesFold;
    this.llContentLeaf = llContentLeaf;
    this.llContentLeagues = llContentLeagues;
    this.llFoldLeagues = llFoldLeagues;
    this.rvContentLeagues = rvContentLeagues;
    this.tvTitleLeaf = tvTitleLeaf;
    this.tvTitleLeagues = tvTitleLeagues;
    this.tvTopLeaf = tvTopLeaf;
    this.tvTopLeagues = tvTopLeagues;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderFavoriteSearchRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderFavoriteSearchRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root. Passing true there would
    // return the parent, and bind would then search the parent instead.
    View root = inflater.inflate(R.layout.viewholder_favorite_search_right, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderFavoriteSearchRightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups follow alphabetical field order, not layout position. When several ids are
      // missing, only the first in this order is reported, such as civIconLeaf ahead of
      // tvTopLeagues.
      id = R.id.civIconLeaf;
      CircleImageView civIconLeaf = rootView.findViewById(id);
      if (civIconLeaf == null) {
        break missingId;
      }

      id = R.id.civIconLeagues;
      CircleImageView civIconLeagues = rootView.findViewById(id);
      if (civIconLeagues == null) {
        break missingId;
      }

      id = R.id.ivFavoritesCollect;
      ImageView ivFavoritesCollect = rootView.findViewById(id);
      if (ivFavoritesCollect == null) {
        break missingId;
      }

      id = R.id.ivFavoritesFold;
      ImageView ivFavoritesFold = rootView.findViewById(id);
      if (ivFavoritesFold == null) {
        break missingId;
      }

      id = R.id.llContentLeaf;
      LinearLayout llContentLeaf = rootView.findViewById(id);
      if (llContentLeaf == null) {
        break missingId;
      }

      id = R.id.llContentLeagues;
      LinearLayout llContentLeagues = rootView.findViewById(id);
      if (llContentLeagues == null) {
        break missingId;
      }

      id = R.id.llFoldLeagues;
      LinearLayout llFoldLeagues = rootView.findViewById(id);
      if (llFoldLeagues == null) {
        break missingId;
      }

      id = R.id.rvContentLeagues;
      // The view under this id must be a RecyclerView or a subclass. A different widget type fails
      // the assignment with ClassCastException rather than producing null.
      RecyclerView rvContentLeagues = rootView.findViewById(id);
      if (rvContentLeagues == null) {
        break missingId;
      }

      id = R.id.tvTitleLeaf;
      TextView tvTitleLeaf = rootView.findViewById(id);
      if (tvTitleLeaf == null) {
        break missingId;
      }

      id = R.id.tvTitleLeagues;
      TextView tvTitleLeagues = rootView.findViewById(id);
      if (tvTitleLeagues == null) {
        break missingId;
      }

      id = R.id.tvTopLeaf;
      TextView tvTopLeaf = rootView.findViewById(id);
      if (tvTopLeaf == null) {
        break missingId;
      }

      id = R.id.tvTopLeagues;
      TextView tvTopLeagues = rootView.findViewById(id);
      if (tvTopLeagues == null) {
        break missingId;
      }

      // All twelve children are known to be non-null here. The only remaining failure is the cast,
      // which needs a FrameLayout root.
      return new ViewholderFavoriteSearchRightBinding((FrameLayout) rootView, civIconLeaf,
          civIconLeagues, ivFavoritesCollect, ivFavoritesFold, llContentLeaf, llContentLeagues,
          llFoldLeagues, rvContentLeagues, tvTitleLeaf, tvTitleLeagues, tvTopLeaf, tvTopLeagues);
    }
    // id still holds the last id tried, which is the missing one. For example, a layout lacking
    // tvTopLeaf passes ten checks, breaks on the eleventh, and the message names tvTopLeaf's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
