package com.mivetia.oksports.matches

import androidx.lifecycle.MutableLiveData
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.FootballMatchesFilterEntity
import io.reactivex.Observable

class MatchesFilterViewModel : BasePageSingleViewModel<FootballMatchesFilterEntity>() {

    val textLiveData =  MutableLiveData<String>()
    val titleLiveData =  MutableLiveData<String>()

    override fun getApiObservable2(): Observable<ApiBaseResponse<FootballMatchesFilterEntity>> {
        return  AppApplication.getServiceInterface().getFootballMatchesFilter()
    }

    override fun getApiClass2(): Class<FootballMatchesFilterEntity> {
        return  FootballMatchesFilterEntity::class.java
    }

}
