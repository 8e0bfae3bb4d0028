/*
 * Click handler that copies one goods detail's text to the clipboard through the order screen,
 * which it also passes as the context.
 */
package app.diamond

import android.view.View
import com.mivetia.oksports.model.OrderDetailEntity
import com.mivetia.oksports.more.OrderInfomationActivity

/**
 * 复制点击属性
 */
internal class GoodsCopyClickListener(
    private val activity: OrderInfomationActivity,
    private val detail: OrderDetailEntity.GoodsDetail
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.copyToClipboard(detail.text, activity)
    }
}
