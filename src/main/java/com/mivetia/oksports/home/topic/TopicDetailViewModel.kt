/*
 * Requests one topic's detail by id, parses the response as TopicDetailEntity and subscribes a
 * TopicDetailCallback that holds this view model and the activity.
 */
package com.mivetia.oksports.home.topic

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.request.RequestUtils
import app.topic.detail.TopicDetailCallback
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.TopicDetailEntity

class TopicDetailViewModel : ViewModel() {
    /**
     * Starts empty and is public and mutable, so the callback holding this view model can set it.
     */
    val _detail = MutableLiveData<TopicDetailEntity?>()

    fun loadDetail(activity: Activity, topicId: String) {
        RequestUtils.request(AppApplication.getServiceInterface().getTopicDetail(topicId), TopicDetailEntity::class.java)
            .subscribe(TopicDetailCallback(this, activity, activity))
    }
}
