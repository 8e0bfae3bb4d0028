/*
 * Holds the auth token in memory, loaded from preferences under KEY_TOKEN and written back on
 * every save.
 */
package app.cache

import app.prefs.PrefsManager

object TokenCache {

    var token: String = PrefsManager.getInstance().prefs.getString("KEY_TOKEN", "") ?: ""
        private set

    fun saveToken(token: String) {
        this.token = token
        PrefsManager.getInstance().prefs.edit().putString("KEY_TOKEN", token).apply();
    }

}
