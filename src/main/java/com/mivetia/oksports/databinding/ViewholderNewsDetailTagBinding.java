/*
 * Binds a small row with an avatar and a name label under a LinearLayout root. inflate creates the
 * tree and then passes it to bind, which checks civ_avatar first and then tv_name, and throws
 * naming the first one absent. After construction the instance only holds references and never
 * changes them.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for viewholder_news_detail_tag: one tag of a news article.
 */
public final class ViewholderNewsDetailTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final TextView tvName;

  public ViewholderNewsDetailTagBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderNewsDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderNewsDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the inflater never attaches, and attachToParent
    // controls the addView below.
    View root = inflater.inflate(R.layout.viewholder_news_detail_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderNewsDetailTagBinding bind(@NonNull View rootView) {
    // id holds the first view that is not found.
    int id;
    missingId: {
      id = R.id.civ_avatar;
      // The avatar is checked first, so a layout missing both children reports civ_avatar.
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewholderNewsDetailTagBinding((LinearLayout) rootView, civAvatar, tvName);
    }
    // Converts the failing id into its resource name so the exception message shows which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
