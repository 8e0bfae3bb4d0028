package com.mivetia.oksports.more

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.cache.UserDataCache
import com.mivetia.oksports.more.MoreTestSupport.idle
import com.mivetia.oksports.more.MoreTestSupport.login
import com.mivetia.oksports.more.MoreTestSupport.sent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

private fun MoreFragment.followUsDialogShown() = runCatching { followUsDialog.isShowing() }.getOrDefault(false)

@RunWith(RobolectricTestRunner::class)
class MoreTabTest {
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
        assertEquals("200", more.mViewBinding.tvTotalCoins.text.toString())

        more.mViewBinding.layoutBtnCheckIn.performClick()
        idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNotNull(sent("/api/user/sign"))
        assertTrue(more.checkInDialog.isShowing())
        more.checkInDialog.binding.ivClose.performClick()
        assertFalse(more.checkInDialog.isShowing())

        more.mViewBinding.llFollowUs.performClick()
        idle { more.followUsDialogShown() }
        assertNotNull(sent("/api/user/followus"))
        assertTrue(more.followUsDialog.isShowing())
    }

    @Test
    fun loggedOutHeaderSendsCheckInToLogin() {
        UserDataCache.clearUserSession()
        val more = moreTab()
        assertEquals(View.GONE, more.mViewBinding.tvPhoneOrJoinInfo.visibility)
        assertEquals("0", more.mViewBinding.tvDiamondsNum.text.toString())
        more.mViewBinding.layoutBtnCheckIn.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.mivetia.oksports.login.LoginActivity", next.component!!.className)
    }
}
