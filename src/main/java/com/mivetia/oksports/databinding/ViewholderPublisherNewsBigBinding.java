/*
 * Gives typed access to the views in the viewholder_publisher_news_big layout, so callers read
 * fields instead of calling findViewById themselves. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each of the nine required children in a fixed order,
 * and only after all are found does it call the constructor, which just stores the references. If
 * any child is missing, bind throws instead of returning, so a binding obtained through inflate or
 * bind holds no null view. getRoot returns the same LinearLayout instance that bind received.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;
import com.mivetia.oksports.view.CountUnitTextView;

public final class ViewholderPublisherNewsBigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivVideoTag;

  @NonNull
  public final CountUnitTextView tvComment;

  @NonNull
  public final CountUnitTextView tvRead;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTag;

  public ViewholderPublisherNewsBigBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvImage, @NonNull ImageView ivImage, @NonNull ImageView ivVideoTag,
      @NonNull CountUnitTextView tvComment, @NonNull CountUnitTextView tvRead,
      @NonNull TextView tvTag, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull View viewTag) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.ivVideoTag = ivVideoTag;
    this.tvComment = tvComment;
    this.tvRead = tvRead;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPublisherNewsBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater attaches nothing and builds no layout params for the root
    // from a container, so whatever code adds getRoot() to a view later decides how it is sized.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPublisherNewsBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root. Attaching is
    // passed as false here and done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_publisher_news_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPublisherNewsBigBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.cvImage;
      // findViewById searches rootView and every descendant, so each child may sit at any depth in
      // the layout.
      CardView cvImage = rootView.findViewById(id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivVideoTag;
      ImageView ivVideoTag = rootView.findViewById(id);
      if (ivVideoTag == null) {
        break missingId;
      }

      id = R.id.tvComment;
      CountUnitTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvRead;
      CountUnitTextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_Tag;
      View viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type fails here
      // with ClassCastException, not with the missing-view message.
      return new ViewholderPublisherNewsBigBinding((LinearLayout) rootView, cvImage, ivImage,
          ivVideoTag, tvComment, tvRead, tvTag, tvTitle, viewLine, viewTag);
    }
    // This line runs only after a break, so id holds the one lookup that failed and no later id
    // was checked. getResourceName turns that int into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
