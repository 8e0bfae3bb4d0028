/*
 * Fetches the chatroom data for one match and passes the response to ChatroomMatchListCallback,
 * which receives this view model and the activity. isLoading is set to true before the request
 * starts, so the UI can show progress while it runs.
 */
package com.mivetia.oksports.matches.chatroom

import app.net.request.RequestUtils
import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.chatroom.ChatroomMatchListCallback
import com.mivetia.oksports.AppApplication
import androidx.lifecycle.ViewModel
import com.mivetia.oksports.model.ImChatroomFootballMatchEntity

class ChatroomViewModel : ViewModel() {
    var match = MutableLiveData<ImChatroomFootballMatchEntity>()
    val isLoading = MutableLiveData<Boolean>()

    fun retrieveMatch(activity: Activity, matchId: String) {
        isLoading.value = true
        RequestUtils.request(AppApplication.getServiceInterface().getImChatroomMatch(matchId), ImChatroomFootballMatchEntity::class.java)
            .subscribe(ChatroomMatchListCallback(this, activity, activity))
    }
}
