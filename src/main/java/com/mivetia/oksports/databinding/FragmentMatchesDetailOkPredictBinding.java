/*
 * Holds typed references to the nineteen views of the fragment_matches_detail_ok_predict layout,
 * so callers can reach them without their own lookups. A caller gets an instance from one of the
 * inflate overloads, which build the view tree and pass it to bind. A caller can also call bind
 * directly on a tree that already exists. bind resolves every id beneath the root and hands the
 * results to the constructor. All fields are final and set once, so an instance reflects one
 * inflated tree, and inflating again needs a new binding.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;
import com.mivetia.oksports.view.CountdownView;
import com.mivetia.oksports.view.CustomFontTextView;

public final class FragmentMatchesDetailOkPredictBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind fills it by casting the view it receives to FrameLayout,
   * and getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cvAnalysisContent;

  @NonNull
  public final FrameLayout flAnalysisCountdown;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivPriceTag;

  @NonNull
  public final ImageView ivResultState;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final TextView tvAnalysisContent;

  @NonNull
  public final TextView tvAnalysisTitle;

  @NonNull
  public final TextView tvCountdownContent;

  @NonNull
  public final TextView tvCountdownTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final CustomFontTextView tvPrice;

  @NonNull
  public final CountdownView viewCountdown;

  @NonNull
  public final PageStatusView viewPageStatus;

  @NonNull
  public final View viewTag;

  /**
   * Stores the given references as they are, with no null or type check, so calling this directly
   * skips the verification that bind performs; the NonNull annotations are not enforced at run
   * time.
   */
  public FragmentMatchesDetailOkPredictBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvAnalysisContent, @NonNull FrameLayout flAnalysisCountdown,
      @NonNull FrameLayout flContent, @NonNull ImageView ivPriceTag,
      @NonNull ImageView ivResultState, @NonNull LinearLayout llPay, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlContent, @NonNull TextView tvAnalysisContent,
      @NonNull TextView tvAnalysisTitle, @NonNull TextView tvCountdownContent,
      @NonNull TextView tvCountdownTitle, @NonNull TextView tvName, @NonNull TextView tvPay,
      @NonNull CustomFontTextView tvPrice, @NonNull CountdownView viewCountdown,
      @NonNull PageStatusView viewPageStatus, @NonNull View viewTag) {
    this.rootView = rootView;
    this.cvAnalysisContent = cvAnalysisContent;
    this.flAnalysisCountdown = flAnalysisCountdown;
    this.flContent = flContent;
    this.ivPriceTag = ivPriceTag;
    this.ivResultState = ivResultState;
    this.llPay = llPay;
    this.rvContent = rvContent;
    this.srlContent = srlContent;
    this.tvAnalysisContent = tvAnalysisContent;
    this.tvAnalysisTitle = tvAnalysisTitle;
    this.tvCountdownContent = tvCountdownContent;
    this.tvCountdownTitle = tvCountdownTitle;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.viewCountdown = viewCountdown;
    this.viewPageStatus = viewPageStatus;
    this.viewTag = viewTag;
  }

  /**
   * Returns the FrameLayout root, a narrower type than the View that ViewBinding declares for this
   * method.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and comes back
   * detached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentMatchesDetailOkPredictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesDetailOkPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent, when given, only lets it build layout
    // parameters for the root, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_matches_detail_ok_predict, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise addView is
    // called on null and a NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are resolved through bind whether or not the root was attached, so a layout lacking
    // any required id fails here too.
    return bind(root);
  }

  /**
   * Looks up the eighteen child ids in a fixed order and returns a binding only when every one is
   * found; the first absent id ends the search and is reported.
   */
  @NonNull
  public static FragmentMatchesDetailOkPredictBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labelled block is the single failure exit: each failed lookup breaks out while id still
    // holds the id that failed, and only full success reaches the return inside. For example, if
    // every view but tvPay exists, the first thirteen lookups pass, id equals R.id.tvPay at the
    // break, and the exception names that id.
    missingId: {
      id = R.id.cvAnalysisContent;
      // findViewById searches rootView itself and all of its descendants, so each view may sit at
      // any depth of the tree.
      CardView cvAnalysisContent = rootView.findViewById(id);
      if (cvAnalysisContent == null) {
        break missingId;
      }

      id = R.id.flAnalysisCountdown;
      FrameLayout flAnalysisCountdown = rootView.findViewById(id);
      if (flAnalysisCountdown == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivPriceTag;
      ImageView ivPriceTag = rootView.findViewById(id);
      if (ivPriceTag == null) {
        break missingId;
      }

      id = R.id.ivResultState;
      ImageView ivResultState = rootView.findViewById(id);
      if (ivResultState == null) {
        break missingId;
      }

      id = R.id.llPay;
      LinearLayout llPay = rootView.findViewById(id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srlContent;
      SmartRefreshLayout srlContent = rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.tvAnalysisContent;
      TextView tvAnalysisContent = rootView.findViewById(id);
      if (tvAnalysisContent == null) {
        break missingId;
      }

      id = R.id.tvAnalysisTitle;
      TextView tvAnalysisTitle = rootView.findViewById(id);
      if (tvAnalysisTitle == null) {
        break missingId;
      }

      id = R.id.tvCountdownContent;
      TextView tvCountdownContent = rootView.findViewById(id);
      if (tvCountdownContent == null) {
        break missingId;
      }

      id = R.id.tvCountdownTitle;
      TextView tvCountdownTitle = rootView.findViewById(id);
      if (tvCountdownTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomFontTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewCountdown;
      CountdownView viewCountdown = rootView.findViewById(id);
      if (viewCountdown == null) {
        break missingId;
      }

      id = R.id.viewPageStatus;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      id = R.id.viewTag;
      View viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      // The cast requires the root itself to be a FrameLayout; if another kind of view is passed
      // and all ids are present, this throws ClassCastException instead of the exception below.
      return new FragmentMatchesDetailOkPredictBinding((FrameLayout) rootView, cvAnalysisContent,
          flAnalysisCountdown, flContent, ivPriceTag, ivResultState, llPay, rvContent, srlContent,
          tvAnalysisContent, tvAnalysisTitle, tvCountdownContent, tvCountdownTitle, tvName, tvPay,
          tvPrice, viewCountdown, viewPageStatus, viewTag);
    }
    // getResourceName turns the numeric id into its readable resource name for the message; this
    // line is reached only after a break, so id always holds an id that was actually looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
