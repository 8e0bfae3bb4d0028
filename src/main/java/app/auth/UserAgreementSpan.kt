/*
 * A clickable text span that routes to the common web view with ApiUrls.TERMS_SERVICE_URL. Its
 * link is styled white with an underline.
 */
package app.auth

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.net.api.ApiUrls
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 用户协议
 */
class UserAgreementSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        ARouter.getInstance().build("/common/webview")
            .withString("url", ApiUrls.TERMS_SERVICE_URL)
            .navigation()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.linkColor = Color.WHITE
        ds.isUnderlineText = true
    }
}
