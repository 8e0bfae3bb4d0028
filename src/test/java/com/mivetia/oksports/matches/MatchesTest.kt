package com.mivetia.oksports.matches

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.cache.UserDataCache
import app.prefs.PrefsManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonArray
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.MainActivity
import com.mivetia.oksports.TestAppApplication
import com.mivetia.oksports.databinding.ViewholderMatchesListItemBinding
import com.mivetia.oksports.matches.chatroom.ChatroomFragment
import com.mivetia.oksports.matches.matchdetail.MatchDetailActivity
import com.mivetia.oksports.matches.push.PushDialogFragment
import com.mivetia.oksports.model.LoginEntity
import com.mivetia.oksports.model.WebSocketMessageEntity
import com.mivetia.oksports.service.PublicWebSocketService
import com.mivetia.oksports.service.RealTimeService
import gsonadapter.ToastUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.random.Random

/** The Matches jobs, from the tab, the route or the parent screen to what the user sees and what the stand-in server received. */
@RunWith(RobolectricTestRunner::class)
class MatchesTest {
    private val server get() = TestAppApplication.server

    @Test
    fun matchesTabListsFollowsAndOpensAMatch() {
        signIn()
        val list = allList(openMatchesTab())
        val row = row(list, 0)
        row.ivFavorites.performClick()
        idle { server.lastRequest("/api/football/matches/follow") != null }
        assertEquals("1", server.lastRequest("/api/football/matches/follow")!!.f("follow"))
        assertTrue(row.ivFavorites.isSelected)
        val tabs = (list.parentFragment as MatchesFragment).mViewBinding.tlTab
        assertEquals("1", tabs.getTabAt(4)!!.customView!!.findViewById<TextView>(com.mivetia.oksports.R.id.tv_unread).text)

        row.root.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MatchDetailActivity::class.java.name, next.component!!.className)
        assertEquals(server.lastRequest("/api/football/matches/follow")!!.f("match_id"), next.getStringExtra("match_id"))
    }

    @Test
    fun liveScoresPatchTheShownRows() {
        Robolectric.setupService(RealTimeService::class.java)
        val list = allList(openMatchesTab())
        val index = rows(list).indexOfFirst { it.tvStatus2.visibility == View.VISIBLE }
        val before = row(list, index).tvScore.text.toString()
        server.store.matches.values.filter { it.get("state").asInt == 2 }
            .forEach { it.getAsJsonArray("events").add(JsonArray().apply { add(1); add(1); add(1); add(9); add(7) }) }
        idle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); row(list, index).tvScore.text.toString() != before }
        assertEquals("all", server.lastRequest("/api/football/matches/loop")!!.f("list"))
    }

    @Test
    fun competitionFilterSavesTheChosenCompetitions() {
        val filter = open<MatchesFilterActivity>("/matches/filter").fragment<MatchesFilterFragment>()
        idle { filter.mFilterAdapter.dataHolder.items.isNotEmpty() }
        filter.mViewBinding.tvDeselectAll.performClick()
        filter.mViewBinding.tvDone.performClick()
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        assertEquals(null, server.lastRequest("/api/football/matches/filter_save"))

        val first = filter.mFilterAdapter.dataHolder.items[0]
        filter.mViewBinding.rvContent.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Thread.sleep(1100)
        filter.mViewBinding.tvDone.performClick()
        idle { filter.requireActivity().isFinishing }
        assertEquals(first.competition_id.toString(), server.lastRequest("/api/football/matches/filter_save")!!.f("competition_ids"))
    }

    @Test
    fun alertSettingsSaveEverySwitch() {
        signIn()
        val settings = open<MatchesSettingsActivity>("/news/settings").fragment<MatchesSettingsFragment>()
        idle { settings.mSettingsAdapter.dataHolder.items.isNotEmpty() }
        settings.mViewBinding.rvContent.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle { server.lastRequest("/api/football/matches/setting_save") != null }
        val saved = server.lastRequest("/api/football/matches/setting_save")!!.fields
        assertEquals(setOf("goal", "yellow_card", "red_card", "second_yellow", "sound", "vibration"), saved.keys)
        assertEquals("0", saved["goal"])
        assertEquals(false, settings.mSettingsAdapter.dataHolder.items[0].status == 1)
    }

    @Test
    fun matchDetailShowsTheHeaderAndTabsAndFollows() {
        signIn()
        val live = server.store.matches.values.first { it.get("state").asInt == 2 }
        val detail = open<MatchDetailActivity>("/matches/detail") { it.withString("match_id", live.get("id").asString) }
        idle { detail.tabs.isNotEmpty() && detail.matchDetail != null }
        assertEquals(detail.matchDetail!!.home_team, detail.mViewBinding.tvHome.text.toString())
        assertEquals(detail.matchDetail!!.away_team, detail.mViewBinding.tvAway.text.toString())
        assertEquals("Facts", detail.mViewBinding.tlTab.getTabAt(0)!!.customView!!.findViewById<TextView>(com.mivetia.oksports.R.id.tv_title).text)
        detail.mViewBinding.ivFavorites.performClick()
        idle { server.lastRequest("/api/football/matches/follow") != null }
        assertEquals(live.get("id").asString, server.lastRequest("/api/football/matches/follow")!!.f("match_id"))
        idle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); server.lastRequest("/api/football/matches/detail_loop") != null }
    }

    @Test
    fun chatRoomShowsHistorySendsAndBlocks() {
        val user = signIn()
        PrefsManager.getInstance().prefs.edit().putString("im_anonymous_server", server.publicWsUrl()).commit()
        Robolectric.setupService(PublicWebSocketService::class.java)
        val live = server.store.matches.values.first { it.get("state").asInt == 2 }
        val detail = open<MatchDetailActivity>("/matches/detail") { it.withString("match_id", live.get("id").asString).withInt("index", 7) }
        val chat = detail.fragment<ChatroomFragment>()
        idle { chat.mViewBinding.llLogin.visibility == View.VISIBLE }
        chat.mViewBinding.etInput.setText("Come on!")
        chat.mViewBinding.tvSend.performClick()
        idle { server.store.chat["match_" + live.get("id").asString]?.any { it.getAsJsonObject("msg_data").get("content").asString == "Come on!" } == true }
        assertTrue(chat.chatAdapter.dataHolder.items.any { it.msg_data?.content == "Come on!" && it.user?.user_id == user.user_id })

        val other = chat.chatAdapter.dataHolder.items.first { it.user?.user_id != user.user_id }
        chat.replyPopup.userId = other.user!!.user_id
        chat.replyPopup.userName = other.msg_id
        chat.replyPopup.getReportDialog(chat.replyPopup).callback!!.onTypeSelected(2)
        idle { server.lastRequest("/api/im/chatroom/msg_report") != null }
        assertEquals(other.msg_id, server.lastRequest("/api/im/chatroom/msg_report")!!.f("msg_id"))
        chat.replyPopup.callBack!!.onReport(other.user!!.user_id)
        assertTrue(chat.chatAdapter.dataHolder.items.none { it.user?.user_id == other.user!!.user_id })
        val saved = PrefsManager.getInstance().prefs.getString("KEY_CHATROOM_BLOCK_USER_ENTITY", "")
        assertTrue(saved!!.contains(other.user!!.user_id))
    }

    @Test
    fun followedMatchEventShowsThePushPopup() {
        val main = openMatchesTab()
        val json = """{"code":10001,"data":{"type":1,"has_second":1,"first":{"logo":"","name":"Home FC","score":"1"},
            "second":{"logo":"","name":"Away FC","score":"0"},"high_light":1,"time":"67'","jump_code":1002,"jump_data":["x","5","1"]}}"""
        AppApplication.pushMessage(ToastUtils.getGson().fromJson(json, WebSocketMessageEntity::class.java))
        idle { main.supportFragmentManager.findFragmentByTag(PushDialogFragment::class.java.simpleName) != null }
        val dialog = main.supportFragmentManager.findFragmentByTag(PushDialogFragment::class.java.simpleName) as PushDialogFragment
        idle { dialog.dialog?.isShowing == true }
        val shown = texts(dialog.dialog!!.window!!.decorView)
        assertTrue(shown.containsAll(listOf("Home FC", "Away FC", "67'")))
    }

    // ---- helpers ----

    private fun signIn(): LoginEntity {
        val api = AppApplication.getServiceInterface()
        val phone = (10_000_000 + Random.nextInt(80_000_000)).toString()
        api.getSmsCode("66", phone, "register", "Fan", "").blockingFirst()
        val json = api.register("Fan", "66", phone, server.smsCode(phone), "").blockingFirst().data
        return ToastUtils.getGson().fromJson(json, LoginEntity::class.java).also { UserDataCache.setLoginEntity(it, json) }
    }

    private fun openMatchesTab(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("tabIndex", 1)).setup().get()

    private fun allList(main: MainActivity): MatchesListFragment {
        idle { main.all().any { it is MatchesListFragment && it.isResumed } }
        val list = main.all().first { it is MatchesListFragment && it.isResumed } as MatchesListFragment
        idle { (list.mViewBinding.rvContent.adapter?.itemCount ?: 0) > 1 && list.mViewBinding.rvContent.childCount > 1 }
        return list
    }

    private fun rows(list: MatchesListFragment): List<ViewholderMatchesListItemBinding> {
        val rv: RecyclerView = list.mViewBinding.rvContent
        return (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }
            .filterIsInstance<MatchesListAdapter.ItemViewHolder>().map { it.mViewBinding!! }
    }

    private fun row(list: MatchesListFragment, index: Int) = rows(list)[index]

    private fun FragmentActivity.all(): List<Fragment> {
        fun walk(l: List<Fragment>): List<Fragment> = l + l.flatMap { walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    private inline fun <reified T : Fragment> FragmentActivity.fragment(): T {
        idle { all().any { it is T && it.view != null } }
        return all().first { it is T } as T
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(path: String, extras: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}): T {
        ARouter.getInstance().build(path).also(extras).navigation()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<T>, next).setup().get()
    }

    private fun idle(until: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
        fail("the screen did not get there")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
