package com.mivetia.oksports.matches.chatroom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mivetia.oksports.model.ImChatroomFootballMatchEntity

/**
 * Holds the current chatroom match and a loading flag as observable state.
 */
class ChatroomViewModel : ViewModel() {
    var match = MutableLiveData<ImChatroomFootballMatchEntity>()
    val isLoading = MutableLiveData<Boolean>()
}
