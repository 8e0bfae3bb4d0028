package app.cache

import app.sp.SPUtil

object TokenCache {

    /**
     * Read from preferences once, on first access; saveToken keeps memory and storage in step.
     */
    var token: String = SPUtil.getInstance().prefs.getString("KEY_TOKEN", "")
        private set

    fun saveToken(token: String) {
        this.token = token
        SPUtil.getInstance().prefs.edit().putString("KEY_TOKEN", token).apply();
    }

}
