/*
 * A clickable text span that opens ApiUrls.PRIVACY_POLICY_URL through the common web-view route.
 * It draws its link in white with an underline.
 */
package app.auth

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.net.api.ApiUrls
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 隐私政策
 */
class PrivacyPolicySpan : ClickableSpan() {
    override fun onClick(widget: View) {
        ARouter.getInstance().build("/common/webview")
            .withString("url", ApiUrls.PRIVACY_POLICY_URL)
            .navigation()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.linkColor = Color.WHITE
        ds.isUnderlineText = true
    }
}
