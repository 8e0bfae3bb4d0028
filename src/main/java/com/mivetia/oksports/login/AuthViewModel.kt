/*
 * Runs phone, SMS and third-party sign-in for a screen: each action sends a request through
 * RequestUtils and reports the outcome through the MutableLiveData fields that the UI observes.
 * Each request method sets loading to true first. The inline observers here clear it again, while
 * login, register and bindSmsCode pass this view model to LoginCallback, RegisterCallback or
 * AuthFailureCallback. Both third-party paths send a successful response to handleLoginResponse,
 * which caches the login, ensures the user has a block-list entry and posts GoodsRefreshEvent.
 * fetchCountryCode shows a cached country code at once and still refreshes it from the server.
 */
package com.mivetia.oksports.login

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils
import app.prefs.PrefsManager
import app.cache.UserDataCache
import app.auth.AuthFailureCallback
import app.auth.LoginCallback
import app.auth.RegisterCallback
import app.net.request.RequestUtils
import e.a.a.event.GoodsRefreshEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.appsflyer.AppsFlyerLib
import com.fm.openinstall.OpenInstall
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.GetCountryCodeEntity
import com.mivetia.oksports.model.LoginEntity
import com.mivetia.oksports.model.local.BlockEntity
import org.greenrobot.eventbus.EventBus

class AuthViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val loginResult = MutableLiveData<LoginEntity>()
    val sendCodeResult = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val countryCode = MutableLiveData<GetCountryCodeEntity>()
    val accountError = MutableLiveData<String>()
    val generalError = MutableLiveData<String>()
    val registerState = MutableLiveData<Boolean>()
    val thirdLoginSuccess = MutableLiveData<Boolean>()
    /**
     * Set only by thirdPartyLoginWithState.
     */
    val loginStatus = MutableLiveData<Int>() // 1000: 成功, 1001/1002: 失败

    /**
     * 获取国家区号
     */
    fun fetchCountryCode(activity: Activity?) {
        loading.value = true

        // 检查缓存
        var countryCode = UserDataCache.getCountryCodeEntity()
        // The in-memory cache is checked first, then the JSON saved under
        // KEY_GET_COUNTRY_CODE_ENTITY. A parse failure is swallowed and leaves countryCode null,
        // so the server reply will be published instead.
        if (countryCode == null) {
            val cacheString = PrefsManager.getInstance().prefs.getString("KEY_GET_COUNTRY_CODE_ENTITY", "")
            if (cacheString?.isNotEmpty() == true) {
                try {
                    val entity =
                        ToastUtils.getGson()
                            .fromJson(cacheString, GetCountryCodeEntity::class.java)
                    UserDataCache.setCountryCodeEntity(entity)
                } catch (ignored: Exception) {
                }
                // Re-read after the set, so it is non-null only when parsing and caching
                // succeeded.
                countryCode = UserDataCache.getCountryCodeEntity()
            }
        }

        // Captured before the request. With a cached value it is false, so the callbacks below
        // only refresh the caches and do not publish the server value a second time.
        val needRefresh = countryCode == null
        countryCode?.let {
            loading.value = false
            this.countryCode.value = it
        }

        // Sent even on a cache hit, so the cache is refreshed on every call.
        RequestUtils.request(AppApplication.getServiceInterface().getCountryCode(), GetCountryCodeEntity::class.java).subscribe(
            object : ApiObserver<ApiBaseResponse<GetCountryCodeEntity>>(activity) {
                override fun onSuccess(
                    response: ApiBaseResponse<GetCountryCodeEntity>,
                    processed: Boolean
                ) {
                    UserDataCache.setCountryCodeEntity(response.entity)
                    PrefsManager.getInstance().prefs.edit()
                        .putString("KEY_GET_COUNTRY_CODE_ENTITY", response.data)
                        .apply()
                    if (needRefresh) {
                        loading.value = false
                        this@AuthViewModel.countryCode.value = response.entity
                    }
                }

                // Failures are not shown to the user. When a cached value is already on screen,
                // nothing changes.
                override fun onApiError(error: ApiException?) {
                    if (needRefresh) {
                        loading.value = false
                    }
                }
            }
        )
    }

    /**
     * 处理登录成功逻辑
     */
    fun handleLoginResponse(context: Context?, response: ApiBaseResponse<LoginEntity>?, loginSource: Int?) {
        // A null response or entity makes the whole method do nothing.
        response?.entity?.let { entity ->
            // 打点
            if (entity.is_register == 1) {
                // is_register == 1 marks a new account, which is reported to OpenInstall and
                // AppsFlyer.
                OpenInstall.reportRegister()
                val parmas: MutableMap<String, Any> = HashMap()
                // Only loginSource 1 gives "mobile_phone"; null or any other value gives
                // "third_login". Both callers in this class pass 2.
                parmas["af_registration_method"] =
                    if (loginSource != null && loginSource == 1) "mobile_phone" else "third_login"
                AppsFlyerLib.getInstance()
                    .logEvent(context, "af_complete_registration", parmas)
                // Any build type other than "release" prefixes the id, so user 42 is sent as
                // "debug-42" and test users stay apart from real ones.
                val flavor = com.mivetia.oksports.BuildConfig.BUILD_TYPE
                if ("release" == flavor) {
                    AppsFlyerLib.getInstance().setCustomerUserId(entity.user_id)
                } else {
                    AppsFlyerLib.getInstance()
                        .setCustomerUserId("debug-" + entity.user_id)
                }
            }

            // Cached before loginResult is published, so observers that read UserDataCache see the
            // new login.
            UserDataCache.setLoginEntity(response.entity, response.data)
            loginResult.value = entity

            // 更新黑名单缓存
            val blockEntity = UserDataCache.getBlockEntity()!!
            var isBlocked = false
            // Compares the first component of each BlockUser with the logged-in user id. The loop
            // does not stop at the first match.
            for ((component1) in blockEntity.list) {
                if (component1 == UserDataCache.getLoginEntity()!!.user_id) {
                    isBlocked = true;
                }
            }

            // Adds an empty entry only when none exists, so repeated logins do not create
            // duplicates. It then stores both the object and its Gson JSON.
            if (!isBlocked) {
                val userId = UserDataCache.getLoginEntity()!!.user_id!!
                blockEntity.list.add(BlockEntity.BlockUser(userId, mutableListOf()))
                UserDataCache.setBlockEntity(blockEntity, ToastUtils.getGson().toJson(blockEntity))
            }

            // Posted last, after the login and block-list caches have been updated.
            EventBus.getDefault().post(GoodsRefreshEvent())
        }
    }

    /**
     * 发送验证码
     */
    fun sendSmsCode(activity: Activity?, globalRoaming: String, mobile: String, smsType: String,
        nickname: String? = null, thirdType: String = "") {
        loading.value = true
        // nickname defaults to null and thirdType to "", and both are passed to getSmsCode
        // unchanged.
        RequestUtils.request(AppApplication.getServiceInterface()
            .getSmsCode(globalRoaming, mobile, smsType, nickname, thirdType), String::class.java).subscribe(
                object : ApiObserver<ApiBaseResponse<String>>(activity) {
                    override fun onSuccess(response: ApiBaseResponse<String>, processed: Boolean) {
                        loading.value = false
                        sendCodeResult.value = response.entity
                    }

                    override fun onApiError(error: ApiException?) {
                        loading.value = false
                        // Set on every error, even when the message is null.
                        errorMessage.value = error?.message
                        // With a message, codes 20001 and 20002 go to accountError and every other
                        // code goes to generalError. With no message, neither field is set.
                        if (error?.message != null) {
                            when (error.code) {
                                20001 -> accountError.value = error.message
                                20002 -> accountError.value = error.message
                                else -> generalError.value = error.message
                            }
                        }
                    }
                })
    }

    /**
     * 手机号验证码登录
     */
    fun login(activity: Activity, mobile: String, globalRoaming: String, code: String) {
        loading.value = true
        // LoginCallback gets this view model and the activity twice. Clearing loading is left to
        // the callback.
        RequestUtils.request(AppApplication.getServiceInterface()
            .mobileLogin(globalRoaming, mobile, code), LoginEntity::class.java).subscribe(LoginCallback(this, activity, activity))
    }

    /**
     * 手机号验证码注册
     */
    fun register(activity: Activity, nickname: String, globalRoaming: String, mobile: String, code: String, inviteCode: String) {
        loading.value = true
        // Same pattern as login, but the request also carries the nickname and invite code.
        RequestUtils.request(AppApplication.getServiceInterface()
            .register(nickname, globalRoaming, mobile, code, inviteCode), LoginEntity::class.java).subscribe(RegisterCallback(this, activity, activity))
    }

    /**
     * 第三方登录后绑定手机号
     */
    fun bindSmsCode(activity: Activity, loginType: String, accessToken: String, globalRoaming: String, mobile: String, code: String) {
        loading.value = true
        // AuthFailureCallback gets the activity only once, unlike the two callbacks above.
        RequestUtils.request(AppApplication.getServiceInterface()
            .bindMobile(loginType, accessToken, globalRoaming, mobile, code), LoginEntity::class.java).subscribe(AuthFailureCallback(this, activity))
    }

    /**
     * 第三方登录 (带绑定逻辑)
     */
    fun thirdPartyLogin(
        activity: Activity,
        resourceId: String,
        accessToken: String,
        inviteCode: String
    ) {
        loading.value = true
        RequestUtils.request(AppApplication.getServiceInterface()
            .thirdPartyLogin(resourceId, accessToken, "", inviteCode), LoginEntity::class.java).subscribe(
                object : ApiObserver<ApiBaseResponse<LoginEntity>>() {
                    override fun onSuccess(response: ApiBaseResponse<LoginEntity>?, processed: Boolean) {
                        loading.value = false
                        if (response != null) {
                            // 2 records the registration method as "third_login".
                            handleLoginResponse(activity, response, 2)
                            thirdLoginSuccess.value = true
                        }
                    }

                    override fun onApiError(error: ApiException?) {
                        loading.value = false
                        error?.let {
                            // Code 30001 opens the bind-phone page with the same credentials.
                            // resourceId.toInt() throws NumberFormatException when resourceId is
                            // not numeric. Every other error only clears loading.
                            if (it.code == 30001) {
                                // 需要绑定手机号，跳转绑定页
                                ARouter.getInstance().build("/auth/third_bind_phone")
                                    .withInt("loginType", resourceId.toInt())
                                    .withString("accessToken", accessToken)
                                    .navigation()
                            }
                        }
                    }
                })
    }

    /**
     * 第三方登录 (状态反馈)
     */
    fun thirdPartyLoginWithState(
        activity: Activity,
        resourceId: String,
        accessToken: String,
        inviteCode: String,
        isBinding: Boolean
    ) {
        loading.value = true
        RequestUtils.request(AppApplication.getServiceInterface()
            .appleLoginBind(resourceId, accessToken, inviteCode), LoginEntity::class.java).subscribe(
                object : ApiObserver<ApiBaseResponse<LoginEntity>>() {
                    override fun onSuccess(response: ApiBaseResponse<LoginEntity>?, processed: Boolean) {
                        loading.value = false
                        if (response != null) {
                            // 登录成功
                            handleLoginResponse(activity, response, 2)
                            // 通知结果
                            loginStatus.value = 1000
                        }
                    }

                    override fun onApiError(error: ApiException?) {
                        loading.value = false
                        // For example, a failure with isBinding true posts 1002, and one with
                        // isBinding false posts 1001.
                        loginStatus.value = if (isBinding) 1002 else 1001
                        // A toast is shown only when an error object is present.
                        error?.let { ToastUtils.showToast(it.message) }
                    }
                })
    }
}
