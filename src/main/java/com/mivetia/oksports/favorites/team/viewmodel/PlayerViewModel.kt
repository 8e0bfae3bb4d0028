package com.mivetia.oksports.favorites.team.viewmodel

import com.google.gson.reflect.TypeToken
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.TeamPlayerEntity
import io.reactivex.Observable

class PlayerViewModel : BasePageSingleViewModel<List<TeamPlayerEntity>>() {

    /**
     * Set teamId before loading. The empty default is sent unchanged.
     */
    var teamId = ""

    override fun getApiObservable2(): Observable<ApiBaseResponse<List<TeamPlayerEntity>>> {
        return AppApplication.MessagePusher.getServiceInterface().getTeamPlayers(teamId)
    }

    /**
     * The payload is a generic list, and a Class object cannot carry its element type. This token
     * supplies the type instead, so getApiClass2 returns null.
     */
    override fun getTypeToken2(): TypeToken<List<TeamPlayerEntity>?> {
        return object : TypeToken<List<TeamPlayerEntity>?>() {}
    }

    override fun getApiClass2(): Class<List<TeamPlayerEntity>>? {
        return null
    }

}
