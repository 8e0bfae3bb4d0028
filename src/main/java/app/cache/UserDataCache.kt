/*
 * Holds the signed-in user's session data in memory, backed by JSON strings in the shared
 * preferences. Getters for the login, chatroom-block and matches-setting entities return the
 * memory copy, or else parse the stored JSON with Gson and keep the result. Setters take both the
 * object and its JSON from the caller and store both. The country-code and chatroom-block setters
 * touch memory only, and the common-config getter never reads preferences. clearUserSession wipes
 * the per-user parts in memory and in preferences and can announce the change through EventBus.
 */
package app.cache

import android.text.TextUtils
import e.a.a.event.LoginStateEvent
import app.prefs.PrefsManager
import app.sports.util.AdConfigUtils
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.CommonConfigEntity
import com.mivetia.oksports.model.FootballMatchesSettingEntity
import com.mivetia.oksports.model.GetCountryCodeEntity
import com.mivetia.oksports.model.InfoFlowAd
import com.mivetia.oksports.model.LoginEntity
import com.mivetia.oksports.model.UserInfo
import com.mivetia.oksports.model.local.BlockEntity
import com.mivetia.oksports.model.local.ChatroomBlockUserEntity
import gsonadapter.ToastUtils
import java.util.concurrent.ConcurrentHashMap
import org.greenrobot.eventbus.EventBus

object UserDataCache {
    /**
     * 下面是App会话相关的数据
     */
    private var loginEntity: LoginEntity? = null

    private var blockEntity: BlockEntity? = null
    private var chatroomBlockEntity: ChatroomBlockUserEntity? = null

    private var countryCodeEntity: GetCountryCodeEntity? = null
    private var matchesSettingEntity: FootballMatchesSettingEntity? = null
    private var commonConfigEntity: CommonConfigEntity? = null
    /**
     * Read once, when the object is first touched, from the application context; they stay fixed
     * for the process.
     */
    val systemVersionCode: Int = ToastUtils.getVersionCode(AppApplication.getContext())
    val versionName: String = ToastUtils.getVersionName(AppApplication.getContext())
    val deviceName: String = ToastUtils.getDeviceName(AppApplication.getContext())
    /**
     * Thread-safe map from a string key to a count, created with room for 500 entries.
     */
    val userCounts = ConcurrentHashMap<String, Int>(500)
    var infoFlowAd: InfoFlowAd? = null
    var pendingText: String = ""
    val logBuffer = StringBuilder()

    /**
     * Empties the token, login, matches-setting, chatroom-block and ad data, and the ad config
     * files; blockEntity, countryCodeEntity and commonConfigEntity are kept. Listeners get a
     * LoginStateEvent by default; pass false to skip it.
     */
    fun clearUserSession(sendNotification: Boolean = true) {
        // 内存清除

        TokenCache.saveToken("")

        loginEntity = null

        matchesSettingEntity = null
        chatroomBlockEntity = null
        infoFlowAd = null
        AdConfigUtils.clearAllConfigFiles(AppApplication.getContext())



        // 本地存储清除
        val prefsManager = PrefsManager.getInstance()
        // Each key is overwritten with an empty string rather than removed, which the getters
        // below treat as absent.
        prefsManager.prefs.edit().putString("KEY_TOKEN", "").apply()
        prefsManager.prefs.edit().putString("KEY_LOGIN_ENTITY", "").apply()
        prefsManager.prefs.edit().putString("KEY_MATCHES_SETTING_ENTITY", "").apply()
        prefsManager.prefs.edit().putString("KEY_CHATROOM_BLOCK_USER_ENTITY", "").apply()
        if (sendNotification) {
            EventBus.getDefault().post(LoginStateEvent())
        }
    }

    /**
     * Never returns null: missing, empty or unparsable JSON gives an empty BlockEntity. The parsed
     * value is not kept, so until setBlockEntity runs each call parses the JSON again.
     */
    fun getBlockEntity(): BlockEntity {
        if (blockEntity != null) {
            return blockEntity!!
        }

        val json = PrefsManager.getInstance().prefs.getString("KEY_BLOCK_USER_ENTITY", "")
        if (json != null && json.isNotEmpty()) {
            try {
                return ToastUtils.getGson().fromJson(json, BlockEntity::class.java);
            } catch (e: Exception) {
                return BlockEntity(ArrayList());
            }
        }

        return BlockEntity(ArrayList());
    }

    /**
     * Returns null when the stored JSON is missing, empty or fails to parse; a parsed result is
     * kept in memory for later calls.
     */
    fun getChatroomBlockEntity(): ChatroomBlockUserEntity?{
        if (chatroomBlockEntity != null) {
            return chatroomBlockEntity!!
        }

        val json = PrefsManager.getInstance().prefs.getString("KEY_CHATROOM_BLOCK_USER_ENTITY", "")
        if (json != null && json.isNotEmpty()) {
            try {
                chatroomBlockEntity = ToastUtils.getGson().fromJson(json, ChatroomBlockUserEntity::class.java);
                return chatroomBlockEntity!!;
            } catch (e: Exception) {
                return null;
            }
        }

        return null;
    }

    /**
     * Same lookup as getChatroomBlockEntity: memory first, then the stored JSON, null when it is
     * absent or fails to parse.
     */
    fun getMatchesSettingEntity(): FootballMatchesSettingEntity? {
        // 如果内存中已有数据，直接返回
        if (matchesSettingEntity != null) {
            return matchesSettingEntity;
        }

        // 从本地存储中读取数据
        val json = PrefsManager.getInstance().prefs.getString("KEY_MATCHES_SETTING_ENTITY", "")
        if (json != null && json.isNotEmpty()) {
            try {
                // 解析 JSON 字符串为 FootballMatchesSettingEntity 对象
                matchesSettingEntity = ToastUtils.getGson().fromJson(json, FootballMatchesSettingEntity::class.java);
            } catch (e: Exception) {
                // 处理解析错误
                return null;
            }
        } else {
            return null
        }
        return matchesSettingEntity
    }

    /**
     * Once parsed, the same LoginEntity instance is returned on each call until setLoginEntity or
     * clearUserSession replaces it, so updateUserInfo can change its fields in place.
     */
    fun getLoginEntity(): LoginEntity? {
        if (loginEntity != null) {
            return loginEntity!!
        }

        val json = PrefsManager.getInstance().prefs.getString("KEY_LOGIN_ENTITY", "")
        if (json != null && json.isNotEmpty()) {
            try {
                loginEntity = ToastUtils.getGson().fromJson(json, LoginEntity::class.java);
                return loginEntity!!;
            } catch (e: Exception) {
                return null;
            }
        }

        return null;
    }

    /**
     * Returns an empty string when no login is stored or its user_id is empty.
     */
    fun getUserId(): String {
        return if (getLoginEntity() != null) {
            if (getLoginEntity() != null && !TextUtils.isEmpty(getLoginEntity()!!.user_id)) getLoginEntity()!!.user_id.toString() else ""
        } else {
            ""
        }
    }

    /**
     * The json is stored as given and is not checked against the object, so the caller keeps the
     * two in step.
     */
    fun setBlockEntity(loginEntity: BlockEntity?, json: String) {
        this.blockEntity = loginEntity
        PrefsManager.getInstance().prefs.edit().putString("KEY_BLOCK_USER_ENTITY", json).apply();
    }

    /**
     * Memory only: the JSON saved by setCommonConfigEntity is not read back here, so this is null
     * in a new process until the setter runs.
     */
    fun getCommonConfigEntity(): CommonConfigEntity? = commonConfigEntity

    fun setCommonConfigEntity(loginEntity: CommonConfigEntity?, json: String) {
        this.commonConfigEntity = loginEntity
        PrefsManager.getInstance().prefs.edit().putString("KEY_COMMON_CONFIG_ENTITY", json).apply();
    }

    fun setMatchesSettingEntity(loginEntity: FootballMatchesSettingEntity?, json: String){
        this.matchesSettingEntity = loginEntity
        PrefsManager.getInstance().prefs.edit().putString("KEY_MATCHES_SETTING_ENTITY", json).apply()
    }

    fun getCountryCodeEntity(): GetCountryCodeEntity? {
        return countryCodeEntity
    }

    /**
     * Memory only; AuthViewModel keeps the JSON copy under KEY_GET_COUNTRY_CODE_ENTITY itself.
     */
    fun setCountryCodeEntity(entity: GetCountryCodeEntity?) {
        this.countryCodeEntity = entity
    }

    /**
     * Also saves the entity's api_token through TokenCache, so token and login are replaced
     * together.
     */
    fun setLoginEntity(loginEntity: LoginEntity?, json: String) {
        this.loginEntity = loginEntity
        TokenCache.saveToken(loginEntity?.api_token.toString())
        PrefsManager.getInstance().prefs.edit().putString("KEY_LOGIN_ENTITY", json).apply();
    }

    /**
     * Copies six profile fields into the cached login entity and rewrites KEY_LOGIN_ENTITY from it
     * with Gson; with no login stored the field writes are skipped.
     */
    fun updateUserInfo(userInfo: UserInfo) {
        getLoginEntity()?.coins = userInfo.coins
        getLoginEntity()?.avatar = userInfo.avatar
        getLoginEntity()?.nickname = userInfo.nickname
        getLoginEntity()?.global_roaming = userInfo.global_roaming
        getLoginEntity()?.mobile = userInfo.mobile
        getLoginEntity()?.team_badge_url = userInfo.team_badge_url
        PrefsManager.getInstance().prefs.edit().putString("KEY_LOGIN_ENTITY", ToastUtils.getGson().toJson(getLoginEntity())).apply()
    }

    /**
     * Memory only; ChatroomBlockUserCallback keeps the JSON copy under KEY_CHATROOM_BLOCK_USER_ENTITY itself.
     */
    fun setChatroomBlockEntity(entity: ChatroomBlockUserEntity?) {
        this.chatroomBlockEntity = entity
    }
}
