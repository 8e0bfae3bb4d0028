/*
 * Opens the purchase history list route through ARouter on any click; as an object, one shared
 * instance serves every view.
 */
package com.mivetia.oksports.more

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object HistoryClickListener: View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/more/purchase_history_list").navigation()
    }
}
