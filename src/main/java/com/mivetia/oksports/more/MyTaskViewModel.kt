/*
 * Loads the user's task data and claims the task reward, reporting progress through LiveData.
 * loadTasks either drives the full-page pageStatus or, for a background reload, the loadingFlag
 * indicator, and it publishes the result in taskInfo. claimReward uses loadingFlag only and sets
 * taskFinished on success. Errors reset the matching indicator and show the server message as a
 * toast only when the exception's toast field is 1.
 */
package com.mivetia.oksports.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.UserTaskEntity
import app.net.request.RequestUtils

class MyTaskViewModel : ViewModel() {
    var loadingFlag = MutableLiveData<Boolean>()
    var pageStatus = MutableLiveData<PageStatusView.PageState>()
    var taskInfo = MutableLiveData<UserTaskEntity>()
    var taskFinished = MutableLiveData<Boolean>()

    fun loadTasks(showProgress: Boolean) {
        if (showProgress) {
            pageStatus.value = PageStatusView.PageState.LOADING
        } else if(pageStatus.value != PageStatusView.PageState.LOADING) {
            loadingFlag.value = true
        }

        RequestUtils.request(AppApplication.getServiceInterface().getUserTask(), UserTaskEntity::class.java)
                .subscribe(object : ApiObserver<ApiBaseResponse<UserTaskEntity>?>() {
                    override fun onSuccess(t: ApiBaseResponse<UserTaskEntity>?, processed: Boolean) {
                        // The same showProgress value picks which indicator is cleared, so each
                        // call clears the indicator it may have raised.
                        if (showProgress) {
                            pageStatus.value = PageStatusView.PageState.SUCCESS
                        } else {
                            loadingFlag.value = false
                        }
                        // taskInfo is set even when the response has no entity, so observers may
                        // receive null.
                        taskInfo.value = t?.entity
                    }

                    override fun onApiError(f: ApiException?) {
                        if (showProgress) {
                            pageStatus.value = PageStatusView.PageState.FAILURE
                        } else {
                            loadingFlag.value = false
                        }

                        f?.run {
                            if (toast == 1) {
                                ToastUtils.showToast(message)
                            }
                        }
                    }
                })
    }

    fun claimReward() {

        // loadingFlag stays true until either callback resets it. Task data is not reloaded here;
        // success only sets taskFinished.
        loadingFlag.value = true
        RequestUtils.request(AppApplication.getServiceInterface().claimTaskReward(), String::class.java)
                .subscribe(object : ApiObserver<ApiBaseResponse<String>>() {
                    override fun onSuccess(t: ApiBaseResponse<String>?, processed: Boolean) {
                        loadingFlag.value = false
                        taskFinished.value = true
                    }

                    override fun onApiError(f: ApiException?) {
                        loadingFlag.value = false

                        f?.run {
                            if (toast == 1) {
                                ToastUtils.showToast(message)
                            }
                        }
                    }
                })
    }
}
