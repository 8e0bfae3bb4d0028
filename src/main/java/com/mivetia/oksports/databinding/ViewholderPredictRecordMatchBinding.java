/*
 * Binds viewholder_predict_record_match, a layout rooted in a ConstraintLayout, to eighteen child
 * views: two CircleImageViews, two LinearLayouts, a ShadowLayout, twelve TextViews (tvScore among
 * them as a CustomFontTextView) and a plain View. inflate creates the tree without attaching it,
 * adds it to the parent if asked, then passes the root to bind. bind resolves every child by ID in
 * one fixed sequence. Either all are found and stored as final references, or a
 * NullPointerException names the first missing ID.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.mivetia.oksports.R;
import com.mivetia.oksports.view.CustomFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewholderPredictRecordMatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. The layout must use that class for
   * civAway and civHome, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView civAway;

  @NonNull
  public final CircleImageView civHome;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  /**
   * ShadowLayout comes from the com.lihang library. bind requires it under the slContent ID just
   * like the other children.
   */
  @NonNull
  public final ShadowLayout slContent;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOptionValue;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPrinciple;

  @NonNull
  public final TextView tvPrincipleValue;

  /**
   * tvScore is the only CustomFontTextView in this binding; the other text fields accept any
   * TextView.
   */
  @NonNull
  public final CustomFontTextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final TextView tvWinValue;

  /**
   * Typed as plain View, so the viewBg ID may sit on any widget.
   */
  @NonNull
  public final View viewBg;

  /**
   * Assigns the root and all eighteen children without validation; bind is where their presence is
   * enforced.
   */
  public ViewholderPredictRecordMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAway, @NonNull CircleImageView civHome, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull ShadowLayout slContent, @NonNull TextView tvAway,
      @NonNull TextView tvHome, @NonNull TextView tvName, @NonNull TextView tvOption,
      @NonNull TextView tvOptionValue, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPrinciple, @NonNull TextView tvPrincipleValue,
      @NonNull CustomFontTextView tvScore, @NonNull TextView tvTime, @NonNull TextView tvWin,
      @NonNull TextView tvWinValue, @NonNull View viewBg) {
    this.rootView = rootView;
    this.civAway = civAway;
    this.civHome = civHome;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.slContent = slContent;
    this.tvAway = tvAway;
    this.tvHome = tvHome;
    this.tvName = tvName;
    this.tvOption = tvOption;
    this.tvOptionValue = tvOptionValue;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrinciple = tvPrinciple;
    this.tvPrincipleValue = tvPrincipleValue;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvWin = tvWin;
    this.tvWinValue = tvWinValue;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPredictRecordMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout attributes are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPredictRecordMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root. With true it
    // would return the parent, and bind would search and cast that parent instead.
    View root = inflater.inflate(R.layout.viewholder_predict_record_match, parent, false);
    // addView on a null parent throws, so attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPredictRecordMatchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found. If
    // slContent and tvScore are both absent, the error names slContent, because it is checked
    // fifth and tvScore fourteenth.
    missingId: {
      id = R.id.civAway;
      CircleImageView civAway = rootView.findViewById(id);
      if (civAway == null) {
        break missingId;
      }

      id = R.id.civHome;
      CircleImageView civHome = rootView.findViewById(id);
      if (civHome == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.slContent;
      ShadowLayout slContent = rootView.findViewById(id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.tvAway;
      TextView tvAway = rootView.findViewById(id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvOptionValue;
      TextView tvOptionValue = rootView.findViewById(id);
      if (tvOptionValue == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPrinciple;
      TextView tvPrinciple = rootView.findViewById(id);
      if (tvPrinciple == null) {
        break missingId;
      }

      id = R.id.tvPrincipleValue;
      TextView tvPrincipleValue = rootView.findViewById(id);
      if (tvPrincipleValue == null) {
        break missingId;
      }

      id = R.id.tvScore;
      CustomFontTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWin;
      TextView tvWin = rootView.findViewById(id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.tvWinValue;
      TextView tvWinValue = rootView.findViewById(id);
      if (tvWinValue == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ViewholderPredictRecordMatchBinding((ConstraintLayout) rootView, civAway, civHome,
          ll2, ll3, slContent, tvAway, tvHome, tvName, tvOption, tvOptionValue, tvOrderStatus,
          tvPrinciple, tvPrincipleValue, tvScore, tvTime, tvWin, tvWinValue, viewBg);
    }
    // getResourceName turns the numeric ID back into its resource name, which is then appended to
    // the fixed message. This call can itself throw Resources.NotFoundException if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
