/*
 * Robolectric tests that drive the Home area of the app from the user's side: the main screen's
 * tabs, popups and update dialog, the splash ad, the Home tab's channel pager and feeds, article
 * pages with likes, comments, shares and polls, topic and message lists, the video author page and
 * video feed, and the in-app web page. Most tests open a screen with Robolectric, through ARouter
 * or with the MoreTestSupport helpers, then act on its views or listeners. They then wait with
 * await until the views or the StubServer's recorded requests match what is expected. Tests that
 * change the server's seed, its routes or AdConfigUtils put them back in finally blocks, so later
 * tests start from the same data. The private helpers homeTab, feedOf, onScreen, texts and
 * showsRows hold the layout checks that several tests share.
 */
package com.mivetia.oksports.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import app.cache.TokenCache
import app.crypto.Md5Util
import app.sports.util.AdConfigUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.view.BottomTabView
import com.mivetia.oksports.MainActivity
import com.mivetia.oksports.R
import com.mivetia.oksports.TestAppApplication.await
import com.mivetia.oksports.WebViewActivity
import com.mivetia.oksports.ad.SplashADActivity
import com.mivetia.oksports.appUpdata.UpdateDialogFragment
import com.mivetia.oksports.home.topic.TopicDetailActivity
import com.mivetia.oksports.home.topic.TopicListActivity
import com.mivetia.oksports.home.video.VideoPublisherActivity
import com.mivetia.oksports.favorites.dialogWith
import com.mivetia.oksports.favorites.screenTop
import com.mivetia.oksports.matches.MatchesFragment
import com.mivetia.oksports.media.VideoRvListActivity
import com.mivetia.oksports.model.InfoFlowAd
import com.mivetia.oksports.model.NewsItemEntity
import com.mivetia.oksports.model.VideoCommentListEntity
import com.mivetia.oksports.more.MoreFragment
import com.mivetia.oksports.more.MoreTestSupport.idle
import com.mivetia.oksports.more.MoreTestSupport.login
import com.mivetia.oksports.more.MoreTestSupport.open
import com.mivetia.oksports.more.MoreTestSupport.sent
import com.mivetia.oksports.more.MoreTestSupport.server
import com.mivetia.oksports.more.MoreTestSupport.started
import gsonadapter.ToastUtils
import org.junit.Assert.assertEquals
import com.mivetia.oksports.view.VoteView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.Duration
import stubserver.StubServer

/** The Home jobs, from the route or the parent screen to what the user sees and what the stand-in server received. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Read on each use rather than stored, so the getter always returns the application of the
     * test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * setup() takes MainActivity through create, start, resume and visible, so its fragments and
     * views exist when this returns; the launch intent carries no extras.
     */
    private fun mainPage() = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()

    @Test
    fun mainPageSwitchesTabsOnTapTabIndexAndRoutesTheJump() {
        val page = mainPage()
        val main = page.get()
        idle()
        // single throws unless exactly one fragment in fl_content is visible, so each call also
        // checks that the tabs never show two pages at once.
        fun shown() = main.supportFragmentManager.fragments.single { it.id == R.id.fl_content && !it.isHidden }
        assertTrue(shown() is HomePageFragment)
        (main.findViewById<BottomTabView>(R.id.view_bottom_tab).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        idle()
        assertTrue(shown() is MatchesFragment)
        // A new intent to the running activity both selects tab 4 and carries a jump; jump_code
        // 1006 with jump_data ["1"] must open NewsDetailActivity for news "1" on top of the More
        // tab.
        page.newIntent(Intent().putExtra("tabIndex", 4).putExtra("jump", """{"jump_code":1006,"jump_data":["1"]}"""))
        idle()
        assertTrue(shown() is MoreFragment)
        assertEquals("1", started<NewsDetailActivity>().intent.getStringExtra("news_id"))
    }

    @Test
    fun homePopupAdShowsOnlyWhenThereIsOne() {
        // With no ad config loaded, the first main screen must not pop up an ad.
        AdConfigUtils.adConfig = null
        mainPage()
        // Three seconds of main-looper time let delayed work run, so any popup that would come
        // late has had its chance to show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing }) // the Videos channel's loading card has closed too
        // Loads the seeded ads into the app-wide config so the second main screen has a popup ad
        // to show; the finally block clears it for later tests.
        AdConfigUtils.adConfig = Gson().fromJson(server.store.seed.get("ads"), InfoFlowAd::class.java)
        try {
            mainPage()
            await { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.ivImage) != null } }
            // the ad image at a fixed size with a worded Close button under it
            val popup = dialogWith(R.id.ivImage).window!!.decorView
            assertTrue(texts(popup).contains("Close"))
            val image = popup.findViewById<View>(R.id.ivImage)
            // Top edge of a view in screen pixels, taken from getLocationOnScreen's y.
            val y = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
            // The image must have a real height smaller than the popup's, and its bottom edge must
            // sit at or above the top of the close control.
            assertTrue(image.height in 1 until popup.height && y(image) + image.height <= y(popup.findViewById(R.id.ivClose)))
        } finally {
            AdConfigUtils.adConfig = null
        }
    }

    @Test
    fun updateDialogOffersLaterOnlyWhenNotForced() {
        // The seed object is changed in place, so the next MainActivity's update check reads the
        // new version_code and enforce values.
        val update = server.store.seed.getAsJsonObject("update")
        try {
            // Runs once with enforce "0", where Later must be visible, and once with "1", where
            // Later must be gone.
            for (enforce in listOf("0", "1")) {
                update.addProperty("version_code", "2")
                update.addProperty("enforce", enforce)
                val main = mainPage().get()
                // The dialog is found by its tag "update"; the wait ends only once the fragment
                // has a view to inspect.
                await { main.supportFragmentManager.findFragmentByTag("update")?.view != null }
                val dialog = main.supportFragmentManager.findFragmentByTag("update") as UpdateDialogFragment
                val later = dialog.requireView().findViewById<View>(R.id.btn_update_later)
                assertEquals(if (enforce == "0") View.VISIBLE else View.GONE, later.visibility)
                // "Update now" reads clearly on its button
                val now = dialog.requireView().findViewById<Button>(R.id.btn_update_now)
                // 4.5 is the usual minimum contrast ratio for body-size text; the button's tint
                // list default color stands for its background.
                assertTrue(ColorUtils.calculateContrast(now.currentTextColor, now.backgroundTintList!!.defaultColor) >= 4.5)
                assertTrue(main.appUpdate != null)
            }
        } finally {
            // Puts the seed back to version "1", not forced, so later main screens do not pop the
            // update dialog.
            update.addProperty("version_code", "1")
            update.addProperty("enforce", "0")
        }
    }

    @Test
    fun splashAdCountsDownThenCloses() {
        // Takes the first home_open_page entry of the seeded ads and turns it into the parcelable
        // ad the splash route expects.
        val ad = Gson().fromJson(server.store.seed.getAsJsonObject("ads").getAsJsonArray("home_open_page")[0], InfoFlowAd.CommonAd::class.java)
        // Opens the splash through its ARouter route with the ad under the "entity" extra.
        ARouter.getInstance().build("/main/splashAd").withParcelable("entity", ad).navigation()
        val splash = started<SplashADActivity>()
        // the seconds left, as the page shows them (a busy machine may already have ticked on)
        val left = { Regex("\\d+").find(splash.mViewBinding.tvSkip.text)!!.value.toInt() }
        val first = left()
        // the ad fills the screen, Skip sits at its top right
        val page = splash.mViewBinding.root
        // The ad image must match the root view's width and height exactly.
        assertEquals(page.width to page.height, splash.mViewBinding.ivAd.width to splash.mViewBinding.ivAd.height)
        // Skip must lie in the top quarter of the screen and reach past three quarters of its
        // width: e.g. on a 1080 px wide, 1920 px tall root its right must exceed 810 and its
        // bottom stay under 480.
        assertTrue(splash.mViewBinding.tvSkip.right > page.width * 3 / 4 && splash.mViewBinding.tvSkip.bottom < page.height / 4)
        // The count must be at least 1 and less than skip_time, e.g. 1 to 4 when skip_time is 5.
        assertTrue(first in 1 until ad.skip_time)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        // After one second the count must have dropped, unless the page has already finished.
        assertTrue(splash.isFinishing || left() < first)
        // Another skip_time seconds is enough time for the countdown to end, so the page must be
        // finishing by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(ad.skip_time.toLong()))
        assertTrue(splash.isFinishing)
    }

    /** The Home tab in a screen, with its first channel's feed loaded. */
    private fun homeTab(): HomePageFragment {
        // A bare AppCompatActivity hosts the fragment, so the Home tab is tested without
        // MainActivity's other tabs.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val home = HomePageFragment()
        // commitNow attaches the fragment and creates its view before the waits below run.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        // The pager has no pages until its channel list has loaded; a missing adapter counts as
        // zero pages.
        await { (home.mViewBinding.vp.adapter?.count ?: 0) > 0 }
        // The first channel's feed must also have rows before a test uses it.
        await { feedOf(home).homeAdapter.dataHolder.items.isNotEmpty() }
        return home
    }

    /**
     * first() throws if no HomeChildFragment exists; the pager's first feed page is taken as the
     * Home channel's feed.
     */
    private fun feedOf(home: HomePageFragment) = home.childFragmentManager.fragments.filterIsInstance<HomeChildFragment>().first()

    /** Shown on the screen: visible up the tree, with a size, and its top within the screen's height. */
    private fun onScreen(v: View): Boolean {
        // Fills the two-element array with the view's x and y in screen pixels.
        val at = IntArray(2).also { v.getLocationOnScreen(it) }
        // Only the top edge is tested against the screen height, so a view that starts on screen
        // but runs past the bottom still counts: on a 2673 px tall screen, a view at y 2600 passes
        // and one at y 2700 fails.
        return v.isShown && v.width > 0 && v.height > 0 && at[1] < v.resources.displayMetrics.heightPixels
    }

    /** The words a user reads in a view: its visible texts. */
    private fun texts(v: View): List<String> = when {
        // A hidden view hides its whole subtree, so nothing under it is read.
        !v.isShown -> emptyList()
        // Any TextView counts, including buttons and edit fields, and an empty text gives an empty
        // string in the list.
        v is TextView -> listOf(v.text.toString())
        // Children are read in order, depth first, so the list follows the layout tree; tests rely
        // on this when they compare against lists in a set order.
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A list that shows rows: several on screen, each with a height but none taller than the screen. */
    private fun showsRows(list: RecyclerView, rows: Int = 2) {
        // Waits until at least rows children of the list are on screen by onScreen's rule; the
        // default asks for two.
        await { (0 until list.childCount).count { onScreen(list.getChildAt(it)) } >= rows }
        // Every child the list has laid out, on screen or not, must be shorter than the screen.
        assertTrue((0 until list.childCount).all { list.getChildAt(it).height < list.resources.displayMetrics.heightPixels })
    }

    /**
     * 411 by 891 dp at xxhdpi, three pixels per dp, gives a 1233 by 2673 px screen for the size
     * checks below.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun homeTabShowsTheChannelsAndTheirFeeds() {
        val home = homeTab()
        assertEquals("Home", home.mViewBinding.vp.adapter!!.getPageTitle(0))
        val feed = feedOf(home)
        val list = feed.mViewBinding.rvContent
        // the header (banner and match cards) is as wide as the list, and the first article row is on the first screen under it
        val header = feed.homeAdapter.headerView
        await { onScreen(header) }
        // The header must be as wide as the list itself.
        assertEquals(list.width, header.width)
        val banner = header.findViewById<View>(R.id.vb_content)
        // The banner must be on screen and wider than nine tenths of the list, e.g. over 1109 px
        // when the list is 1233 px wide.
        assertTrue(onScreen(banner) && banner.width > list.width * 9 / 10)
        // The header must take less than half the screen height, under 1336 px on the 2673 px
        // screen.
        assertTrue(header.height < list.resources.displayMetrics.heightPixels / 2)
        // The adapter shows the header at position 0, so item index i sits at adapter position i +
        // 1: a first news at index 2 is at position 3.
        val firstNews = feed.homeAdapter.dataHolder.items.indexOfFirst { it is NewsItemEntity } + 1 // after the header
        await { list.findViewHolderForAdapterPosition(firstNews)?.itemView?.let(::onScreen) == true }
        showsRows(list, 3)
        // The page titles in pager order, so later steps can select a channel by its title.
        val titles = (0 until home.mViewBinding.vp.adapter!!.count).map { home.mViewBinding.vp.adapter!!.getPageTitle(it).toString() }
        // Each channel title is paired with the channel_id its request must carry.
        for ((title, channel) in listOf("Live" to "1", "Cup Special" to "2")) {
            // false moves the pager with no scroll animation.
            home.mViewBinding.vp.setCurrentItem(titles.indexOf(title), false)
            // The move counts as done once the request to the competition index for that path
            // carries the channel's id.
            await { sent("/api/channel/competition/index")?.f("channel_id") == channel }
            // the channel's page, once the pager has moved to it
            fun page() = home.childFragmentManager.fragments.filterIsInstance<HomeSpecialChildFragment>()
                .firstOrNull { f -> f.view?.let { IntArray(2).also(it::getLocationOnScreen)[0] == 0 } == true }
            await { page() != null }
            showsRows(page()!!.mViewBinding.rvContent)
        }
        home.mViewBinding.vp.setCurrentItem(titles.indexOf("Web"), false)
        await { home.childFragmentManager.fragments.any { it is HomeWebViewFragment } }
        val web = home.childFragmentManager.fragments.filterIsInstance<HomeWebViewFragment>().first()
        // The web channel must load the server's page/web_tab URL in its WebView.
        assertEquals(server.baseUrl() + "page/web_tab", shadowOf(web.mViewBinding.wvContent as WebView).lastLoadedUrl)
        // the web view fills the refresh layout that holds it (a WebView under Robolectric measures 0x0 itself)
        assertTrue(web.mViewBinding.wvContent.parent === web.mViewBinding.refreshLayout && onScreen(web.mViewBinding.refreshLayout))
        // Since the WebView reports no size, its match_parent height is checked instead of a
        // measured one.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, web.mViewBinding.wvContent.layoutParams.height)
        // No visible text on the page may name the refresh layout's class.
        assertTrue(texts(web.requireView()).none { it.contains("SmartRefreshLayout") })
        // Every media the player opens reports a 10,000 ms duration and no preparation delay, so
        // the video channel can play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) } // the videos it plays
        home.mViewBinding.vp.setCurrentItem(titles.indexOf("Videos"), false)
        await { home.childFragmentManager.fragments.any { it is HomeVideoListFragment } }
        val videos = home.childFragmentManager.fragments.filterIsInstance<HomeVideoListFragment>().first()
        await { videos.mViewBinding.rvList.getChildAt(0)?.let(::onScreen) == true }
        // The status block, used for loading or empty states, must not be showing once the first
        // video row is on screen.
        assertFalse(videos.mViewBinding.viewPageStatus.isShown)
        // back and forth: each channel keeps its page and its rows (a recreated page registered its events twice and threw)
        for (title in listOf("Home", "Cup Special", "Home")) home.mViewBinding.vp.setCurrentItem(titles.indexOf(title), false)
        // After the round trip the pager must give back the same feed fragment instance, not a new
        // one.
        assertEquals(feed, feedOf(home))
        // The kept feed must still show at least three rows.
        showsRows(list, 3)
    }

    @Test
    fun homeFeedShowsItsNewsWhenTheHeaderFails() {
        @Suppress("UNCHECKED_CAST")
        val routes = StubServer::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(server) as MutableMap<String, StubServer.Handler>
        // put returns the handler it replaces, and !! requires one to have been registered; the
        // new handler answers the header request with a 500 error.
        val header = routes.put("/api/common/home_v1_2", StubServer.Handler { throw StubServer.ApiError(500, "down") })!!
        try {
            // Even with the header request failing, the feed must reach rows and at least one of
            // them must be news.
            assertTrue(feedOf(homeTab()).homeAdapter.dataHolder.items.any { it is NewsItemEntity })
        } finally {
            // Puts the original handler back so later tests get the header again.
            routes["/api/common/home_v1_2"] = header
        }
    }

    @Test
    fun homeFeedRefreshesAndLoadsMore() {
        // deepCopy keeps news 1 itself unchanged while the copy takes id 99.
        server.store.news[99] = server.store.news[1]!!.deepCopy().apply { addProperty("id", 99) } // an 11th news: a second page
        try {
            val feed = feedOf(homeTab())
            // True while news 99 is among the feed's rows: once the second page has loaded, and
            // until a refresh goes back to page one.
            val extra = { feed.homeAdapter.dataHolder.items.any { it is NewsItemEntity && it.news_id == 99 } }
            // Scrolling 100,000 px down is far more than the list holds, so it reaches the end and
            // triggers load more.
            feed.mViewBinding.rvContent.smoothScrollBy(0, 100_000) // a swipe up to the end of the list
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            await { extra() }
            // The load-more request must ask for page "2".
            assertEquals("2", sent("/api/common/home_news")!!.f("page"))
            // the last page's end reads so
            val list = feed.mViewBinding.rvContent
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            // The last row, the footer, must show exactly this text and nothing else.
            await { list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)?.itemView?.let(::texts) == listOf("That's all for now") }
            // A pull-to-refresh reloads from the first page, which drops news 99 again.
            feed.mViewBinding.srlContent.autoRefresh()
            await { !extra() }
            // The refresh request must ask for page "1".
            assertEquals("1", sent("/api/common/home_news")!!.f("page"))
        } finally {
            // Removes the extra news so later tests see the seeded store as before.
            server.store.news.remove(99)
        }
    }

    @Test
    fun homeBannerTapOpensItsTarget() {
        val feed = feedOf(homeTab())
        // The banner's pages live in a RecyclerView with id cbLoopViewPager inside the feed
        // header.
        val pager = feed.homeAdapter.headerView.findViewById<RecyclerView>(R.id.cbLoopViewPager)
        await { pager.childCount > 0 }
        pager.getChildAt(0).performClick()
        // A banner tap first reports the click with the banner's id.
        await { sent("/api/stats/banner/click")?.f("banner_id") == "1" }
        // The activity the app starts last must be the banner's target; the expected values come
        // from banner 1 in the seed.
        val target = shadowOf(app).nextStartedActivity // banner 1: match 5, its tab 7
        assertEquals("5", target.getStringExtra("match_id"))
        assertEquals(7, target.getIntExtra("index", 0))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun articleLikeCommentAndDeleteIt() {
        login()
        // Opens the article route with news_id "1" and returns the activity it starts.
        val article = open<NewsDetailActivity>("/news/detail", "news_id" to "1")
        await { article.newsDetail != null }
        // the article's title, author and cover are on the first screen; the header says what its parts are
        val header = article.mNewsDetailHeaderView.binding
        await { onScreen(header.tvContent) && onScreen(header.tvName) }
        assertEquals(article.newsDetail!!.title, header.tvContent.text.toString())
        // The cover must take less than a third of the screen height, under 891 px here.
        assertTrue(header.ivHead.height < article.resources.displayMetrics.heightPixels / 3)
        assertEquals("Comments", header.tvCommentTitle.text.toString())
        // None of these field-label words may show anywhere in the article window.
        assertTrue(texts(article.window.decorView).none { it in setOf("Comment title", "Cftv vs", "Comp", "Match time", "Content", "Time") })
        // at the top one Back shows, the cover's; the bar with its own Back comes once the header has scrolled away
        assertEquals(1, texts(article.window.decorView).count { it == "Back" })
        // The like goes to the server, and the icon must be selected afterwards.
        article.mViewBinding.ivLike.performClick()
        await { sent("/api/news/like") != null }
        assertEquals("1", sent("/api/news/like")!!.f("news_id"))
        assertTrue(article.mViewBinding.ivLike.isSelected)

        article.mViewBinding.etComment.setText("Great match")
        // An Enter key-down in the comment field sends the comment.
        article.mViewBinding.etComment.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        await { sent("/api/news/comment/add") != null }
        assertEquals("Great match", sent("/api/news/comment/add")!!.f("content"))
        // The comment appears in the list only after the add request has been made.
        await { article.mNewsDetailAdapter.dataHolder.items.any { it.content == "Great match" } }

        val comments = article.mNewsDetailAdapter
        val mine = comments.dataHolder.items.first { it.content == "Great match" }
        // The row is built and bound by hand at its adapter position, index + 1 for the header, so
        // its delete button can be tapped without scrolling it into view.
        val row = comments.createViewHolder(article.mViewBinding.rvContent, comments.getItemViewType(comments.dataHolder.items.indexOf(mine) + 1))
        comments.bindViewHolder(row, comments.dataHolder.items.indexOf(mine) + 1)
        row.itemView.findViewById<View>(R.id.iv_delete).performClick()
        val ask = ShadowDialog.getLatestDialog()
        // The confirm dialog must show exactly its question and the two buttons, in layout order.
        assertEquals(listOf("Delete this comment?", "Cancel", "Delete"), texts(ask.window!!.decorView))
        // Tapping Delete must send the delete request and take the comment out of the list.
        ask.findViewById<View>(R.id.btn_sure).performClick()
        await { comments.dataHolder.items.none { it.content == "Great match" } }
        // The delete request must carry the deleted comment's id.
        assertEquals(mine.comment_id, sent("/api/news/comment/del")!!.f("comment_id"))
    }

    @Test
    fun articleShareOpensTheShareSheetAndReportsOnReturn() {
        val article = open<NewsDetailActivity>("/news/detail", "news_id" to "2")
        await { article.newsDetail != null }
        // Counts share reports already made, so the check below needs a new one regardless of
        // earlier tests.
        val before = server.requests().count { it.path == "/api/news/share" }
        article.mViewBinding.ivShare.performClick()
        // Share must start the system chooser for a result, wrapping an intent whose text is the
        // article's share URL.
        val chooser = shadowOf(article).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        assertEquals(article.newsDetail!!.share_url, chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // A cancelled chooser still returns to the page, and the share report must be sent even
        // then.
        shadowOf(article).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null)
        await { server.requests().count { it.path == "/api/news/share" } > before }
    }

    @Test
    fun commentLongPressMenuReportsTheComment() {
        login()
        val article = open<NewsDetailActivity>("/news/detail", "news_id" to "1")
        await { article.mNewsDetailAdapter.dataHolder.items.isNotEmpty() }
        val rv = article.mViewBinding.rvContent
        // Adapter position 1 is the first comment, since position 0 is the header; it matches
        // items[0] below.
        rv.scrollToPosition(1)
        await { rv.findViewHolderForAdapterPosition(1) != null }
        // A long press must open the page's menu popup.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        assertTrue(article.menuPopup.isShowing)
        article.menuPopup.contentView.findViewById<View>(R.id.btn_report).performClick()
        val comment = article.mNewsDetailAdapter.dataHolder.items[0]
        await { sent("/api/news/comment/report")?.f("comment_id") == comment.comment_id }
    }

    @Test
    fun commentAndReplyLikesRepliesWithNickAndFolds() {
        login()
        val article = open<NewsDetailActivity>("/news/detail", "news_id" to "1")
        val rv = article.mViewBinding.rvContent
        await { article.mNewsDetailAdapter.dataHolder.items.isNotEmpty() }
        rv.scrollToPosition(1)
        await { rv.findViewHolderForAdapterPosition(1) != null }
        // The first comment's row, cast to its view holder class to reach its binding.
        val row = (rv.findViewHolderForAdapterPosition(1) as NewsDetailActivity.NewsDetailAdapter.NewsDetailCommentsViewHolder).mViewBinding
        val comment = article.mNewsDetailAdapter.dataHolder.items[0]
        val like = row.tvLike
        like.performClick()
        await { sent("/api/news/comment/like")?.f("comment_id") == comment.comment_id }
        // The like request must ask to like ("1"), and the row must then show 13 likes in the
        // selected state.
        assertEquals("1", sent("/api/news/comment/like")!!.f("like"))
        assertEquals("13", like.text.toString())
        assertTrue(like.isSelected)

        val replies = row.rvReply
        assertEquals(View.VISIBLE, replies.visibility)
        // The reply area folds: one tap hides the replies, a second shows them again.
        row.layoutReplayView.performClick()
        assertEquals(View.GONE, replies.visibility)
        row.layoutReplayView.performClick()
        // Unfolding lays the replies out again, so the wait ends once the first reply has a
        // holder.
        await { replies.findViewHolderForAdapterPosition(0) != null }
        val reply = comment.child!![0]
        // Resets the shared tap throttle so the reply's like tap is not held back by the comment's
        // like tap just before.
        ToastUtils.reset()
        replies.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_like).performClick()
        await { sent("/api/news/comment/like")?.f("comment_id") == reply.comment_id }

        // Tapping a reply starts a reply to it: the input is prefilled with "@" and the reply
        // author's nickname.
        replies.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("@${reply.user_nickname}", article.mViewBinding.etComment.text.toString())
        article.mViewBinding.etComment.append(" Agreed")
        article.mViewBinding.etComment.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        // The add request must target the reply's comment_id.
        await { sent("/api/news/comment/add")?.f("comment_id") == reply.comment_id }
        // Only the text after the prefilled "@nickname" goes to the server, leading space
        // included.
        assertEquals(" Agreed", sent("/api/news/comment/add")!!.f("content"))
        // The new reply must appear under the first comment with its trimmed text and the nickname
        // in at_user.
        await { article.mNewsDetailAdapter.dataHolder.items[0].child!!.any { it.content == "Agreed" && it.at_user == reply.user_nickname } }
    }

    @Test
    fun articlePollTakesAVote() {
        login()
        // "Single choice" (vote_type 0): a second tap moves the one tick; "Multiple choice" (vote_type 1) keeps both
        for ((newsId, voteId, optIds) in listOf(Triple("2", "1", "2"), Triple("3", "2", "1,2"))) {
            val article = open<NewsDetailActivity>("/news/detail", "news_id" to newsId)
            val choices = article.mNewsDetailHeaderView.findViewById<RecyclerView>(R.id.rvChooseContent)
            // a tap redraws the list: a row is read once it is laid out again
            fun row(i: Int): View {
                await { choices.findViewHolderForAdapterPosition(i) != null }
                return choices.findViewHolderForAdapterPosition(i)!!.itemView
            }
            row(0).performClick()
            row(1).performClick()
            // Indexes of the rows whose tick is visible, read after both taps.
            val ticked = (0 until choices.adapter!!.itemCount).filter { row(it).findViewById<View>(R.id.iv_checked).visibility == View.VISIBLE }
            // Option ids count from 1 in row order: "1,2" must tick rows [0, 1] and "2" only row
            // [1].
            assertEquals(optIds.split(",").map { it.toInt() - 1 }, ticked)
            article.mNewsDetailHeaderView.findViewById<View>(R.id.btnVote).performClick()
            await { sent("/api/vote/vote")?.f("vote_id") == voteId }
            // The vote request must send the same ids, comma-separated.
            assertEquals(optIds, sent("/api/vote/vote")!!.f("opt_ids"))
            // the results replace the choices, each row reading its option's name
            await { choices.adapter is VoteView.VoteResultListAdapter }
            val result = row(0).findViewById<TextView>(R.id.tv_vote_content).text.toString()
            // The first result row must show the value of the first result entry.
            assertEquals((choices.adapter as VoteView.VoteResultListAdapter).dataHolder.items[0].value, result)
        }
    }

    @Test
    fun newsListOfATeam() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The fragment is created for team "1", so its list request must carry team_id "1".
        val list = NewsListFragment.newInstance(teamId = "1")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        await { list.mHomeAdapter.dataHolder.items.isNotEmpty() }
        assertEquals("1", sent("/api/news/list_v1_1")!!.f("team_id"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun topicListOpensTheTopicPageWithItsNews() {
        val list = open<TopicListActivity>("/news/topicList")
        await { list.adapter.dataHolder.items.isNotEmpty() }
        showsRows(list.mViewBinding.rvTopicList, 3) // each topic row shorter than the screen
        assertEquals(listOf("Back"), texts(list.findViewById(R.id.left_layout)))
        val topic = list.adapter.dataHolder.items[0]
        // Calls the adapter's click listener directly with the first topic at position 0.
        list.adapter.itemClickListener.onItemClick(list.mViewBinding.rvTopicList, topic, 0)
        val page = started<TopicDetailActivity>()
        await { page.mViewBinding.toolbar.title == topic.topic_title }
        // The topic page's news list request must carry the topic's id.
        await { sent("/api/news/list_v1_1")?.f("topic_id") == topic.topic_id.toString() }
        // the topic's news show, with no status block over them
        val news = page.supportFragmentManager.fragments.filterIsInstance<NewsListFragment>().single()
        showsRows(news.requireView().findViewById(R.id.rvContent))
        // Neither the empty-state text nor its Refresh button may be visible over the news.
        assertTrue(texts(page.window.decorView).none { it == "No data" || it == "Refresh" })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun messageCentreShowsUnreadBadgesAndOpensAMessage() {
        login()
        val centre = open<MessageActivity>("/home/message")
        // The unread badge of a tab, found in the tab's custom view.
        fun badge(tab: Int) = centre.mViewBinding.tlTab.getTabAt(tab)!!.customView!!.findViewById<TextView>(R.id.tv_unread)
        await { badge(1).visibility == View.VISIBLE }
        // The second tab's seeded unread count must show as "2".
        assertEquals("2", badge(1).text.toString())
        // the count is a badge at the title's top right, not a line under it; the bar reads Back
        val title = centre.mViewBinding.tlTab.getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.tv_title)
        await { title.width > 0 }
        // The badge must start at or right of the title's right edge, with its top above the
        // title's bottom.
        assertTrue(badge(1).left >= title.right && badge(1).top < title.bottom)
        assertEquals(listOf("Back"), texts(centre.findViewById(R.id.left_layout)))
        // Opening the tab marks it read, so its badge must then be gone.
        centre.mViewBinding.vpContent.currentItem = 1
        idle()
        assertEquals(View.GONE, badge(1).visibility)
        // The message list for the tab with messageType 1, the one just opened.
        val list = centre.supportFragmentManager.fragments.filterIsInstance<MessageFragment>().first { it.viewModel.messageType == 1 }
        await { list.messageAdapter.dataHolder.items.isNotEmpty() }
        // A message with jump_code 0 opens the message detail page rather than jumping elsewhere.
        val row = list.messageAdapter.dataHolder.items.first { it.jump_code == 0 }
        val at = list.messageAdapter.dataHolder.items.indexOf(row)
        await { list.mViewBinding.rvContent.findViewHolderForAdapterPosition(at)?.itemView?.let(::onScreen) == true }
        val holder = list.mViewBinding.rvContent.findViewHolderForAdapterPosition(at)!!
        // a row shows the message's title, text and time, and no words of its own
        assertEquals(listOf(row.title, row.content, row.time), texts(holder.itemView))
        holder.itemView.performClick()
        val detail = started<MessageDetailActivity>()
        await { detail.mViewBinding.tvTitle.text.toString() == row.title }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun authorPageFollowsAndShowsItsVideos() {
        login()
        val author = open<VideoPublisherActivity>("/video/videoPublisher", "id" to "1")
        await { author.mViewBinding.tvName.text.isNotEmpty() }
        // the header reads Back, the author's name, the counts over their labels and Follow, above the tabs
        val b = author.mViewBinding
        await { onScreen(b.tvName) && onScreen(b.tlTab) }
        assertEquals(listOf("Back"), texts(author.findViewById(R.id.left_layout)))
        // Name above the tabs, and the Follow button's top above the tabs' top.
        assertTrue(screenTop(b.tvName) + b.tvName.height <= screenTop(b.tlTab) && screenTop(b.buttonFollow) < screenTop(b.tlTab))
        // Each counter shows its number, then its label.
        assertEquals(listOf(b.cftvFollowers.text.toString(), "Followers"), texts(b.llFollowers))
        assertEquals(listOf(b.cftvLike.text.toString(), "Likes"), texts(b.llLike))
        // Follow toggles, so the expected request value depends on the state before the tap:
        // selected sends "0", unselected "1".
        val followed = author.mViewBinding.buttonFollow.isSelected
        author.mViewBinding.buttonFollow.performClick()
        // The button is disabled while the follow request runs, so the wait also covers its reply.
        await { sent("/api/author/follow") != null && author.mViewBinding.buttonFollow.isEnabled }
        assertEquals(if (followed) "0" else "1", sent("/api/author/follow")!!.f("follow"))
        assertEquals("1", sent("/api/author/follow")!!.f("author_id"))
        // The page must also load the author's videos for author "1".
        await { sent("/api/author/video/list")?.f("id") == "1" }
    }

    /**
     * Opens the video feed at video "1", signed in and with playable media, and returns once it
     * has videos.
     */
    private fun videoFeed(): VideoRvListActivity {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }
        login()
        val feed = open<VideoRvListActivity>("/video/list", "video_id" to "1")
        await { feed.videoList.isNotEmpty() }
        return feed
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun videoFeedLikesTheVideoAndFollowsItsAuthor() {
        val feed = videoFeed()
        val video = feed.videoList[0]
        // one video fills the screen, with its author and title over it and no status block
        val page = videoPage(feed)
        // The first page must be on screen and exactly as tall as the list, so one video fills the
        // view.
        await { onScreen(page) && page.height == feed.mViewBinding.rvList.height }
        assertTrue(texts(page).containsAll(listOf(video.author_nickname, video.title)))
        assertFalse(feed.mViewBinding.viewPageStatus.isShown)
        // The adapter's listener is called directly, so no tap on the video page is needed.
        val actions = feed.videoListAdapter.listener!!
        actions.onLikeChanged(video.video_id, true)
        await { sent("/api/video/like")?.f("video_id") == video.video_id.toString() }
        actions.onFollowChanged(video.author_id, true)
        await { sent("/api/author/follow")?.f("author_id") == video.author_id.toString() }
    }

    private fun videoPage(feed: VideoRvListActivity): View {
        // Returns the view of the first video page once the list has laid it out.
        await { feed.mViewBinding.rvList.findViewHolderForAdapterPosition(0) != null }
        return feed.mViewBinding.rvList.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun videoCommentsSheetSendsACommentAndShowsIt() {
        val feed = videoFeed()
        videoPage(feed).findViewById<View>(R.id.layout_comment).performClick()
        // Tapping the comment area opens the comment sheet; its dialog holds the list and the
        // input.
        val sheet = feed.commentDialog!!.dialog
        val list = sheet.findViewById<RecyclerView>(R.id.rvComment)
        await { sheet.isShowing && list.visibility == View.VISIBLE }
        // the count and Close at the top, the list, then the input with its Send
        val heading = sheet.findViewById<View>(R.id.tvCommentNum)
        await { heading.height > 0 }
        // Count and Close must sit above the list, and the input and Send below it.
        assertTrue(screenTop(heading) < screenTop(list) && screenTop(sheet.findViewById(R.id.icoClose)) < screenTop(list))
        assertTrue(screenTop(list) < screenTop(sheet.findViewById(R.id.etComment)) && screenTop(list) < screenTop(sheet.findViewById(R.id.btnSendComment)))
        // Tapping the sheet's input field opens a separate input dialog, where the text is typed
        // and sent.
        sheet.findViewById<View>(R.id.etComment).performClick()
        val input = feed.commentInput!!.dialog
        assertTrue(input.isShowing)
        input.findViewById<TextView>(R.id.et_comment).text = "What a strike"
        input.findViewById<View>(R.id.btn_send_comment).performClick()
        await { sent("/api/video/comment/add")?.f("content") == "What a strike" }
        // The comment must go to the first video's id.
        assertEquals(feed.videoList[0].video_id.toString(), sent("/api/video/comment/add")!!.f("video_id"))
        val comments = list.adapter as BaseRecyclerViewAdapter<VideoCommentListEntity.Data>
        await { comments.dataHolder.items.any { it.content == "What a strike" } }
        // The input dialog must close once the comment has been sent.
        assertTrue(!input.isShowing)
        assertEquals(BaseRecyclerViewAdapter.LoadState.END, comments.loadState) // one page: its footer says the end
    }

    @Test
    fun videoMoreMenuReportsAndShares() {
        val feed = videoFeed()
        val video = feed.videoList[0]
        videoPage(feed).findViewById<View>(R.id.ico_more).performClick()
        val menu = feed.shareDialog!!.dialog
        assertTrue(menu.isShowing)
        val cancel = menu.findViewById<View>(R.id.btn_cancel)
        await { cancel.height > 0 }
        // Download, Share and Report must all sit above Cancel.
        assertTrue(listOf(R.id.layout_download, R.id.layout_share, R.id.layout_report).all { screenTop(menu.findViewById(it)) < screenTop(cancel) })
        menu.findViewById<View>(R.id.layout_report).performClick()
        await { sent("/api/video/report")?.f("video_id") == video.video_id.toString() }
        // Resets the tap throttle so the second tap on More opens the menu again.
        ToastUtils.reset()
        videoPage(feed).findViewById<View>(R.id.ico_more).performClick()
        menu.findViewById<View>(R.id.layout_share).performClick()
        val chooser = shadowOf(feed).nextStartedActivityForResult
        assertEquals(video.share_url, chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // A chooser returning OK must lead to the share report for the video.
        shadowOf(feed).receiveResult(chooser.intent, Activity.RESULT_OK, null)
        await { sent("/api/video/share")?.f("video_id") == video.video_id.toString() }
    }

    @Test
    fun videoDownloadSavesTheVideo() {
        // Storage permission is granted first, so the download can write its file.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val feed = videoFeed()
        val video = feed.videoList[0]
        // Asks the adapter's listener for a download of the first video; it opens a menu dialog
        // whose Download entry starts the save.
        feed.videoListAdapter.listener!!.onDownloadClick(video.video_id, video.video, video.share_url)
        ToastUtils.reset() // the app-wide tap throttle is static: a tap in the test before must not hold this one back
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_download).performClick()
        val result = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_download_success)
        await { result.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.save_to_photo_success), result.text.toString())
        // The file is saved under DCIM/Camera, named by the MD5 of the video URL with .mp4 added.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/" + Md5Util.md5(video.video) + ".mp4")
        // 64 KiB, 65,536 bytes, is the size the server sends for the video.
        assertEquals(64 * 1024L, saved.length()) // the stand-in's whole video file
    }

    @Test
    fun webPageLoadsItsUrlAndItsBridgeRoutes() {
        login()
        val url = server.baseUrl() + "page/help"
        val page = open<WebViewActivity>("/common/webview", "url" to url, "title" to "Help")
        val web = shadowOf(page.mViewBinding.wvContent as WebView)
        assertEquals(url, web.lastLoadedUrl)
        // the signed-in token is a cookie of the app's own pages only, not of a page on another host
        assertEquals("token=" + TokenCache.token, CookieManager.getInstance().getCookie(url))
        val outside = "https://outside.example/page"
        open<WebViewActivity>("/common/webview", "url" to outside)
        // A page on another host must get no cookie at all.
        assertNull(CookieManager.getInstance().getCookie(outside))
        // a page with a title bar: its Back in words, none of the buttons of the page without one
        assertEquals(listOf("Back"), texts(page.mViewBinding.navBar.leftLayout))
        // Both of the page's own back and close icons must be hidden while the title bar shows.
        assertFalse(page.mViewBinding.ivTback.isShown || page.mViewBinding.ivTclose.isShown)
        (web.getJavascriptInterface("webView") as WebViewActivity.JsBridge).eventJump("1006[.]1")
        assertEquals("1", started<NewsDetailActivity>().intent.getStringExtra("news_id"))
    }
}
