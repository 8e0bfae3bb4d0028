/*
 * Loads the football match notification settings through the page base class and saves edited
 * settings back to the server. getApiObservable2 and getApiClass2 supply the fetch request and its
 * entity class to BasePageSingleViewModel. saveSettings posts a map of flags and reports the
 * server message or error through the two LiveData fields. It then applies the same flags to the
 * cached settings entity and writes that entity back to UserDataCache together with its Gson JSON.
 */
package com.mivetia.oksports.matches

import androidx.lifecycle.MutableLiveData
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils
import app.cache.UserDataCache
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.FootballMatchesSettingEntity
import app.net.request.RequestUtils
import io.reactivex.Observable

class MatchesSettingsViewModel : BasePageSingleViewModel<FootballMatchesSettingEntity>() {

    /**
     * Receives the entity text of a successful save response; errorMessage below receives the
     * ApiException message, which may be null.
     */
    var successMessage = MutableLiveData<String>()
    var errorMessage = MutableLiveData<String>()

    override fun getApiObservable2(): Observable<ApiBaseResponse<FootballMatchesSettingEntity>> {
        return AppApplication.getServiceInterface().getMatchSetting()
    }

    override fun getApiClass2(): Class<FootballMatchesSettingEntity> {
        return FootballMatchesSettingEntity::class.java
    }

    /**
     * After a successful save the keys read back are goal, second_yellow, yellow_card, red_card,
     * sound and vibration. Only the exact value "1" counts as on, so a missing key or "0" turns
     * that option off.
     */
    fun saveSettings(map: Map<String, String>) {
        val service = AppApplication.getServiceInterface()
        RequestUtils.request(
            service.saveMatchesSetting(
                map
            ), String::class.java
        )
            .subscribe(object : ApiObserver<Any>() {
                override fun onApiError(exception: ApiException?) {
                    errorMessage.value = exception?.message
                }

                override fun onSuccess(o: Any?, processed: Boolean) {
                    val baseDto = o as ApiBaseResponse<String>?
                    successMessage.value = baseDto?.entity
                    // Without a cached entity the local status, sound and vibration updates are
                    // skipped.
                    val matchesSettingEntity = UserDataCache.getMatchesSettingEntity()
                    if (matchesSettingEntity != null) {
                        val matchSettingList =
                            matchesSettingEntity.match_setting
                        val settings = matchSettingList
                        for(matchSettingBean in settings) {
                            val enabled: Boolean
                            val type = matchSettingBean.type
                            // Maps each event type to its flag: 1 is goal, 15 is second_yellow, 3
                            // is yellow_card and 4 is red_card. For example, map["yellow_card"] =
                            // "1" gives a type-3 entry status 1, while "0" or no key gives it 0.
                            if (type != 1) {
                                if (type != 15) {
                                    if (type != 3) {
                                        if (type != 4) {
                                            // any other event type is switched on
                                            enabled = true
                                        } else {
                                            enabled = "1" == map.get("red_card")
                                        }
                                    } else {
                                        enabled = "1" == map.get("yellow_card")
                                    }
                                } else {
                                    enabled = "1" == map.get("second_yellow")
                                }
                            } else {
                                enabled = "1" == map.get("goal")
                            }

                            matchSettingBean.status = if (enabled) 1 else 0
                        }

                        matchesSettingEntity.sound = if ("1" == map.get("sound")) 1 else 0
                        matchesSettingEntity.vibration = if ("1" == map.get("vibration")) 1 else 0
                    }

                    // Reads the cached entity again and stores it together with its JSON, built
                    // with the Gson from ToastUtils.
                    val matchesSettingEntity2 = UserDataCache.getMatchesSettingEntity()
                    val gson = ToastUtils.getGson().toJson(
                        UserDataCache.getMatchesSettingEntity()
                    )
                    UserDataCache.setMatchesSettingEntity(
                        matchesSettingEntity2,
                        gson
                    )
                }
            })
    }
}
