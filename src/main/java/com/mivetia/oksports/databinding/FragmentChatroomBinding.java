/*
 * Binds the fragment_chatroom layout: a LinearLayout root containing an input field, a send text,
 * a RecyclerView, a ShadowLayout, three LinearLayout groups and a state text. inflate produces the
 * tree, optionally attaches it, then calls bind, which resolves all eight children in declaration
 * order. The constructor only stores the references, so bind is where existence and types are
 * checked.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.mivetia.oksports.R;

public final class FragmentChatroomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llChatroomState;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llWelcome;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ShadowLayout slNew;

  @NonNull
  public final TextView tvChatroomState;

  @NonNull
  public final TextView tvSend;

  public FragmentChatroomBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull LinearLayout llChatroomState, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llWelcome, @NonNull RecyclerView rvContent,
      @NonNull ShadowLayout slNew, @NonNull TextView tvChatroomState, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llChatroomState = llChatroomState;
    this.llLogin = llLogin;
    this.llWelcome = llWelcome;
    this.rvContent = rvContent;
    this.slNew = slNew;
    this.tvChatroomState = tvChatroomState;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the returned root is unattached and the caller must add it. With
   * true the root is added to parent and still returned inside the binding.
   */
  @NonNull
  public static FragmentChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chatroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatroomBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups follow, each recording its id before searching. findViewById searches the root
    // and all its descendants, so these views may be nested at any depth.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_chatroom_state;
      LinearLayout llChatroomState = rootView.findViewById(id);
      if (llChatroomState == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_welcome;
      LinearLayout llWelcome = rootView.findViewById(id);
      if (llWelcome == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // The result is assigned as a RecyclerView through the generic findViewById. A view of
      // another class under this id throws ClassCastException here.
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sl_new;
      ShadowLayout slNew = rootView.findViewById(id);
      if (slNew == null) {
        break missingId;
      }

      id = R.id.tv_chatroom_state;
      TextView tvChatroomState = rootView.findViewById(id);
      if (tvChatroomState == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new FragmentChatroomBinding((LinearLayout) rootView, etInput, llChatroomState, llLogin,
          llWelcome, rvContent, slNew, tvChatroomState, tvSend);
    }
    // The first null lookup decides the name shown. If the input field and the send text are both
    // missing, only id/et_input appears, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
