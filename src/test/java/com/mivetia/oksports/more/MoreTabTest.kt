/*
 * Robolectric tests of the More tab fragment, each hosted in a bare FragmentActivity built by
 * moreTab. The first test signs in a freshly registered account and walks the header, the check-in
 * dialog and the follow-us dialog. It checks the views and also the requests the server recorded.
 * The second test clears the session and checks that both the header and the check-in button lead
 * to the login screen. Assertions on recorded requests depend on idle having let the replies reach
 * the screen first.
 */
package com.mivetia.oksports.more

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.cache.UserDataCache
import com.mivetia.oksports.more.MoreTestSupport.idle
import com.mivetia.oksports.more.MoreTestSupport.login
import com.mivetia.oksports.more.MoreTestSupport.sent
import com.mivetia.oksports.more.MoreTestSupport.tap
import com.mivetia.oksports.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Whether [inner] sits inside this view, so a tap on it lands on this view's listener. */
private fun View.holds(inner: View): Boolean = inner.parent === this || (inner.parent as? View)?.let { holds(it) } == true

/**
 * Returns false instead of throwing when reading followUsDialog fails, so idle can poll this
 * before the dialog exists.
 */
private fun MoreFragment.followUsDialogShown() = runCatching { followUsDialog.isShowing() }.getOrDefault(false)

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MoreTabTest {
    // Adds the fragment under the content view with commitNow, so its views exist on return, then
    // idles until the server's request count settles so the header's first replies have arrived.
    private fun moreTab(): MoreFragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return MoreFragment().also {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
            idle()
        }
    }

    @Test
    fun headerCheckInAndFollowUs() {
        val user = login()
        val more = moreTab()
        assertEquals(user.nickname, more.mViewBinding.tvSignIn.text.toString())
        // 200 is the coin total the server reports for a freshly registered account; the task page
        // test expects the same figure.
        assertEquals("200", more.mViewBinding.tvTotalCoins.text.toString())
        with(more.mViewBinding) {
            // the header: avatar and name inside the tapped area, each count above its own label
            assertTrue(ivFace.isShown && ivFace.height > 0 && llAvatarInfo.holds(ivFace) && llAvatarInfo.holds(tvSignIn))
            assertEquals("Day 1 since joining", tvPhoneOrJoinInfo.text.toString())
            assertTrue(llCoins.holds(tvTotalCoins) && llCoins.holds(tvCoins) && clDiamond.holds(tvDiamondsNum) && clDiamond.holds(tvDiamond))
            assertEquals("Coins" to "Diamonds", tvCoins.text.toString() to tvDiamond.text.toString())
            tap(ivFace)
        }
        // nextStartedActivity removes the intent from the shadow application's queue, so later
        // reads see only activities started after this tap.
        val profile = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PersonalInformationActivity::class.java.name, profile.component!!.className)

        more.mViewBinding.layoutBtnCheckIn.performClick()
        // Polls until the latest dialog is showing; without a condition, idle would only wait for
        // the request count to settle.
        idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNotNull(sent("/api/user/sign"))
        assertTrue(more.checkInDialog.isShowing())
        // the 7-day grid shows, day 1 checked in
        val rows = more.checkInDialog.binding.layoutCheckInMainContent
        // Flattens the grid's rows into their cells; only ViewGroup children are kept, so any
        // plain view in a row is dropped before the cells are indexed 0 to 6.
        val cells = (0 until rows.childCount).flatMap { r -> (rows.getChildAt(r) as ViewGroup).let { row -> (0 until row.childCount).map { row.getChildAt(it) } } }
            .filterIsInstance<ViewGroup>()
        assertEquals(7, cells.count { it.isShown && it.height > 0 })
        // The new account has signed in once, so only the first cell is selected and the seventh
        // is not.
        assertEquals("Day 1" to true, (cells[0].getChildAt(0) as TextView).text.toString() to cells[0].isSelected)
        assertEquals("Day 7" to false, (cells[6].getChildAt(0) as TextView).text.toString() to cells[6].isSelected)
        more.checkInDialog.binding.ivClose.performClick()
        assertFalse(more.checkInDialog.isShowing())

        more.mViewBinding.llFollowUs.performClick()
        idle { more.followUsDialogShown() }
        assertNotNull(sent("/api/user/followus"))
        assertTrue(more.followUsDialog.isShowing())
        // ll_line is looked up by id in the popup's content view because it is not part of the
        // fragment's binding.
        val line = more.followUsDialog.contentView.findViewById<ViewGroup>(R.id.ll_line)
        assertEquals("Line", (line.getChildAt(0) as TextView).text.toString())
        assertTrue(line.height > 0)
    }

    @Test
    fun loggedOutHeaderSendsCheckInToLogin() {
        // Removes any stored login so the fragment is built without a login entity.
        UserDataCache.clearUserSession()
        val more = moreTab()
        assertEquals(View.GONE, more.mViewBinding.tvPhoneOrJoinInfo.visibility)
        assertEquals("0", more.mViewBinding.tvDiamondsNum.text.toString())
        assertEquals("Sign in", more.mViewBinding.tvSignIn.text.toString())
        // tap sends a real touch through the window, so whichever listener owns the area under
        // tvSignIn handles it.
        tap(more.mViewBinding.tvSignIn)
        assertEquals("com.mivetia.oksports.login.LoginActivity", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        more.mViewBinding.layoutBtnCheckIn.performClick()
        // Check-in also needs a session, so it leads to the login screen as well.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.mivetia.oksports.login.LoginActivity", next.component!!.className)
    }
}
