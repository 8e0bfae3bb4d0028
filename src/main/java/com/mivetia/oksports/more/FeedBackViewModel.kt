/*
 * Holds two LiveData flags for the feedback screen: whether a submission is in progress and its
 * boolean result.
 */
package com.mivetia.oksports.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FeedBackViewModel: ViewModel() {

    //提交数据中
    val submitting = MutableLiveData<Boolean>()
    //提交结果
    val submitResult = MutableLiveData<Boolean>()

}
