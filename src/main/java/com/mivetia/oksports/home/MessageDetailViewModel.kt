package com.mivetia.oksports.home

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.UserMessageDetailEntity
import io.reactivex.Observable

class MessageDetailViewModel : BasePageSingleViewModel<UserMessageDetailEntity>() {
    var messageId = ""

    override fun getApiObservable2(): Observable<ApiBaseResponse<UserMessageDetailEntity>> {
        return AppApplication.getServiceInterface().getMessageDetail(messageId)
    }

    override fun getApiClass2(): Class<UserMessageDetailEntity> {
        return UserMessageDetailEntity::class.java
    }
}
