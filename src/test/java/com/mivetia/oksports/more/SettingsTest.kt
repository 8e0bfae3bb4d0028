/*
 * Robolectric tests of the settings screens. One follows a team directly in the server's store,
 * then goes from settings to push settings to the per-team list and sets that team's push option.
 * The other checks the language switcher and the About screen. Screens opened by a tap are picked
 * up with started, which builds the activity the app last asked for. The About check first loads
 * the common config into UserDataCache, because the screen reads the support email from it.
 */
package com.mivetia.oksports.more

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.cache.UserDataCache
import app.prefs.PrefsManager
import com.google.gson.Gson
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.DialogPushBinding
import com.mivetia.oksports.matches.texts
import com.mivetia.oksports.model.CommonConfigEntity
import com.mivetia.oksports.more.MoreTestSupport.idle
import com.mivetia.oksports.more.MoreTestSupport.login
import com.mivetia.oksports.more.MoreTestSupport.open
import com.mivetia.oksports.more.MoreTestSupport.sent
import com.mivetia.oksports.more.MoreTestSupport.server
import com.mivetia.oksports.more.MoreTestSupport.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun pushSettingsPerTeam() {
        val user = login()
        // Adds the follow straight into the server's store, so the push pages have exactly one
        // team; team:1 is the team read from teams[1] below.
        server.store.users[user.user_id!!.toInt()]!!.follows.add("team:1")
        open<SettingsActivity>("/more/settings").mViewBinding.llPushSettings.performClick()
        val push = started<PushSettingsActivity>()
        // The count reflects the single follow added above.
        assertEquals("1 teams", push.mViewBinding.tvTeamsTips.text.toString())
        assertEquals("Team notifications" to "Player notifications", push.mViewBinding.tvTeamsName.text.toString() to push.mViewBinding.tvPlaysName.text.toString())
        assertTrue(push.mViewBinding.tvTeamsTips.isShown)
        push.mViewBinding.llTeams.performClick()
        val list = started<PushSettingsListActivity>()
        val teams = list.mViewBinding.rvContent
        // the followed team shows as a row once its page arrives (no "No data" left standing)
        val name = server.store.teams[1]!!.get("name").asString
        // Each poll also advances the main looper's clock 50 ms, so clock-driven work that fills
        // the list can run before the row's text is looked for.
        idle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); name in texts(teams) }
        assertTrue(name in texts(teams) && "No data" !in texts(teams))
        teams.getChildAt(0).performClick()
        idle { list.pushDialog?.isShowing() == true }
        DialogPushBinding.bind(list.pushDialog!!.contentView).tvDone.performClick()
        idle()
        // The push setting is sent with the followed team's id, 1.
        assertEquals("1", sent("/api/user/push/set")!!.f("id"))
    }

    @Test
    fun languageRestartsAppAndAboutOpensTerms() {
        val lan = open<LanguageSettingActivity>("/more/lan_setting").mViewBinding
        // each row holds its own mark, lit for the language in use only
        assertTrue(lan.ivLanEnSelect.parent === lan.llLanEng && lan.ivLanMySelect.parent === lan.llLanMyanmar)
        // At start only English is marked.
        assertEquals(true to false, lan.ivLanEnSelect.isSelected to lan.ivLanMySelect.isSelected)
        lan.llLanMyanmar.performClick()
        assertEquals(false to true, lan.ivLanEnSelect.isSelected to lan.ivLanMySelect.isSelected)
        // Choosing Myanmar stores my under language_key and starts MainActivity so the app comes
        // back in the new language.
        assertEquals("my", PrefsManager.getInstance().prefs.getString("language_key", ""))
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.mivetia.oksports.MainActivity", restart.component!!.className)

        // the support address from the common config, as the start screen loads it
        val config = AppApplication.getServiceInterface().commonConfig().blockingFirst().data
        // Stored together with its raw JSON, as the login entity is, so AboutActivity finds
        // service_email in the cache.
        UserDataCache.setCommonConfigEntity(Gson().fromJson(config, CommonConfigEntity::class.java), config)
        val about = open<AboutActivity>("/more/about")
        // a bar with its title and back button, the Email label with the address after it
        assertEquals("About", about.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Email", about.findViewById<TextView>(R.id.tv_email_label).text.toString())
        assertEquals(server.store.seed.getAsJsonObject("config").get("service_email").asString, about.mViewBinding.tvEmail.text.toString())
        // The address starts to the right of the label's right edge.
        assertTrue(about.mViewBinding.tvEmail.left > about.findViewById<View>(R.id.tv_email_label).right)
        about.mViewBinding.tvTermsOfService.performClick()
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The terms page URL is built on the server's base URL.
        assertEquals(server.baseUrl() + "web/page/page_terms_service.html", web.getStringExtra("url"))
        assertTrue(web.component!!.className.endsWith("WebViewActivity"))
        // left_layout is the bar's back control, and tapping it finishes the screen.
        about.findViewById<View>(R.id.left_layout).performClick()
        assertTrue(about.isFinishing)
    }
}
