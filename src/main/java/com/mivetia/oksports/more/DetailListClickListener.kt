/*
 * Opens the /more/diamond_detail_list route through ARouter on every click, ignoring which view
 * was clicked.
 */
package com.mivetia.oksports.more

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class DetailListClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/more/diamond_detail_list").navigation()
    }
}
