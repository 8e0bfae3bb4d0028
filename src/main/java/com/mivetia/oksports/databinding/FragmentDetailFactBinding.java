/*
 * Holds typed references to the views of the fragment_detail_fact layout, whose root is a
 * FrameLayout, so callers reach them as fields instead of repeated lookups. Both inflate overloads
 * create the hierarchy and pass its root to bind. Callers that already have a hierarchy can call
 * bind directly. bind looks up each required id below the root and fills the constructor in a
 * single call, so every field is set once and never reassigned. A missing view ends with a
 * NullPointerException, never with a partly filled binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

/**
 * Each public field is final and points at a view inside rootView. The binding keeps no other
 * state and does no lookups after construction.
 */
public final class FragmentDetailFactBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the passed root to FrameLayout,
   * so a root of another type fails there.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView civAway;

  @NonNull
  public final ImageView civHome;

  @NonNull
  public final LinearLayout llInformation;

  @NonNull
  public final LinearLayout llMatchCommentary;

  @NonNull
  public final RecyclerView rvInformation;

  @NonNull
  public final RecyclerView rvLeftCard;

  @NonNull
  public final RecyclerView rvLineBar;

  @NonNull
  public final RecyclerView rvMatchCommentary;

  @NonNull
  public final RecyclerView rvMatchCommentaryTag;

  @NonNull
  public final RecyclerView rvPieBar;

  @NonNull
  public final RecyclerView rvRightCard;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvMatchCommentary;

  @NonNull
  public final PageStatusView viewPageStatus;

  public FragmentDetailFactBinding(@NonNull FrameLayout rootView, @NonNull ImageView civAway,
      @NonNull ImageView civHome, @NonNull LinearLayout llInformation,
      @NonNull LinearLayout llMatchCommentary, @NonNull RecyclerView rvInformation,
      @NonNull RecyclerView rvLeftCard, @NonNull RecyclerView rvLineBar,
      @NonNull RecyclerView rvMatchCommentary, @NonNull RecyclerView rvMatchCommentaryTag,
      @NonNull RecyclerView rvPieBar, @NonNull RecyclerView rvRightCard,
      @NonNull NestedScrollView svContent, @NonNull TextView tvAway, @NonNull TextView tvHome,
      @NonNull TextView tvInformation, @NonNull TextView tvMatchCommentary,
      @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.civAway = civAway;
    this.civHome = civHome;
    this.llInformation = llInformation;
    this.llMatchCommentary = llMatchCommentary;
    this.rvInformation = rvInformation;
    this.rvLeftCard = rvLeftCard;
    this.rvLineBar = rvLineBar;
    this.rvMatchCommentary = rvMatchCommentary;
    this.rvMatchCommentaryTag = rvMatchCommentaryTag;
    this.rvPieBar = rvPieBar;
    this.rvRightCard = rvRightCard;
    this.svContent = svContent;
    this.tvAway = tvAway;
    this.tvHome = tvHome;
    this.tvInformation = tvInformation;
    this.tvMatchCommentary = tvMatchCommentary;
    this.viewPageStatus = viewPageStatus;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers can use the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout_ attributes
   * against, so those attributes are not applied to the root.
   */
  @NonNull
  public static FragmentDetailFactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it only to build the root's layout params and never
   * attaches. Attachment happens through addView alone, and only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static FragmentDetailFactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_fact, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent before bind runs. If bind then throws, the root
      // stays attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailFactBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id below.
    int id;
    // Each failed lookup jumps past the return to the error path, with id still holding the id
    // just searched. For example, if tv_away is absent, the twelve lookups before it succeed and
    // id equals R.id.tv_away when the block is left.
    missingId: {
      // findViewById searches the root and all its descendants, so these views may be nested at
      // any depth. If an id occurs twice, the first match in traversal order wins.
      id = R.id.civ_away;
      ImageView civAway = rootView.findViewById(id);
      if (civAway == null) {
        break missingId;
      }

      id = R.id.civ_home;
      ImageView civHome = rootView.findViewById(id);
      if (civHome == null) {
        break missingId;
      }

      id = R.id.ll_information;
      LinearLayout llInformation = rootView.findViewById(id);
      if (llInformation == null) {
        break missingId;
      }

      id = R.id.ll_match_commentary;
      LinearLayout llMatchCommentary = rootView.findViewById(id);
      if (llMatchCommentary == null) {
        break missingId;
      }

      id = R.id.rv_information;
      RecyclerView rvInformation = rootView.findViewById(id);
      if (rvInformation == null) {
        break missingId;
      }

      id = R.id.rv_left_card;
      RecyclerView rvLeftCard = rootView.findViewById(id);
      if (rvLeftCard == null) {
        break missingId;
      }

      id = R.id.rv_line_bar;
      RecyclerView rvLineBar = rootView.findViewById(id);
      if (rvLineBar == null) {
        break missingId;
      }

      id = R.id.rv_match_commentary;
      RecyclerView rvMatchCommentary = rootView.findViewById(id);
      if (rvMatchCommentary == null) {
        break missingId;
      }

      id = R.id.rv_match_commentary_tag;
      RecyclerView rvMatchCommentaryTag = rootView.findViewById(id);
      if (rvMatchCommentaryTag == null) {
        break missingId;
      }

      id = R.id.rv_pie_bar;
      RecyclerView rvPieBar = rootView.findViewById(id);
      if (rvPieBar == null) {
        break missingId;
      }

      id = R.id.rv_right_card;
      RecyclerView rvRightCard = rootView.findViewById(id);
      if (rvRightCard == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_away;
      TextView tvAway = rootView.findViewById(id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = rootView.findViewById(id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_match_commentary;
      TextView tvMatchCommentary = rootView.findViewById(id);
      if (tvMatchCommentary == null) {
        break missingId;
      }

      id = R.id.view_page_status;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new FragmentDetailFactBinding((FrameLayout) rootView, civAway, civHome, llInformation,
          llMatchCommentary, rvInformation, rvLeftCard, rvLineBar, rvMatchCommentary,
          rvMatchCommentaryTag, rvPieBar, rvRightCard, svContent, tvAway, tvHome, tvInformation,
          tvMatchCommentary, viewPageStatus);
    }
    // Converts the failing integer id into its full resource name, of the form package:type/entry,
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is undone before throwing, so a root that inflate already added to a parent remains
    // there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
