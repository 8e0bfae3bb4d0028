/*
 * Holds the LiveData of one row's push setting request: whether it is loading, the fetched setting
 * and a message text.
 */
package com.mivetia.oksports.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mivetia.oksports.model.PushGetEntity

class PushSettingsSetGetViewModel : ViewModel() {
    val loadingState = MutableLiveData<Boolean>()
    var pushResult = MutableLiveData<PushGetEntity>()
    var messageText = MutableLiveData<String>()
}
