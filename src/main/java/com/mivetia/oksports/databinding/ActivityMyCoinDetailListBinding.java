/*
 * Binds the activity_my_coin_detail_list layout, giving typed fields for its coin_detail_list_rv
 * list, its srl_content SmartRefreshLayout and its page status view under a LinearLayout root. The
 * inflate overloads create the view tree and delegate to bind. bind resolves the three children in
 * a fixed order and either constructs the holder or throws, naming the first absent id.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

public final class ActivityMyCoinDetailListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView coinDetailListRv;

  /**
   * The field is typed as the SmartRefreshLayout library class, so srl_content must resolve to
   * that class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final PageStatusView viewPageStatus;

  public ActivityMyCoinDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView coinDetailListRv, @NonNull SmartRefreshLayout srlContent,
      @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.coinDetailListRv = coinDetailListRv;
    this.srlContent = srlContent;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCoinDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCoinDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_coin_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCoinDetailListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // A missing child breaks out before construction, so a partly filled binding is never
    // returned.
    missingId: {
      id = R.id.coin_detail_list_rv;
      RecyclerView coinDetailListRv = (RecyclerView) rootView.findViewById(id);
      if (coinDetailListRv == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SmartRefreshLayout srlContent = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.viewPageStatus;
      PageStatusView viewPageStatus = (PageStatusView) rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      return new ActivityMyCoinDetailListBinding((LinearLayout) rootView, coinDetailListRv,
          srlContent, viewPageStatus);
    }
    // This is reached only through a break; the message joins the fixed prefix with the resource
    // name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
