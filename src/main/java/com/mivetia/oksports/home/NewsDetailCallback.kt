/*
 * Receives the result of NewsDetailViewModel.vote and does nothing on either error or success, so
 * the response is ignored.
 */
package com.mivetia.oksports.home

import android.app.Activity
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse

class NewsDetailCallback(source: Activity?, activity: Activity?) :
    ApiObserver<ApiBaseResponse<String>>(activity) {

    override fun onApiError(error: ApiException?) {

    }

    override fun onSuccess(response: ApiBaseResponse<String>, processed: Boolean) {
    }

}
