/*
 * Opens the purchase history list route through ARouter on any click; each use constructs its own
 * instance.
 */
package com.mivetia.oksports.more

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class ToolbarHistoryClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/more/purchase_history_list").navigation()
    }
}
