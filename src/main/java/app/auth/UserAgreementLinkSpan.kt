/*
 * A clickable span that opens ApiUrls.TERMS_SERVICE_URL through the common web-view route. Its
 * link is drawn white and underlined.
 */
package app.auth

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.net.api.ApiUrls
import com.alibaba.android.arouter.launcher.ARouter

class UserAgreementLinkSpan : ClickableSpan() {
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
