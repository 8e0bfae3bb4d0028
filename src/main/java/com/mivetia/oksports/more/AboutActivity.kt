/*
 * Shows the about screen. initData sets the status bar spacer and the toolbar, then fills in the
 * support email from the cached common config and the app version. It then attaches two shared
 * click listeners that open the terms or privacy page through the /common/webview route. The two
 * link labels are rendered as underlined, coloured HTML. onCreate clears customStatusBar and
 * lightStatusBar before calling super, so both hold false while the base class creates the screen.
 */
package com.mivetia.oksports.more

import android.os.Bundle
import android.text.Html
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.frame.base.ApiBaseActivity2
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityAboutBinding
import app.net.api.ApiUrls
import app.cache.UserDataCache
import gsonadapter.ToastUtils

/**
 * 关于应用
 */
@Route(path = "/more/about")
class AboutActivity : ApiBaseActivity2<ActivityAboutBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        // 设置状态栏
        ToastUtils.setStatusBarLightMode(this, true)
        // 设置状态栏高度
        setStatusBarHeight(findViewById(R.id.view_status_bar))
        bindBackButton()
        setToolbarTitle(getString(R.string.more_about))
        // The support address the common config names, after its "Email" label.
        mViewBinding.tvEmail.text = UserDataCache.getCommonConfigEntity()?.service_email

        // The version name read through ToastUtils is substituted into the about_version format
        // string.
        mViewBinding.tvVersion.text = getString(R.string.about_version, ToastUtils.getVersionName(this))
        
        // 设置服务条款点击事件
        mViewBinding.tvTermsOfService.setOnClickListener(WebLinkClickListener.termsOfService)
        
        // 设置隐私政策点击事件
        mViewBinding.tvPrivacyPolicy.setOnClickListener(WebLinkClickListener.privacyPolicy)

        // 设置带下划线的文本样式
        mViewBinding.tvTermsOfService.text = Html.fromHtml(
            "<u><font color=\"#00C763\">${resources.getString(R.string.terms_of_service)}</font></u>"
        )
        
        // Both labels get the same underline and colour markup, and only the string resource
        // differs. Replacing the text here does not detach the listeners set above.
        mViewBinding.tvPrivacyPolicy.text = Html.fromHtml(
            "<u><font color=\"#00C763\">${resources.getString(R.string.privacy_policy)}</font></u>"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These are assigned before super.onCreate so the base class already sees the new values
        // during its own onCreate.
        customStatusBar = false
        lightStatusBar = false
        super.onCreate(savedInstanceState)
    }

    /**
     * A click listener keyed by an integer. 0 opens the terms of service URL, and any other value
     * opens the privacy policy URL. Both go through the /common/webview route, with the address
     * passed as the url extra.
     */
    private class WebLinkClickListener private constructor(private val type: Int) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            if (type == 0) {
                ARouter.getInstance()
                    .build("/common/webview")
                    .withString("url", ApiUrls.TERMS_SERVICE_URL)
                    .navigation()
            } else {
                ARouter.getInstance()
                    .build("/common/webview")
                    .withString("url", ApiUrls.PRIVACY_POLICY_URL)
                    .navigation()
            }
        }

        companion object {
            /**
             * The two instances are single shared objects held by the companion, so every click
             * reuses them. The private constructor limits type to these two values.
             */
            val termsOfService = WebLinkClickListener(0)
            val privacyPolicy = WebLinkClickListener(1)
        }
    }
}
