/*
 * Robolectric tests of the personal-information screen and its edit screens, each starting from a
 * freshly registered account and opening screens by route. The first test picks a preset avatar,
 * which must end in a /api/user/settings request. The second uploads an album photo, which must
 * also end in a /api/user/settings request and leave the cached login updated. Logging out must
 * clear the cache and finish the screen. Nickname and email edits are checked on the device, and
 * invalid input sends no request.
 */
package com.mivetia.oksports.more

import androidx.recyclerview.widget.RecyclerView
import app.cache.UserDataCache
import com.luck.picture.lib.entity.LocalMedia
import com.mivetia.oksports.R
import com.mivetia.oksports.more.MoreTestSupport.idle
import com.mivetia.oksports.more.MoreTestSupport.login
import com.mivetia.oksports.more.MoreTestSupport.open
import com.mivetia.oksports.more.MoreTestSupport.sent
import com.mivetia.oksports.more.MoreTestSupport.server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun presetAvatarThenLogOut() {
        val user = login()
        val screen = open<PersonalInformationActivity>("/more/personal_information")
        assertEquals(user.nickname, screen.mViewBinding.tvUserNick.text.toString())
        with(screen.mViewBinding) {
            assertEquals(listOf("Nickname", "Email", "Phone number", "My addresses"), listOf(tvNickTip, tvMailboxTip, tvPhonenumTip, tvMyAddress).map { it.text.toString() })
            assertTrue(tvUserNick.isShown && llNickname.isShown && tvPhoneNum.text.startsWith("+95"))
        }

        screen.mViewBinding.llAvatar.performClick()
        assertTrue(screen.avatarDialog.isShowing())
        val presets = screen.avatarDialog.contentView.findViewById<RecyclerView>(R.id.rv_recommend_avatar)
        // Polls until the picker's list has laid out rows, so the six-in-a-row check below sees
        // them all.
        idle { presets.childCount > 0 }
        // all six presets sit side by side within the picker's width
        assertTrue(presets.childCount == 6 && presets.getChildAt(5).right <= presets.width && presets.getChildAt(5).top == presets.getChildAt(0).top)
        presets.getChildAt(0).performClick()
        idle()
        // The avatar sent is compared with the adapter's first item, the one tapped, rather than a
        // fixed value, so the check follows whatever presets the server serves.
        val settings = sent("/api/user/settings")!!
        assertEquals("avatar", settings.f("opt"))
        assertEquals(screen.avatarDialog.avatarAdapter.dataHolder.items[0].avatar, settings.f("avatar"))

        screen.mViewBinding.btnLogOut.performClick()
        idle()
        assertNotNull(sent("/api/auth/logout"))
        // Logout leaves no cached login entity, so getLoginEntity returns null.
        assertNull(UserDataCache.getLoginEntity())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun albumAvatarIsUploadedThenSaved() {
        login()
        val screen = open<PersonalInformationActivity>("/more/personal_information")
        // A small file in the cache dir stands for the chosen photo; its text is read back from
        // storage below to prove these bytes were uploaded.
        val photo = File(screen.cacheDir, "me.jpg").apply { writeText("jpeg") }
        // onResult is called directly with a LocalMedia in place of the picker, and only
        // compressPath is set.
        screen.onResult(listOf(LocalMedia().apply { compressPath = photo.path }))
        // Polls until the recorded settings request carries a key starting with upload/, which
        // only happens after the file has been stored.
        idle { sent("/api/user/settings")!!.f("avatar").startsWith("upload/") }
        val key = sent("/api/user/settings")!!.f("avatar")
        assertTrue(key, key.endsWith(".jpg"))
        // stored under the bucket the config names (none here: the splash page did not load it)
        assertEquals("jpeg", File(screen.filesDir, "s3").walk().first { it.path.endsWith(key) }.readText())
        // The cached login's avatar changes after the settings reply, so it is polled separately
        // from the request.
        idle { UserDataCache.getLoginEntity()!!.avatar == key }
        assertEquals(key, UserDataCache.getLoginEntity()!!.avatar)
    }

    @Test
    fun nicknameLengthAndEmailFormatAreChecked() {
        login()
        val nick = open<EditNickNameActivity>("/more/edit_nick", "nickname" to "Tester")
        val before = server.requests().size
        // A one-letter nickname is refused on the device: the request count stays as it was.
        nick.mViewBinding.etNick.setText("A")
        nick.mViewBinding.editToolbar.btnSave.performClick()
        assertEquals(before, server.requests().size)
        nick.mViewBinding.etNick.setText("Striker")
        nick.mViewBinding.editToolbar.btnSave.performClick()
        idle { nick.isFinishing }
        assertEquals("Striker", sent("/api/user/settings")!!.f("nickname"))

        // An empty email extra opens the editor with no current address.
        val mail = open<EditMailBoxActivity>("/more/edit_mailbox", "email" to "")
        val sentBefore = server.requests().size
        // fan@home is rejected before sending: the count is unchanged and the email_invalid toast
        // shows.
        mail.mViewBinding.etMailbox.setText("fan@home")
        mail.mViewBinding.toolbar.btnSave.performClick()
        assertEquals(sentBefore, server.requests().size)
        assertEquals(mail.getString(R.string.email_invalid), ShadowToast.getTextOfLatestToast())
        mail.mViewBinding.etMailbox.setText("fan@example.com")
        mail.mViewBinding.toolbar.btnSave.performClick()
        idle { mail.isFinishing }
        assertEquals("fan@example.com", sent("/api/user/settings")!!.f("email"))
    }
}
