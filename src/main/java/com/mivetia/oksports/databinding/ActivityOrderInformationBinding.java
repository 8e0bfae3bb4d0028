/*
 * Gives typed access to the views of R.layout.activity_order_information, a LinearLayout root with
 * seventeen required children held in final fields. inflate creates the view tree, bind looks up
 * each child by id in field order, and the constructor only stores what bind found. Lookup stops
 * at the first absent id and throws a NullPointerException carrying that id's resource name. A
 * layout edit that removes or renames any of these ids therefore fails at bind time, not when the
 * view is first used.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

public final class ActivityOrderInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up under the camel-case id btnReturnStore, while most other views here use snake-case
   * ids; the R.id reference in bind must match the layout exactly.
   */
  @NonNull
  public final TextView btnReturnStore;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView coverActualGoods;

  @NonNull
  public final ImageView coverVirtualGoods;

  @NonNull
  public final FrameLayout layoutGoodsPhotos;

  /**
   * Bound from R.id.ll_actual_good_delieverState; a change to that id in the layout also requires
   * the matching R.id reference in bind to change.
   */
  @NonNull
  public final LinearLayout llActualGoodDelieverState;

  @NonNull
  public final LinearLayout llGoodNotice;

  @NonNull
  public final LinearLayout llGoodSpecialIllustration;

  @NonNull
  public final LinearLayout llMainContent;

  @NonNull
  public final LinearLayout llOrderDetails;

  @NonNull
  public final LinearLayout llVirtualGoodsDetailInfo;

  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final TextView tvBuyInfoTitle;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvDeliveryState;

  @NonNull
  public final TextView tvDeliveryTip;

  @NonNull
  public final PageStatusView viewPageStatus;

  /**
   * Stores the references as given with no checks of its own; only bind verifies that each one
   * exists.
   */
  public ActivityOrderInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnReturnStore, @NonNull TextView btnSure,
      @NonNull ImageView coverActualGoods, @NonNull ImageView coverVirtualGoods,
      @NonNull FrameLayout layoutGoodsPhotos, @NonNull LinearLayout llActualGoodDelieverState,
      @NonNull LinearLayout llGoodNotice, @NonNull LinearLayout llGoodSpecialIllustration,
      @NonNull LinearLayout llMainContent, @NonNull LinearLayout llOrderDetails,
      @NonNull LinearLayout llVirtualGoodsDetailInfo, @NonNull RecyclerView rvPhotoList,
      @NonNull TextView tvBuyInfoTitle, @NonNull TextView tvCancelReason,
      @NonNull TextView tvDeliveryState, @NonNull TextView tvDeliveryTip,
      @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.btnReturnStore = btnReturnStore;
    this.btnSure = btnSure;
    this.coverActualGoods = coverActualGoods;
    this.coverVirtualGoods = coverVirtualGoods;
    this.layoutGoodsPhotos = layoutGoodsPhotos;
    this.llActualGoodDelieverState = llActualGoodDelieverState;
    this.llGoodNotice = llGoodNotice;
    this.llGoodSpecialIllustration = llGoodSpecialIllustration;
    this.llMainContent = llMainContent;
    this.llOrderDetails = llOrderDetails;
    this.llVirtualGoodsDetailInfo = llVirtualGoodsDetailInfo;
    this.rvPhotoList = rvPhotoList;
    this.tvBuyInfoTitle = tvBuyInfoTitle;
    this.tvCancelReason = tvCancelReason;
    this.tvDeliveryState = tvDeliveryState;
    this.tvDeliveryTip = tvDeliveryTip;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the root are not resolved against
    // any container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false; the parent only shapes the root's
    // layout params, and attaching happens in the check below.
    View root = inflater.inflate(R.layout.activity_order_information, parent, false);
    // parent is dereferenced directly here, so callers passing true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderInformationBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the labeled block is left early it still holds the
    // id that came back null.
    int id;
    // Lookups run in the order of the fields; with both cover_virtual_goods and tv_deliveryTip
    // absent, only cover_virtual_goods is reported, because the block is left at the first null.
    missingId: {
      id = R.id.btnReturnStore;
      // findViewById checks the root and every descendant and casts the result to TextView, so a
      // view of another class under this id throws ClassCastException rather than the missing-view
      // exception.
      TextView btnReturnStore = rootView.findViewById(id);
      if (btnReturnStore == null) {
        break missingId;
      }

      id = R.id.btnSure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      // coverActualGoods and coverVirtualGoods share the type ImageView, so swapping their ids
      // here would still compile and bind each field to the other view.
      id = R.id.cover_actual_goods;
      ImageView coverActualGoods = rootView.findViewById(id);
      if (coverActualGoods == null) {
        break missingId;
      }

      id = R.id.cover_virtual_goods;
      ImageView coverVirtualGoods = rootView.findViewById(id);
      if (coverVirtualGoods == null) {
        break missingId;
      }

      id = R.id.layout_goods_photos;
      FrameLayout layoutGoodsPhotos = rootView.findViewById(id);
      if (layoutGoodsPhotos == null) {
        break missingId;
      }

      id = R.id.ll_actual_good_delieverState;
      LinearLayout llActualGoodDelieverState = rootView.findViewById(id);
      if (llActualGoodDelieverState == null) {
        break missingId;
      }

      id = R.id.ll_good_notice;
      LinearLayout llGoodNotice = rootView.findViewById(id);
      if (llGoodNotice == null) {
        break missingId;
      }

      id = R.id.ll_good_specialIllustration;
      LinearLayout llGoodSpecialIllustration = rootView.findViewById(id);
      if (llGoodSpecialIllustration == null) {
        break missingId;
      }

      id = R.id.ll_main_content;
      LinearLayout llMainContent = rootView.findViewById(id);
      if (llMainContent == null) {
        break missingId;
      }

      id = R.id.ll_orderDetails;
      LinearLayout llOrderDetails = rootView.findViewById(id);
      if (llOrderDetails == null) {
        break missingId;
      }

      id = R.id.ll_virtual_goods_detailInfo;
      LinearLayout llVirtualGoodsDetailInfo = rootView.findViewById(id);
      if (llVirtualGoodsDetailInfo == null) {
        break missingId;
      }

      id = R.id.rv_photo_list;
      RecyclerView rvPhotoList = rootView.findViewById(id);
      if (rvPhotoList == null) {
        break missingId;
      }

      id = R.id.tv_buyInfoTitle;
      TextView tvBuyInfoTitle = rootView.findViewById(id);
      if (tvBuyInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancelReason;
      TextView tvCancelReason = rootView.findViewById(id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_deliveryState;
      TextView tvDeliveryState = rootView.findViewById(id);
      if (tvDeliveryState == null) {
        break missingId;
      }

      id = R.id.tv_deliveryTip;
      TextView tvDeliveryTip = rootView.findViewById(id);
      if (tvDeliveryTip == null) {
        break missingId;
      }

      id = R.id.view_page_status;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast requires the root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ActivityOrderInformationBinding((LinearLayout) rootView, btnReturnStore, btnSure,
          coverActualGoods, coverVirtualGoods, layoutGoodsPhotos, llActualGoodDelieverState,
          llGoodNotice, llGoodSpecialIllustration, llMainContent, llOrderDetails,
          llVirtualGoodsDetailInfo, rvPhotoList, tvBuyInfoTitle, tvCancelReason, tvDeliveryState,
          tvDeliveryTip, viewPageStatus);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
