/*
 * A clickable span that opens ApiUrls.PRIVACY_POLICY_URL in the common web-view route. It has the
 * same white underlined link styling as PrivacyPolicySpan.
 */
package app.auth

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.net.api.ApiUrls
import com.alibaba.android.arouter.launcher.ARouter

class ServiceTermsSpan : ClickableSpan() {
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
