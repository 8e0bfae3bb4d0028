package com.mivetia.oksports.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mivetia.oksports.model.UnReadMessage

/** Unread counts of the message centre tabs. */
class MessageLogicViewModel : ViewModel() {
    val unReadMessageLiveData = MutableLiveData<UnReadMessage>()
}
