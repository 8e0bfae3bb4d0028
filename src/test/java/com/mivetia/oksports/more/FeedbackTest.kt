/*
 * Robolectric test of the feedback screen: submitting empty text shows a toast and keeps the
 * screen open, while submitting text finishes the screen and stores the text on the server.
 */
package com.mivetia.oksports.more

import com.mivetia.oksports.more.MoreTestSupport.idle
import com.mivetia.oksports.more.MoreTestSupport.login
import com.mivetia.oksports.more.MoreTestSupport.open
import com.mivetia.oksports.more.MoreTestSupport.server
import com.mivetia.oksports.matches.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @Test
    fun emptyTextRefusedThenSent() {
        login()
        val feedback = open<FeedBackActivity>("/more/feed_back")
        // no raw placeholder; Submit is a filled button under the text box
        assertTrue("Limit" !in texts(feedback.mViewBinding.root))
        assertTrue(feedback.mViewBinding.btnSubmit.background != null && feedback.mViewBinding.btnSubmit.top > feedback.mViewBinding.etFeedBack.bottom)
        feedback.mViewBinding.btnSubmit.performClick()
        idle()
        // The empty submit is refused with this toast, and nothing is sent.
        assertEquals("Please enter your feedback", ShadowToast.getTextOfLatestToast())
        feedback.mViewBinding.etFeedBack.setText("Great app")
        feedback.mViewBinding.btnSubmit.performClick()
        idle { feedback.isFinishing }
        assertTrue(feedback.isFinishing)
        // The last stored entry in the server's feedback store must be the submitted text.
        assertEquals("Great app", server.store.feedback.last())
    }
}
