/*
 * Inflates dialog_coins_store_exchange, or binds a copy that is already inflated, and keeps its
 * LinearLayout root and ten children in final fields: an EditText, an ImageView, two LinearLayouts
 * and six TextViews. Both inflate overloads end in bind. bind looks up the ten IDs one after
 * another under the root and throws on the first absent one, so only a complete set reaches the
 * constructor.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

public final class DialogCoinsStoreExchangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final TextView tvCreateAddress;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvShowAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as given, without checks. The non-null guarantee holds only for
   * instances built through bind.
   */
  public DialogCoinsStoreExchangeBinding(@NonNull LinearLayout rootView, @NonNull EditText etNote,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAddress, @NonNull LinearLayout llNote,
      @NonNull TextView tvAttention, @NonNull TextView tvChangeAddress,
      @NonNull TextView tvCreateAddress, @NonNull TextView tvOk, @NonNull TextView tvShowAddress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.ivClose = ivClose;
    this.llAddress = llAddress;
    this.llNote = llNote;
    this.tvAttention = tvAttention;
    this.tvChangeAddress = tvChangeAddress;
    this.tvCreateAddress = tvCreateAddress;
    this.tvOk = tvOk;
    this.tvShowAddress = tvShowAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinsStoreExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate. No parent supplies layout params and nothing is attached,
    // so the caller adds getRoot to a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinsStoreExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument here is always false, and attachToParent decides attachment just below.
    // This way bind receives the layout's root; inflating with true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.dialog_coins_store_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinsStoreExchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same order as the constructor parameters. The first miss breaks out with
    // id pointing at it, so later views are not searched.
    missingId: {
      // First of ten assignments that keep id in step with the current lookup. Without them, the
      // error would name the wrong view.
      id = R.id.et_note;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = rootView.findViewById(id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_change_address;
      TextView tvChangeAddress = rootView.findViewById(id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tv_create_address;
      TextView tvCreateAddress = rootView.findViewById(id);
      if (tvCreateAddress == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_show_address;
      TextView tvShowAddress = rootView.findViewById(id);
      if (tvShowAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast of the root to LinearLayout
      // is not checked beforehand.
      return new DialogCoinsStoreExchangeBinding((LinearLayout) rootView, etNote, ivClose, llAddress,
          llNote, tvAttention, tvChangeAddress, tvCreateAddress, tvOk, tvShowAddress, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with tv_ok missing, the seven earlier lookups succeed and the message reads
    // "Missing required view with ID: ...:id/tv_ok".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
