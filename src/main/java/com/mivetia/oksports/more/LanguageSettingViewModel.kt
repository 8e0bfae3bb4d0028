/*
 * Holds two untyped LiveData fields, a loading state and a submit result. This class never posts
 * values to them.
 */
package com.mivetia.oksports.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LanguageSettingViewModel: ViewModel() {

    val loadingState = MutableLiveData<Any>()
    val submitResult = MutableLiveData<Any>()

}
