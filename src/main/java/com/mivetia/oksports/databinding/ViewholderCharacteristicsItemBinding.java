/*
 * Binds the characteristics item layout, a LinearLayout holding one TextView, so an item can reach
 * its text view directly. The inflate methods create the layout and pass the root to bind. bind
 * finds tv_character or throws a NullPointerException carrying that id's resource name.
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

public final class ViewholderCharacteristicsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCharacter;

  public ViewholderCharacteristicsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCharacter) {
    this.rootView = rootView;
    this.tvCharacter = tvCharacter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCharacteristicsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCharacteristicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a RecyclerView item, attachToParent must be false, because RecyclerView adds item views
    // itself; true would also add the view here.
    View root = inflater.inflate(R.layout.viewholder_characteristics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCharacteristicsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_character;
      TextView tvCharacter = rootView.findViewById(id);
      if (tvCharacter == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. With only one lookup, the failure path can only report
      // R.id.tv_character.
      return new ViewholderCharacteristicsItemBinding((LinearLayout) rootView, tvCharacter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
