/*
 * Click handler that copies an order detail's text to the clipboard through the activity. Types 0
 * and 1 copy the same way, and any other type throws NullPointerException.
 */
package com.mivetia.oksports.more

import android.view.View
import com.mivetia.oksports.model.OrderDetailEntity

class CopyClickListener(
    val type: Int,
    val activity: OrderInfomationActivity,
    val detail: OrderDetailEntity.OrderDetail
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> activity.copyToClipboard(detail.text, activity)
            1 -> activity.copyToClipboard(detail.text, activity)
            else -> throw NullPointerException()
        }
    }
}
