package com.mivetia.oksports.favorites

import app.cache.UserDataCache
import com.alibaba.android.arouter.launcher.ARouter
import gsonadapter.ToastUtils

/**
 * Screen jumps of the add-favorites page.
 */
object JumpUtil {
    /**
     * Opens search with the loaded lists. They travel as JSON in UserDataCache.logBuffer, which
     * FavoriteSearchActivity reads; without loaded lists nothing opens.
     */
    fun toSearch(activity: FavoriteAddActivity) {
        val entity = activity.favourEntity ?: return
        UserDataCache.logBuffer.setLength(0)
        UserDataCache.logBuffer.append(ToastUtils.getGson().toJson(entity))
        ARouter.getInstance().build("/favorite/search").navigation()
    }
}
