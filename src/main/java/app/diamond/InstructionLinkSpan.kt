/*
 * Clickable text span drawn as underlined green text that, when tapped, opens the common webview
 * route with the tag's file_url.
 */
package app.diamond

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.mivetia.oksports.model.local.DiamondRechargeTag
import com.mivetia.oksports.model.DiamondGoodEntity
import com.alibaba.android.arouter.launcher.ARouter

class InstructionLinkSpan(private val tag: DiamondRechargeTag) : ClickableSpan() {
    override fun onClick(widget: View) {
        ARouter.getInstance().build("/common/webview")
            .withString("url", (tag as DiamondGoodEntity.Instructions).file_url)
            .navigation()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#00C763")
        ds.isUnderlineText = true
    }
}
