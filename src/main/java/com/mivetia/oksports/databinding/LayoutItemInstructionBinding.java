/*
 * Binds a single instruction row: a LinearLayout root containing one TextView, tvInstruction.
 * Callers either inflate the layout, optionally adding it to a parent, or pass an existing root to
 * bind. Both routes return one binding whose two fields never change after construction.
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

public final class LayoutItemInstructionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvInstruction;

  public LayoutItemInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInstruction) {
    this.rootView = rootView;
    this.tvInstruction = tvInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_instruction, parent, false);
    // Attaching happens here rather than through the inflater, so the root is added as the last
    // child of parent. A true flag with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemInstructionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the last id looked up.
    int id;
    missingId: {
      id = R.id.tv_instruction;
      TextView tvInstruction = rootView.findViewById(id);
      if (tvInstruction == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though the text
      // view was found.
      return new LayoutItemInstructionBinding((LinearLayout) rootView, tvInstruction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
