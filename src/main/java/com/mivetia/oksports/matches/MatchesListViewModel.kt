/*
 * Fetches a match list from the service interface and reports the outcome through LiveData.
 * pageStatus carries the full-page loading, success, failure and login states, refreshFinished
 * signals the end of a quiet refresh, and allAndFollowList receives the fetched entity. The
 * caller's showLoading flag decides which of these signalling paths a request uses, from start to
 * finish.
 */
package com.mivetia.oksports.matches

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.AllAndFollowListEntity
import com.mivetia.oksports.model.MatchesListEntity
import app.net.request.RequestUtils
import io.reactivex.Observable

class MatchesListViewModel : ViewModel() {

    /**
     * Set to false when a request started without showLoading ends, either in success or in an
     * error with a code other than 40001.
     */
    val refreshFinished = MutableLiveData<Boolean>()
    val pageStatus = MutableLiveData<PageStatusView.PageState>()
    val matchesList = MutableLiveData<MatchesListEntity>()
    val allAndFollowList = MutableLiveData<AllAndFollowListEntity>()
    val unreadCount = MutableLiveData<Int>()

    /**
     * allMatches picks the endpoint: true calls matches() and false calls allAndFollowList(). Both
     * return the same response type, so one observer handles either.
     */
    fun loadMatches(allMatches: Boolean, activity: Activity, showLoading: Boolean) {
        if (showLoading) {
            pageStatus.value = PageStatusView.PageState.LOADING
        }
        var observable: Observable<ApiBaseResponse<AllAndFollowListEntity>> = if (allMatches) {
            AppApplication.getServiceInterface().matches()
        } else {
            AppApplication.getServiceInterface().allAndFollowList()
        }
        RequestUtils.request(observable, AllAndFollowListEntity::class.java)
            .subscribe(object : ApiObserver<ApiBaseResponse<AllAndFollowListEntity>>(activity) {
                override fun onSuccess(response: ApiBaseResponse<AllAndFollowListEntity>, processed: Boolean) {
                    if (showLoading) {
                        pageStatus.value = PageStatusView.PageState.SUCCESS
                    } else {
                        refreshFinished.value = false
                    }
                    // postValue queues the entity for the main thread, while the status updates
                    // above use setValue and take effect at once.
                    allAndFollowList.postValue(response.entity)
                }

                // code 40001 means the user is not logged in
                override fun onApiError(e: ApiException) {
                    // Code 40001 sets NO_LOGIN in both modes, so even a quiet refresh can switch
                    // the page to the login state. The exception is flagged isProcessed before
                    // that happens.
                    if (showLoading) {
                        if (e.code != 40001) {
                            pageStatus.value = PageStatusView.PageState.FAILURE
                        } else {
                            e.isProcessed = true
                            pageStatus.value = PageStatusView.PageState.NO_LOGIN
                        }
                    } else {
                        if (e.code != 40001) {
                            refreshFinished.value = false
                        } else {
                            e.isProcessed = true
                            pageStatus.value = PageStatusView.PageState.NO_LOGIN
                        }
                    }
                }
            })
    }

}
