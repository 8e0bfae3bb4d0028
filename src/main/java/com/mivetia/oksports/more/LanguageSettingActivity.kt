/*
 * Lets the user choose English or Myanmar as the app language. initView parses a fixed JSON list
 * of locales, shows a row for each known value and selects the row for the current language.
 * initData sets up the toolbar and gives each row a LanguageOptionClickListener, with index 0 or
 * 1. Clicking an unselected row moves the selection and calls switchLanguage. switchLanguage saves
 * the choice, applies the locale and restarts MainActivity in a fresh task.
 */
package com.mivetia.oksports.more

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.mivetia.frame.base.ApiBaseActivity2
import com.mivetia.oksports.MainActivity
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityLanguageSettingsBinding
import com.mivetia.oksports.model.UserInfo
import gsonadapter.ToastUtils
import app.lib.core.locale.LocaleUtils
import app.prefs.PrefsManager

@Route(path= "/more/lan_setting")
class LanguageSettingActivity : ApiBaseActivity2<ActivityLanguageSettingsBinding>(){

    override fun initData(savedInstanceState: Bundle?) {
        //左边返回按钮
        bindBackButton()
        (findViewById<View>(androidx.appcompat.R.id.title) as TextView).paint.isFakeBoldText = true
        setToolbarTitle(getString(R.string.title_language))

        //语言切换
        findViewById<LinearLayout>(R.id.ll_lan_eng)!!.setOnClickListener(LanguageOptionClickListener(0, this))

        findViewById<LinearLayout>(R.id.ll_lan_myanmar)!!.setOnClickListener(LanguageOptionClickListener(1,this))

    }

    override fun initView() {


        // supported languages
        var localeList: List<UserInfo.Locale> = ArrayList()
        try {
            // The list is a fixed string: one entry with value "en" and one with value "mm".
            val list: List<UserInfo.Locale> = ToastUtils.getGson().fromJson(
                "        [\n    {\n        \"text\": \"English\",\n        \"value\": \"en\"\n    },\n    {\n        \"text\": \"\u1017\u1019\u102c\",\n        \"value\": \"mm\"\n    }\n]",
                LocaleListTypeToken().type
            )

            localeList = list
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // With no locales, only the English row is shown, and it is marked selected.
        if(localeList.isEmpty()) {
            findViewById<LinearLayout>(R.id.ll_lan_eng)!!.isSelected = true
            findViewById<LinearLayout>(R.id.ll_lan_eng)!!.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_lan_myanmar)!!.visibility = View.GONE
        }else{
            localeList.forEach {
                // Values other than "en" and "mm" are ignored. A row with no matching entry keeps
                // the visibility set in its layout.
                if (it.value == "en") {
                    findViewById<LinearLayout>(R.id.ll_lan_eng)!!.visibility = View.VISIBLE
                } else if (it.value == "mm") {
                    findViewById<LinearLayout>(R.id.ll_lan_myanmar)!!.visibility = View.VISIBLE
                }
            }
            // The Myanmar row is selected for language "my", the code its click saves. Any other
            // current language leaves both rows unselected.
            if (LocaleUtils.getLanguage().equals("en")) {
                findViewById<LinearLayout>(R.id.ll_lan_eng)!!.isSelected = true
            } else if (LocaleUtils.getLanguage().equals("my")) {
                findViewById<LinearLayout>(R.id.ll_lan_myanmar)!!.isSelected = true
            }
        }



    }

    /**
     * A subclass keeps the generic type List<UserInfo.Locale> at runtime, so Gson can build typed
     * elements.
     */
    class LocaleListTypeToken : TypeToken<List<UserInfo.Locale>>()


    /**
     * host must be a LanguageSettingActivity, or the casts below throw. Indexes other than 0 and 1
     * do nothing.
     */
    class LanguageOptionClickListener(private val index: Int, private val host: Any): View.OnClickListener {

        override fun onClick(v: View) {
            when(index) {
                0 -> {
                    // Clicking the row that is already selected does nothing, so the app is not
                    // restarted for the current language.
                    if(!v.isSelected) {
                        (host as LanguageSettingActivity).findViewById<LinearLayout>(R.id.ll_lan_eng)!!.isSelected = true
                        (host as LanguageSettingActivity).findViewById<LinearLayout>(R.id.ll_lan_myanmar)!!.isSelected = false
                        // kill is false, so the process keeps running and only the task is
                        // restarted.
                        switchLanguage(host, "en", false)
                    }
                }
                1 -> {
                    if(!v.isSelected) {
                        (host as LanguageSettingActivity).findViewById<LinearLayout>(R.id.ll_lan_eng)!!.isSelected = false
                        (host as LanguageSettingActivity).findViewById<LinearLayout>(R.id.ll_lan_myanmar)!!.isSelected = true

                        switchLanguage(host, "my", false)
                    }
                }
                else -> {

                }

            }
        }
    }


    companion object{
        /**
         * Saves the language under "language_key" with apply, which writes to disk in the
         * background. Then it sets the locale and relaunches MainActivity.
         * FLAG_ACTIVITY_CLEAR_TASK needs FLAG_ACTIVITY_NEW_TASK; together they finish every
         * activity in the task, this one included. If kill is true, the process is ended right
         * after the launch.
         */
        fun switchLanguage(activity: LanguageSettingActivity, language: String, kill: Boolean): Boolean {
            PrefsManager.getInstance().prefs.edit()
                .putString("language_key", language).apply()
            LocaleUtils.setLocale(activity, language)
            activity.startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
            if (kill) {
                android.os.Process.killProcess(android.os.Process.myPid())
            }


            // The result is true on every path that returns.
            return true
        }
    }


}
