/*
 * Shows a web page opened through the "/common/webview" route, set up from Intent extras that
 * ARouter injects at the start of initData. Before loading, it gives the login token to the web
 * view as a cookie, lays out the bars from titleBarStyle and hideStatusBar, sends link clicks
 * either into the page or out to other apps, and exposes JsBridge to page script. EventBus events
 * push a new token into the page or clear cookies. onDestroy tears down the web view, removes all
 * cookies and unregisters from EventBus.
 */
package com.mivetia.oksports

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.frame.R
import com.mivetia.frame.base.ApiBaseActivity2
import com.mivetia.frame.view.AppWebView
import com.mivetia.oksports.databinding.ActivityWebviewBinding

import e.a.a.event.GoodsRefreshEvent
import e.a.a.event.LoginStateEvent
import app.sports.util.misc.RouteNavigator
import app.cache.TokenCache
import app.net.rx.ApiConfig
import gsonadapter.ToastUtils
import app.sports.util.Analytics

import java.net.HttpCookie
import java.net.URI
import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

@Route(path = "/common/webview")
class WebViewActivity : ApiBaseActivity2<ActivityWebviewBinding>() {
    @Autowired(name = "url")
    @JvmField
    var url: String? = ""

    @Autowired(name = "title")
    @JvmField
    var title: String? = ""

    @Autowired(name = "showTitle")
    @JvmField
    var showTitle: Boolean = true

    @Autowired(name = "softwareType")
    @JvmField
    var softwareType: Boolean = false

    /**
     * 1: title bar and transparent nav bar hidden
     * 2: title bar hidden, transparent nav bar with back and close buttons shown
     */
    @Autowired(name = "titleBarStyleInt")
    @JvmField
    var titleBarStyle: Int = 0

    @Autowired(name = "titleBarStyleHideStatusBarBool")
    @JvmField
    var hideStatusBar: Boolean = true

    /**
     * Injection must come first because every later step reads url or the bar flags. The callback
     * and JS bridge are set before loadUrl because an interface added with addJavascriptInterface
     * only appears in pages loaded after the call.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        bindBackButton()
        // This step runs only with a non-empty token, and the list holds one cookie, written as
        // "token=value".
        if (!TextUtils.isEmpty(TokenCache.token)) {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            val cookies = ArrayList<HttpCookie>()
            cookies.add(HttpCookie("token", TokenCache.token))
            for (cookie in cookies) {
                val cookieString = cookie.name + "=" + cookie.value
                try {
                    val uri = URI(url)
                    // the token goes only to the app's own hosts, never to an outside page
                    if (uri.host == URI(ApiConfig.instance.baseUrl).host || uri.host == "api.webapp.example") {
                        cookieManager.setCookie(uri.host, cookieString)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // page url could not be parsed, fall back to the api host
                    cookieManager.setCookie("https://api.webapp.example/", cookieString)
                }
            }
        }
        if (softwareType) {
            mViewBinding.wvContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        // The placeholder view starts hidden. Only styles 1 and 2 with hideStatusBar true make the
        // status bar translucent and show it at status-bar height. Any other style, such as the
        // default 0, changes neither bar.
        mViewBinding.statusBar.viewStatusBar.visibility = View.GONE
        when (titleBarStyle) {
            1 -> {
                mViewBinding.navBar.toolbarLayout.visibility = View.GONE
                mViewBinding.flTransparentNav.visibility = View.GONE
                if (hideStatusBar) {
                    ToastUtils.setTranslucentStatusBar(this)
                    mViewBinding.statusBar.viewStatusBar.visibility = View.VISIBLE
                    setStatusBarHeight(mViewBinding.statusBar.viewStatusBar)
                }
            }
            2 -> {
                mViewBinding.navBar.toolbarLayout.visibility = View.GONE
                mViewBinding.flTransparentNav.visibility = View.VISIBLE
                if (hideStatusBar) {
                    ToastUtils.setTranslucentStatusBar(this)
                    mViewBinding.statusBar.viewStatusBar.visibility = View.VISIBLE
                    setStatusBarHeight(mViewBinding.statusBar.viewStatusBar)
                }
                // The back icon walks web history like the back key does, while close finishes at
                // once.
                mViewBinding.ivTback.setOnClickListener { goBackOrFinish() }
                mViewBinding.ivTclose.setOnClickListener { finish() }
            }
        }
        mViewBinding.wvContent.setCallback(object : AppWebView.Callback {
            override val progressBar: ProgressBar
                get() = mViewBinding.pbLoading

            override fun onProgressChanged(progress: Int) {
                super.onProgressChanged(progress)
            }

            override fun onRetry() {
                super.onRetry()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val target = request?.url ?: return true
                if (target.host == Uri.parse(url ?: "").host) {
                    view?.loadUrl(target.toString())
                } else {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, target))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return true
            }

            // With showTitle false, neither branch touches the title; an empty page title falls
            // back to the title extra.
            override fun onReceivedTitle(receivedTitle: String?) {
                if (!TextUtils.isEmpty(receivedTitle)) {
                    if (showTitle) {
                        findViewById<TextView>(R.id.title)?.text = receivedTitle
                    }
                } else {
                    if (showTitle) {
                        setToolbarTitle(title)
                    }
                }
            }
        })
        // Replaces the whole user agent string rather than appending to it.
        mViewBinding.wvContent.settings.userAgentString = "oks-app;Android"
        mViewBinding.wvContent.addJavascriptInterface(JsBridge(this, mViewBinding.wvContent), "webView")
        mViewBinding.wvContent.loadUrl(url ?: "")
        EventBus.getDefault().register(this)
    }

    /**
     * The WebView is destroyed before super.onDestroy. Afterwards, every cookie in the shared
     * CookieManager, not just the token, is removed and flushed.
     */
    override fun onDestroy() {
        mViewBinding.wvContent.apply {
            clearHistory()
            removeAllViews()
            destroy()
        }
        super.onDestroy()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        EventBus.getDefault().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            goBackOrFinish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: GoodsRefreshEvent) {
        // The token reaches the page's refreshToken as a JSON-quoted string literal, so quotes
        // inside it cannot break the script.
        mViewBinding.wvContent.evaluateJavascript("javascript:refreshToken(${JSONObject.quote(TokenCache.token.toString())})") { }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LoginStateEvent) {
        // On logout, this drops every cookie, including the token cookie set in initData.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    /**
     * Page script calls these methods on a WebView background thread, not the main thread.
     * Kotlin's split with a String argument treats "[.]" as literal text, not a regex.
     */
    class JsBridge(var activity: Activity, wv: WebView) {
        // param: jump code followed by its arguments, joined with "[.]"
        @JavascriptInterface
        fun eventJump(param: String) {
            // Example: "12[.]a[.]b" gives code 12 with args [a, b], and "12" gives no args. A
            // non-numeric first piece makes toInt throw, so the elvis supplies code 0.
            val pair = try {
                val pieces = param.split("[.]")
                Pair(pieces[0].toInt(), pieces.subList(1, pieces.size))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: Pair(0, arrayListOf<String>())
            RouteNavigator.navigateByCode(pair.first, pair.second, false)
        }


        @Throws(JSONException::class)
        @JavascriptInterface
        fun putlog(param: String) {
            // Fewer than two pieces do nothing. Each JSON value is tracked in its toString form,
            // so {"n":1} sends n as "1". Text that is not a JSON object throws JSONException.
            val pieces = param.split("[.]")
            if (pieces.size >= 2) {
                val jsonObject = JSONObject(pieces[1])
                val keyIter = jsonObject.keys()
                val params: HashMap<String, String> = HashMap()
                while (keyIter.hasNext()) {
                    val key = keyIter.next()
                    val value = jsonObject.get(key).toString()
                    params[key] = value
                }
                Analytics.getInstance().track(pieces[0], params)
            }
        }

        // chooser title, then two text parts joined with a space
        @JavascriptInterface
        fun shareLink(text: String) {
            // Fewer than three pieces share nothing. Example: "T[.]a[.]b" opens a chooser titled T
            // that shares "a b".
            val pieces = text.split("[.]")
            if (pieces.size >= 3) {
                val titile = pieces[0]
                val content = "${pieces[1]} ${pieces[2]}"

                val sendIntent = Intent()
                with(sendIntent) {
                    with(this) {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, content)
                    }
                }
                activity.startActivity(Intent.createChooser(sendIntent, titile))
            }
        }
    }

    fun goBackOrFinish() {
        if (mViewBinding.wvContent.canGoBack()) {
            mViewBinding.wvContent.goBack()
        } else {
            finish()
        }
    }
}
