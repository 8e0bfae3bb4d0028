package com.mivetia.oksports.more

import app.prefs.PrefsManager
import com.mivetia.oksports.databinding.DialogPushBinding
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

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun pushSettingsPerTeam() {
        val user = login()
        server.store.users[user.user_id!!.toInt()]!!.follows.add("team:1")
        open<SettingsActivity>("/more/settings").mViewBinding.llPushSettings.performClick()
        val push = started<PushSettingsActivity>()
        assertEquals("1 teams", push.mViewBinding.tvTeamsTips.text.toString())
        assertEquals("Team notifications" to "Player notifications", push.mViewBinding.tvTeamsName.text.toString() to push.mViewBinding.tvPlaysName.text.toString())
        assertTrue(push.mViewBinding.tvTeamsTips.isShown)
        push.mViewBinding.llTeams.performClick()
        val list = started<PushSettingsListActivity>()
        val teams = list.mViewBinding.rvContent
        teams.measure(1080, 1920); teams.layout(0, 0, 1080, 1920)
        teams.getChildAt(0).performClick()
        idle { list.pushDialog?.isShowing() == true }
        DialogPushBinding.bind(list.pushDialog!!.contentView).tvDone.performClick()
        idle()
        assertEquals("1", sent("/api/user/push/set")!!.f("id"))
    }

    @Test
    fun languageRestartsAppAndAboutOpensTerms() {
        open<LanguageSettingActivity>("/more/lan_setting").mViewBinding.llLanMyanmar.performClick()
        assertEquals("my", PrefsManager.getInstance().prefs.getString("language_key", ""))
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.mivetia.oksports.MainActivity", restart.component!!.className)

        open<AboutActivity>("/more/about").mViewBinding.tvTermsOfService.performClick()
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(server.baseUrl() + "web/page/page_terms_service.html", web.getStringExtra("url"))
        assertTrue(web.component!!.className.endsWith("WebViewActivity"))
    }
}
