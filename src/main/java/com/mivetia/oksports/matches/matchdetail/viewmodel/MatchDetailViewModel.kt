/*
 * Loads a match's header data and its tab cards for the match detail screen, and publishes each
 * result through LiveData for the page to observe. loadDetail and loadTabs are separate requests
 * keyed by the same match id, and they may run in any order. Only loadDetail touches the page
 * status and the failure flag.
 */
package com.mivetia.oksports.matches.matchdetail.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import app.sports.util.misc.IconResMapper
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.FootBallDetailTabEntity
import com.mivetia.oksports.model.FootballMatchesDetailLoopEntity
import com.mivetia.oksports.model.MatchDetailBaseEntity
import app.net.request.RequestUtils
import java.util.ArrayList

/**
 * 比赛详情页面viewmodel
 */
class MatchDetailViewModel : ViewModel() {
    //页面状态
    val status: MutableLiveData<PageStatusView.PageState> = MutableLiveData()

    //加载失败
    val loadFailed: MutableLiveData<Boolean> = MutableLiveData()

    //详情
    val detail: MutableLiveData<MatchDetailBaseEntity> = MutableLiveData()

    //tab 卡片
    val tabs: MutableLiveData<FootBallDetailTabEntity> = MutableLiveData()

    //正在刷新中
    val refreshing: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 刷新比分页面数据
     */
    val loopDetail: MutableLiveData<FootballMatchesDetailLoopEntity> = MutableLiveData()

    /**
     * 请求详情数据
     */
    fun loadDetail(activity: Activity?, match_id: String, showLoading: Boolean) {
        // Status changes only when showLoading is true, so a silent refresh leaves the current
        // page state alone. Both callbacks check the same flag, so LOADING is always followed by
        // SUCCESS or FAILURE.
        if (showLoading) {
            status.setValue(PageStatusView.PageState.LOADING)
        }
        RequestUtils.request(AppApplication.MessagePusher.getServiceInterface().getMatchDetail(match_id),
            MatchDetailBaseEntity::class.java)
            .subscribe(object : ApiObserver<ApiBaseResponse<MatchDetailBaseEntity>>(activity) {
                override fun onApiError(exception: ApiException?) {
                    if (showLoading) {
                        status.setValue(PageStatusView.PageState.FAILURE)
                    }
                    // loadFailed is set on every error, even when showLoading is false, so
                    // observers also see failed silent refreshes; it is only ever set to true
                    // here.
                    loadFailed.setValue(true)
                }

                override fun onSuccess(response: ApiBaseResponse<MatchDetailBaseEntity>, processed: Boolean) {
                    if (showLoading) {
                        status.setValue(PageStatusView.PageState.SUCCESS)
                    }
                    // The entity is posted as it is, so a response without an entity delivers null
                    // to detail observers.
                    detail.postValue(response.entity)
                }
            })
    }

    /**
     * 请求比分tab 卡片数据
     */
    fun loadTabs(activity: Activity?, match_id: String) {
        RequestUtils.request(AppApplication.MessagePusher.getServiceInterface().getMatchTabCard(match_id),
            FootBallDetailTabEntity::class.java)
            .subscribe(object : ApiObserver<ApiBaseResponse<FootBallDetailTabEntity>>(activity) {
                // Tab errors are ignored: tabs keeps its previous value and the page status is
                // untouched.
                override fun onApiError(exception: ApiException?) {
                }

                override fun onSuccess(response: ApiBaseResponse<FootBallDetailTabEntity>, processed: Boolean) {
                    // Rebuilds the entity around a fresh list that holds only the tabs whose key,
                    // through IconResMapper.parseIntOrZero, gives an id from 1 to 8 inclusive, in
                    // server order; an id of 0 or 9 drops the tab.
                    if (response.entity != null) {
                        val newList: ArrayList<FootBallDetailTabEntity.Tab> = ArrayList()
                        val newData = FootBallDetailTabEntity(
                            newList
                        )
                        for (tab in response.entity.tab) {
                            val id = IconResMapper.parseIntOrZero(tab.key)
                            if (id in 1..8) {
                                newList.add(tab)
                            }
                        }
                        // Replacing the entity means observers receive only the filtered tabs;
                        // when the entity is null, null is posted.
                        response.entity = newData
                    }
                    tabs.postValue(response.entity)
                }
            })
    }
}
