/*
 * Robolectric tests of the favourites feature on a phone-sized configuration, run against the test
 * server after a login. They cover the Favorites tab of the main screen, the add and search
 * screens, and the league, team and player detail pages. The top-level helpers lay out a
 * RecyclerView tall enough to reach any row and capture the request an action sends. They also
 * read positions on screen and drive the option picker by its child indexes. Each test follows a
 * screen through what it shows, what taps start, and the fields the server receives.
 */
package com.mivetia.oksports.favorites

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.UserDataCache
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.MainActivity
import com.mivetia.oksports.TestAppApplication
import stubserver.StubServer
import com.mivetia.oksports.R
import com.mivetia.oksports.favorites.league.LeagueDetailActivity
import com.mivetia.oksports.favorites.league.player.LeagueFixturesFragment
import com.mivetia.oksports.favorites.league.player.LeaguePlayerIntegralFragment
import com.mivetia.oksports.favorites.league.player.LeagueRankFragment
import com.mivetia.oksports.favorites.league.player.LeagueTeamIntegralFragment
import com.mivetia.oksports.favorites.player.PlayerDetailActivity
import com.mivetia.oksports.favorites.team.InformationFragment
import com.mivetia.oksports.favorites.team.PlayerFragment
import com.mivetia.oksports.favorites.team.TeamDetailActivity
import com.mivetia.oksports.login.LoginActivity
import com.mivetia.oksports.model.FavourFollowListEntity.FollowsObject.FollowNav
import com.mivetia.oksports.more.MoreTestSupport.idle
import com.mivetia.oksports.more.MoreTestSupport.login
import com.mivetia.oksports.more.MoreTestSupport.open
import com.mivetia.oksports.more.MoreTestSupport.sent
import com.mivetia.oksports.more.MoreTestSupport.started
import e.a.a.event.GoodsRefreshEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The row at an adapter position, laid out as a phone would. */
internal fun RecyclerView.row(i: Int): View {
    // Exact specs far taller than a screen make the list lay out rows until 40000 px is filled, so
    // rows below the fold get view holders; a position beyond that still yields null and fails on
    // the !!.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 40000)
    return findViewHolderForAdapterPosition(i)!!.itemView
}

/** Runs the action and returns the request it sent to the path (the stand-in keeps every test's requests). */
internal fun sends(path: String, action: () -> Unit): StubServer.Req {
    // Requests the server recorded before the action are skipped, so an earlier step's request to
    // the same path is never returned.
    val before = TestAppApplication.server.requests().size
    action()
    // Idles until a request to the path appears after the mark; last then picks the newest one if
    // the action sent several.
    idle { TestAppApplication.server.requests().drop(before).any { it.path == path } }
    idle()
    return TestAppApplication.server.requests().drop(before).last { it.path == path }
}

/**
 * A list with no adapter counts as 0 instead of throwing.
 */
internal val RecyclerView.count get() = adapter?.itemCount ?: 0

/**
 * getLocationOnScreen fills the pair as x then y, so index 1 is the top and index 0 is the left.
 */
internal fun screenTop(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
internal fun screenLeft(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[0]

/** A phone screen's height in px (w411dp-h891dp-xxhdpi). */
internal const val SCREEN = 2673

/** The row is laid out with a height that lets at least four rows share the screen. */
internal fun View.fitsFour() = assertTrue("row height $height", height in 1 until SCREEN / 4)

/** The shown dialog that holds the view. */
internal fun dialogWith(id: Int) = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }

/** Picks values on the latest option picker's wheels and confirms. */
internal fun pick(vararg values: Int) {
    // This depends on the picker's view tree: the content's first child holds a header at index 0,
    // whose third child is the confirm button, and the wheels at index 1.
    val root = (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as ViewGroup
    val wheels = root.getChildAt(1) as ViewGroup
    // A negative value leaves that wheel as it is, so pick(-1, 0) changes only the second wheel.
    values.forEachIndexed { i, v -> if (v >= 0) (wheels.getChildAt(i) as NumberPicker).value = v }
    (root.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
}

/**
 * 411 by 891 dp at xxhdpi, which is 3 px per dp, gives a screen of 1233 by 2673 px; SCREEN and the
 * width limit in the player test come from these numbers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class FavoritesTest {
    /**
     * Seeds follows directly, outside any screen; blockingFirst waits for the server's reply
     * before the screen loads.
     */
    private val api get() = AppApplication.getServiceInterface()

    /**
     * The cast assumes each Favorites page uses a BaseRecyclerViewAdapter of FollowNav; the names
     * come from its data holder, not from laid-out rows.
     */
    @Suppress("UNCHECKED_CAST")
    private fun names(tab: FavoritesFragment, page: Int) =
        (tab.mFavoriteHomeTab.mFragments[page].mViewBinding.rvContent.adapter as BaseRecyclerViewAdapter<FollowNav>).dataHolder.items.map { it.name }

    @Test
    fun favoritesTabListsReloadsDeletesAndOpens() {
        login()
        api.addFavorite("1", "109", "1").blockingFirst()
        // newIntent with tabIndex 3 switches the main screen, already set up, to the Favorites
        // tab.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().newIntent(Intent().putExtra("tabIndex", 3))
        idle()
        // single() fails if the tab exists zero times or twice.
        val tab = main.get().supportFragmentManager.fragments.filterIsInstance<FavoritesFragment>().single()
        assertEquals(View.VISIBLE, tab.mViewBinding.llContent.visibility)
        assertEquals(listOf("Teams", "Players", "Leagues"), (0..2).map { tab.mViewBinding.tlTab.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("Northbridge FC"), names(tab, 0))
        assertEquals(listOf("Premier League"), names(tab, 2))
        // What shows: the pull-to-refresh holds the tabs and pages, a card is a short row with its name, and the
        // Cancel/Delete bar waits for edit mode.
        assertEquals(tab.mViewBinding.srlContent, tab.mViewBinding.llContent.parent)
        // The pager must be visible and taller than half the screen, which is 1336 px here.
        assertTrue(tab.mViewBinding.vpContent.isShown && tab.mViewBinding.vpContent.height > SCREEN / 2)
        val card = tab.mFavoriteHomeTab.mFragments[0].mViewBinding.rvContent.row(0)
        // fitsFour accepts heights from 1 to 667 px, since 2673 / 4 is 668 and the upper bound is
        // exclusive.
        card.fitsFour()
        assertEquals("Northbridge FC", card.findViewById<TextView>(R.id.tvName).text.toString())
        // the follower count reads with its word beside it
        val count = card.findViewById<TextView>(R.id.tvFollow)
        // The word is the second child of the count's parent, so it sits beside the number.
        assertEquals("followers", ((count.parent as ViewGroup).getChildAt(1) as TextView).text.toString())
        assertEquals(View.GONE, tab.mViewBinding.llDel.visibility)

        // A follow made on another screen shows when the tab comes back.
        api.addFavorite("2", "", "").blockingFirst()
        // Between them, the posted event and the pause/resume must make the tab reload; the new
        // team then appears after the first one.
        EventBus.getDefault().post(e.a.a.event.MessageReadEvent())
        main.pause().resume()
        idle()
        assertEquals(listOf("Northbridge FC", "Riverside United"), names(tab, 0))

        // Open a team, a player and a league.
        tab.mFavoriteHomeTab.mFragments[0].mViewBinding.rvContent.row(0).performClick()
        // A row tap outside edit mode opens the detail screen with that row's id.
        assertEquals("1", started<TeamDetailActivity>().teamId)
        tab.mFavoriteHomeTab.mFragments[1].mViewBinding.rvContent.row(0).performClick()
        assertEquals("109", started<PlayerDetailActivity>().playerId)
        tab.mFavoriteHomeTab.mFragments[2].mViewBinding.rvContent.row(0).performClick()
        assertEquals("1", started<LeagueDetailActivity>().leagueId)

        // Edit mode: select a team and the league, delete them.
        tab.mViewBinding.ivDelete.performClick()
        // The delete icon turns on edit mode, which shows the Cancel/Delete bar.
        assertEquals(View.VISIBLE, tab.mViewBinding.llDel.visibility)
        assertEquals(listOf("Cancel", "Delete"), listOf(tab.mViewBinding.tvCancel, tab.mViewBinding.tvDel).map { it.text.toString() })
        assertEquals(tab.mViewBinding.llDel, tab.mViewBinding.tvDel.parent)
        // In edit mode a tap selects the row instead of opening it: row 1 of Teams is the team
        // added second (id "2") and row 0 of Leagues is league "1".
        tab.mFavoriteHomeTab.mFragments[0].mViewBinding.rvContent.row(1).performClick()
        tab.mFavoriteHomeTab.mFragments[2].mViewBinding.rvContent.row(0).performClick()
        val delete = sends("/api/favour/follow_delete") { tab.mViewBinding.tvDel.performClick() }
        // Waits for the reload after the delete, which leaves Leagues empty.
        idle { names(tab, 2).isEmpty() }
        // Each type has its own field: teams "2", players empty because none was selected, leagues
        // "1".
        assertEquals(listOf("2", "", "1"), listOf("delete_team_ids", "delete_player_ids", "delete_leagues_ids").map { delete.f(it) })
        assertEquals(listOf("Northbridge FC"), names(tab, 0))
        // Edit mode ends once the delete completes.
        assertEquals(View.GONE, tab.mViewBinding.llDel.visibility)
        // The emptied Leagues page says so and offers Add.
        val empty = tab.mFavoriteHomeTab.mFragments[2].mViewBinding.rvContent.row(0)
        assertEquals("Nothing followed yet", empty.findViewById<TextView>(R.id.common_empty_tip).text.toString())
        assertEquals("Add", empty.findViewById<TextView>(R.id.tv_add).text.toString())

        // Logged out: the not-logged-in state; a new login reloads the list.
        UserDataCache.clearUserSession()
        // The not-logged-in view shows right after the session is cleared, with no reload in
        // between.
        assertEquals(View.VISIBLE, tab.mViewBinding.viewPageStatus.binding.flNoLogin.visibility)
        assertEquals(View.GONE, tab.mViewBinding.llContent.visibility)
        assertTrue(!tab.mViewBinding.tlTab.isShown)
        // Tapping "Log in to see this page" asks again; the answer without a login opens the login page.
        sends("/api/favour/follow_list") { tab.mViewBinding.viewPageStatus.binding.flNoLogin.performClick() }
        started<LoginActivity>()
        login()
        // After the second login, this event reloads the tab; the list that comes back has no
        // teams.
        EventBus.getDefault().post(GoodsRefreshEvent())
        idle { tab.mViewBinding.llContent.visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), names(tab, 0))
    }

    @Test
    fun addFavoritesAndSearchFollowInTheApiOrder() {
        login()
        // leftPosition 1 opens on Players, the second of the three sections in the left list.
        val add = open<FavoriteAddActivity>("/favorite/add", "leftPosition" to 1)
        // favourEntity is set once the add screen's data arrives, and every check below reads it.
        idle { add.favourEntity != null }
        val lr = add.mViewBinding.lrrvContent
        assertEquals(1, lr.leftAdapter.selectedPosition)
        // "Popular" once at the top: the sticky title, opaque, lies right over the first section's own title
        idle()
        val sticky = add.mViewBinding.tvTopTitle
        val own = lr.rvRight.getChildAt(0).findViewById<TextView>(R.id.tvTopLeaf)
        assertEquals("Popular" to "Popular", sticky.text.toString() to own.text.toString())
        assertEquals(Color.WHITE, (sticky.background as android.graphics.drawable.ColorDrawable).color)
        // The two titles share the same top on screen, and the white background hides the section
        // title underneath.
        assertEquals(screenTop(own), screenTop(sticky))
        assertTrue(sticky.height >= own.height)
        assertEquals(View.VISIBLE, add.mViewBinding.tvDone.visibility)
        // The section sizes give the adapter position where each section starts in the right list.
        val teams = add.favourEntity!!.team_nav.list.size
        val players = add.favourEntity!!.player_nav.list.size
        // Each row is a short line: badge, name and the star in the row's tap area; no fold label on a team.
        val first = lr.rvRight.row(0)
        first.fitsFour()
        val star = first.findViewById<View>(R.id.ivFavoritesCollect)
        // The star must have a width and lie inside llContentLeaf, the row's tap area.
        assertTrue(star.width > 0 && generateSequence<android.view.ViewParent>(star.parent) { it.parent }.contains(first.findViewById<View>(R.id.llContentLeaf) as android.view.ViewParent))
        assertTrue(!first.findViewById<View>(R.id.llFoldLeagues).isShown)
        assertEquals(listOf("Teams", "Players", "Leagues"), (0..2).map { lr.rvLeft.row(it).findViewById<TextView>(R.id.tvCompany).text.toString() })
        // Before anything is picked, the left rows show no count and no selection mark.
        assertTrue((0..2).all { lr.rvLeft.row(it).findViewById<TextView>(R.id.tvCount).text.isEmpty() && lr.rvLeft.row(it).findViewById<TextView>(R.id.tvSelected).text.isEmpty() })
        // The right list runs teams, then players, then leagues in one flat list, so these
        // positions are each section's first row; with 3 teams and 4 players they would be 0, 3
        // and 7.
        for (position in listOf(0, teams, teams + players)) lr.rvRight.row(position).findViewById<View>(R.id.llContentLeaf).performClick()
        val follow = sends("/api/favour/follow_all") { add.mViewBinding.tvDone.performClick() }
        idle { add.isFinishing }
        // The first row of each section is team 1, player 109 and league 1.
        assertEquals(listOf("1", "109", "1"), listOf("collect_team_ids", "collect_player_ids", "collect_leagues_ids").map { follow.f(it) })

        // opened on Leagues (the last section), the list brings the leagues to the top and Leagues stays chosen
        val again = open<FavoriteAddActivity>("/favorite/add", "leftPosition" to 2)
        idle { again.favourEntity != null }
        idle()
        // Leagues stays selected in the left list after the right list has moved the leagues to
        // the top.
        assertEquals(2, again.mViewBinding.lrrvContent.leftAdapter.selectedPosition)
        again.mViewBinding.tvSearch.performClick()
        val search = started<FavoriteSearchActivity>()
        val fragment = search.supportFragmentManager.fragments.filterIsInstance<FavoriteSearchFragment>().single()
        // Typing alone filters the results, and one of them matches "river".
        fragment.mViewBinding.etSearch.setText("river")
        assertEquals(1, fragment.mViewBinding.rvContent.count)
        fragment.mViewBinding.rvContent.row(0).fitsFour()
        fragment.mViewBinding.rvContent.row(0).performClick()
        val follow2 = sends("/api/favour/follow_all") { fragment.mViewBinding.tvDone.performClick() }
        idle { search.isFinishing }
        // Several team ids go comma-joined in one field, here 1 and 2.
        assertEquals("1,2", follow2.f("collect_team_ids"))
    }

    @Test
    fun leaguePageHeaderFollowSeasonAndTabs() {
        login()
        val page = open<LeagueDetailActivity>("/favorite/competition/detail", "mid" to "1")
        idle { page.entity != null }
        idle()
        assertEquals("Premier League", page.mViewBinding.tvName.text.toString())
        assertEquals(4, page.mViewBinding.recyclerBasicInfo.count)
        assertEquals(5, page.mViewBinding.tlTab.tabCount)

        val follow = sends("/api/favour/follow_one") { page.mViewBinding.ivFavorites.performClick() }
        // A league follow sends type "3"; the team follow sends "1" and the player follow sends
        // "2".
        assertEquals(listOf("1", "1", "3"), listOf("operate", "id", "type").map { follow.f(it) })

        val fragments = page.supportFragmentManager.fragments
        val rank = fragments.filterIsInstance<LeagueRankFragment>().single().mViewBinding.rvContent
        assertTrue(rank.count > 0)
        // the leader's position sits on its promotion colour (Continental Cup places)
        val leader = rank.row(0).findViewById<RecyclerView>(R.id.rv_fixture_content).row(0).findViewById<TextView>(R.id.table_num)
        assertEquals(Color.parseColor("#1e88e5"), (leader.background as GradientDrawable).color!!.defaultColor)
        val table = rank.row(0)
        assertEquals(listOf("Rank", "Team", "W/D/L", "Goals", "Pts"), listOf(R.id.tv_rank, R.id.tv_team, R.id.tv_wdl, R.id.tv_ball, R.id.tv_pts).map { table.findViewById<TextView>(it).text.toString() })
        table.findViewById<RecyclerView>(R.id.rv_fixture_content).row(0).fitsFour()
        // The player stats page: its category chips have a height and a name.
        page.mViewBinding.vpContent.currentItem = 1
        idle()
        val chips = fragments.filterIsInstance<com.mivetia.oksports.favorites.league.player.LeaguePlayerOrTeamFragment>().first().mViewBinding.typeRecycler
        assertTrue(chips.isShown && chips.height > 0 && chips.getChildAt(0).height > 0)
        assertTrue(chips.getChildAt(0).findViewById<TextView>(R.id.type_title).text.isNotEmpty())
        // The two integral fragments live in child fragment managers, so the test gathers the
        // children of every fragment.
        val nested = fragments.flatMap { it.childFragmentManager.fragments }
        assertTrue(nested.filterIsInstance<LeaguePlayerIntegralFragment>().single().mViewBinding.recycler.count > 0)
        assertTrue(nested.filterIsInstance<LeagueTeamIntegralFragment>().single().mViewBinding.recycler.count > 0)
        // Stats first load for season 102; the season picker below switches to 101.
        assertEquals("102", sent("/api/competition/season/team_stats").f("season_id"))

        val fixtures = fragments.filterIsInstance<LeagueFixturesFragment>().single()
        val round = fixtures.mViewBinding.dataMatchRound.text.toString()
        assertTrue(fixtures.mViewBinding.rvContent.count > 0)
        assertEquals(listOf("Previous", "Next"), listOf(fixtures.mViewBinding.dataMatchUp, fixtures.mViewBinding.dataMatchNext).map { it.text.toString() })
        assertEquals(View.GONE, fixtures.mViewBinding.viewPageStatus.visibility)
        val match = fixtures.mViewBinding.rvContent.row(0)
        (match.findViewById<RecyclerView>(R.id.rv_fixture_content)?.row(0) ?: match).fitsFour()
        fixtures.mViewBinding.dataMatchUp.performClick()
        idle()
        // Tapping Previous must change the round label.
        assertNotEquals(round, fixtures.mViewBinding.dataMatchRound.text.toString())
        fixtures.mViewBinding.dataMatchRound.performClick()
        // -1 keeps the first wheel; 0 on the second wheel makes the label read the picker's stage
        // name followed by Round 1.
        pick(-1, 0)
        idle()
        assertEquals("${fixtures.roundPicker!!.stageName} Round 1", fixtures.mViewBinding.dataMatchRound.text.toString())

        page.mViewBinding.tvSeason.performClick()
        // Picking index 1 sends the rank request for season "101", and the label then shows
        // season_list[1]'s year.
        assertEquals("101", sends("/api/competition/season/rank") { pick(1) }.f("season_id"))
        assertEquals(page.entity!!.season.season_list[1].year, page.mViewBinding.tvSeason.text.toString())
    }

    @Test
    fun teamPageHeaderFollowPushAndTabs() {
        login()
        val page = open<TeamDetailActivity>("/favorite/team/detail", "id" to "1")
        // The tabs appear only after the team's data has loaded.
        idle { page.mViewBinding.tlTab.tabCount > 0 }
        idle()
        val header = page.mViewBinding.viewHeader.mViewBinding
        assertEquals("Northbridge FC", header.tvName.text.toString())
        assertEquals(listOf("League rank", "Market value", "World rank"), listOf(header.tvLeagueRankingTitle, header.tvMarketValueTitle, header.tvWorldRankingTitle).map { it.text.toString() })
        assertTrue(header.flContent.height > 0 && header.llContent.height > 0 && header.tvName.isShown)
        assertEquals(4, page.mViewBinding.tlTab.tabCount)
        // The push bell stays hidden before the team is followed.
        assertEquals(View.GONE, page.mViewBinding.ivPush.visibility)

        val follow = sends("/api/favour/follow_one") { page.mViewBinding.ivFavorites.performClick() }
        assertEquals(listOf("1", "1", "1"), listOf("operate", "id", "type").map { follow.f(it) })
        page.mViewBinding.ivPush.performClick()
        // The push dialog is identified by its tvDone button among the dialogs currently shown.
        idle { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.tvDone) != null } }
        val dialog = dialogWith(R.id.tvDone)
        idle()
        // The dialog lays out all six push rows.
        val pushRows = dialog.findViewById<RecyclerView>(R.id.rvContent)
        assertEquals(6, pushRows.count)
        // childCount equals count only when all six rows are laid out together, with none
        // off-screen.
        assertEquals(6, pushRows.childCount)
        dialog.findViewById<RecyclerView>(R.id.rvContent).row(0).performClick()
        val push = sends("/api/user/push/set") { dialog.findViewById<View>(R.id.tvDone).performClick() }
        // After the first row is tapped, push_goal is sent as "0" along with type "1" and team id
        // "1".
        assertEquals(listOf("1", "1", "0"), listOf("type", "id", "push_goal").map { push.f(it) })

        val fragments = page.supportFragmentManager.fragments
        val squad = fragments.filterIsInstance<PlayerFragment>().single()
        idle { squad.mViewBinding.rvContent.count > 0 }
        // Squad rows nest a list of players, and its first row must be short.
        squad.mViewBinding.rvContent.row(0).findViewById<RecyclerView>(R.id.rv_content).row(0).fitsFour()
        // Pager index 2 is the information page, which holds the honours.
        page.mViewBinding.vpContent.currentItem = 2
        idle()
        val info = page.supportFragmentManager.fragments.filterIsInstance<InformationFragment>().single()
        idle { info.mViewBinding.rvHonor.count > 0 }
        assertEquals(View.VISIBLE, info.mViewBinding.nslContent.visibility)
        val honor = info.mViewBinding.rvHonor.row(0)
        val seasons = honor.findViewById<RecyclerView>(R.id.rvContent)
        // The honour row shows five seasons until More is tapped, then seven.
        assertEquals(5, seasons.count)
        honor.findViewById<View>(R.id.llMore).performClick()
        assertEquals(7, seasons.count)
    }

    @Test
    fun playerPageDetailsFollowAndPush() {
        login()
        val page = open<PlayerDetailActivity>("/favorite/player/detail", "player_id" to "109")
        idle()
        assertTrue(page.mViewBinding.tvPlayerName.text.isNotEmpty())
        // The 72 dp head image is 216 px at 3 px per dp.
        assertEquals(72 * 3, page.mViewBinding.ivHeadImage.height)
        assertTrue(page.mViewBinding.recyclerTransferRecord.count > 0)
        assertTrue(page.mViewBinding.recyclerBasicInfo.count > 0)
        // the transfer, injury and honour lists each have their heading right above them
        assertEquals(listOf("Transfers", "Injuries", "Honors"), with(page.mViewBinding) { listOf(recyclerTransferRecord, recyclerInjuryRecord, playrDetailHonor) }
            .map { list -> (list.parent as ViewGroup).let { (it.getChildAt(it.indexOfChild(list) - 1) as TextView).text.toString() } })
        // the transfer fee keeps a margin from the screen's right edge
        val fee = page.mViewBinding.recyclerTransferRecord.getChildAt(0).findViewById<View>(R.id.tv_transfer_fee)
        // The fee's right edge must stay within 1233 px, the screen width, minus 16 dp (48 px).
        assertTrue(fee.width > 0 && screenLeft(fee) + fee.width <= 1233 - 16 * 3)

        // A main screen on the Favorites tab is opened before the follow, so it can be checked
        // once it resumes.
        val tab = Robolectric.buildActivity(MainActivity::class.java).setup().newIntent(Intent().putExtra("tabIndex", 3))
        idle()
        val follow = sends("/api/favour/follow_one") { page.mViewBinding.ivFavorites.performClick() }
        assertEquals(listOf("1", "109", "2"), listOf("operate", "id", "type").map { follow.f(it) })
        tab.pause().resume()
        idle()
        val favorites = tab.get().supportFragmentManager.fragments.filterIsInstance<FavoritesFragment>().single()
        // After the pause and resume, Players (page 1) lists the one player followed here.
        assertEquals(1, favorites.mFavoriteHomeTab.mFragments[1].mViewBinding.rvContent.count)

        page.mViewBinding.ivPush.performClick()
        idle { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.tvDone) != null } }
        val push = sends("/api/user/push/set") { dialogWith(R.id.tvDone).findViewById<View>(R.id.tvDone).performClick() }
        // Confirming without touching any row still sends the settings, with type "2" and the
        // player's id.
        assertEquals(listOf("2", "109"), listOf("type", "id").map { push.f(it) })
        // The bell shows as selected once the push settings are saved.
        assertTrue(page.mViewBinding.ivPush.isSelected)
    }
}
