/*
 * Drives the sign-in screens under Robolectric. Each test opens a screen through an ARouter path
 * and acts on its view binding. It then checks what the test server recorded and what
 * UserDataCache and TokenCache hold afterwards. The private helpers open and started carry every
 * screen change: open fires a route and hands over to started, which waits for the next started
 * intent, asserts its target class and builds that activity. The server, the caches, OpenInstall
 * and LoginManager are shared across tests, so tests that change their global test data reset it
 * at their end.
 */
package com.mivetia.oksports.login

import android.app.Activity
import android.os.Looper
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.KeyEvent
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.TokenCache
import app.cache.UserDataCache
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.login.LoginManager
import com.fm.openinstall.OpenInstall
import com.google.gson.Gson
import com.mivetia.oksports.MainActivity
import com.mivetia.oksports.R
import com.mivetia.oksports.TestAppApplication
import com.mivetia.oksports.TestAppApplication.await
import com.mivetia.oksports.WebViewActivity
import com.mivetia.oksports.more.MoreTestSupport.tap
import com.mivetia.oksports.model.LoginEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration
import kotlin.random.Random

/** The sign-in jobs, from the screen a route opens to what the stand-in server received and what the app keeps. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * A getter rather than a stored value, so each read goes to TestAppApplication.server as it is
     * at that moment.
     */
    private val server get() = TestAppApplication.server

    @Test
    fun phoneLoginWithSmsCode() {
        val login = open<LoginActivity>("/auth/login")
        // The country code view fills its data later, and the dial code it holds becomes part of
        // the phone number checked below, so nothing runs until getData is non-null.
        await { login.mViewBinding.viewCountryCode.getData() != null }
        // With no phone typed, Sign in starts disabled.
        assertFalse(login.mViewBinding.tvSignIn.isEnabled)
        login.mViewBinding.etPhone.setText("912345678")
        login.mViewBinding.tvSignIn.performClick()
        val sms = started<SMSActivity>()
        assertEquals("login", server.lastRequest("/api/common/sms")!!.f("sms_type"))
        // The SMS screen joins the dial code to the typed number: +66 followed by 912345678.
        assertEquals("+66912345678", sms.mViewBinding.tvPhone.text.toString())
        with(sms.mViewBinding) {
            // a title, then the four code boxes side by side in one row under it; Close with its word
            shadowOf(Looper.getMainLooper()).idle()
            val title = textView(sms.window.decorView, "Enter the verification code")
            val boxes = listOf(etCode1, etCode2, etCode3, etCode4)
            // The width must be in 1 until a quarter of the window: on a 1080-pixel window each
            // box must be 1 to 269 pixels wide, so all four fit in one row.
            assertTrue(boxes.all { it.top == etCode1.top && it.parent == etCode1.parent && it.width in 1 until sms.window.decorView.width / 4 })
            // zipWithNext gives the pairs (1,2), (2,3) and (3,4), and each right edge must not
            // pass the next box's left edge, so the boxes run left to right without overlap.
            assertTrue(boxes.zipWithNext().all { (a, b) -> a.right <= b.left })
            // The title ends above the boxes' row and sits in the same container as that row.
            assertTrue(title.bottom <= (etCode1.parent as View).top && title.parent == etCode1.parent.parent)
            // The Close label is the second child of the close icon's parent.
            assertEquals("Close", ((ivClose.parent as ViewGroup).getChildAt(1) as TextView).text.toString())
        }
        // A lambda, so each call counts the SMS requests afresh.
        val sends = { server.requests().count { it.path == "/api/common/sms" } }
        val before = sends()
        val toasts = ShadowToast.shownToastCount()
        with(sms.mViewBinding) {
            // One digit in the first box moves focus to the second.
            etCode1.setText("5")
            assertTrue(etCode2.hasFocus())
            // Delete in the empty second box moves focus back to the first and clears it.
            etCode2.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            assertTrue(etCode1.hasFocus() && etCode1.text.isEmpty())
            // Resend stays disabled while the countdown runs.
            assertFalse(tvResendCode.isEnabled)
            // Moving the main looper's clock on by 61 seconds ends the countdown, so the click
            // below is taken.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
            tvResendCode.performClick()
        }
        await { sends() == before + 1 && ShadowToast.shownToastCount() > toasts } // the resend's answer ("Code sent") is in

        val code = server.smsCode("912345678")
        // The first attempt is always wrong: if the issued code is 0000 the test types 1111,
        // otherwise 0000.
        typeCode(sms, if (code == "0000") "1111" else "0000")
        // A wrong code empties the boxes, so an empty last box means the answer arrived.
        await { sms.mViewBinding.etCode4.text.isEmpty() }
        assertEquals("Wrong verification code", ShadowToast.getTextOfLatestToast())
        typeCode(sms, code)
        await { sms.isFinishing }
        // The sign-in request carries the dial code without its plus sign.
        assertEquals("66", server.lastRequest("/api/auth/mobilelogin")!!.f("global_roaming"))
        assertEquals("912345678", UserDataCache.getLoginEntity()!!.mobile)
        // The token in TokenCache is the one in the stored login entity.
        assertEquals(UserDataCache.getLoginEntity()!!.api_token, TokenCache.token)
        // The login screen closes together with the SMS screen.
        assertTrue(login.isFinishing)
    }

    @Test
    fun registerSendsInviteCodeAndReportsIt() {
        // The install data carries an invite code, and the current count of reported registrations
        // is read as a baseline.
        OpenInstall.setTestInstallData("{\"invite_code\":\"INV7\"}")
        val reported = OpenInstall.getReportedRegisters()
        val register = open<RegisterActivity>("/auth/register")
        // Lays out the screen before the geometry checks.
        shadowOf(Looper.getMainLooper()).idle()
        with(register.mViewBinding) {
            // the dial code sits beside the phone field; Close shows its word
            assertTrue(viewCountryCode.parent == etPhone.parent && viewCountryCode.right <= etPhone.left && viewCountryCode.width > 0)
            assertEquals("Close", ((ivClose.parent as ViewGroup).getChildAt(1) as TextView).text.toString())
            // the code paints "Log in" white: it reads on a dark label
            val link = (tvSignIn.text as Spanned).let { it.getSpans(0, it.length, ForegroundColorSpan::class.java).single().foregroundColor }
            // OR-ing in 0xFF000000 forces full alpha, so only the colour channels are compared: a
            // span colour of 0x00FFFFFF still equals Color.WHITE.
            assertEquals(Color.WHITE, link or 0xFF000000.toInt())
            // A luminance under 0.2 means the label's fill is dark.
            assertTrue(tvSignIn.isShown && Color.luminance((tvSignIn.background as GradientDrawable).color!!.defaultColor) < 0.2)
        }
        // A random number that no earlier test has registered.
        val phone = phone()
        register.mViewBinding.etName.setText("Newbie")
        register.mViewBinding.etPhone.setText(phone)
        register.mViewBinding.tvNext.performClick()
        val sms = started<SMSActivity>()
        typeCode(sms, server.smsCode(phone))
        await { sms.isFinishing }
        val sent = server.lastRequest("/api/auth/register")!!
        // Both values are compared at once as one pair.
        assertEquals("Newbie" to "INV7", sent.f("nickname") to sent.f("invite_code"))
        assertEquals(reported + 1, OpenInstall.getReportedRegisters())
        assertEquals("Newbie", UserDataCache.getLoginEntity()!!.nickname)
        // Clears the install data so later tests start without an invite code.
        OpenInstall.setTestInstallData(null)
    }

    @Test
    fun unknownAndTakenAccountsPointToTheOtherScreen() {
        val login = open<LoginActivity>("/auth/login")
        // A fresh random number, so the server knows no account for it.
        val phone = phone()
        login.mViewBinding.etPhone.setText(phone)
        login.mViewBinding.tvSignIn.performClick()
        // runCatching turns any throw from reading goDialog before it is ready into false, so
        // await keeps polling.
        await { runCatching { login.goDialog.isShowing }.getOrDefault(false) }
        assertEquals("This account is not registered yet", login.goDialog.binding.tvTip.text.toString())
        login.goDialog.binding.btnGoSignUp.performClick()
        val register = started<RegisterActivity>()
        // The typed number carries over to the register screen.
        assertEquals(phone, register.mViewBinding.etPhone.text.toString())

        register.mViewBinding.etName.setText("Again")
        // Registration is tried with the number used for sign-in above, and the dialog that
        // follows offers the sign-in screen.
        register.mViewBinding.etPhone.setText("912345678")
        register.mViewBinding.tvNext.performClick()
        await { runCatching { register.goDialog.isShowing }.getOrDefault(false) }
        register.goDialog.binding.btnGoSignUp.performClick()
        // The same button on the register screen's dialog leads to sign-in, again carrying the
        // number.
        assertEquals("912345678", started<LoginActivity>().mViewBinding.etPhone.text.toString())
    }

    @Test
    fun countryCodeChosenInTheDialogIsSent() {
        val login = open<LoginActivity>("/auth/login")
        await { login.mViewBinding.viewCountryCode.getData() != null }
        // Opens the country picker dialog, which the next lines find through ShadowDialog.
        login.mViewBinding.viewCountryCode.performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_content)
        // the sheet's title at the top left and Done at its right, the list below them
        val title = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_country_code)
        val done = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_done)
        assertEquals("Country code" to "Done", title.text.toString() to done.text.toString())
        assertTrue(title.parent == done.parent && title.right <= done.left && (title.parent as View).bottom <= list.top)
        // The second row may not be bound yet, so the list scrolls to it and await waits for its
        // view before the click.
        list.scrollToPosition(1)
        await { list.layoutManager!!.findViewByPosition(1) != null }
        list.layoutManager!!.findViewByPosition(1)!!.performClick()
        // Picking the second entry shows +95 in the zone label.
        assertEquals("+95", login.findViewById<TextView>(R.id.tv_zone).text.toString())
        login.mViewBinding.etPhone.setText(phone())
        login.mViewBinding.tvSignIn.performClick()
        // The SMS request sent after that choice carries 95.
        await { server.lastRequest("/api/common/sms")?.f("global_roaming") == "95" }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun thirdPartySignInBindsOrSkipsThePhone() {
        val login = open<LoginActivity>("/auth/login")
        with(login.mViewBinding) {
            // each button its own shape, with its word over it; a tap on the word reaches the button
            assertEquals(3, listOf(ivClose, ivFacebookLogin!!, ivGoogleLogin!!).map { (it.drawable as GradientDrawable).color!!.defaultColor }.toSet().size)
            assertEquals(listOf("Close", "Facebook", "Google"), listOf(ivClose, ivFacebookLogin!!, ivGoogleLogin!!).map { ((it.parent as ViewGroup).getChildAt(1) as TextView).text.toString() })
            tap(ivGoogleLogin!!)
        }
        // The intent the Google button started, taken so a result can be fed back for it.
        val google = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // A cancelled result must give the failure toast and close the loading dialog.
        shadowOf(login).receiveResult(google, Activity.RESULT_CANCELED, null)
        assertEquals("Google sign in failed", ShadowToast.getTextOfLatestToast())
        assertFalse(login.loadingDialog.isShowing)

        // A fresh Facebook account built from a random number, so it has no phone bound yet.
        LoginManager.setTestAccount("fb-" + phone())
        tap(login.mViewBinding.ivFacebookLogin!!)
        val bind = started<ThirdLoginBindActivity>()
        // The third-party sign-in request carries resource_id 3, and the bind SMS below carries
        // the same 3 as third_type.
        assertEquals("3", server.lastRequest("/api/auth/thirdlogin")!!.f("resource_id"))
        assertEquals("Send code", bind.mViewBinding.btnSendCode.text.toString())
        assertTrue(bind.mViewBinding.btnSendCode.isShown && bind.mViewBinding.btnSendCode.width > 0)
        val phone = phone()
        bind.mViewBinding.etPhoneNumber.setText(phone)
        bind.mViewBinding.btnSendCode.performClick()
        // Waits until the server has issued a code for this number before reading it.
        await { server.smsCode(phone) != null }
        assertEquals("bind" to "3", server.lastRequest("/api/common/sms")!!.let { it.f("sms_type") to it.f("third_type") })
        bind.mViewBinding.etCode.setText(server.smsCode(phone))
        bind.mViewBinding.tvNext.performClick()
        await { bind.isFinishing }
        assertEquals(phone, UserDataCache.getLoginEntity()!!.mobile)

        // Clears the session so the next sign-in starts from nothing.
        UserDataCache.clearUserSession()
        LoginManager.setTestAccount("fb-" + phone())
        val again = open<LoginActivity>("/auth/login")
        again.mViewBinding.ivFacebookLogin!!.performClick()
        val skip = started<ThirdLoginBindActivity>()
        // Skip signs in without binding and sends the skip request.
        skip.mViewBinding.tvSkip.performClick()
        await { skip.isFinishing }
        assertEquals("3", server.lastRequest("/api/auth/skipbind")!!.f("resource_id"))
        assertTrue(UserDataCache.getLoginEntity() != null && again.isFinishing)
        // Clears the test account for later tests.
        LoginManager.setTestAccount(null)
    }

    @Test
    fun expiredSessionIsClearedAndLoginOpens() {
        // A stored session whose token is expected to be rejected, so opening the main screen must
        // wipe the session and route to sign-in.
        val json = "{\"user_id\":\"1\",\"api_token\":\"expired\"}"
        UserDataCache.setLoginEntity(Gson().fromJson(json, LoginEntity::class.java), json)
        open<MainActivity>("/main/main")
        started<LoginActivity>()
        assertNull(UserDataCache.getLoginEntity())
        assertEquals("", TokenCache.token)
    }

    @Test
    fun termsAndPrivacyLinksOpenTheirPages() {
        // Both screens carry the same policy text view with a Terms link and a Privacy link.
        for (screen in listOf(open<LoginActivity>("/auth/login"), open<RegisterActivity>("/auth/register"))) {
            val terms = screen.findViewById<TextView>(R.id.tv_privacy_policy)
            assertEquals("Terms of Service", pageTitle(terms, screen.getString(R.string.service_tag), "page_terms_service.html"))
            assertEquals("Privacy Policy", pageTitle(terms, screen.getString(R.string.privacy_tag), "page_privacy_policy.html"))
        }
    }

    /** Taps the link, opens the web page it starts (the stand-in's page) and returns the title its bar shows once loaded. */
    private fun pageTitle(text: TextView, tag: String, page: String): String {
        val spanned = text.text as Spanned
        // Finds where the tag text starts and clicks the one ClickableSpan over it; single fails
        // if none or several cover it.
        val start = spanned.toString().indexOf(tag)
        spanned.getSpans(start, start + tag.length, ClickableSpan::class.java).single().onClick(text)
        // Builds the web screen from the intent the click started.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val view = web.mViewBinding.wvContent
        // the page has its toolbar; the other style's Back/Close marks stay hidden
        assertFalse(web.mViewBinding.ivTback.isShown || web.mViewBinding.ivTclose.isShown)
        val url = shadowOf(view as WebView).lastLoadedUrl
        // The URL is the server's base URL, then web/page/, then the page name.
        assertEquals(server.baseUrl() + "web/page/" + page, url)
        // a WebView reports the loaded page's title (Robolectric's loads nothing): the page the stand-in serves there
        view.webChromeClient!!.onReceivedTitle(view, URL(url).readText().substringAfter("<title>").substringBefore("</title>"))
        val title = web.findViewById<TextView>(R.id.title)
        // The toolbar title must be visible, not only set.
        assertTrue(title.isShown)
        return title.text.toString()
    }

    /**
     * The code needs at least four characters; only the first four are typed, one per box in
     * order, so focus moves forward as in real input.
     */
    private fun typeCode(sms: SMSActivity, code: String) {
        val boxes = sms.mViewBinding.run { listOf(etCode1, etCode2, etCode3, etCode4) }
        boxes.forEachIndexed { i, box -> box.setText(code[i].toString()) }
    }

    /** The view in the tree that shows exactly this text. */
    private fun textView(v: View, text: String): TextView = listOfNotNull(v as? TextView).firstOrNull { it.text.toString() == text }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { runCatching { textView(g.getChildAt(it), text) }.getOrNull() } }
        ?: throw AssertionError("no view shows '$text'")

    /**
     * Gives 10,000,000 up to 89,999,999, always eight digits, so it never equals the nine-digit
     * 912345678.
     */
    private fun phone() = (10_000_000 + Random.nextInt(80_000_000)).toString()

    /**
     * reified keeps T at run time so started can check the class the route opened.
     */
    private inline fun <reified T : Activity> open(path: String): T {
        ARouter.getInstance().build(path).navigation()
        return started()
    }

    /**
     * Peeking does not consume the intent, but nextStartedActivity does, so each started intent is
     * read once. setup drives the activity through create, start and resume.
     */
    private inline fun <reified T : Activity> started(): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        await { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }
}
