/*
 * Holds a player screen's state as LiveData and fills it from three requests: the player detail,
 * reading the push settings and saving them. Each request goes through RequestUtils.request with
 * its response class and is subscribed by an observer tied to the activity. The callbacks write
 * the status flags and results back into the LiveData fields, which the screen observes. Because
 * they assign .value, which LiveData only accepts on the main thread, they must be delivered
 * there.
 */
package com.mivetia.oksports.favorites.player

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.PlayerDetailEntity
import com.mivetia.oksports.model.PushGetEntity
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import app.net.request.RequestUtils
import app.favorites.player.handlers.PlayerDetailRequestCallback
import gsonadapter.ToastUtils

class PlayerDetailViewModel : ViewModel() {
  // 页面当前状态
  val pageStatus: MutableLiveData<PageStatusView.PageState> = MutableLiveData()

  // 下拉刷新
  val refreshing: MutableLiveData<Boolean> = MutableLiveData()

  //加载动画
  val submitting: MutableLiveData<Boolean> = MutableLiveData()
  var pushGet: MutableLiveData<PushGetEntity> = MutableLiveData()

  val playerDetail: MutableLiveData<PlayerDetailEntity> = MutableLiveData()

  var messageResult: MutableLiveData<String> = MutableLiveData()

  /** 球员详情 */

  fun loadPlayerDetail(mActivity: Activity?, isReset: Boolean, playerId: String) {
    // A reset shows the full-page LOADING state. A non-reset load is a pull-to-refresh, and its
    // spinner is only cleared here, never set.
    if (isReset) {
      pageStatus.value = PageStatusView.PageState.LOADING
    }
    RequestUtils.request(
      AppApplication.getServiceInterface()
        .getPlayerDetail(playerId),
      PlayerDetailEntity::class.java
    ).subscribe(object : ApiObserver<ApiBaseResponse<PlayerDetailEntity>>(
      mActivity
    ) {
      // On failure a reset load shows FAILURE. A refresh only stops its spinner, so the detail
      // already shown stays in place.
      override fun onApiError(apiException: ApiException?) {
        if (isReset) {
          pageStatus.value = PageStatusView.PageState.FAILURE
        } else refreshing.value = false
      }

      override fun onSuccess(
        response: ApiBaseResponse<PlayerDetailEntity>?
        , processed: Boolean
      ) {
        // Success mirrors the error path, then publishes the entity. A null response publishes
        // null to playerDetail.
        if (isReset) {
          pageStatus.value = PageStatusView.PageState.SUCCESS
        } else refreshing.value = false
        //网络请求成功 更新ui
        playerDetail.value = response?.entity
      }
    })
  }

  /** 推送配置: the push settings of this player, shown in the push dialog (pushGet). */
  fun getPlayerPushInfo(activity: Activity, playerId: String) {
    // Starts the loading animation. Nothing in this method clears it, so that is left to the
    // callback it subscribes.
    submitting.value = true
    // The callback gets this view model, so it can write its results into these LiveData fields.
    RequestUtils.request(AppApplication.getServiceInterface().getPushSetting(2, playerId), PushGetEntity::class.java)
      .subscribe(PlayerDetailRequestCallback(this, true, activity, activity))
  }

  /**
   * fullTime, kickOff and news may be null and are passed on unchanged. The other flags
   * are required.
   */
  fun savePlayerPushSettings(
    activity: Activity?,
    type: Int,
    playId: String,
    goal: Int,
    yellowCard: Int,
    redCard: Int,
    fullTime: Int?,
    kickOff: Int?,
    news: Int?
  ) {
    // The flag is cleared in both the error and the success callbacks below.
    submitting.value = true
    RequestUtils.request(
      AppApplication.getServiceInterface().setPushSettings(
        type, playId, goal, yellowCard, redCard, fullTime, kickOff, news
      ), String::class.java
    )
      .subscribe(object : ApiObserver<ApiBaseResponse<String>>(activity) {
        override fun onApiError(apiException: ApiException?) {
          submitting.value = false
          // A toast appears only when an exception is present and its toast field equals 1. Any
          // other error just ends the animation.
          if ((apiException != null) && (apiException.toast == 1)) {
            ToastUtils.showToast(apiException.message)
          }
        }

        // The returned string goes to messageResult for the screen to show.
        override fun onSuccess(response: ApiBaseResponse<String>, processed: Boolean) {
          submitting.value = false
          //网络请求成功 更新ui
          messageResult.value = response.entity
        }
      })
  }


}
