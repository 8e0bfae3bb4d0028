/*
 * ViewModel for a screen that makes a single request. loadData shows either the page status or a
 * loading flag, then builds the request in one of two ways. The first goes through RequestUtils
 * with the entity class; the second uses SchedulerTransformer and ResponseConverter with a Gson
 * TypeToken, for subclasses whose type needs a token. A success goes to handleResponse, which
 * chooses EMPTY or SUCCESS and posts the entity. An error only resets the status or the loading
 * flag.
 */
package com.mivetia.oksports.base

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import app.net.rx.ResponseConverter
import app.net.rx.SchedulerTransformer
import com.google.gson.reflect.TypeToken
import app.net.request.RequestUtils
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import io.reactivex.Observable

/**
 * Suppresses the lint warning about ignoring the value that subscribe returns.
 */
@SuppressLint("CheckResult")
abstract class BasePageSingleViewModel<T: Any?> : ViewModel() {
    /**
     * 加载中
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * 页面的加载状态
     */
    val pageStatusLiveData = MutableLiveData<PageStatusView.PageState>()

    /**
     * 数据
     */
    val dataLiveData = MutableLiveData<T?>()

    /**
     * 提示信息
     */
    val messageLiveData = MutableLiveData<String?>()

    /**
     * 子类必须实现，提供最终的Observable
     */
    protected abstract fun getApiObservable2(): Observable<ApiBaseResponse<T>>

    /**
     * 获取实体类
     */
    protected abstract fun getApiClass2(): Class<T>?

    protected open fun getTypeToken2(): TypeToken<T?>? {
        return null
    }

    /**
     * Loading state is posted, so this method may be called from any thread.
     */
    open fun loadData(activity: Activity?, showStatus: Boolean) {
        if (showStatus) {
            pageStatusLiveData.postValue(PageStatusView.PageState.LOADING)
        } else {
            loadingLiveData.postValue(true)
        }
        // With no token, RequestUtils.request parses by getApiClass2. Otherwise the same observable
        // gets the scheduler and the converter directly.
        val requestUtils: Observable<ApiBaseResponse<T>> =
            if (getTypeToken2() == null) RequestUtils.request(getApiObservable2(), getApiClass2())
            else getApiObservable2().compose(SchedulerTransformer())
                .compose(ResponseConverter(null, getTypeToken2()))
        requestUtils.subscribe(object : ApiObserver<ApiBaseResponse<T>>(activity) {
            // On error the previous dataLiveData and messageLiveData values are left untouched.
            override fun onApiError(e: ApiException?) {
                if (showStatus) {
                    pageStatusLiveData.value = PageStatusView.PageState.FAILURE
                } else {
                    loadingLiveData.value = false
                }
            }

            override fun onSuccess(response: ApiBaseResponse<T>, processed: Boolean) {
                handleResponse(showStatus, response)
            }
        })
    }

    /**
     * Open so that subclasses can change how a successful response maps to page states.
     */
    open fun handleResponse(showStatus: Boolean, response: ApiBaseResponse<T>) {
        if (showStatus) {
            // A data string of exactly two characters, such as "[]", is treated like an empty one
            // and shows EMPTY.
            if (TextUtils.isEmpty(response.data) || response.data.length == 2) {
                pageStatusLiveData.postValue(PageStatusView.PageState.EMPTY)
            } else {
                pageStatusLiveData.postValue(PageStatusView.PageState.SUCCESS)
            }
        } else {
            loadingLiveData.postValue(false)
        }
        // The entity is posted in every case, including EMPTY and when showStatus is false.
        dataLiveData.postValue(response.entity)
    }
}
